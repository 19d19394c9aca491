/*
 * Expression node for the strwidth( function, which measures text through c_FontManagerFR: p_Make
 * moves the shared c_Phrase cursor and returns an instance from c_Instance184.m_Allocate. Child 0
 * supplies the text and child 1 an integer first argument to p_GetTextWidth, and p_Evaluate
 * freezes the measurement into a float node.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_StringWidth extends c_Expression
{
	static c_EX_StringWidth m_inst;
	
	static c_EX_StringWidth m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_StringWidth().m_EX_StringWidth_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	@Override
	public final String p_token() {
		return "strwidth(";
	}
	
	public final c_EX_StringWidth m_EX_StringWidth_new() {
		super.m_Expression_new();
		return this;
	}
	
	@Override
	public final float p_AsFloat() {
		// Child 1 is truncated to int before the call, so 12.9 is passed as 12.
		return c_FontManagerFR.m_GetFR().p_GetTextWidth((int)m_children[1].p_AsFloat(), m_children[0].p_AsString(), 0, -1);
	}
	@Override
	public final String p_AsString() {
		return String.valueOf(p_AsFloat());
	}
	
	@Override
	public final boolean p_IsConst() {
		// Constant only once both children are attached and both are constant; an incomplete node
		// is never constant.
		return p_Complete() ? (m_children[0].p_IsConst() && m_children[1].p_IsConst()) : false;
	}
	
	@Override
	public final int p_ParamsAfter() {
		return 2;
	}
	
	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
	
	@Override
	public final c_Expression p_Make() {
		// Advances one short of the token's 9 characters, which leaves the cursor on the opening
		// bracket.
		c_Phrase.m_toke += p_token().length() - 1;
		return c_Instance184.m_Allocate();	
	}
}
