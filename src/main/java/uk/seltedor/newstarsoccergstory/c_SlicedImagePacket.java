package uk.seltedor.newstarsoccergstory;

/**
 * Draws a sliced image, stretched to m_w by m_h, using precomputed render data. It applies colour,
 * blend and the packet's matrix, reloads a volatile atlas first, and mirrors when a size is
 * negative.
 */
class c_SlicedImagePacket extends c_RenderPacket
{
	static c_SlicedImagePacket m_pool;
	float m_x = 0.0f;
	float m_y = 0.0f;
	float m_w = 0.0f;
	float m_h = 0.0f;
	float m_hx = 0.0f;
	float m_hy = 0.0f;
	float m_ix = 0.0f;
	float m_iy = 0.0f;
	float m_jx = 0.0f;
	float m_jy = 0.0f;
	c_GColour m_col = new c_GColour().m_GColour_new5();
	c_GImage m_source = null;
	int m_srcblend = 0;
	int m_destblend = 0;
	public final c_SlicedImagePacket m_SlicedImagePacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	public int p_Draw()
	{
		p_ScissorAndSheet(false);
		bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
		bb_graphics.g_SetAlpha(m_col.m_a, 0);
		bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
		int t_atlas = m_source.m_atlas;
		if (t_atlas >= 0)
		{
			if (c_AtlasManager.m_atlasVolatile[t_atlas])
			{
				c_AtlasManager.m_LoadAtlas(t_atlas);
			}
		}
		float t_mx = 1.0f;
		float t_my = 1.0f;
		// Negative sizes are made positive here and turned into a -1 scale; m_w and m_h are
		// rewritten in place.
		if (m_w < 0.0f)
		{
			t_mx = -1.0f;
			m_w = -m_w;
		}
		if (m_h < 0.0f)
		{
			t_my = -1.0f;
			m_h = -m_h;
		}
		bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
		bb_graphics.g_Translate(-m_hx, -m_hy);
		// The sum is 2 only when neither axis is mirrored, so Scale is skipped in the common case.
		if ((t_mx + t_my) != 2.0f)
		{
			bb_graphics.g_Scale(t_mx, t_my);
		}
		float[] t_raw = m_source.m_renderData;
		int t_rawLength = m_source.m_renderDataLength;
		// The first two floats are subtracted from the size to leave the stretch amounts. Each
		// following group of 12 multiplies entries 0 to 1 and 6 to 7 by them and adds entries 2 to
		// 3 and 8 to 9. For example, a width of 100 minus 20 gives 80, and entry 0 = 1 with entry
		// 2 = 10 yields 90.
		m_w -= t_raw[0];
		m_h -= t_raw[1];
		for (int i = 2; i < t_rawLength; i = i + 12)
		{
			bb_graphics.g_DrawImageRectRaw(m_source.m_image, (m_w * t_raw[i]) + t_raw[i + 2], (m_h * t_raw[i + 1]) + t_raw[i + 3], t_raw[i + 4], t_raw[i + 5], t_raw[i + 8] + (m_w * t_raw[i + 6]), t_raw[i + 9] + (m_h * t_raw[i + 7]), t_raw[i + 10], t_raw[i + 11]);
		}
		return 0;
	}
}
