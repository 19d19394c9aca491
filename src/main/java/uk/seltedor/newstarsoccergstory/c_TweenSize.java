/*
 * Tweens a rectangle gel's width and height while keeping its handle at a fixed proportion of the
 * size. Parse captures the current size, the target size and the handle proportions. Update2
 * recomputes the handle from the interpolated size.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenSize extends c_Tweener{
	public final c_TweenSize m_TweenSize_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSize t=bb_std_lang.as(c_TweenSize.class,m_instance);
		t.m_fw=m_fw;
		t.m_fh=m_fh;
		t.m_tw=m_tw;
		t.m_th=m_th;
		t.m_handlexprop=m_handlexprop;
		t.m_handleyprop=m_handleyprop;
		return 0;
	}
	float m_fw=.0f;
	float m_fh=.0f;
	float m_tw=.0f;
	float m_th=.0f;
	float m_handlexprop=.0f;
	float m_handleyprop=.0f;
	@Override
	public final int p_Parse(String buf){
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenSize twn=c_Instance97.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		c_GelRect gelrect=bb_std_lang.as(c_GelRect.class,c_Doodad.m_gelForDoodads());
		twn.m_fw=gelrect.m_w;
		twn.m_fh=gelrect.m_h;
		twn.m_tw=p.p_PopFloat(.0f);
		twn.m_th=p.p_PopFloat(.0f);
		twn.m_handlexprop=p.p_PopFloat(.0f);
		twn.m_handleyprop=p.p_PopFloat(.0f);
		// Handle values beyond 1 are absolute and get turned into proportions of the size
		if(twn.m_fw!=.0f && ((bb_math2.g_Abs2(twn.m_handlexprop))>1.0f)){
			twn.m_handlexprop=(twn.m_handlexprop)/twn.m_fw;
		}
		if(twn.m_fh!=.0f && ((bb_math2.g_Abs2(twn.m_handleyprop))>1.0f)){
			twn.m_handleyprop=(twn.m_handleyprop)/twn.m_fh;
		}
		twn.p_ParsePowers2(p);
		p.p_Shelve();
		twn.p_ParseCaveats();
		return 0;
	}
	/**
	 * The handle proportions are cleared before the base reset, which restores both powers to 1,
	 * so a shelved tween starts with no handle offset.
	 */
	@Override
	public final int p_Shelve(){
		m_handlexprop=.0f;
		m_handleyprop=.0f;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		c_GelRect rect=bb_std_lang.as(c_GelRect.class,gel);
		float lerp=this.p_GetLerp();
		rect.m_w=bb_functions.g_Lerp(this.m_fw,this.m_tw,lerp);
		rect.m_h=bb_functions.g_Lerp(this.m_fh,this.m_th,lerp);
		// With a proportion of 0.25, a width moving from 200 to 400 moves hx from 50 to 100,
		// keeping the handle at the same relative point.
		rect.m_hx=(rect.m_w)*(this.m_handlexprop);
		rect.m_hy=(rect.m_h)*(this.m_handleyprop);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenSize()).m_TweenSize_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenSize.m__pool;
	}
	static c_TweenSize m__pool;
}
