/*
 * Daytime ball shadow made of a single element 0. It follows the ball's x while keeping its own y,
 * and it scales and fades with the ball's y. p_Init3 must supply the gadget before p_Update is
 * called.
 */
package uk.seltedor.newstarsoccergstory;

class c_TapballShadowDaytime implements c_IBallShadow{

	c_GGadget m_shadow = null;

	public final c_TapballShadowDaytime m_TapballShadowDaytime_new() {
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
		this.m_shadow.p_SetPosition2(c_TBall2.m_x, this.m_shadow.p_Y(), true);
		// Scale is 400/y clamped to 0..1 and alpha is its complement. For example, y=800 gives
		// scale 0.5 and alpha 0.5, and any y of 400 or less gives scale 1 and alpha 0.
		float t_shadowscl = bb_math2.g_Clamp2(400.0f / c_TBall2.m_y, 0.0f, 1.0f);
		this.m_shadow.p_SetElementScale2(0, t_shadowscl);
		this.m_shadow.p_SetElementAlpha(0, 1.0f - t_shadowscl);
		return 0;
	}
}
