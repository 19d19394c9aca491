/*
 * Random float node drawing between the first and second children. Bake2 does nothing, so the node
 * stays in the tree and draws a new value on every read.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_RandFloat extends c_ExpressionWithTuple{
	public final c_EX_RandFloat m_EX_RandFloat_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	public final boolean p_AsBool(){
		// Truthiness truncates the draw toward zero, so 0.7 reads as false and -1.2 as true.
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		return c_RandUtils.m_RandFloat(m_children[0].p_AsFloat(),m_children[1].p_AsFloat());
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final String p_token(){
		return "frand";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		c_Phrase.m_RequestTuple();
		return c_Instance170.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_RandFloat().m_EX_RandFloat_new());
	}
	static c_EX_RandFloat m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_RandFloat m_inst;
}
