/*
 * Enumerates the Action items of a c_List22; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator23 extends c_ListCoreEnumerator<Action,c_Node49> {
	public final c_Enumerator23 m_Enumerator_new(c_List22 list) {
		p__Init(list);
		return this;
	}
}
