/*
 * Enumerates the BallType items of a c_ListCore and can be used wherever a BallTypeEnumerator is
 * expected.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator16 extends c_ListCoreEnumerator<BallType,c_Node68> implements BallTypeEnumerator {
	public final c_Enumerator16 m_Enumerator_new(c_ListCore<BallType,c_Node68> list) {
		p__Init(list);
		return this;
	}
}
