/*
 * Enumerates the c_TScreen items of any c_ListCore built on c_Node32; m_Enumerator_new binds the
 * list.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator6 extends c_ListCoreEnumerator<c_TScreen,c_Node32> {
	public final c_Enumerator6 m_Enumerator_new(c_ListCore<c_TScreen,c_Node32> list) {
		p__Init(list);
		return this;
	}
}
