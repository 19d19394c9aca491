/*
 * An expression for shell(name) that queries or changes a named shell slot through c_GShell. As a
 * boolean it tells whether m_GetCurrent finds a screen for the name. As a string it gives that
 * screen's name, or "" when none is found, and comparisons use that string. Assigning a non-empty
 * string activates it in the slot, while assigning an empty one clears the slot.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Shell extends c_Expression{
	public final c_EX_Shell m_EX_Shell_new(){
		super.m_Expression_new();
		return this;
	}
	static c_EX_Shell m__pool;
	public boolean p_AsBool(){
		String t_sName = m_children[0].p_AsString();
		return (c_GShell.m_GetCurrent(t_sName)!=null);
	}
	public String p_AsString(){
		String t_sName = m_children[0].p_AsString();
		GScreen t_sh = c_GShell.m_GetCurrent(t_sName);
		if(t_sh!=null){
			return t_sh.name;
		}
		return "";
	}
	public int p_Bake2(c_PooledNode2 t_p){
		return 0;
	}
	public float p_Compare7(c_Expression t_other){
		return p_AsString().compareTo(t_other.p_AsString());
	}
	/**
	 * This is never constant, because the result depends on c_GShell state at evaluation time.
	 */
	public boolean p_IsConst(){
		return false;
	}
	public c_Expression p_Make(){
		// This advances by five, one less than the length of shell(, and returns a fresh object
		// from c_Instance191.m_Allocate.
		c_Phrase.m_toke += p_token().length()-1;
		return c_Instance191.m_Allocate();
	}
	public int p_ParamsAfter(){
		return 1;
	}
	public int p_Set16(c_Expression t_expression2){
		// For example, assigning "" calls m_ClearShell for the name.
		if(t_expression2.p_AsString().length()>0){
			c_GShell.m_SetActive(m_children[0].p_AsString(),t_expression2.p_AsString(),false,true);
		}else{
			c_GShell.m_ClearShell(m_children[0].p_AsString());
		}
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Shell().m_EX_Shell_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "shell(";
	}
	//Statics
	static c_EX_Shell m_inst;
}
