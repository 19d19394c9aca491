/*
 * Enumerates a c_SocialComponent list; m_ListEnumerator_new hands the list to p__Init, then
 * returns this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator4 extends c_ArrayListCoreEnumerator<c_SocialComponent> {
	public final c_IDepEnumerator4 m_ListEnumerator_new(c_ArrayListCore<c_SocialComponent> list) {
		p__Init(list);
		return this;
	}
}
