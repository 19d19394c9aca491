/*
 * Maps another tweak's current value through an 11-point envelope onto an output range, then
 * applies the result to the input, either added or as a percentage multiplier. m_Setup must run
 * once to build the shared panel template; p_Show clones that template on first display and fills
 * in one label pair and marker per envelope point. p_SaveString writes the clamp flags, ranges and
 * all 11 points in a single line.
 */
package uk.seltedor.newstarsoccergstory;

class c_EnvelopeMod extends LinearMod{
	public static int m_Setup(GScreen t_screen) {
		m_panelTemplate = c_GTemplate.m_CreateDurable(t_screen, "EB", 0, 0);
		return 0;
	}
	static c_GTemplate m_panelTemplate;
	public final c_EnvelopeMod m_EnvelopeMod_new(){
		super.init();
		return this;
	}
	@Override public final float p_Modify(float t_input){
		float t_baseValue = basedOn.p_ModifiedValue();
		if (t_baseValue<inputStart) { 
			if (!clampLow) { return t_input; }
			t_baseValue=inputStart; 
		}
		if (t_baseValue>inputEnd) { 
			if (!clampHigh) { return t_input; }
			t_baseValue=inputEnd; 
		}
		// The base value is rescaled to 0..10 across the input range. For example, with input
		// 0..100 and base 37 this gives 3.7, so the point index is 3 and the fraction is 0.7.
		// Points 3 and 4 are blended by 0.7, and the result, as a percent, is lerped across the
		// output range. The index reaches 10 only when the base equals inputEnd, and that case
		// reads point 10 alone rather than indexing past the array.
		float t_scaleValue = 10.0f * (t_baseValue-inputStart) / (inputEnd - inputStart);
		int t_a = (int)t_scaleValue;
		float t_p = (t_scaleValue-t_a);
		float t_v = 0;
		if (t_a==10) { t_v = bb_functions.g_Lerp(outputStart,outputEnd,m_points[10]/100); }
		else { t_v = bb_functions.g_Lerp(outputStart, outputEnd, bb_functions.g_Lerp(m_points[t_a], m_points[t_a + 1], t_p)/100); }
		if(c_TweakValue.m_logging){bb_std_lang.print(m_name+" modifier type: "+m_type);}
		// Type 0 adds the envelope value. Type 1 treats it as a percentage, so 50 halves the
		// input. Any other type returns 0.
		if ( m_type==0 ) { 
			if(c_TweakValue.m_logging){bb_std_lang.print("Additive Modifier: "+t_v);}
			t_input+=t_v; 
		} else if ( m_type==1 ) { 
			if(c_TweakValue.m_logging){bb_std_lang.print("Multiplicative Modifier: "+t_v);}
			t_input=t_input*t_v/100; 
		} else { t_input=0; }
		return t_input;
	}
	@Override public final String p_SaveString(){
		String t_result = "";
		String t_4 = "";
		if (clampHigh) { t_4 = t_4 + "HR"; }
		if (clampLow) { t_4 = t_4 + "LR"; }
		String t_5 = "";
		if (m_type == 0) { t_5 = "   EnvelopeBuff:("; }
		else if (m_type == 1) { t_5 = "   EnvelopeMult:("; }
		t_result += t_5 + m_name + p_VersionString() + "," + inputName + "," + String.valueOf(inputStart) + "," + String.valueOf(inputEnd) + "," + outputName + "," + String.valueOf(outputStart) + "," + String.valueOf(outputEnd) + "," + t_4;
		// All 11 points are written, truncated to whole numbers.
		for (int t_i = 0; t_i <= 10; t_i = t_i + 1) {
			t_result += ("," + String.valueOf((int)m_points[t_i]));
		}
		return t_result + ") TT:" + m_ToolTip ;
	}
	@Override public final int p_SetFrom(c_TweakValue t_c){
		bb_std_lang.print("Cloning Buffs not supported.");
		return 0;
	}
	float[] m_points=new float[11];
	@Override public final c_GGadget p_Show(){
		if(m_display==null){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		super.p_Show();
		// Each point uses three consecutive display elements from index 19: the input label, a
		// marker whose x is four times the point's percent, and the output label two elements on.
		int t_en=19;
		float t_max = outputEnd - outputStart;
		float t_min = inputEnd - inputStart;
		for (int t_i = 0; t_i <= 10; t_i = t_i + 1) {
			m_display.p_SetElementText(t_en+2,String.valueOf((int)(outputStart+m_points[t_i]*t_max/100)));
			m_display.p_SetElementText(t_en,String.valueOf((int)(inputStart+t_i*t_min/10)));
			m_display.p_SetElementX(t_en + 1, (4*m_points[t_i]));
			t_en+=3;
		}
		return m_display;
	}
	int m_type=0;
}
