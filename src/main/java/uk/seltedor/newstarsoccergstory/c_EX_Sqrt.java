/*
 * An expression for sqrt(x) that returns the float square root of its single parameter. The
 * boolean view truncates to int, so sqrt(0.5), about 0.707, is false while sqrt(1) is true. A
 * negative parameter yields NaN, which the int cast turns into 0, so it is also false.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sqrt extends c_Expression{
	public final c_EX_Sqrt m_EX_Sqrt_new(){
		super.m_Expression_new();
		return this;
	}
	static c_EX_Sqrt m__pool;
	public boolean p_AsBool(){
		return ((int)(p_AsFloat())!=0);
	}
	public float p_AsFloat(){
		return (float)(Math.sqrt(m_children[0].p_AsFloat()));
	}
	public int p_Bake2(c_PooledNode2 t_p){
		return 0;
	}
	public c_Expression p_Make(){
		// This advances by four for sqrt( and allocates through c_Instance173.
		c_Phrase.m_toke += p_token().length()-1;
		return c_Instance173.m_Allocate();
	}
	public int p_ParamsAfter(){
		return 1;
	}
	public int p_ParamsBefore(){
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sqrt().m_EX_Sqrt_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "sqrt(";
	}
	//Statics
	static c_EX_Sqrt m_inst;
}
