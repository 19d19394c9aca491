package uk.seltedor.newstarsoccergstory;

/**
 * A textured 3D model given as its own vertices (x, y, z, u, v, brightness) and triangle indices,
 * drawn through c_ModelPacket_Legacy in the stacked colour.
 */
class GelModel extends c_Gel
{
	static GelModel pool;
	c_GImage source = null;
	float[] verts = bb_std_lang.emptyFloatArray;
	int[] tris = bb_std_lang.emptyIntArray;

	public final GelModel init()
	{
		super.m_Gel_new();
		return this;
	}

	@Override public final int p_Render()
	{
		c_ModelPacket_Legacy packet = c_RenderPool10.m_AllocateAndQueue();
		packet.m_source = source;
		packet.m_verts = verts;
		packet.m_tris = tris;
		packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		packet.m_srcblend = 1;
		packet.m_destblend = 771;
		return 0;
	}

	/**
	 * The vertex and index arrays are shared with the instance, not copied.
	 */
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		GelModel model = bb_std_lang.as(GelModel.class, m_instance);
		model.source = source;
		model.verts = verts;
		model.tris = tris;
		return 0;
	}

	@Override public final int p_StateRequirements(int[] requirements)
	{
		return source.p_StateRequirements(requirements);
	}

	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		source = null;
		verts = bb_std_lang.emptyFloatArray;
		tris = bb_std_lang.emptyIntArray;
		return 0;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new GelModel().init();
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
