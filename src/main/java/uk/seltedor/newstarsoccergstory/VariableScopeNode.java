/*
 * One link of VariableScopeList: pointers to its neighbours plus the string map it holds.
 */
package uk.seltedor.newstarsoccergstory;

class VariableScopeNode {
	VariableScopeNode m__succ;
	VariableScopeNode m__pred;
	c_StringMap14 m__data;

	/**
	 * Splices this node between pred and succ by pointing both neighbours at it; succ and pred
	 * must already be linked to each other.
	 */
	public final VariableScopeNode m_Node_new(VariableScopeNode succ, VariableScopeNode pred, c_StringMap14 data) {
		m__succ = succ;
		m__pred = pred;
		m__succ.m__pred = this;
		m__pred.m__succ = this;
		m__data = data;
		return this;
	}
	public VariableScopeNode p_GetNode() {
		return this;
	}
	/**
	 * Returns null on reaching the list's sentinel head.
	 */
	public final VariableScopeNode prevNode() {
		return m__pred.p_GetNode();
	}
	public final c_StringMap14 value() {
		return m__data;
	}
	public final void setValue(c_StringMap14 data) {
		m__data = data;
	}
	public final void p_SetValue3(c_StringMap14 data) {
		m__data = data;
	}
}
