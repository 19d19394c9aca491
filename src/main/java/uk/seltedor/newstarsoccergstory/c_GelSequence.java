/*
 * Shows a flipbook of images across the frame range m_first..m_last of the current animation
 * frame. Draw picks an image from c_GelAnimInstance.m_animFrame and lends its doodad, colour,
 * flags and the chosen source to its single child. It sets the tween to the progress through the
 * range, draws the child, then clears the borrowed references and restores the tween. Size and
 * handle setters go only to the child, while angle and position setters also update this gel's own
 * transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelSequence extends c_Gel
{

	float m_repeats = 1.0f;
	float m_first;
	float m_last;
	float m_frameCount;
	c_GImage[] m_sources;
	static c_GImage[] m_EmptyList;

	c_GelSequence()
	{
		this.m_first = 0.0f;
		this.m_last = 0.0f;
		this.m_frameCount = 0.0f;
		this.m_sources = new c_GImage[0];
	}

	public final c_GelSequence m_GelSequence_new()
	{
		super.m_Gel_new();
		return this;
	}

	public int p_Draw()
	{
		if (c_GelAnimInstance.m_animFrame < this.m_first) {
			return 0;
		}
		// The range covers m_first up to, but not including, m_last + 1, so the last frame shows
		// for a whole frame unit.
		if (c_GelAnimInstance.m_animFrame >= this.m_last + 1.0f) {
			return 0;
		}
		// The range is split into m_frameCount * m_repeats slots, wrapped by m_frameCount: with
		// first 10, last 19, count 4, repeats 2 and frame 17, 7 * 8 / 10 = 5.6 truncates to 5, and
		// 5 % 4 gives image 1.
		int t_f = (int)((int)((c_GelAnimInstance.m_animFrame - this.m_first) * this.m_frameCount * this.m_repeats / (this.m_last + 1.0f - this.m_first)) % this.m_frameCount);
		c_GelDraw t_g = (c_GelDraw)this.m_child;
		t_g.m_doodad = this.m_doodad;
		t_g.m_colour = this.m_colour;
		t_g.m_source = this.m_sources[t_f];
		t_g.m_flags = this.m_flags;
		float t_oldt = c_Tweener.m_tween;
		// Progress is measured over last - first, so it reaches 1 at m_last: with first 10, last
		// 19 and frame 14.5 it is 0.5.
		c_Tweener.m_tween = (c_GelAnimInstance.m_animFrame - this.m_first) / (this.m_last - this.m_first);
		t_g.p_Draw();
		// The doodad and colour are cleared after drawing so the child keeps no references lent by
		// this sequence.
		t_g.m_doodad = null;
		t_g.m_colour = null;
		c_Tweener.m_tween = t_oldt;
		return 0;
	}

	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelSequence t_s = bb_std_lang.as(c_GelSequence.class, this.m_instance);
		t_s.m_first = this.m_first;
		t_s.m_last = this.m_last;
		t_s.m_frameCount = this.m_frameCount;
		t_s.m_repeats = this.m_repeats;
		t_s.m_sources = this.m_sources;
		return 0;
	}

	public int p_SetAngle(float t_f)
	{
		this.m_trans.p_SetAngle(t_f);
		((c_Gel)this.m_child).p_SetAngle(t_f);
		return 0;
	}

	public int p_SetHandle(float t_hx, float t_hy)
	{
		((c_Gel)this.m_child).p_SetHandle(t_hx, t_hy);
		return 0;
	}

	public int p_SetHeight(float t_h)
	{
		((c_Gel)this.m_child).p_SetHeight(t_h);
		return 0;
	}

	public int p_SetPosition(float t_x, float t_y)
	{
		this.m_trans.m_x = t_x;
		this.m_trans.m_y = t_y;
		((c_Gel)this.m_child).p_SetPosition(t_x, t_y);
		return 0;
	}

	public int p_SetWidth(float t_w)
	{
		((c_Gel)this.m_child).p_SetWidth(t_w);
		return 0;
	}

	public int p_Shelve()
	{
		super.p_Shelve();
		this.m_repeats = 1.0f;
		// The sources reset to the shared empty array, not to a new one.
		this.m_sources = m_EmptyList;
		return 0;
	}

	public final int p_StateRequirements(int[] t_requirements)
	{
		if (this.m_sources.length != 0) {
			int t_i = 0;
			while (t_i <= bb_std_lang.length(this.m_sources) - 1) {
				if (this.m_sources[t_i] != null) {
					this.m_sources[t_i].p_StateRequirements(t_requirements);
				}
				t_i += 1;
			}
		}
		// Null sources are skipped. Each other source adds its requirements into t_requirements.
		return -1;
	}

	public c_Instantiatable p__Fact()
	{
		return new c_GelSequence().m_GelSequence_new();
	}

	static c_GelSequence m__pool;

	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
