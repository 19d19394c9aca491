/*
 * Queues one shadow packet per render from m_buffer, following the same imprint and shelve pattern
 * as c_GelDrawModel but with a colour and its own packet pool.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Queues a shadow of a shared model buffer in the stacked colour, which includes this gel's own.
 */
class c_GelDrawModelShadow extends c_Gel
{
	static c_GelDrawModelShadow m__pool;
	c_ModelBuffer m_buffer=null;
	public final c_GelDrawModelShadow m_GelDrawModelShadow_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_Render()
	{
		c_ModelShadowPacket t_p=c_RenderPool16.m_AllocateAndQueue();
		t_p.m_buffer=this.m_buffer;
		t_p.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		// Fixed blend factors, as for the model itself; m_blend plays no part.
		t_p.m_srcblend=1;
		t_p.m_destblend=771;
		return 0;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelDrawModelShadow.class,m_instance).m_buffer=this.m_buffer;
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		// Clearing on shelve means a pooled gel holds no buffer until imprinted again.
		this.m_buffer=null;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelDrawModelShadow().m_GelDrawModelShadow_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
