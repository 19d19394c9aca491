/*
 * Tweens a gel's colour alpha: Parse allocates a pooled tween, attaches it to the gel currently
 * receiving doodads and records that gel's alpha as the start. Update2 then writes the eased alpha
 * back on each step.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenAlpha extends c_Tweener{
	public final c_TweenAlpha m_TweenAlpha_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenAlpha t=bb_std_lang.as(c_TweenAlpha.class,m_instance);
		t.m_fa=m_fa;
		t.m_ta=m_ta;
		return 0;
	}
	float m_fa=.0f;
	float m_ta=.0f;
	@Override
	public final int p_Parse(String buf){
		c_TweenAlpha twn=c_Instance99.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// The start alpha is read from the gel's colour, so a default colour is created first when
		// the gel has none; Update2 later writes into that same colour object.
		if(c_Doodad.m_gelForDoodads().m_colour==null){
			c_Doodad.m_gelForDoodads().m_colour=(new c_GColour().m_GColour_new5());
		}
		twn.m_fa=c_Doodad.m_gelForDoodads().m_colour.m_a;
		twn.m_ta=p.p_PopFloat(.0f);
		twn.p_ParsePowers2(p);
		twn.p_ParseCaveats();
		p.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		gel.m_colour.m_a=bb_functions.g_Lerp(this.m_fa,this.m_ta,lerp);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenAlpha()).m_TweenAlpha_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenAlpha.m__pool;
	}
	static c_TweenAlpha m__pool;
}
