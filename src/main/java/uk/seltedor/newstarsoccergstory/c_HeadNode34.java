package uk.seltedor.newstarsoccergstory;

class c_HeadNode34 extends c_Node88 {
	public final c_HeadNode34 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	/**
	 * The head stands outside the data, so null comes back here.
	 */
	public final c_Node88 p_GetNode() {
		return null;
	}
}
