package uk.seltedor.newstarsoccergstory;

/**
 * Formats child 0 as text using the pattern string in child 1. For example, value 3.14159 with
 * pattern "00.00" gives "03.14".
 */
class c_EX_Format extends c_Expression{

	public final c_EX_Format m_EX_Format_new(){
		super.m_Expression_new();
		return this;
	}
	public final boolean p_AsBool(){
		return p_AsFloat()!=0.0f;
	}
	/**
	 * The formatted string is parsed back, so the float result carries the pattern's rounding.
	 */
	public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}
	public final String p_AsString(){
		float val = m_children[0].p_AsFloat();
		String str = m_children[1].p_AsString();
		
		// Optional prefix: P = show '+', U = no '-', Z = show '+' also for zero
		boolean neg = true, plus=false, forceplus=false;
		int i = 0;
		// The prefix letter is consumed by advancing i, so it is not counted as a digit place
		// below.
		String c = str.substring(0,0 + 1);
		if(c.equals("P")){ plus=true; i+=1; }else if(c.equals("U")){ neg=false; i+=1; }else if(c.equals("Z")){ plus=true; forceplus=true; i+=1; }
		
		c_StringStack digitsstack = new c_StringStack().m_StringStack_new2();
		
		if(val>0){
			if(plus) digitsstack.p_Push28("+");
		}else if(val<0){
			if(neg) digitsstack.p_Push28("-");
			val=-val;
		}else{
			if(forceplus) digitsstack.p_Push28("+");
		}
		
		// Count integer places up to the '.', the rest are decimal places
		int places = 0, mplaces=0;
		// For "00.00" this gives places 2 and mplaces 2. Without a '.', i reaches the end and
		// mplaces is 0.
		while(i<str.length()){
			i+=1;
			if(str.substring(i-1,i).equals(".")) break;
			places+=1;
		}
		mplaces = str.length()-i;

		// Half of the last decimal's unit is added up front, so the last decimal rounds and any
		// carry reaches the earlier digits.
		if(mplaces>0){ val += 0.5f/(float)Math.pow(10, mplaces); }
		float count = 1; int dig = 0;
		// For 123.4 this gives count 1000, dig 3 and unit 100. Any value below 1 gives dig 0 and
		// unit 0.1.
		while(count<=val){dig += 1;count*=10;}
		float unit = count/10;
		
		while(places>dig){
			digitsstack.p_Push28("0");
			places -= 1;
		}
		while(dig>0){
			int d = (int)(val/unit);
			digitsstack.p_Push28(m_digitstrings[d]);
			val -= d*unit;
			unit /= 10;
			dig -= 1;
		}
		if(mplaces>0){
			digitsstack.p_Push28(".");
			while(mplaces>0){
				// The last decimal rounds by the half unit added above. For example, 0.06 with
				// "0.0" gives "0.1".
				int d = (int)(val/unit);
				digitsstack.p_Push28(m_digitstrings[d]);
				val -= d*unit;
				unit /= 10;
				mplaces -= 1;
			}
		}
		
		return digitsstack.p_Join("");		
	}
	
	public final c_Expression p_Evaluate(){
		return (new c_EX_String()).m_EX_String_new(p_AsString());
	}
	public final boolean p_IsConst(){
		// Constant only when fully parsed and both the value and the pattern are constant.
		return p_Complete() && m_children[0].p_IsConst() && m_children[1].p_IsConst();
	}
	public final c_Expression p_Make(){
		// The cursor stops on the '(' of "fmt(" rather than moving past it.
		c_Phrase.m_toke += p_token().length()-1;
		return c_Instance180.m_Allocate();
	}
	public final int p_ParamsAfter(){ return 2; }
	
	public final String p_token(){ return "fmt("; }
	
	static c_EX_Format m__pool;
	static c_EX_Format m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Format()).m_EX_Format_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
	
	static String[] m_digitstrings;
}
