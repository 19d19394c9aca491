/*
 * Enumerates the c_TQuickMessage items of a c_List19; m_Enumerator_new binds the list and returns
 * this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator13 extends c_ListCoreEnumerator<c_TQuickMessage,c_Node45> {
	public final c_Enumerator13 m_Enumerator_new(c_List19 list) {
		p__Init(list);
		return this;
	}
}
