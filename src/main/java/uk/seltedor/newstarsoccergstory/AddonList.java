/*
 * Array list of c_IGSMatchChanceAddon items; create returns the list unchanged, and
 * objectEnumerator builds a c_IDepEnumerator16 over it.
 */
package uk.seltedor.newstarsoccergstory;

class AddonList extends c_ArrayListCore<c_IGSMatchChanceAddon> {
	public final AddonList create() {
		return this;
	}
	public final c_IDepEnumerator16 objectEnumerator() {
		return new c_IDepEnumerator16().m_ListEnumerator_new(this);
	}
}
