/*
 * A c_ArrayList11 that exposes its enumerator as c_IDepEnumerator11 through objectEnumerator.
 */
package uk.seltedor.newstarsoccergstory;

class HorseList extends c_ArrayList11 {
	public final HorseList init() {
		return this;
	}
	public final c_IDepEnumerator11 objectEnumerator() {
		return p_ObjectEnumerator();
	}
}
