/*
 * Colour saturation: builds a new colour from the first child's colour, saturated by the second
 * child's float amount. Bake2 does nothing, so the colour is rebuilt on every read.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Saturate extends c_ExpressionWithTuple{
	public final c_EX_Saturate m_EX_Saturate_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	public final c_GColour p_AsColour(){
		c_GColour t_colour=new c_GColour().m_GColour_new5();
		t_colour.p_Saturate(m_children[0].p_AsColour(),m_children[1].p_AsFloat());
		return t_colour;
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final String p_token(){
		return "sat(";
	}
	public final c_Expression p_Make(){
		// The cursor stops one short of the token length, on the "(" of the argument tuple.
		c_Phrase.m_toke+=p_token().length()-1;
		c_Phrase.m_RequestTuple();
		return c_Instance141.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Saturate().m_EX_Saturate_new());
	}
	static c_EX_Saturate m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Saturate m_inst;
}
