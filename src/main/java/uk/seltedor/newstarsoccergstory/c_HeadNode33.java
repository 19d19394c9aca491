package uk.seltedor.newstarsoccergstory;

class c_HeadNode33 extends c_Node82 {
	public final c_HeadNode33 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	/**
	 * The sentinel has no payload node; callers get null from it.
	 */
	public final c_Node82 p_GetNode() {
		return null;
	}
}
