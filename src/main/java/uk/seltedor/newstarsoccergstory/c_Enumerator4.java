/*
 * Enumerates the GScreen items of a c_List10; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator4 extends c_ListCoreEnumerator<GScreen,c_Node29> {
	public final c_Enumerator4 m_Enumerator_new(c_List10 list) {
		p__Init(list);
		return this;
	}
}
