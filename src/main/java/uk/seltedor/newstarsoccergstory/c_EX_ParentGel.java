/*
 * Parses the "parent." prefix: it adds a separate node to the parsed list, then looks up the
 * property name that follows in the shared property map, and that entry builds the returned node.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ParentGel extends c_EX_Gel{
	public final c_EX_ParentGel m_EX_ParentGel_new(){
		super.m_EX_Gel_new();
		return this;
	}
	public final String p_token(){
		return "parent.";
	}
	public final int p_SetSubject(){
		m_subject=m_subject;
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		c_Phrase.m_parsed.addLast3(c_Instance193.m_Allocate());
		c_Node17 t_parsed=c_EX_Gel.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.length);
		// When no property matches at the cursor, null is returned while the prefix node stays in
		// the parsed list.
		return (t_parsed!=null?t_parsed.p_Value().p_Make():null);
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_ParentGel().m_EX_ParentGel_new());
	}
	static c_EX_ParentGel m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_ParentGel m_inst;
}
