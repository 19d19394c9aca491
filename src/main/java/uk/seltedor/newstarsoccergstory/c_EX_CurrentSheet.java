/*
 * Prefix "sheet." for sheet properties of the current gel. p_Make consumes the prefix, appends a
 * pooled node, then builds the expression for whichever c_EX_Sheet.m_propertyMap entry matches the
 * text after it. p_SetSubject points c_EX_Sheet.m_subject at the current gel viewed as a c_Gel3D.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_CurrentSheet extends c_EX_Sheet{
	public final c_EX_CurrentSheet m_EX_CurrentSheet_new(){
		super.m_EX_Sheet_new();
		return this;
	}
	public final int p_SetSubject(){
		// Uses the gel shared through c_EX_CurrentGel, so that field must be set before subjects
		// are resolved.
		c_EX_Sheet.m_subject= bb_std_lang.as(c_Gel3D.class,c_EX_CurrentGel.m_currentGel);
		return 0;
	}
	public final String p_token(){
		return "sheet.";
	}
	public final c_Expression p_Make(){
		c_Expression t_ret=null;
		c_Phrase.m_toke+=(this.p_token()).length();
		c_Phrase.m_parsed.addLast3(c_Instance198.m_Allocate());
		// If no sheet property matches after the prefix, p_Make returns null.
		c_Node17 t_match=c_EX_Sheet.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.length);
		if(t_match!=null){
			t_ret=t_match.p_Value().p_Make();
		}
		return t_ret;
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_CurrentSheet().m_EX_CurrentSheet_new();
	}
	static c_EX_CurrentSheet m_inst;
	static c_EX_CurrentSheet m__pool;
	
}
