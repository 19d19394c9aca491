/*
 * Enumerates the c_IconData items of a c_List23; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator12 extends c_ListCoreEnumerator<c_IconData,c_Node50> {
	public final c_Enumerator12 m_Enumerator_new(c_List23 list) {
		p__Init(list);
		return this;
	}
}
