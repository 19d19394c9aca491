/*
 * Enumerates the c_THelpBox items of a c_ListCore and can be used wherever a HelpEnumerator is
 * expected.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator10 extends c_ListCoreEnumerator<c_THelpBox,c_Node37> implements HelpEnumerator {
	public final c_Enumerator10 m_Enumerator_new(c_ListCore<c_THelpBox,c_Node37> list) {
		p__Init(list);
		return this;
	}
}
