/*
 * Enumerates the c_TweakValue items of a c_ListWithIndex3; m_Enumerator_new binds the list and
 * returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator2 extends c_ListCoreEnumerator<c_TweakValue,c_Node23> {
	public final c_Enumerator2 m_Enumerator_new(c_ListWithIndex3 list) {
		p__Init(list);
		return this;
	}
}
