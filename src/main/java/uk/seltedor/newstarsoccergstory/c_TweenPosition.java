/*
 * Tweens a gel's local x/y position. Parse converts the parsed target point into the parent's
 * local space before storing it. Update2 interpolates the local position and rebuilds the baked
 * transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenPosition extends c_Tweener{
	public final c_TweenPosition m_TweenPosition_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenPosition t=bb_std_lang.as(c_TweenPosition.class,m_instance);
		t.m_fx=m_fx;
		t.m_fy=m_fy;
		t.m_tx=m_tx;
		t.m_ty=m_ty;
		return 0;
	}
	float m_fx=.0f;
	float m_fy=.0f;
	float m_tx=.0f;
	float m_ty=.0f;
	@Override
	public final int p_Parse(String buf){
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenPosition twn=c_Instance96.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		c_GTransform tr=c_Doodad.m_workTrans();
		// The work transform is reset so that it holds only the parsed point, combined with the
		// current origin-stack entry.
		tr.p_SetIdentity();
		tr.m_x=p.p_PopFloat(.0f);
		tr.m_y=p.p_PopFloat(.0f);
		tr.p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		twn.m_fx=c_Doodad.m_gelForDoodads().m_trans.m_x;
		twn.m_fy=c_Doodad.m_gelForDoodads().m_trans.m_y;
		c_Doodad.m_gelForDoodads().p_Bake();
		// p_GetLocal maps the point through the parent's baked transform and writes the result
		// back into tr. The parent is cast to c_Gel, and the gel is baked just before this.
		tr.p_GetLocal(bb_std_lang.as(c_Gel.class,c_Doodad.m_gelForDoodads().m_parent).m_bakedTrans,tr);
		twn.m_tx=tr.m_x;
		twn.m_ty=tr.m_y;
		twn.p_ParsePowers2(p);
		p.p_Shelve();
		twn.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		gel.m_trans.m_x=bb_functions.g_Lerp(this.m_fx,this.m_tx,lerp);
		gel.m_trans.m_y=bb_functions.g_Lerp(this.m_fy,this.m_ty,lerp);
		// The baked transform is recomputed from c_Gel.m_transtack and the new local transform, so
		// bakedTrans reflects the moved position.
		gel.m_bakedTrans.concat(c_Gel.m_transtack,gel.m_trans);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenPosition()).m_TweenPosition_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenPosition.m__pool;
	}
	static c_TweenPosition m__pool;
}
