/*
 * Tweens a gel's x and y scale from the values in its transform at parse time to two parsed
 * targets, applied together through p_SetScale.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenScale extends c_Tweener{
	public final c_TweenScale m_TweenScale_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenScale t=bb_std_lang.as(c_TweenScale.class,m_instance);
		t.m_fw=m_fw;
		t.m_fh=m_fh;
		t.m_tw=m_tw;
		t.m_th=m_th;
		return 0;
	}
	float m_fw=.0f;
	float m_fh=.0f;
	float m_tw=.0f;
	float m_th=.0f;
	@Override
	public final int p_Parse(String buf){
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenScale twn=c_Instance101.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		// The start scale comes from m_si and m_sj of the gel's transform. Both targets default to
		// 0 when missing, so an omitted target tweens that axis to a scale of 0.
		twn.m_fw=c_Doodad.m_gelForDoodads().m_trans.m_si;
		twn.m_fh=c_Doodad.m_gelForDoodads().m_trans.m_sj;
		twn.m_tw=p.p_PopFloat(.0f);
		twn.m_th=p.p_PopFloat(.0f);
		twn.p_ParsePowers2(p);
		p.p_Shelve();
		twn.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		// Both axes use the same eased factor, so they reach their targets together.
		gel.m_trans.p_SetScale(bb_functions.g_Lerp(this.m_fw,this.m_tw,lerp),bb_functions.g_Lerp(this.m_fh,this.m_th,lerp));
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenScale()).m_TweenScale_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenScale.m__pool;
	}
	static c_TweenScale m__pool;
}
