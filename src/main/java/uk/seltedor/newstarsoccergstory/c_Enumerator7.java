/*
 * Enumerates the c_TGadget items of a c_List16 and can be used wherever a GadgetEnumerator is
 * expected.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator7 extends c_ListCoreEnumerator<c_TGadget,c_Node40> implements GadgetEnumerator {
	public final c_Enumerator7 m_Enumerator_new(c_List16 list) {
		p__Init(list);
		return this;
	}
}
