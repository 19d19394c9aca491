/*
 * A c_ArrayList16 subclass whose init does nothing but return itself.
 */
package uk.seltedor.newstarsoccergstory;

class MatchPlayerList extends c_ArrayList16 {
	public final MatchPlayerList init() {
		return this;
	}
}
