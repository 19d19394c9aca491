/*
 * Enumerates the c_TweakCategory items of a c_List5; m_Enumerator_new binds the list and returns
 * this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator3 extends c_ListCoreEnumerator<c_TweakCategory,c_Node20> {
	public final c_Enumerator3 m_Enumerator_new(c_List5 list) {
		p__Init(list);
		return this;
	}
}
