package uk.seltedor.newstarsoccergstory;

/**
 * A light placed in the scene: drawing it makes its direction and illumination map the current
 * ones for the models and illumination maps drawn after it.
 */
class GelLightsource extends c_Gel
{
	static GelLightsource pool;
	static c_IlluminationMap currentIlluminationMap;
	static c_Vec3 currentlightDirection;
	c_Vec3 direction = new c_Vec3().m_Vec3_new();
	c_IlluminationMap lightmap = null;

	public final GelLightsource init()
	{
		super.m_Gel_new();
		return this;
	}

	@Override public final int p_Render()
	{
		currentIlluminationMap = lightmap;
		currentlightDirection = direction;
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		GelLightsource source = bb_std_lang.as(GelLightsource.class, m_instance);
		source.direction = direction;
		source.lightmap = lightmap;
		return 0;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new GelLightsource().init();
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
