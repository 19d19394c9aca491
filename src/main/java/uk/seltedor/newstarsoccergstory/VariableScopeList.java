/*
 * A circular doubly linked list of string maps, with a sentinel head, used as a stack: new scopes
 * go on at the end and come off the end. The head's pred is the last node and its succ the first,
 * so an empty list is a head linked to itself.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The variable maps of the gels being parsed, innermost scope last.
 */
class VariableScopeList extends c_ListCore<c_StringMap14,VariableScopeNode> {
	public final VariableScopeNode p_AddLast10(c_StringMap14 data) {
		return p__AddLast(data);
	}
	/**
	 * The head's predecessor is the last node; on an empty list that is the head itself, whose
	 * data field is unset.
	 */
	public final c_StringMap14 p_Last() {
		return p__Data(p__Pred(m__head));
	}
	public final VariableScopeNode p_LastNode() {
		return p__LastNode();
	}
	public final VariableScopeNode lastNode() {
		return p__LastNode();
	}
	/**
	 * Takes the last node out by relinking its neighbours, then returns the map it held.
	 */
	public final c_StringMap14 p_RemoveLast() {
		VariableScopeNode node = p__Pred(m__head);
		p__Unlink(node);
		return node.m__data;
	}
	/**
	 * The sentinel's p_GetNode returns null, so walking back with prevNode from the first real
	 * node yields null instead of wrapping to the end.
	 */
	public final VariableScopeNode p__NewHead() {
		VariableScopeNode head = new VariableScopeNode() {
			@Override
			public VariableScopeNode p_GetNode() {
				return null;
			}
		};
		head.m__succ = head;
		head.m__pred = head;
		return head;
	}
	/**
	 * The node constructor links itself between pred and succ, so this both creates and inserts
	 * it.
	 */
	public final VariableScopeNode p__NewNode(VariableScopeNode succ, VariableScopeNode pred, c_StringMap14 data) {
		return new VariableScopeNode().m_Node_new(succ, pred, data);
	}
	public final VariableScopeNode p__Succ(VariableScopeNode node) {
		return node.m__succ;
	}
	public final void p__SetSucc(VariableScopeNode node, VariableScopeNode succ) {
		node.m__succ = succ;
	}
	public final VariableScopeNode p__Pred(VariableScopeNode node) {
		return node.m__pred;
	}
	public final void p__SetPred(VariableScopeNode node, VariableScopeNode pred) {
		node.m__pred = pred;
	}
	public final c_StringMap14 p__Data(VariableScopeNode node) {
		return node.m__data;
	}
}
