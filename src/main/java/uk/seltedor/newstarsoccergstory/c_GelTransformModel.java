/*
 * A node that draws a static model through a model buffer. Render queues a c_TransformModelPacket
 * holding the model, the buffer and the current light direction. ImprintInstance passes the same
 * model and buffer references to an instance, and Shelve clears them.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTransformModel extends c_Gel
{
	static c_GelTransformModel m__pool;


	c_StaticModel m_model=null;
	c_ModelBuffer m_buffer=null;
	public final c_GelTransformModel m_GelTransformModel_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelTransformModel gm=bb_std_lang.as(c_GelTransformModel.class,m_instance);
		gm.m_model=this.m_model;
		gm.m_buffer=this.m_buffer;
		return 0;
	}
	@Override public final int p_Render()
	{
		c_TransformModelPacket tp=c_RenderPool14.m_AllocateAndQueue();
		tp.m_model=this.m_model;
		tp.m_buffer=this.m_buffer;
		// The direction is read when Render runs, so the packet takes whatever GelLightsource
		// holds at that moment.
		tp.m_lightVector=GelLightsource.currentlightDirection;
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		this.m_model=null;
		this.m_buffer=null;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelTransformModel().m_GelTransformModel_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
