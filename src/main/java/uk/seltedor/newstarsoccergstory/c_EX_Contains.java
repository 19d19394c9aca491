/*
 * Tuple expression "contains" that is true when the first child's string contains any later
 * child's string. Its float and string forms are 1/0 and "true"/"false", and p_Evaluate folds to
 * the shared c_EX_True or c_EX_False instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Contains extends c_ExpressionWithVariableTuple{
	public final c_EX_Contains m_EX_Contains_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	public final String p_token(){
		return "contains";
	}
	public final boolean p_AsBool(){
		boolean t_result=false;
		{
			c_Expression[] t_children=this.m_children;
			int t_start=0;
			int t_count= bb_std_lang.length(t_children);
			// Child 0 is the text searched; the loop tests children 1 to count-1 and stops at the
			// first hit. For example, "striker" with "ike" gives true, and an empty needle always
			// matches because indexOf("") is 0.
			String t_value=this.m_children[t_start].p_AsString();
			for(int t_i=t_start+1;t_i<t_count;t_i=t_i+1){
				String t_other=t_children[t_i].p_AsString();
				if(t_value.indexOf(t_other) != -1){
					t_result=true;
					break;
				}
			}
		}
		return t_result;
	}
	public final float p_AsFloat(){
		return this.p_AsBool() ? 1.0f : 0.0f;
	}
	public final String p_AsString(){
		return this.p_AsBool() ? "true" : "false";
	}
	public final boolean p_Complete(){
		// The tuple is ready only with the searched value plus at least one needle.
		return bb_std_lang.length(this.m_children)>1;
	}
	public final c_Expression p_Evaluate(){
		return this.p_AsBool() ? c_EX_True.m_inst : c_EX_False.m_inst;
	}
	public final int p_ParamsBefore(){
		return 1;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		// p_ParamsBefore takes the searched value from before the token, and the requested tuple
		// supplies the needles after it.
		c_Phrase.m_RequestTuple();
		return c_Instance167.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Contains().m_EX_Contains_new();
	}
	static c_EX_Contains m_inst;
	static c_EX_Contains m__pool;
	
}
