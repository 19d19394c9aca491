package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a string.
 */
class c_Node3
{
	c_Node3 m__succ;
	c_Node3 m__pred;
	String m__data;
	
	public c_Node3()
	{
		m__succ = null;
		m__pred = null;
		m__data = "";
	}
	/**
	 * Splices this node between succ and pred, so both must be non-null.
	 */
	public final c_Node3 m_Node_new(c_Node3 succ,c_Node3 pred,String data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node3 m_Node_new2()
	{
		return this;
	}
	/**
	 * This is not final, so a subclass can change what p_NextNode returns.
	 */
	public c_Node3 p_GetNode()
	{
		return this;
	}
	public final c_Node3 p_NextNode()
	{
		return m__succ.p_GetNode();
	}
	public final String p_Value()
	{
		return m__data;
	}
	/**
	 * Unlinks this node; it keeps its own links, so a walk standing on it can step on.
	 */
	public final void p_Remove()
	{
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
