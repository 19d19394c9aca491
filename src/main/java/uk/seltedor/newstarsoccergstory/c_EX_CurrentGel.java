/*
 * Prefix "gel." that targets property expressions at the gel in the static m_currentGel. p_Make
 * consumes the prefix, appends a pooled node to the parsed list, then matches the following text
 * against c_EX_Gel.m_propertyMap. p_SetSubject copies m_currentGel into the shared
 * c_EX_Gel.m_subject.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_CurrentGel extends c_EX_Gel{
	public final c_EX_CurrentGel m_EX_CurrentGel_new(){
		super.m_EX_Gel_new();
		return this;
	}
	static c_Gel m_currentGel;
	public final int p_SetSubject(){
		c_EX_Gel.m_subject=c_EX_CurrentGel.m_currentGel;
		return 0;
	}
	public final String p_token(){
		return "gel.";
	}
	public final c_Expression p_Make(){
		c_Expression t_ret=null;
		c_Phrase.m_toke+=(this.p_token()).length();
		c_Phrase.m_parsed.addLast3(c_Instance192.m_Allocate());
		// The lookup starts at the cursor just past "gel.", so the property name must follow it
		// directly.
		c_Node17 t_match=c_EX_Gel.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.length);
		if(t_match!=null){
			// With no matching property name, t_ret stays null and p_Make returns null.
			t_ret=t_match.p_Value().p_Make();
		}
		return t_ret;
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_CurrentGel().m_EX_CurrentGel_new();
	}
	static c_EX_CurrentGel m_inst;
	static c_EX_CurrentGel m__pool;
	
}
