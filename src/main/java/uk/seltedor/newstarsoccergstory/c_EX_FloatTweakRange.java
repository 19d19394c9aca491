/*
 * Expression node whose single child supplies a blend parameter for a TweakValueFloatRange.
 * Reading maps that parameter through the range with p_LerpRange. Writing stores the value into
 * the range's minimum, maximum or both ends, chosen by the same parameter. The node is always
 * treated as non-constant because the range can change at run time.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_FloatTweakRange extends c_Expression{
	TweakValueFloatRange m_tvfr;
	
	static c_EX_FloatTweakRange m__pool;
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new(TweakValueFloatRange tvfr){
		super.m_Expression_new();
		this.m_tvfr = tvfr;
		c_Phrase.m_RequestTuple();
		
		return this;
	}
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new2(){
		super.m_Expression_new();
		
		return this;
	}
	public final boolean p_AsBool(){
		// Truncation means any float between -1 and 1 reads as false, so 0.5 is false while 1.2 is
		// true.
		return (int)p_AsFloat()!=0;		
	}
	public final float p_AsFloat(){
		float param = m_children[0].p_AsFloat();
		return m_tvfr.p_LerpRange(param);		
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Bake2(c_PooledNode2 node){
		return 0;
	}
	public final int p_ImprintInstance(){
		// The range reference is copied onto the instance before the base imprint runs, so the
		// copy reads and writes the same TweakValueFloatRange object.
		c_EX_FloatTweakRange expr = bb_std_lang.as(c_EX_FloatTweakRange.class,m_instance);
		expr.m_tvfr = m_tvfr;
		super.p_ImprintInstance();
		return 0;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_ParamsAfter(){ return 1; }
	/**
	 * The parameter picks which end to overwrite: 0 sets only the minimum, 1 sets only the
	 * maximum, 0.5 sets both, and 2 sets only the maximum.
	 */
	public final int p_Set16(c_Expression val){
		float param = m_children[0].p_AsFloat();
		float val2 = val.p_AsFloat();
		if(param<1) m_tvfr.m_minvalue = val2;
		if(param>0) m_tvfr.m_maxvalue = val2;		
		return 0;
	}
	public final c_Instantiatable p__Fact(){ return (new c_EX_FloatTweakRange()).m_EX_FloatTweakRange_new2(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }	
}
