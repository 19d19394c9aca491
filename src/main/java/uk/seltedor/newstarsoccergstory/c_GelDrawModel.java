/*
 * Turns the gel into one queued model packet per render; imprinted copies reference the same
 * m_buffer, and shelving clears it.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Queues a draw of a shared model buffer; the buffer holds the posed model.
 */
class c_GelDrawModel extends c_Gel
{
	static c_GelDrawModel m__pool;
	c_ModelBuffer m_buffer=null;
	public final c_GelDrawModel m_GelDrawModel_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_Render()
	{
		c_ModelPacket t_p=c_RenderPool15.m_AllocateAndQueue();
		t_p.m_buffer=this.m_buffer;
		// Blend factors are fixed here, not unpacked from m_blend as c_GelDrawTiled does.
		t_p.m_srcblend=1;
		t_p.m_destblend=771;
		return 0;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelDrawModel.class,m_instance).m_buffer=this.m_buffer;
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		// A shelved gel keeps no reference to the buffer until it is imprinted or assigned one
		// again.
		this.m_buffer=null;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelDrawModel().m_GelDrawModel_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
