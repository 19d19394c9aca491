/*
 * Float tweak whose output is the stored value passed through each modifier in m_dependencies in
 * order, clamped to [m_min, m_max] unless the two bounds are equal, then multiplied by m_scale.
 * Constructors and static helpers follow the same lookup and registration pattern as the other
 * tweak types. p_Show displays the raw value and, when modifiers exist, the modified value, both
 * truncated to integers.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakValueFloat extends c_TweakValue{
	static c_GGadget m_panelTemplate;
	float m_value=.0f;
	float m_scale=1.0f;
	float m_min=.0f;
	float m_max=.0f;
	public static c_TweakValueFloat m_Get(String t_category,String t_valName){
		return bb_std_lang.as(c_TweakValueFloat.class,c_Tweaks.m_Get2(t_category,t_valName));
	}
	public static c_TweakValueFloat m_Get2(c_TweakCategory t_cat,String t_valName){
		return bb_std_lang.as(c_TweakValueFloat.class,c_Tweaks.m_Get(t_cat,t_valName));
	}
	public static c_TweakValueFloat m_Set(String t_category,String t_valName,float t_val){
		(bb_std_lang.as(c_TweakValueFloat.class,c_Tweaks.m_Get2(t_category,t_valName))).m_value=t_val;
		return null;
	}
	public static int m_Setup(GScreen t_s){
		m_panelTemplate=c_GGadget.m_CreateDurable(t_s,"FV",0,0);
		return 0;
	}
	public final c_TweakValueFloat m_TweakValueFloat_new(String t_category,String t_name){
		super.m_TweakValue_new();
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(t_category);
		t_cat.m_tweaks.p_Add8(t_name,this);
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueFloat m_TweakValueFloat_new2(){
		super.m_TweakValue_new();
		return this;
	}
	/**
	 * Each modifier receives the previous modifier's result, so the order of the list matters.
	 */
	public final float p_ModifiedValue(){
		float t_v=m_value;
		c_Node18 t_=m_dependencies.p_FirstNode();
		while(t_!=null){
			c_Modifier t_d=t_.p_Value();
			t_=t_.p_NextNode();
			t_v=t_d.p_Modify(t_v);
		}
		return t_v;
	}
	public float p_Output(){
		// Equal bounds, including the default 0 and 0, turn clamping off. Example: value 12, min
		// 0, max 10 and scale 0.5 clamp to 10 and then give 5.
		if(m_min==m_max){
			return p_ModifiedValue()*m_scale;
		}else{
			return bb_math2.g_Clamp2(p_ModifiedValue(),m_min,m_max)*m_scale;
		}
	}
	public String p_SaveString(){
		// min and max are appended only when they differ, so an unclamped tweak saves name,
		// display name, value and scale only.
		if(m_min!=m_max){
			return "   Float:("+m_name+p_VersionString()+","+m_displayName+","+String.valueOf(m_value)+","+String.valueOf(m_scale)+","+String.valueOf(m_min)+","+String.valueOf(m_max)+") TT:"+m_ToolTip;
		}
		return "   Float:("+m_name+p_VersionString()+","+m_displayName+","+String.valueOf(m_value)+","+String.valueOf(m_scale)+") TT:"+m_ToolTip;
	}
	public final int p_SetFrom(c_TweakValue t_other){
		c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_other);
		if((t_tvs)!=null){
			// Copies the raw m_value rather than the output, and string sources are evaluated
			// through c_MathUtils.m_EvalFloat2; any other source type resets the value to 0.
			m_value=c_MathUtils.m_EvalFloat2(t_tvs.m_value,0);
		}else{
			c_TweakValueFloat t_otherTvf=bb_std_lang.as(c_TweakValueFloat.class,t_other);
			if((t_otherTvf)!=null){
				m_value=t_otherTvf.m_value;
			}else{
				m_value=.0f;
			}
		}
		return 0;
	}
	public c_GGadget p_Show(){
		if(m_display==null){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		if(m_dependencies.p_Count()>0){
			// The int casts truncate toward zero, e.g. 7.9 with a modifier that doubles it shows
			// as "7 (15)".
			m_display.p_SetElementText(7,String.valueOf((int)(m_value))+" ("+String.valueOf((int)(p_ModifiedValue()))+")");
		}else{
			m_display.p_SetElementText(7,String.valueOf((int)(m_value)));
		}
		m_display.p_SetElementText(3,m_displayName);
		return m_display;
	}
}
