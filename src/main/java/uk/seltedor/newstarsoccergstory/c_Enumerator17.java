/*
 * Enumerates the c_TTrainingObject items of a c_List27; m_Enumerator_new binds the list and
 * returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator17 extends c_ListCoreEnumerator<c_TTrainingObject,c_Node67> {
	public final c_Enumerator17 m_Enumerator_new(c_List27 list) {
		p__Init(list);
		return this;
	}
}
