/*
 * String tweak with the same lookup, setter, registration and panel pattern as the other tweak
 * types. p_SetFrom turns each known tweak type into text. p_SaveString gives an empty line for
 * values that contain a semicolon.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakValueString extends c_TweakValue{
	static c_GGadget m_panelTemplate;
	String m_value="";
	public static c_TweakValueString m_Get(String t_category,String t_valName){
		return bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get2(t_category,t_valName));
	}
	public static c_TweakValueString m_Get2(c_TweakCategory t_cat,String t_valName){
		return bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get(t_cat,t_valName));
	}
	public static c_TweakValueString m_Set(String t_category,String t_valName,String t_val){
		(bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get2(t_category,t_valName))).m_value=t_val;
		return null;
	}
	public static int m_Setup(GScreen t_s){
		m_panelTemplate=c_GGadget.m_CreateDurable(t_s,"STRV",0,0);
		return 0;
	}
	public final c_TweakValueString m_TweakValueString_new(String t_category,String t_name){
		super.m_TweakValue_new();
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(t_category);
		t_cat.m_tweaks.p_Add8(t_name,this);
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueString m_TweakValueString_new2(){
		super.m_TweakValue_new();
		return this;
	}
	public String p_OutputString(){
		return m_value;
	}
	public final String p_SaveString(){
		// A value containing ';' produces an empty save line instead of a formatted entry.
		if(m_value.indexOf(";")!=-1){
			return "";
		}
		return "   String:("+m_name+p_VersionString()+","+m_displayName+","+m_value+") TT:"+m_ToolTip;
	}
	public final int p_SetFrom(c_TweakValue t_other){
		c_TweakValueString t_otherString=bb_std_lang.as(c_TweakValueString.class,t_other);
		if((t_otherString)!=null){
			m_value=t_otherString.m_value;
		}else{
			c_TweakValueFloat t_otherFloat=bb_std_lang.as(c_TweakValueFloat.class,t_other);
			if((t_otherFloat)!=null){
				// Takes the float's output, which is modified, clamped and scaled, not its raw
				// m_value.
				m_value=String.valueOf(t_otherFloat.p_Output());
			}else{
				c_TweakValueColour t_otherCol=bb_std_lang.as(c_TweakValueColour.class,t_other);
				if((t_otherCol)!=null){
					m_value=t_otherCol.m_col.p_ToString2();
				}else{
					TweakValueFloatRange t_otherFloatRange=bb_std_lang.as(TweakValueFloatRange.class,t_other);
					if((t_otherFloatRange)!=null){
						// A range is written as its two ends, lerped at 0 and at 1, so ends of 2
						// and 5 give "2.0 - 5.0".
						m_value=String.valueOf(t_otherFloatRange.p_LerpRange(0.0f))+" - "+String.valueOf(t_otherFloatRange.p_LerpRange(1.0f));
					}else{
						// Any type not handled above gives the literal text Undefined.
						m_value="Undefined";
					}
				}
			}
		}
		return 0;
	}
	public final c_GGadget p_Show(){
		// Unlike the colour panel, which recolours only on first show, this panel refreshes both
		// the value text (element 5) and the name (element 3) on every call.
		if(m_display==null){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		m_display.p_SetElementText(5,m_value);
		m_display.p_SetElementText(3,m_displayName);
		return m_display;
	}
}
