/*
 * A doubly linked list node holding a tweak category.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node20
{
	c_Node20 m__succ;
	c_Node20 m__pred;
	c_TweakCategory m__data;
	
	public c_Node20()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	/**
	 * Links itself between the given non-null neighbours by rewriting their pointers.
	 */
	public final c_Node20 m_Node_new(c_Node20 succ,c_Node20 pred,c_TweakCategory data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node20 m_Node_new2()
	{
		return this;
	}
}
