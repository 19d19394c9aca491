/*
 * Holds c_TweakValue items in a c_ListCore linked through c_Node23, with appending, membership
 * tests, clearing, sorting and an enumerator.
 */
package uk.seltedor.newstarsoccergstory;

class c_ListWithIndex3 extends c_ListCore<c_TweakValue,c_Node23> {
	public final c_ListWithIndex3 m_ListWithIndex_new() {
		p__Init();
		return this;
	}
	public final c_Node23 p_AddLast13(c_TweakValue data) {
		return p__AddLast(data);
	}
	public final boolean p_Contains5(c_TweakValue value) {
		return p__Contains(value);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final void p_Sort2(int ascending) {
		// The int flag goes to p__Sort unchanged; the order itself comes from p__Compare.
		p__Sort(ascending);
	}
	/**
	 * The order p__Sort uses; subclasses that sort override it.
	 */
	public int p_Compare8(c_TweakValue lhs, c_TweakValue rhs) {
		// Zero makes every pair compare equal, so this class gives no order of its own.
		return 0;
	}
	public final int p__Compare(c_TweakValue lhs, c_TweakValue rhs) {
		// p__Compare is final, so p_Compare8 is the one place a subclass can change the sort
		// order.
		return p_Compare8(lhs, rhs);
	}
	public final c_Enumerator2 p_ObjectEnumerator() {
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public final c_Node23 p__NewHead() {
		// The head is a c_HeadNode6, which must therefore be a c_Node23.
		return new c_HeadNode6().m_HeadNode_new();
	}
	public final c_Node23 p__NewNode(c_Node23 succ, c_Node23 pred, c_TweakValue data) {
		return new c_Node23().m_Node_new(succ, pred, data);
	}
	public final c_Node23 p__Succ(c_Node23 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node23 node, c_Node23 succ) {
		node.m__succ = succ;
	}
	public final c_Node23 p__Pred(c_Node23 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node23 node, c_Node23 pred) {
		node.m__pred = pred;
	}
	public final c_TweakValue p__Data(c_Node23 node) {
		return node.m__data;
	}
}
