/*
 * Night ball shadow made of four elements (1 to 4). Each element gets the daytime scale, 400/y
 * clamped to 0..1, and a third of the daytime alpha. The elements are spread around the ball in
 * proportion to its height z. p_Init3 must supply the gadget before p_Update is called.
 */
package uk.seltedor.newstarsoccergstory;

class c_TapballShadowNighttime implements c_IBallShadow {

	c_GGadget m_shadow = null;

	public final c_TapballShadowNighttime m_TapballShadowNighttime_new() {
		return this;
	}

	@Override
	public final int p_Init3(c_GGadget shadow) {
		this.m_shadow = shadow;
		this.m_shadow.p_Show();
		return 0;
	}

	@Override
	public final int p_Release() {
		this.m_shadow = null;
		return 0;
	}

	@Override
	public final int p_Update() {
		float t_shadowscl = bb_math2.g_Clamp2(400.0f / c_TBall2.m_y, 0.0f, 1.0f);
		int t_i = 1;
		this.m_shadow.p_SetPosition2(c_TBall2.m_x, this.m_shadow.p_Y(), true);
		for (t_i = 1; t_i <= 4; t_i = t_i + 1) {
			this.m_shadow.p_SetElementScale2(t_i, t_shadowscl);
			this.m_shadow.p_SetElementAlpha(t_i, (1.0f - t_shadowscl) / 3.0f);
		}
		// The elements sit at (±z, ±z/10). For example, z=20 places them at (-20,-2), (20,-2),
		// (20,2) and (-20,2), and z=0 stacks all four at the centre.
		float t_dist = (c_TBall2.m_z) * 0.1f;
		this.m_shadow.p_SetElementPosition(1, (-c_TBall2.m_z), (-t_dist));
		this.m_shadow.p_SetElementPosition(2, c_TBall2.m_z, (-t_dist));
		this.m_shadow.p_SetElementPosition(3, c_TBall2.m_z, t_dist);
		this.m_shadow.p_SetElementPosition(4, (-c_TBall2.m_z), t_dist);
		return 0;
	}
}
