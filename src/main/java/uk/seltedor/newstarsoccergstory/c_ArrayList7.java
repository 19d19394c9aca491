/*
 * Typed c_ArrayListCore of c_TCompetition values with indexed reads, size and enumeration; this
 * class adds no append method.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList7 extends c_ArrayListCore<c_TCompetition> {
	public final c_ArrayList7 m_ArrayList_new() {
		return this;
	}
	/**
	 * Valid indexes run from 0 to p_Size()-1.
	 */
	public final c_TCompetition p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final c_IDepEnumerator7 p_ObjectEnumerator() {
		return new c_IDepEnumerator7().m_ListEnumerator_new(this);
	}
}
