/*
 * Enumerates the c_TCard items of a c_List30; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator20 extends c_ListCoreEnumerator<c_TCard,c_Node72> {
	public final c_Enumerator20 m_Enumerator_new(c_List30 list) {
		p__Init(list);
		return this;
	}
}
