/*
 * Base for the property tweens. The static m_tween holds the shared progress, p_GetLerp shapes it
 * with per-instance in/out powers, and the parse helpers set those powers.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Tweener extends c_Doodad{
	public final c_Tweener m_Tweener_new(){
		super.m_Doodad_new();
		return this;
	}
	static float m_tween=.0f;
	float m_powerIn=1.0f;
	float m_powerOut=1.0f;
	// Eased interpolation factor for the current tween position, shaped by the in/out powers
	public final float p_GetLerp(){
		// Computes (1-t)²·t·powerIn + (1+(1-t)·powerOut)·t², which is 0 at t=0 and 1 at t=1 for
		// any powers. With both powers at 1 this equals t, e.g. t=0.5 gives 0.125+0.375=0.5.
		float t=c_Tweener.m_tween;
		float _in=(1.0f)-t;
		float _out=(1.0f)+_in*(m_powerOut);
		_in=_in*_in*t*(m_powerIn);
		_out=_out*t*t;
		return _in+_out;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Tweener t=bb_std_lang.as(c_Tweener.class,m_instance);
		t.m_powerIn=m_powerIn;
		t.m_powerOut=m_powerOut;
		return 0;
	}
	public final int p_ParsePowers(String[] vec,int start){
		if(bb_std_lang.length(vec)>start+1){
			m_powerIn=c_MathUtils.m_EvalFloat2(vec[start],0)+(1.0f);
			m_powerOut=(1.0f)-c_MathUtils.m_EvalFloat2(vec[start+1],0);
		}else if(bb_std_lang.length(vec)>start){
			m_powerIn=c_MathUtils.m_EvalFloat2(vec[start],0)+(1.0f);
			m_powerOut=(1.0f)-c_MathUtils.m_EvalFloat2(vec[start],0);
		}
		return 0;
	}
	public final int p_ParsePowers2(c_Phrase p1){
		// A single value sets both powers symmetrically, e.g. 0.5 gives powerIn 1.5 and powerOut
		// 0.5; with no values both powers are 1.
		float _in=p1.p_PopFloat(.0f);
		m_powerIn=_in+(1.0f);
		m_powerOut=(1.0f)-p1.p_PopFloat(_in);
		return 0;
	}
	@Override
	public int p_Shelve(){
		m_powerIn=1.0f;
		m_powerOut=1.0f;
		super.p_Shelve();
		return 0;
	}
}
