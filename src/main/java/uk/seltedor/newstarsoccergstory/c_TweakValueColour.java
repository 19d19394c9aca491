/*
 * Colour tweak holding a c_GColour, with static helpers that find an entry by category and name
 * and then replace or copy its colour. The first constructor registers the new value in its
 * category and marks it preallocated. m_Setup must build the shared panel template before p_Show
 * clones it. p_SetFrom accepts a string, another colour or any other type, and the last case
 * resets the colour to white.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakValueColour extends c_TweakValue{
	static c_GTemplate m_panelTemplate;
	c_GColour m_col=(new c_GColour()).m_GColour_new5();
	public static c_TweakValueColour m_Get(String t_category,String t_valName){
		return bb_std_lang.as(c_TweakValueColour.class,c_Tweaks.m_Get2(t_category,t_valName));
	}
	/**
	 * Parses t_val into a fresh c_GColour and always returns null, so callers can't chain on the
	 * result.
	 */
	public static c_TweakValueColour m_Set(String t_category,String t_valName,String t_val){
		(bb_std_lang.as(c_TweakValueColour.class,c_Tweaks.m_Get2(t_category,t_valName))).m_col=(new c_GColour()).m_GColour_new(t_val);
		return null;
	}
	/**
	 * Stores the given object itself, so later changes made through t_val show up in the tweak.
	 */
	public static c_TweakValueColour m_Set2(String t_category,String t_valName,c_GColour t_val){
		(bb_std_lang.as(c_TweakValueColour.class,c_Tweaks.m_Get2(t_category,t_valName))).m_col=t_val;
		return null;
	}
	/**
	 * Copies the second entry's colour into the first entry's existing c_GColour in place, via
	 * p_Clone4.
	 */
	public static c_TweakValueColour m_Set3(String t_category1,String t_valName1,String t_category2,String t_valName2){
		(bb_std_lang.as(c_TweakValueColour.class,c_Tweaks.m_Get2(t_category1,t_valName1))).m_col.p_Clone4((bb_std_lang.as(c_TweakValueColour.class,c_Tweaks.m_Get2(t_category2,t_valName2))).m_col);
		return null;
	}
	public static int m_Setup(GScreen t_s){
		m_panelTemplate=c_GTemplate.m_CreateDurable(t_s,"COL",0,0);
		return 0;
	}
	public final c_TweakValueColour m_TweakValueColour_new(String t_category,String t_name){
		super.m_TweakValue_new();
		// Creates the category if needed, so construction also registers the value under t_name.
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(t_category);
		t_cat.m_tweaks.p_Add8(t_name,this);
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueColour m_TweakValueColour_new2(){
		super.m_TweakValue_new();
		return this;
	}
	public final String p_SaveString(){
		return "   Colour:("+m_name+p_VersionString()+","+m_displayName+","+m_col.p_ToString2()+") TT:"+m_ToolTip;
	}
	/**
	 * A string source is parsed as colour text, a colour source is copied, and any other type
	 * falls back to white.
	 */
	public final int p_SetFrom(c_TweakValue t_other){
		c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_other);
		if((t_tvs)!=null){
			m_col.p_SetFromString(t_tvs.m_value);
		}else{
			c_TweakValueColour t_otherCol=bb_std_lang.as(c_TweakValueColour.class,t_other);
			if((t_otherCol)!=null){
				m_col.p_Clone4(t_otherCol.m_col);
			}else{
				m_col.p_Clone4(c_GColour.m_White);
			}
		}
		return 0;
	}
	public final c_GGadget p_Show(){
		// The gadget is cloned and element 9 coloured only on first show; later calls reuse it and
		// set only the text elements.
		if(m_display==null){
			m_display=m_panelTemplate.p_CloneDurable();
			c_GColour t_gc=m_col;
			m_display.setElementColour2(9,t_gc);
		}
		m_display.p_SetElementText(3,m_displayName);
		// Colour string is shown as four two-character components
		String t_cols=m_col.p_ToString2();
		// For an eight-character string such as "FF8000FF", elements 10 to 13 get "FF", "80", "00"
		// and "FF".
		String t_col0=bb_std_lang.slice(t_cols,0,2);
		m_display.p_SetElementText(10,t_col0);
		String t_col1=bb_std_lang.slice(t_cols,2,4);
		m_display.p_SetElementText(11,t_col1);
		String t_col2=bb_std_lang.slice(t_cols,4,6);
		m_display.p_SetElementText(12,t_col2);
		String t_col3=bb_std_lang.slice(t_cols,6,8);
		m_display.p_SetElementText(13,t_col3);
		return m_display;
	}
}
