/*
 * Tweens a sheet gel's camera position on three axes. Unlike the phrase-based tweens, Parse reads
 * comma-separated strings and evaluates each one as a float. It takes the powers from the fourth
 * entry onwards and sets the ref from c_Language.m_got_ref.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenSheetPosition extends c_Tweener{
	public final c_TweenSheetPosition m_TweenSheetPosition_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSheetPosition t=bb_std_lang.as(c_TweenSheetPosition.class,m_instance);
		t.m_fx=m_fx;
		t.m_fy=m_fy;
		t.m_fz=m_fz;
		t.m_tx=m_tx;
		t.m_ty=m_ty;
		t.m_tz=m_tz;
		return 0;
	}
	float m_fx=.0f;
	float m_fy=.0f;
	float m_fz=.0f;
	float m_tx=.0f;
	float m_ty=.0f;
	float m_tz=.0f;
	@Override
	public final int p_Parse(String buf){
		String[] vec=c_Language.m_ParseParamsFromBuffer(2,2,",");
		c_TweenSheetPosition twn=c_Instance103.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		c_GelSheet sheet=bb_std_lang.as(c_GelSheet.class,c_Doodad.m_gelForDoodads());
		twn.m_fx=sheet.m_posX;
		twn.m_fy=sheet.m_posY;
		twn.m_fz=sheet.m_posZ;
		// Entries 0 to 2 are read as x, y and z, so the array must hold at least three strings.
		twn.m_tx=c_MathUtils.m_EvalFloat2(vec[0],0);
		twn.m_ty=c_MathUtils.m_EvalFloat2(vec[1],0);
		twn.m_tz=c_MathUtils.m_EvalFloat2(vec[2],0);
		// With four entries, the fourth sets both powers, e.g. 0.5 gives powerIn 1.5 and powerOut
		// 0.5. With five entries the two powers are separate, and with three the powers keep their
		// current values.
		twn.p_ParsePowers(vec,3);
		twn.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		c_GelSheet s=bb_std_lang.as(c_GelSheet.class,gel);
		s.p_ChangeCameraPos(bb_functions.g_Lerp(this.m_fx,this.m_tx,lerp),bb_functions.g_Lerp(this.m_fy,this.m_ty,lerp),bb_functions.g_Lerp(this.m_fz,this.m_tz,lerp));
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenSheetPosition()).m_TweenSheetPosition_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenSheetPosition.m__pool;
	}
	static c_TweenSheetPosition m__pool;
}
