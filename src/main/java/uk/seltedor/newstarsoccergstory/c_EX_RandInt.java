/*
 * Random integer node drawing between the first and second children, both cast to int before the
 * draw. Bake2 does nothing, so a new value is drawn on each read.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_RandInt extends c_Expression{
	public final c_EX_RandInt m_EX_RandInt_new(){
		super.m_Expression_new();
		return this;
	}
	public final boolean p_AsBool(){
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		// The casts truncate toward zero: bounds of 1.9 and 5.5 become 1 and 5.
		return c_RandUtils.m_Rand2((int)m_children[0].p_AsFloat(),(int)m_children[1].p_AsFloat());
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final String p_token(){
		return "rand";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_Instance171.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_RandInt().m_EX_RandInt_new());
	}
	static c_EX_RandInt m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_RandInt m_inst;
}
