/*
 * Tweens a gel's rotation angle from its value at parse time to a parsed target, using the easing
 * shared through c_Tweener.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenAngle extends c_Tweener{
	public final c_TweenAngle m_TweenAngle_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenAngle t=bb_std_lang.as(c_TweenAngle.class,m_instance);
		t.m_fa=m_fa;
		t.m_ta=m_ta;
		return 0;
	}
	float m_fa=.0f;
	float m_ta=.0f;
	@Override
	public final int p_Parse(String buf){
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenAngle twn=c_Instance100.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		// The start angle is captured when the script is parsed, since Update2 never reads the
		// gel's angle.
		twn.m_fa=c_Doodad.m_gelForDoodads().m_trans.m_angle;
		// A missing target defaults to 0; any remaining tuple items are then read as the in/out
		// powers.
		twn.m_ta=p.p_PopFloat(.0f);
		twn.p_ParsePowers2(p);
		twn.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		gel.m_trans.p_SetAngle(bb_functions.g_Lerp(this.m_fa,this.m_ta,lerp));
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenAngle()).m_TweenAngle_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenAngle.m__pool;
	}
	static c_TweenAngle m__pool;
}
