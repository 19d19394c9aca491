/*
 * An expression for sin(x) that treats its single parameter as degrees, scaling by bb_std_lang.D2R
 * before Math.sin. The boolean view truncates to int, so only results of exactly ±1 count as true:
 * sin(90) is true, while sin(45), about 0.707, is false.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sin extends c_Expression{
	public final c_EX_Sin m_EX_Sin_new(){
		super.m_Expression_new();
		return this;
	}
	static c_EX_Sin m__pool;
	public boolean p_AsBool(){
		return ((int)(p_AsFloat())!=0);
	}
	public float p_AsFloat(){
		float t_angle = m_children[0].p_AsFloat();
		return (float)(Math.sin(t_angle * bb_std_lang.D2R));
	}
	public int p_Bake2(c_PooledNode2 t_p){
		return 0;
	}
	public c_Expression p_Make(){
		// This advances by three, one less than the length of sin(, and allocates the node through
		// c_Instance174.
		c_Phrase.m_toke += p_token().length()-1;
		return c_Instance174.m_Allocate();
	}
	public int p_ParamsAfter(){
		return 1;
	}
	public int p_ParamsBefore(){
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sin().m_EX_Sin_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "sin(";
	}
	//Statics
	static c_EX_Sin m_inst;
}
