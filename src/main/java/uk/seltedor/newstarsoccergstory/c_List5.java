/*
 * Appends c_TweakCategory entries on c_ListCore's sentinel ring and lets callers enumerate them in
 * the order added. The p__ methods map the core's generic links onto c_Node20's m__succ, m__pred
 * and m__data.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * List of c_TweakCategory (c_GScreen.m_relevantTweakCategories).
 */
class c_List5 extends c_ListCore<c_TweakCategory,c_Node20> {
	public final c_List5 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * Duplicates are not filtered, so appending an entry twice gives two nodes.
	 */
	public final c_Node20 p_AddLast6(c_TweakCategory data) {
		return p__AddLast(data);
	}
	/**
	 * Each call builds a new enumerator.
	 */
	public final c_Enumerator3 p_ObjectEnumerator() {
		return new c_Enumerator3().m_Enumerator_new(this);
	}
	public final c_Node20 p__NewHead() {
		return new c_HeadNode4().m_HeadNode_new();
	}
	public final c_Node20 p__NewNode(c_Node20 succ, c_Node20 pred, c_TweakCategory data) {
		return new c_Node20().m_Node_new(succ, pred, data);
	}
	public final c_Node20 p__Succ(c_Node20 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node20 node, c_Node20 succ) {
		node.m__succ = succ;
	}
	public final c_Node20 p__Pred(c_Node20 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node20 node, c_Node20 pred) {
		node.m__pred = pred;
	}
	public final c_TweakCategory p__Data(c_Node20 node) {
		return node.m__data;
	}
}
