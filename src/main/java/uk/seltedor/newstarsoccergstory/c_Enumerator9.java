/*
 * Enumerates the c_TrophyLog items of a c_List18; m_Enumerator_new binds the list and returns
 * this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator9 extends c_ListCoreEnumerator<c_TrophyLog,c_Node42> {
	public final c_Enumerator9 m_Enumerator_new(c_List18 list) {
		p__Init(list);
		return this;
	}
}
