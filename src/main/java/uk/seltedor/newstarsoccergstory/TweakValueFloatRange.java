/*
 * A tunable float range. The minimum and maximum each pass through their own modifier lists, in
 * list order, to give effective bounds. A value is lerped between those bounds, run through the
 * inherited m_dependencies modifiers, and then multiplied by m_scale. SetFrom takes a "min - max"
 * string or another range. m_Setup must create the panel template before Show first clones it.
 */
package uk.seltedor.newstarsoccergstory;

class TweakValueFloatRange extends c_TweakValue{
	static c_GTemplate m_panelTemplate;
	float m_minvalue=.0f;
	float m_maxvalue=.0f;
	float m_scale=.0f;
	c_List3 m_mindependencies=(new c_List3()).m_List_new();
	c_List3 m_maxdependencies=(new c_List3()).m_List_new();
	public static TweakValueFloatRange m_Get(String t_category,String t_valName){
		return bb_std_lang.as(TweakValueFloatRange.class,c_Tweaks.m_Get2(t_category,t_valName));
	}
	public static TweakValueFloatRange m_Get2(c_TweakCategory t_cat,String t_valName){
		return bb_std_lang.as(TweakValueFloatRange.class,c_Tweaks.m_Get(t_cat,t_valName));
	}
	public static int m_Setup(GScreen t_s){
		m_panelTemplate=c_GTemplate.m_CreateDurable(t_s,"FR",0,0);
		return 0;
	}
	public final TweakValueFloatRange m_TweakValueFloatRange_new(){
		super.m_TweakValue_new();
		return this;
	}
	public final float p_LerpRange(float t_lerpVal){
		// The scale applies after all modifiers. For example, min 2, max 10, lerp 0.5 and no
		// modifiers give 6, and a scale of 2 gives 12.
		return p_UnscaledLerpRange(t_lerpVal)*m_scale;
	}
	public final float p_MaxValue(){
		float t_v=m_maxvalue;
		c_Node18 t_=m_maxdependencies.p_FirstNode();
		while(t_!=null){
			c_Modifier t_d=t_.p_Value();
			// Steps to the next node before applying the modifier, so each modifier takes the
			// previous one's output.
			t_=t_.p_NextNode();
			t_v=t_d.p_Modify(t_v);
		}
		return t_v;
	}
	public final float p_MinValue(){
		float t_v=m_minvalue;
		c_Node18 t_=m_mindependencies.p_FirstNode();
		while(t_!=null){
			c_Modifier t_d=t_.p_Value();
			t_=t_.p_NextNode();
			t_v=t_d.p_Modify(t_v);
		}
		return t_v;
	}
	public final float p_RandInRange(){
		return p_LerpRange(c_RandUtils.m_RandFloat(0.0f,1.0f));
	}
	public final String p_SaveString(){
		// Saves the raw min and max, not the modified bounds.
		return "   Range:("+m_name+p_VersionString()+","+m_displayName+","+String.valueOf(m_minvalue)+","+String.valueOf(m_maxvalue)+","+String.valueOf(m_scale)+") TT:"+m_ToolTip;
	}
	public final int p_SetFrom(c_TweakValue t_other){
		c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_other);
		if((t_tvs)!=null){
			// For example, "5 - 20" sets min 5 and max 20. Any other number of parts leaves both
			// values unchanged.
			String[] t_parts=bb_std_lang.split(t_tvs.m_value," - ");
			if(bb_std_lang.length(t_parts)==2){
				m_minvalue=c_MathUtils.m_EvalFloat2(t_parts[0],0);
				m_maxvalue=c_MathUtils.m_EvalFloat2(t_parts[1],0);
			}
		}else{
			TweakValueFloatRange t_otherTvfr=bb_std_lang.as(TweakValueFloatRange.class,t_other);
			if((t_otherTvfr)!=null){
				// Copies only the raw bounds; the scale and the modifier lists stay as they are.
				m_minvalue=t_otherTvfr.m_minvalue;
				m_maxvalue=t_otherTvfr.m_maxvalue;
			}
		}
		return 0;
	}
	public final c_GGadget p_Show(){
		// The panel is cloned once and reused on later calls.
		if(m_display==null){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		// Raw bounds are shown truncated to ints. Modified bounds are added in <> and the lerp
		// ends (0 and 1) in ().
		String t_minStr=String.valueOf((int)(m_minvalue));
		String t_maxStr=String.valueOf((int)(m_maxvalue));
		if(m_maxdependencies.p_Count()>0){
			t_maxStr+=" <"+String.valueOf((int)(p_MaxValue()))+">";
		}
		if(m_mindependencies.p_Count()>0){
			t_minStr+=" <"+String.valueOf((int)(p_MinValue()))+">";
		}
		if(m_dependencies.p_Count()>0){
			t_minStr+=" ("+String.valueOf((int)(p_LerpRange(0.0f)))+")";
			t_maxStr+=" ("+String.valueOf((int)(p_LerpRange(1.0f)))+")";
		}
		// Panel elements 10, 7 and 3 hold the maximum, the minimum and the display name.
		m_display.p_SetElementText(10,t_maxStr);
		m_display.p_SetElementText(7,t_minStr);
		m_display.p_SetElementText(3,m_displayName);
		return m_display;
	}
	public final float p_UnscaledLerpRange(float t_lerpVal){
		float t_currentMin=p_MinValue();
		float t_currentMax=p_MaxValue();
		float t_v=bb_functions.g_Lerp(t_currentMin,t_currentMax,t_lerpVal);
		c_Node18 t_=m_dependencies.p_FirstNode();
		while(t_!=null){
			c_Modifier t_d=t_.p_Value();
			t_=t_.p_NextNode();
			t_v=t_d.p_Modify(t_v);
		}
		return t_v;
	}
}
