/*
 * Keeps c_SoundEntry items in a c_ListCore linked through SoundEntryListNode, with appending,
 * indexed reads, counting and clearing under numbered names.
 */
package uk.seltedor.newstarsoccergstory;

class c_ListWithIndex extends c_ListCore<c_SoundEntry,SoundEntryListNode> {
	public final c_ListWithIndex m_ListWithIndex_new() {
		// Runs p__Init and returns this, so the call can follow new in one expression.
		p__Init();
		return this;
	}
	public final SoundEntryListNode p_AddLast2(c_SoundEntry data) {
		return p__AddLast(data);
	}
	public final c_SoundEntry p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Count() {
		return p__Count();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final SoundEntryListNode p__NewHead() {
		// The head is a c_HeadNode2, which must therefore be a SoundEntryListNode for this return
		// to compile.
		return new c_HeadNode2().m_HeadNode_new();
	}
	public final SoundEntryListNode p__NewNode(SoundEntryListNode succ, SoundEntryListNode pred, c_SoundEntry data) {
		return new SoundEntryListNode().m_Node_new(succ, pred, data);
	}
	public final SoundEntryListNode p__Succ(SoundEntryListNode node) {
		// These accessors give c_ListCore the succ, pred and data fields of SoundEntryListNode.
		return node.succ;
	}
	public final void p__SetSucc(SoundEntryListNode node, SoundEntryListNode succ) {
		node.succ = succ;
	}
	public final SoundEntryListNode p__Pred(SoundEntryListNode node) {
		return node.pred;
	}
	public final void p__SetPred(SoundEntryListNode node, SoundEntryListNode pred) {
		node.pred = pred;
	}
	public final c_SoundEntry p__Data(SoundEntryListNode node) {
		return node.data;
	}
}
