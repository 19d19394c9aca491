/*
 * A rectangle of width m_w and height m_h used for hit testing. PointOver maps a point through the
 * inverse of the baked transform into local space, shifts it by the handle, and tests it against
 * the rectangle grown by a margin. On a hit it stores the fractional position in
 * GScreen.clickedInRectFraction. MouseOver counts a touch only if its current point is within a
 * 40-unit margin and its start point lies inside with no margin. Flag bit 2 disables every test.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelRect extends c_Gel
{

	float m_w;
	float m_h;
	static c_GTransform m_globalTrans;
	static c_GTransform m_localTrans;

	c_GelRect()
	{
		this.m_w = 0.0f;
		this.m_h = 0.0f;
	}

	public final c_GelRect m_GelRect_new()
	{
		super.m_Gel_new();
		return this;
	}

	public final int p_Height()
	{
		return (int)(this.m_h);
	}

	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelRect t_g = bb_std_lang.as(c_GelRect.class, this.m_instance);
		t_g.m_w = this.m_w;
		t_g.m_h = this.m_h;
		return 0;
	}

	public final int p_MouseOver()
	{
		if ((this.m_flags & 2) != 0) {
			return 0;
		}
		c_Point t_here = c_GUIInterface.m_Get().getTouchPosition();
		c_Point t_then = c_GUIInterface.m_Get().getTouchStartPosition();
		// A drag that started inside may wander up to 40 units outside and still count, but a
		// touch that started outside never does.
		if (p_PointOver(t_here.x, t_here.y, 40.0f) != 0) {
			return p_PointOver(t_then.x, t_then.y, 0.0f);
		} else {
			return 0;
		}
	}

	public final int p_MouseOver2(float t_mx, float t_my, float t_sx, float t_sy)
	{
		if ((this.m_flags & 2) != 0) {
			return 0;
		}
		if (p_PointOver(t_mx, t_my, 40.0f) != 0) {
			return p_PointOver(t_sx, t_sy, 0.0f);
		} else {
			return 0;
		}
	}

	public final int p_PointOver(float t_mx, float t_my, float t_margin)
	{
		if ((this.m_flags & 2) != 0) {
			return 0;
		}
		// The static scratch transforms are overwritten on every call, so a caller must use the
		// result before making another call.
		m_globalTrans.m_x = t_mx;
		m_globalTrans.m_y = t_my;
		m_localTrans.p_GetLocal(this.m_bakedTrans, m_globalTrans);
		m_localTrans.m_x += this.m_hx;
		m_localTrans.m_y += this.m_hy;
		if (m_localTrans.m_x < -t_margin || m_localTrans.m_x > this.m_w + t_margin || m_localTrans.m_y < -t_margin || m_localTrans.m_y > this.m_h + t_margin) {
			return 0;
		}
		// Gives the hit as a fraction of the size: with width 100 and local x 25 the fraction is
		// 0.25; points in the margin give values below 0 or above 1.
		GScreen.clickedInRectFraction.m_x = m_localTrans.m_x / this.m_w;
		GScreen.clickedInRectFraction.m_y = m_localTrans.m_y / this.m_h;
		return 1;
	}

	public final int p_SetHeight(float t_h)
	{
		this.m_h = t_h;
		return 0;
	}

	public final int p_SetWidth(float t_w)
	{
		this.m_w = t_w;
		return 0;
	}

	public int p_Shelve()
	{
		super.p_Shelve();
		this.m_w = 0.0f;
		this.m_h = 0.0f;
		return 0;
	}

	/**
	 * The float width is truncated toward zero, so 99.9 reports 99.
	 */
	public final int p_Width()
	{
		return (int)(this.m_w);
	}

	public c_Instantiatable p__Fact()
	{
		return new c_GelRect().m_GelRect_new();
	}

	static c_GelRect m__pool;

	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
