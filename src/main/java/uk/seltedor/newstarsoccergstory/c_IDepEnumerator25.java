/*
 * Enumerates a c_TweakValue list; m_ListEnumerator_new hands the list to p__Init, then returns
 * this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator25 extends c_ArrayListCoreEnumerator<c_TweakValue> {
	public final c_IDepEnumerator25 m_ListEnumerator_new(c_ArrayListCore<c_TweakValue> list) {
		p__Init(list);
		return this;
	}
}
