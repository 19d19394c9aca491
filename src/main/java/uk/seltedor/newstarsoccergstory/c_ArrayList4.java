/*
 * Typed c_ArrayListCore of c_SocialComponent values, appended with p_Add and walked through
 * c_IDepEnumerator4.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList4 extends c_ArrayListCore<c_SocialComponent> {
	public final c_ArrayList4 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add(c_SocialComponent value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator4 p_ObjectEnumerator() {
		return new c_IDepEnumerator4().m_ListEnumerator_new(this);
	}
}
