/*
 * Enumerates the c_TClub items of a c_List26; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator25 extends c_ListCoreEnumerator<c_TClub,c_Node66> {
	public final c_Enumerator25 m_Enumerator_new(c_List26 list) {
		p__Init(list);
		return this;
	}
}
