/*
 * Inline "=" comparison, true when child 0's p_Compare7 against child 1 returns exactly 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Equal extends c_EX_BoolInlineOp{
	public final c_EX_Equal m_EX_Equal_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final String p_token(){
		return "=";
	}
	public final boolean p_AsBool(){
		// The comparison is exact float equality, so a c_EX_Float holding 2 against a child
		// reading 2.0 is equal, but values differing by rounding are not.
		return (this.m_children[0].p_Compare7(this.m_children[1]))==0.0f;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		return c_Instance163.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Equal().m_EX_Equal_new();
	}
	static c_EX_Equal m_inst;
	static c_EX_Equal m__pool;
	
}
