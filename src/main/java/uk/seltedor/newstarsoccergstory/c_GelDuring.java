package uk.seltedor.newstarsoccergstory;

/**
 * Draws its children only while the animation frame is within [first, last + 1). Meanwhile the
 * tween runs from 0 at m_tfirst to 1 at m_tfirst + m_tlength.
 */
class c_GelDuring extends c_Gel
{
	static c_GelDuring m__pool;
	float m_first=.0f;
	float m_last=.0f;
	float m_tfirst=.0f;
	float m_tlength=.0f;
	public final c_GelDuring m_GelDuring_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_Draw()
	{
		if(c_GelAnimInstance.m_animFrame<this.m_first || c_GelAnimInstance.m_animFrame>=this.m_last+1.0f){
			return 0;
		}
		float t_oldt=c_Tweener.m_tween;
		c_Tweener.m_tween=(c_GelAnimInstance.m_animFrame-this.m_tfirst)/this.m_tlength;
		super.p_Draw();
		c_Tweener.m_tween=t_oldt;
		return 0;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelDuring t_d=bb_std_lang.as(c_GelDuring.class,m_instance);
		t_d.m_first=this.m_first;
		t_d.m_last=this.m_last;
		t_d.m_tfirst=this.m_tfirst;
		t_d.m_tlength=this.m_tlength;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelDuring().m_GelDuring_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
