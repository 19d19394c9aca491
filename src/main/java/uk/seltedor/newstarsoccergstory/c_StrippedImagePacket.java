/*
 * Render packet that draws an image's prebuilt triangle list, scaled to the packet's width and
 * height. It is placed by an affine matrix from x, y and the i and j axis vectors, then shifted so
 * that the handle (hx, hy) lands on (x, y). Colour, alpha and blend modes are set before drawing,
 * and a volatile atlas is reloaded first.
 */
package uk.seltedor.newstarsoccergstory;

class c_StrippedImagePacket extends c_RenderPacket {
	static c_StrippedImagePacket m_pool;
	float m_x = 0.0f;
	float m_y = 0.0f;
	float m_w = 0.0f;
	float m_h = 0.0f;
	float m_ix = 0.0f;
	float m_iy = 0.0f;
	float m_jx = 0.0f;
	float m_jy = 0.0f;
	float m_hx = 0.0f;
	float m_hy = 0.0f;
	c_GColour m_col = new c_GColour().m_GColour_new5();
	c_GImage m_source = null;
	int m_srcblend = 0;
	int m_destblend = 0;
	public final c_StrippedImagePacket m_StrippedImagePacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw() {
		p_ScissorAndSheet(false);
		bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
		bb_graphics.g_SetAlpha(m_col.m_a, 0);
		bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
		int chip = m_source.m_atlas;
		if (chip >= 0 && c_AtlasManager.m_atlasVolatile[chip]) {
			c_AtlasManager.m_LoadAtlas(chip);
		}
		float stretchx = 1.0f;
		float stretchy = 1.0f;
		// A negative size means a mirrored draw. The sign moves into a scale of -1 and the field
		// keeps the absolute value. For example, w = -10 gives stretchx -1 and w 10.
		if (m_w < 0.0f) {
			stretchx = -1.0f;
			m_w = -m_w;
		}
		if (m_h < 0.0f) {
			stretchy = -1.0f;
			m_h = -m_h;
		}
		bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
		bb_graphics.g_Translate(-m_hx, -m_hy);
		// The sum is 2 only when neither axis is flipped, so the scale is skipped in the usual
		// case.
		if (stretchx + stretchy != 2.0f) {
			bb_graphics.g_Scale(stretchx, stretchy);
		}
		float[] data = m_source.m_renderData;
		int length = m_source.m_renderDataLength;
		bb_graphics.g_PreDrawImageTriRaw((m_source.m_image).m_surface, length / 12);
		// Each triangle takes 12 floats: three vertices of x, y, u, v.
		int i = 0;
		while (i < length) {
			// Only positions are scaled by w and h. The u and v values are copied unchanged, so
			// the whole source image is mapped onto the w by h area.
			m_workspace[0] = m_w * data[i];
			m_workspace[1] = m_h * data[i + 1];
			m_workspace[2] = data[i + 2];
			m_workspace[3] = data[i + 3];
			m_workspace[4] = m_w * data[i + 4];
			m_workspace[5] = m_h * data[i + 5];
			m_workspace[6] = data[i + 6];
			m_workspace[7] = data[i + 7];
			m_workspace[8] = m_w * data[i + 8];
			m_workspace[9] = m_h * data[i + 9];
			m_workspace[10] = data[i + 10];
			m_workspace[11] = data[i + 11];
			bb_graphics.g_renderDevice.DrawSurfaceTriRawFromArray(null, m_workspace);
			i += 12;
		}
		return 0;
	}
	/**
	 * Shared 12-float buffer, reused for each triangle drawn by every packet.
	 */
	static float[] m_workspace;
}
