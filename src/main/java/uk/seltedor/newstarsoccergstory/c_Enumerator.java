/*
 * Enumerates the c_Gel items of a c_List4; m_Enumerator_new binds the list and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator extends c_ListCoreEnumerator<c_Gel,c_Node30> {
	public final c_Enumerator m_Enumerator_new(c_List4 list) {
		p__Init(list);
		return this;
	}
}
