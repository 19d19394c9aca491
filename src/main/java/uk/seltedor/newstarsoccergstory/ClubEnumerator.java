/*
 * Abstract club enumerator: hasNext tells whether another club exists, next returns it.
 */
package uk.seltedor.newstarsoccergstory;

abstract class ClubEnumerator {
	public final ClubEnumerator init() {
		return this;
	}
	public abstract boolean hasNext();
	public abstract c_TClub next();
}
