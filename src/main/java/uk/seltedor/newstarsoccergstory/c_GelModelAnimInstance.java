/*
 * Draws an animation against a model buffer with a blend weight. p_Draw makes this instance the
 * current anim interface and pushes its layer and depth, then publishes its buffer and weight
 * through static fields of c_GelAnimInstance. It then works out the frame to show for the
 * animation type, advances the frame according to m_state, and draws the animation. Finally it
 * restores every global it changed. The static reference time and root angle carry this instance's
 * values into the animation draw and are read back afterwards.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelModelAnimInstance extends c_GelAnimInstance
{

	c_ModelBuffer m_buffer = null;
	float m_weight = .0f;
	float m_reftime = -1.0f;
	float m_rootAngleRef = .0f;
	static float m_referenceTime;
	static float m_rootAngleReference;

	c_GelModelAnimInstance()
	{
	}

	public final c_GelModelAnimInstance m_GelModelAnimInstance_new()
	{
		super.m_GelAnimInstance_new();
		return this;
	}

	public final int p_Draw()
	{
		c_AnimInterface t_oldci = bb_animinterface.g_currentAnimInterface;
		bb_animinterface.g_currentAnimInterface = (c_AnimInterface)(this);
		c_GStrata.m_current.p_PushLayerDepth(m_layer, m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		c_GelAnimInstance.m_targetModelBuffer = m_buffer;
		c_GelAnimInstance.m_animweight = m_weight;
		// Every exit must pop the layer pushed above and restore the saved interface, including
		// this early exit taken when flag bit 1 is set.
		if ((m_flags & 1) != 0) {
			c_GStrata.m_current.p_PopLayerDepth();
			bb_animinterface.g_currentAnimInterface = t_oldci;
			return 0;
		}
		p_PreDraw();
		// A weight between -0.01 and 0.01 counts as zero; PreDraw has already run, so PostDraw
		// still runs before returning.
		if (m_anim == null || m_weight < 0.01f && m_weight > -0.01f) {
			p_PostDraw();
			c_GStrata.m_current.p_PopLayerDepth();
			bb_animinterface.g_currentAnimInterface = t_oldci;
			return 0;
		}
		float t_oldaf = c_GelAnimInstance.m_animFrame;
		float t_oldfd = c_GelAnimInstance.m_frameDuration;
		if (m_anim.m_type == 1) {
			// Type 1 holds at the ends: the frame is clamped to 0..length-1.
			c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2(m_frame, 0.0f, m_anim.m_length - 1.0f);
		} else if (m_anim.m_type == 0) {
			if (m_frame < m_anim.m_loopstart) {
				c_GelAnimInstance.m_animFrame = m_frame;
			} else {
				// Frames before loopstart play once, later ones wrap into loopstart..length: with
				// loopstart 10, length 30 and frame 45, (35 % 20) + 10 = 25. Once whole passes
				// (frame / length) exceed m_loopcount, the state becomes 0.
				c_GelAnimInstance.m_animFrame = (m_frame - m_anim.m_loopstart) % (m_anim.m_length - m_anim.m_loopstart) + m_anim.m_loopstart;
				if (m_loopcount > 0 && (int)(m_frame / m_anim.m_length) > m_loopcount) {
					this.m_state = 0;
					m_loopcount = 0;
				}
			}
		} else {
			if (m_anim.m_type == 2) {
				if (p_HasFinished()) {
					this.m_state = 0;
				}
			}
		}
		if (m_anim.m_type == 1 || m_anim.m_type == 2) {
			// The frame step for this tick is clamped so that it shrinks to zero at the end: with
			// length 30, frame 28.5 and step 2, it is 29 - 28.5 = 0.5.
			c_GelAnimInstance.m_frameDuration = bb_math2.g_Clamp2(m_frame + bb_timers.g_gameFrameDelta * m_speed, 0.0f, m_anim.m_length - 1.0f) - m_frame;
		} else {
			if (m_anim.m_type == 0) {
				c_GelAnimInstance.m_frameDuration = m_frame + bb_timers.g_gameFrameDelta * m_speed - m_frame;
			}
		}
		// These statics are read and updated during m_anim.p_Draw and copied back into the
		// instance below.
		m_referenceTime = m_reftime;
		m_rootAngleReference = m_rootAngleRef;
		if (this.m_state != 0) {
			if (this.m_state == 1) {
				m_frame += bb_timers.g_gameFrameDelta * m_speed;
				if (m_frameamount > 0) {
					// m_frameamount counts down the frames still to play, truncated to int. The
					// negative overshoot is taken back off the frame: with 3 left and a step of 5,
					// the result is -2 and the net move is 3. State 3 then keeps drawing without
					// advancing.
					m_frameamount = (int)(m_frameamount - bb_timers.g_gameFrameDelta * m_speed);
					if (m_frameamount <= 0) {
						m_frame += (float)m_frameamount;
						m_frameamount = 0;
						this.m_state = 3;
					}
				} else {
					if (m_frame >= m_anim.m_length && m_anim.m_type == 2) {
						this.m_state = 0;
					}
				}
				m_anim.p_Draw();
			} else {
				if (this.m_state == 2 || this.m_state == 3) {
					m_anim.p_Draw();
				}
			}
		}
		// Keeps the frame shown this tick; PlayAnim, resetReferenceTime and imprinting set it to
		// -1 instead.
		m_reftime = c_GelAnimInstance.m_animFrame;
		m_rootAngleRef = m_rootAngleReference;
		p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		// Restoring the saved frame and duration lets an enclosing draw that also uses these
		// statics see its own values again.
		c_GelAnimInstance.m_animFrame = t_oldaf;
		c_GelAnimInstance.m_frameDuration = t_oldfd;
		bb_animinterface.g_currentAnimInterface = t_oldci;
		return 0;
	}

	public final float getWeight()
	{
		return this.m_weight;
	}

	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelModelAnimInstance t_a = bb_std_lang.as(c_GelModelAnimInstance.class, this.m_instance);
		t_a.m_buffer = this.m_buffer;
		t_a.m_weight = this.m_weight;
		// The copy shares the buffer and weight but starts with no reference time.
		t_a.m_reftime = -1.0f;
		return 0;
	}

	public final int p_PlayAnim(c_GelAnimation t_a, float t_s, float t_sp)
	{
		this.m_anim = t_a;
		p_Play3(t_s, t_sp);
		this.m_reftime = -1.0f;
		return 0;
	}

	public final int resetReferenceTime()
	{
		this.m_reftime = -1.0f;
		return 0;
	}

	public final int setWeight(float t_w)
	{
		this.m_weight = t_w;
		return 0;
	}

	public final int p_Shelve()
	{
		super.p_Shelve();
		this.m_buffer = null;
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return new c_GelModelAnimInstance().m_GelModelAnimInstance_new();
	}

	static c_GelModelAnimInstance m__pool;

	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
