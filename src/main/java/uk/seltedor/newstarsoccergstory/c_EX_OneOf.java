/*
 * Tests membership in a list: the first child is compared against each later child, and the node
 * is true as soon as one comparison returns zero. Parsing requests a tuple for the list, and
 * completeness needs the value plus at least one candidate.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_OneOf extends c_ExpressionWithVariableTuple{
	public final c_EX_OneOf m_EX_OneOf_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	public final boolean p_AsBool(){
		boolean t_result=false;
		c_Expression[] t_=m_children;
		int t_len=bb_std_lang.length(t_);
		int t_i=0;
		// Index 0 holds the value under test, so candidates start at 1. The loop stops at the
		// first match, and with no candidates it never runs, so the result is false.
		for(t_i=1;t_i<t_len;t_i=t_i+1){
			if(m_children[0].p_Compare7(t_[t_i])==0.0f){
				t_result=true;
				break;
			}
		}
		return t_result;
	}
	public final float p_AsFloat(){
		// The numeric and text forms follow the boolean, as 1 or 0 and "true" or "false".
		return (p_AsBool()?1.0f:0.0f);
	}
	public final String p_AsString(){
		return (p_AsBool()?"true":"false");
	}
	public final String p_token(){
		return "oneof";
	}
	public final boolean p_Complete(){
		return bb_std_lang.length(m_children)>1;
	}
	public final c_Expression p_Evaluate(){
		return (p_AsBool()?(c_EX_True.m_inst):(c_EX_False.m_inst));
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		c_Phrase.m_RequestTuple();
		return c_Instance165.m_Allocate();
	}
	public final int p_ParamsBefore(){
		return 1;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_OneOf().m_EX_OneOf_new());
	}
	static c_EX_OneOf m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_OneOf m_inst;
}
