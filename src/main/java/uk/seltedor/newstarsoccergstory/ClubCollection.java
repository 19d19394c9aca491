/*
 * Abstract club collection that reports a size and gives a ClubEnumerator; init returns itself.
 */
package uk.seltedor.newstarsoccergstory;

abstract class ClubCollection {
	public ClubCollection init() {
		return this;
	}
	public abstract int size();
	public abstract ClubEnumerator enumerator();
}
