/*
 * Queues a packet that binds a model buffer to the current illumination map, with an offset chosen
 * by this gel's angle. The packet is also recorded on the buffer, and the buffer is prepared.
 * m_buffer must be set before rendering.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelSetIlluminationMap extends c_Gel
{

	c_ModelBuffer m_buffer;

	c_GelSetIlluminationMap()
	{
		this.m_buffer = null;
	}

	public final c_GelSetIlluminationMap m_GelSetIlluminationMap_new()
	{
		super.m_Gel_new();
		return this;
	}

	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelSetIlluminationMap.class, this.m_instance).m_buffer = this.m_buffer;
		return 0;
	}

	public final int p_Render()
	{
		c_SetIlluminationMapPacket t_p = c_RenderPool12.m_AllocateAndQueue();
		t_p.m_buffer = this.m_buffer;
		this.m_buffer.m_lastIlluminationPacket = t_p;
		t_p.m_lighting = GelLightsource.currentIlluminationMap;
		// Adding 36000 keeps angles down to -36000 positive before the modulo. The angle picks one
		// of 16 sectors, then shifts it left 4: 90 degrees gives sector 4, so the offset is 64.
		t_p.m_illuminationoffset = ((int)((this.m_trans.m_angle + 36000.0f) % 360.0f * 16.0f / 360.0f) << 4);
		this.m_buffer.p_Prep();
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return new c_GelSetIlluminationMap().m_GelSetIlluminationMap_new();
	}

	static c_GelSetIlluminationMap m__pool;

	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
