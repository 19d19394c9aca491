/*
 * Point probe whose two children give x and y. Each read as a bool or string first reports and
 * clears the contact left in the probe since the previous read, then moves the probe to the
 * current x and y, so a result reflects the position set by the read before. The first read only
 * allocates the probe and gives false or an empty string. Shelving frees the probe.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Probe extends c_ExpressionWithTuple{
	public final c_EX_Probe m_EX_Probe_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	c_Probe m_probe;
	public final boolean p_AsBool(){
		boolean t_result=false;
		if(m_probe!=null){
			// Any non-empty contact string counts as a hit.
			t_result=m_probe.m_contact.compareTo("")!=0;
			m_probe.m_contact="";
		}else{
			m_probe=c_Probe.m_Allocate();
		}
		m_probe.m_x=m_children[0].p_AsFloat();
		m_probe.m_y=m_children[1].p_AsFloat();
		return t_result;
	}
	public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}
	public final String p_AsString(){
		String t_str="";
		if(m_probe!=null){
			t_str=bb_gel.g_UnHashRef(m_probe.m_contact);
			m_probe.m_contact="";
		}else{
			m_probe=c_Probe.m_Allocate();
		}
		m_probe.m_x=m_children[0].p_AsFloat();
		m_probe.m_y=m_children[1].p_AsFloat();
		return t_str;
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final float p_Compare7(c_Expression t_rval){
		// Reads the contact without clearing it, and needs an earlier read to have allocated the
		// probe; the string comparison result is returned as a float.
		return (bb_gel.g_UnHashRef(m_probe.m_contact).compareTo(t_rval.p_AsString()));
	}
	public final String p_token(){
		return "probe(";
	}
	public final c_Expression p_Make(){
		// Advances one less than the token length, so the cursor stays on the "(" that opens the
		// argument tuple.
		c_Phrase.m_toke+=p_token().length()-1;
		c_Phrase.m_RequestTuple();
		return c_Instance194.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final int p_Shelve(){
		if(m_probe!=null){
			m_probe.p_Free();
			m_probe=null;
		}
		super.p_Shelve();
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Probe().m_EX_Probe_new());
	}
	static c_EX_Probe m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Probe m_inst;
}
