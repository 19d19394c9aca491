/*
 * Enumerates c_IGSMatchChanceAddon entries and can be used as an AddonEnumerator;
 * m_ListEnumerator_new passes the list to p__Init and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator16 extends c_ArrayListCoreEnumerator<c_IGSMatchChanceAddon> implements AddonEnumerator {
	public final c_IDepEnumerator16 m_ListEnumerator_new(c_ArrayListCore<c_IGSMatchChanceAddon> list) {
		p__Init(list);
		return this;
	}
}
