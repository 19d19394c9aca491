/*
 * Enumerates the c_TParticle items of a c_List24; m_Enumerator_new binds the list and returns
 * this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator22 extends c_ListCoreEnumerator<c_TParticle,c_Node52> {
	public final c_Enumerator22 m_Enumerator_new(c_List24 list) {
		p__Init(list);
		return this;
	}
}
