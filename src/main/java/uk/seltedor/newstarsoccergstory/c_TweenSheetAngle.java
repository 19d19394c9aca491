/*
 * Tweens a sheet gel's camera rotation on three axes. Parse records the sheet's current
 * rotX/rotY/rotZ as the start and three parsed floats as the target. Update2 passes the eased
 * values to p_ChangeCameraRot.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenSheetAngle extends c_Tweener{
	public final c_TweenSheetAngle m_TweenSheetAngle_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSheetAngle t=bb_std_lang.as(c_TweenSheetAngle.class,m_instance);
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
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenSheetAngle twn=c_Instance102.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		// Both Parse and Update2 cast the gel to c_GelSheet, so this tween expects a sheet gel.
		c_GelSheet sheet=bb_std_lang.as(c_GelSheet.class,c_Doodad.m_gelForDoodads());
		twn.m_fx=sheet.m_rotX;
		twn.m_fy=sheet.m_rotY;
		twn.m_fz=sheet.m_rotZ;
		// The three target angles are read in x, y, z order, each 0 when missing, followed by the
		// optional in/out powers.
		twn.m_tx=p.p_PopFloat(.0f);
		twn.m_ty=p.p_PopFloat(.0f);
		twn.m_tz=p.p_PopFloat(.0f);
		twn.p_ParsePowers2(p);
		p.p_Shelve();
		twn.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		c_GelSheet s=bb_std_lang.as(c_GelSheet.class,gel);
		s.p_ChangeCameraRot(bb_functions.g_Lerp(this.m_fx,this.m_tx,lerp),bb_functions.g_Lerp(this.m_fy,this.m_ty,lerp),bb_functions.g_Lerp(this.m_fz,this.m_tz,lerp));
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenSheetAngle()).m_TweenSheetAngle_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenSheetAngle.m__pool;
	}
	static c_TweenSheetAngle m__pool;
}
