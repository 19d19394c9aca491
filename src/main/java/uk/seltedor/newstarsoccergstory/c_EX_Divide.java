/*
 * Inline "/" operator dividing child 0 by child 1 as floats. p_Make also recognises a doubled
 * slash.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Divide extends c_EX_InlineFloatOp{
	public final c_EX_Divide m_EX_Divide_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final float p_AsFloat(){
		// Float division never throws; a zero divisor yields infinity or NaN.
		return this.m_children[0].p_AsFloat()/this.m_children[1].p_AsFloat();
	}
	public final String p_token(){
		return "/";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		// A doubled slash starts a comment: skip the rest of the line
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke]==this.p_token().charAt(0)){
			c_Phrase.m_toke=bb_std_lang.length(c_Phrase.m_line);
			// Null means no operator node is produced for this token.
			return null;
		}
		return c_Instance139.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Divide().m_EX_Divide_new();
	}
	static c_EX_Divide m_inst;
	static c_EX_Divide m__pool;
	
}
