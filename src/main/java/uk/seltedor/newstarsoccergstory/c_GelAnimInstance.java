/*
 * Drives a frame counter over a c_GelAnimation each time the Gel is drawn, then draws that
 * animation's children. p_Play3, p_SetFrame and p_Stop set m_state, and p_Draw reads it: 1
 * advances m_frame, 2 and 3 draw without advancing, and 0 draws nothing and makes
 * isAnimationRunning false. Before drawing, p_Draw sets the shared static m_animFrame and
 * m_frameDuration for this instance. It then restores them, together with
 * bb_animinterface.g_currentAnimInterface, so nested instances leave the caller's values intact.
 * The seconds-based accessors convert to frames at 60 per second.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelAnimInstance extends c_Gel implements c_AnimInterface {
	c_GelAnimation m_anim;
	/**
	 * Static, so one value is shared by every instance; p_Draw overwrites it only while m_anim
	 * draws and then puts the caller's value back.
	 */
	static float m_animFrame;
	static float m_frameDuration;
	static float m_animweight; 
	float m_frame;
	float m_speed;
	int m_state;
int m_frameamount;
int m_loopcount;
static c_ModelBuffer m_targetModelBuffer;
	
	public c_GelAnimInstance() {
		m_anim = null;
		m_frame = 0;
		m_state = 0;
		m_speed = 1;
		m_frameamount = 0;
		m_loopcount = 0;
	}
	
	public final int p_Play3( float time,float speed ) {
		
		m_frame = time;
		m_speed = speed;
		m_state = 1;
		return 0;
	}
	
	public final int p_PlayLoop3( int count, float time,float speed ) {
		m_loopcount = count;
		p_Play3 ( time, speed );
		return 0;
	}
	
	public int p_PlayAnim(c_GelAnimation anim, float time, float speed ) {
		m_anim = anim;
		p_Play3( time,speed);
		return 0;
	}
	
	public final int p_SetFrame(float time) {
		m_frame = time;
		m_state = 2;
		return 0;
	}
	
	public final int p_SetAnim2(c_GelAnimation anim){
		m_anim = anim;
		m_state = 2;
		return 0;
	}
	
	public final int p_Stop(){
		m_frame = 0;
		m_speed = 0;
		m_state = 3;
		return 0;
	}
	
	@Override
	public int p_Draw() {
		c_AnimInterface prevanimlink=bb_animinterface.g_currentAnimInterface;
		bb_animinterface.g_currentAnimInterface=this;
		// - Ensure correct render order
		c_GStrata.m_current.p_PushLayerDepth (m_layer, m_depth);
		
		// - Update doodad semantics (unique-frame update)
		c_Doodad.m_PreDrawUpdate (this);
		
		// - Hidden - no render
		if ((m_flags & 1)!=0){
			c_GStrata.m_current.p_PopLayerDepth();
			bb_animinterface.g_currentAnimInterface=prevanimlink;
			return 0;
		}
		
		// - Push transform, colour
		p_PreDraw();
		
		// - Traverse & draw children
		if (m_anim == null) { // Abort if not animated
			p_PostDraw(); // Pop colour, transform
			c_GStrata.m_current.p_PopLayerDepth();
			bb_animinterface.g_currentAnimInterface=prevanimlink;
			return 0;
		}
		
		// * Save the shared animation anchors so they can be restored afterwards
		float prevanimxpos = m_animFrame;
		float prevframeDuration = m_frameDuration;

		// * Ensure animFrame is appropriate for this anim and its state
		switch (m_anim.m_type) {
			// Type 1 holds on the last frame: with length 30, m_frame 42 clamps to 29.
			case 1: m_animFrame = bb_math2.g_Clamp2(m_frame, 0, m_anim.m_length - 1);break;
			case 0:
				if (m_frame < m_anim.m_loopstart) {
					m_animFrame = m_frame;
				} else {
					// Type 0 plays once up to m_loopstart and then wraps within [m_loopstart,
					// m_length): loopstart 10, length 30, frame 45 gives (35 % 20) + 10 = 25. The
					// loop limit applies only when m_loopcount is positive.
					m_animFrame = ((m_frame - m_anim.m_loopstart) % (m_anim.m_length - m_anim.m_loopstart)) + m_anim.m_loopstart;
					// - Count loops? If stateful then END.
					if (m_loopcount > 0 && ((int) (m_frame / m_anim.m_length)) > m_loopcount) { m_state = 0; m_loopcount = 0; }
				}
				break;
			case 2:
				//* One-Shot: If stateful and NOT PLAYING then END.
				if (p_HasFinished()) {
					m_state = 0;
				}
				break;
		}

		// * Ensure animFrameDuration is correct for this anim and its state
		switch (m_anim.m_type) {
			// The step is clamped against the clip end, so it shrinks near the end: length 30,
			// frame 28.5, step 2 gives clamp(30.5) = 29, a duration of 0.5.
			case 1: case 2:m_frameDuration = bb_math2.g_Clamp2(m_frame + (bb_timers.g_gameFrameDelta * m_speed), 0, m_anim.m_length - 1) - m_frame; break;
			case 0:
				// Looping clips are never clamped, so this is just gameFrameDelta * m_speed.
				m_frameDuration = m_frame + (bb_timers.g_gameFrameDelta * m_speed) - m_frame;
				break;
		}
		
		// * Update an animating Gel (when PLAYING)
		switch (m_state) {
			case 1:
				m_frame +=  bb_timers.g_gameFrameDelta * m_speed;
				if (m_frameamount > 0) {
					// drop m_frameamount, then if it's spent, terminate anim
					int remaining=(int) (m_frameamount - bb_timers.g_gameFrameDelta * m_speed);
					m_frameamount = remaining;
					if (m_frameamount <= 0) {
						// m_frameamount is zero or negative here, so adding it pulls m_frame back
						// by the overshoot before the state becomes 3 (stopped).
						m_frame=m_frame+m_frameamount;
						m_frameamount = 0;
						m_state = 3;
					}
				} else
	
				if (m_frame >= m_anim.m_length) {
					if (m_anim.m_type == 2 /*one-shot*/) {
						m_state = 0;
					}
				}
				m_anim.p_Draw();
				break;
			case 2:
			case 3:
				m_anim.p_Draw();
				break;
		}
		
		// Pop transform, colour
		p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		
		// Restore previous anchors
		m_animFrame = prevanimxpos;
		m_frameDuration = prevframeDuration;
		bb_animinterface.g_currentAnimInterface=prevanimlink;
		
		return 0;
	}

	@Override
	public final void setSpeed(float value) {
		m_speed=value;
	}

	@Override
	public final void setLooping(boolean value) {
		if (value) {
			// A value of -1 fails p_Draw's m_loopcount > 0 test, so no loop limit is applied.
			m_loopcount=-1;
		} else {
			m_loopcount=0;
		}
	}

	@Override
	public final void setAnimation(String refId) {
		// Looks the clip up by reference and restarts it from frame 0, playing at speed 1.
		m_anim=GScreen.m_rendering.p_GetAnimation(refId);
		m_frame = 0;
		m_state = 1;
		m_speed=1f;
	}

	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		// Copies the playback state onto the clone in m_instance; the clone shares the same m_anim
		// object.
		c_GelAnimInstance instance=bb_std_lang.as(c_GelAnimInstance.class, m_instance);
		instance.m_anim=m_anim;
	
		instance.m_state=m_state;
		instance.m_frame =m_frame;
		instance.m_speed=m_speed;
		instance.m_frameamount=m_frameamount;
		instance.m_loopcount=m_loopcount;
		
		return 0;

	}

	@Override
	public int resetReferenceTime() {
		return 0;
	}
	
	@Override
	public final boolean isAnimationRunning() {
		return m_state != 0;
	}
	
	/**
	 * Returns true when there is no clip or the state is 0, or when playing a non-looping clip
	 * whose m_frame has reached m_length - 1. A looping clip, or a state of 2 or 3, reports false.
	 */
	public final boolean p_HasFinished() {
		boolean finished=true;
		if (m_anim!=null && m_state!=0) {
			if (m_state!=1 || m_anim.m_type==0) {
				finished=false;
			} else {
				if (!(m_frame>=m_anim.m_length-1)) {
					finished=false;
				}
			}
		}
		return finished;
	}

	@Override
	public int setWeight(float weight) {
		return 0;
	}



	@Override
	public float getWeight() {
		return 1.0f;
	}

	@Override
	public final String getAnimation2() {
		return m_anim.m_ref;
	}

	@Override
	public final float getAnimationTimeFloat() {
		// Converts frames to seconds at 60 per second, so frame 120 gives 2.0.
		return m_frame/60f;
	}

	@Override
	public final float getAnimationLengthFloat() {
		return m_anim.m_length/60f;
	}

	@Override
	public int p_Shelve() {
		// Restores the constructor defaults before the base class shelves the object.
		m_anim=null;
		m_frame = 0;
		m_state = 0;
		m_speed = 1;
		m_frameamount = 0;
		m_loopcount = 0;
		super.p_Shelve();
		return 0;
	}

	@Override
	public final float getSpeed() {
		return m_speed;
	}

	static c_GelAnimInstance m__pool;

	@Override
	public c_Instantiatable p__Fact() {
		return new c_GelAnimInstance().m_GelAnimInstance_new();
	}

	@Override
	public c_Instantiatable p__Pool() {
		return m__pool;
	}
	

	public final c_GelAnimInstance m_GelAnimInstance_new() {
		super.m_Gel_new();
		return this;
	}

	@Override
	public final void setAnimationTimeFloat(float time) {
		m_frame = time*60f;
	}

}
