/*
 * Expression node bound to a colour tweak value that reads and writes only its red channel,
 * m_tvc.m_col.m_r. p_AsFloat and p_AsString read that channel, and p_Set16 stores another
 * expression's float value into it.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ColourTweakR extends c_EX_Tweak{
	public final c_EX_ColourTweakR m_EX_ColourTweakR_new(c_TweakValueColour t_tvc){
		super.m_EX_Tweak_new();
		this.m_tvc=t_tvc;
		return this;
	}
	public final c_EX_ColourTweakR m_EX_ColourTweakR_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	static c_EX_ColourTweakR m__pool;
	
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		// The pooled factory uses the no-argument constructor, which leaves m_tvc unset, so it
		// must be assigned before any read or set.
		return new c_EX_ColourTweakR().m_EX_ColourTweakR_new2();
	}
	public final float p_AsFloat(){
		return m_tvc.m_col.m_r;
	}
	public final String p_AsString(){
		return ""+String.valueOf(this.m_tvc.m_col.m_r);
	}
	public final int p_Set16(c_Expression t_right){
		this.m_tvc.m_col.m_r=t_right.p_AsFloat();
		return 0;
	}
	c_TweakValueColour m_tvc;

}
