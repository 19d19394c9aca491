/*
 * Turns pointer drags across a gel into a slider reading held in three tweak values: a 0..1
 * position, a value taken from an ordered list of step values, and a 1-based current step (-1 when
 * moving freely). Parse allocates an instance and reads its names, steps, mode and alignment, and
 * may preset the reading through SetUpStepValues. While a drag is held, each Update2 maps the
 * pointer to a fraction, finds the step interval it falls in, and passes it to FreeMove, LerpTo or
 * SnapTo by step type. In lerp mode, position then eases toward m_lerpTarget. ImprintInstance
 * copies this setup onto the instance, and Shelve drops the tweak references.
 */
package uk.seltedor.newstarsoccergstory;

class c_SliderBar extends c_Doodad
{
	c_TweakValueFloat m_position;
	c_TweakValueFloat m_value;
	c_TweakValueFloat m_currentStep;
	// 0 = free movement, 1 = lerp between steps, 2 = snap to steps
	int m_stepType;
	float[] m_steps;
	// 0 = horizontal, 1 = vertical
	int m_alignment;
	boolean m_active;
	/**
	 * The position that lerp mode eases toward. It is set by LerpTo and SetUpStepValues.
	 */
	float m_lerpTarget;
	/**
	 * Step indices that bound the drag. ResetClampValues sets them to the full range 0..steps-1.
	 */
	int m_lowerClamp;
	int m_upperClamp;
	public c_SliderBar() {
		super();
		this.m_position = null;
		this.m_value = null;
		this.m_currentStep = null;
		this.m_stepType = 0;
		this.m_steps = bb_std_lang.emptyFloatArray;
		this.m_alignment = 0;
		this.m_active = false;
		this.m_lerpTarget = 0.0f;
		this.m_lowerClamp = 0;
		this.m_upperClamp = 0;
		this.m_LERP_SPEED = 0.1f;
	}
	public final c_SliderBar m_SliderBar_new() {
		super.m_Doodad_new();
		return this;
	}
	/**
	 * Appends one value by growing the array by one slot, so steps keep the order in which they
	 * were added.
	 */
	public final void p_AddStep(float t_stepValue) {
		this.m_steps = (float[])bb_std_lang.resize(this.m_steps,bb_std_lang.length(this.m_steps) + 1,Float.TYPE);
		this.m_steps[bb_std_lang.length(this.m_steps) - 1] = t_stepValue;
	}
	/**
	 * Free mode: position follows the pointer, and value interpolates linearly between the two
	 * neighbouring steps. For example, with remainder 0.1 of a 0.25 range and steps 10 and 20,
	 * value is 10 + 10 * 0.4 = 14.
	 */
	public final void p_FreeMove(float t_currentStepF,float t_stepRange,float t_remainder,float t_lowStep,float t_highStep) {
		this.m_position.m_value = t_currentStepF;
		this.m_value.m_value = (t_highStep - t_lowStep) * ((1.0f / t_stepRange) * t_remainder) + t_lowStep;
		this.m_currentStep.m_value = -1.0f;
	}
	/**
	 * For horizontal alignment, divides the pointer offset from the gel's baked origin by the
	 * gel's width, clamped to 0..1. For vertical alignment it inverts this, so the fraction grows
	 * as the pointer y gets smaller.
	 */
	public final float p_GetFraction(c_Gel t_gel) {
		float t_fraction = 0.0f;
		if(this.m_alignment == 0) {
			t_fraction = bb_math2.g_Clamp2((bb_virtualdisplay.g_VMouseX(true) - t_gel.m_bakedTrans.m_x) / t_gel.p_Width(),0.0f,1.0f);
		}
		if(this.m_alignment == 1) {
			t_fraction = 1.0f - bb_math2.g_Clamp2((bb_virtualdisplay.g_VMouseY(true) - t_gel.m_bakedTrans.m_y) / t_gel.p_Height(),0.0f,1.0f);
		}
		return t_fraction;
	}
	/**
	 * The copy shares the same step array and tweak-value objects rather than duplicating them.
	 */
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_SliderBar t_cp = bb_std_lang.as(c_SliderBar.class, this.m_instance);
		t_cp.m_position = this.m_position;
		t_cp.m_value = this.m_value;
		t_cp.m_currentStep = this.m_currentStep;
		t_cp.m_stepType = this.m_stepType;
		t_cp.m_steps = this.m_steps;
		t_cp.m_alignment = this.m_alignment;
		t_cp.m_active = this.m_active;
		t_cp.m_lerpTarget = this.m_lerpTarget;
		t_cp.m_lowerClamp = this.m_lowerClamp;
		t_cp.m_upperClamp = this.m_upperClamp;
		return 0;
	}
	/**
	 * Lerp mode: picks the nearer step and records its fraction in m_lerpTarget instead of moving
	 * position directly. With 5 steps the range is 0.25, so fraction 0.7 gives remainder 0.2 >
	 * 0.125: the target is 0.5 + 0.25 = 0.75, the value is steps[3], and the current step is 3 + 1
	 * = 4.
	 */
	public final void p_LerpTo(float t_currentStepF,float t_stepRange,float t_remainder,float t_lowStep,float t_highStep) {
		this.m_lerpTarget = t_currentStepF - t_remainder;
		this.m_value.m_value = t_lowStep;
		this.m_currentStep.m_value = (int)(t_currentStepF / t_stepRange) + 1;
		if(0.5f * t_stepRange < t_remainder) {
			this.m_lerpTarget += t_stepRange;
			this.m_value.m_value = t_highStep;
			this.m_currentStep.m_value += 1.0f;
		}
	}
	/**
	 * Tuple order: name, position code, value code, current-step code, step count, type, H/V, then
	 * a lookup and code for the starting value. Each step is read from the name's tweak values
	 * "Step1".."StepN".
	 */
	@Override
	public final int p_Parse(String t_data) {
		c_Phrase t_param = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_SliderBar t_cp = c_Instance151.m_Allocate();
		String t_name = t_param.p_PopString("");
		String t_pos = t_param.p_PopString("");
		String t_val = t_param.p_PopString("");
		String t_cs = t_param.p_PopString("");
		if(t_name.length() > 0) {
			if(t_pos.length() > 0) {
				t_cp.m_position = c_TweakValueFloat.m_Get(t_name,t_pos);
			}
			if(t_val.length() > 0) {
				t_cp.m_value = c_TweakValueFloat.m_Get(t_name,t_val);
			}
			if(t_cs.length() > 0) {
				t_cp.m_currentStep = c_TweakValueFloat.m_Get(t_name,t_cs);
			}
			t_cp.m_steps = bb_std_lang.emptyFloatArray;
			int t_numSteps = (int)t_param.p_PopFloat(0.0f);
			for(int t_i = 1;t_i <= t_numSteps;t_i = t_i + 1) {
				c_TweakValueFloat t_tv = c_TweakValueFloat.m_Get(t_name,"Step" + String.valueOf(t_i));
				float t_value = t_tv.p_Output();
				t_cp.p_AddStep(t_value);
			}
		}
		// Any type other than Lerp or Snap, including a missing one, falls back to free movement.
		String t_type = t_param.p_PopString("Free");
		if(t_type.compareTo("Lerp") == 0) {
			t_cp.m_stepType = 1;
		} else {
			if(t_type.compareTo("Snap") == 0) {
				t_cp.m_stepType = 2;
			} else {
				t_cp.m_stepType = 0;
			}
		}
		String t_HV = t_param.p_PopString("H");
		if(t_HV.compareTo("V") == 0) {
			t_cp.m_alignment = 1;
		} else {
			t_cp.m_alignment = 0;
		}
		String t_lookup = t_param.p_PopString("");
		String t_code = t_param.p_PopString("");
		// The starting value is applied only when both strings are given and the tweak lookup
		// returns a value. It must run after the steps and type are set, because SetUpStepValues
		// uses both.
		if((t_lookup).length() > 0 && (t_code).length() > 0) {
			c_TweakValueFloat t_tv2 = c_TweakValueFloat.m_Get(t_lookup,t_code);
			if(t_tv2 != null) {
				float t_stepValue = t_tv2.p_Output();
				t_cp.p_SetUpStepValues(t_stepValue);
			}
		}
		t_cp.p_ResetClampValues();
		t_cp.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_cp);
		t_cp.p_ParseCaveats();
		t_param.p_Shelve();
		return 0;
	}
	public final void p_ResetClampValues() {
		this.m_lowerClamp = 0;
		this.m_upperClamp = bb_std_lang.length(this.m_steps) - 1;
	}
	/**
	 * In Lerp and Snap modes, finds the first step equal to the given value; if none matches, it
	 * uses index 0. The position becomes index/(steps-1), so index 2 of 5 gives 0.5 and current
	 * step 3. In free mode, the value is placed proportionally between the first and last steps.
	 */
	public final void p_SetUpStepValues(float t_stepValue) {
		if(bb_std_lang.length(this.m_steps) > 0) {
			if(this.m_stepType == 1 || this.m_stepType == 2) {
				int t_position = 0;
				for(int t_i = 0;t_i <= bb_std_lang.length(this.m_steps) - 1;t_i = t_i + 1) {
					if(this.m_steps[t_i] == t_stepValue) {
						t_position = t_i;
						break;
					}
				}
				this.m_lerpTarget = (float)(t_position) / (float)(bb_std_lang.length(this.m_steps) - 1);
				this.m_position.m_value = this.m_lerpTarget;
				this.m_value.m_value = t_stepValue;
				this.m_currentStep.m_value = (float)(t_position + 1);
			} else {
				if(this.m_stepType == 0) {
					this.m_position.m_value = (t_stepValue - this.m_steps[0]) / (this.m_steps[bb_std_lang.length(this.m_steps) - 1] - this.m_steps[0]);
					this.m_value.m_value = t_stepValue;
					this.m_currentStep.m_value = -1.0f;
				}
			}
		}
	}
	/**
	 * Clears the tweak references, lerp target and alignment. Steps, step type and clamps keep
	 * their values.
	 */
	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		this.m_position = null;
		this.m_value = null;
		this.m_currentStep = null;
		this.m_lerpTarget = 0.0f;
		this.m_alignment = 0;
		return 0;
	}
	/**
	 * Same nearest-step choice as LerpTo, but it writes the snapped fraction straight into
	 * position.
	 */
	public final void p_SnapTo(float t_currentStepF,float t_stepRange,float t_remainder,float t_lowStep,float t_highStep) {
		this.m_position.m_value = t_currentStepF - t_remainder;
		this.m_value.m_value = t_lowStep;
		this.m_currentStep.m_value = (int)(t_currentStepF / t_stepRange) + 1;
		if(0.5f * t_stepRange < t_remainder) {
			this.m_position.m_value += t_stepRange;
			this.m_value.m_value = t_highStep;
			this.m_currentStep.m_value += 1.0f;
		}
	}
	@Override
	public final int p_Update2(c_Gel t_gel) {
		// With one step, FreeMove puts that step's value into both position and value.
		if(bb_std_lang.length(this.m_steps) == 0) {
			this.p_FreeMove(0.0f,0.0f,0.0f,0.0f,0.0f);
		} else {
			if(1 == bb_std_lang.length(this.m_steps)) {
				this.p_FreeMove(this.m_steps[0],1.0f,0.0f,this.m_steps[0],this.m_steps[0]);
			} else {
				// A touch that starts over the gel activates the drag. The drag stays active while
				// the touch is held and ends on release.
				if(bb_touch.g_GTouchHit2(0,0)) {
					if(t_gel.p_MouseOver() != 0) {
						this.m_active = true;
					}
				} else {
					if(!bb_touch.g_GTouchDown2(0,0)) {
						this.m_active = false;
					}
				}
				if(this.m_active) {
					// The fraction is clamped to the allowed step range. Low and high indices are
					// clamped too, so at fraction 1.0 the high step equals the low step and stays
					// in bounds.
					float t_fraction = bb_math2.g_Clamp2(this.p_GetFraction(t_gel),(float)(this.m_lowerClamp) / (float)(bb_std_lang.length(this.m_steps) - 1),(float)(this.m_upperClamp) / (float)(bb_std_lang.length(this.m_steps) - 1));
					float t_stepRange = 1.0f / (float)(bb_std_lang.length(this.m_steps) - 1);
					float t_remainder = t_fraction % t_stepRange;
					int t_lowStep = bb_math2.g_Clamp((int)(t_fraction / t_stepRange),this.m_lowerClamp,this.m_upperClamp);
					int t_highStep = bb_math2.g_Clamp(t_lowStep + 1,this.m_lowerClamp,this.m_upperClamp);
					if(this.m_stepType == 1) {
						this.p_LerpTo(t_fraction,t_stepRange,t_remainder,this.m_steps[t_lowStep],this.m_steps[t_highStep]);
					} else {
						if(this.m_stepType == 2) {
							this.p_SnapTo(t_fraction,t_stepRange,t_remainder,this.m_steps[t_lowStep],this.m_steps[t_highStep]);
						} else {
							this.p_FreeMove(t_fraction,t_stepRange,t_remainder,this.m_steps[t_lowStep],this.m_steps[t_highStep]);
						}
					}
				}
				// Easing runs on every update in lerp mode, even when not dragging, so the knob
				// keeps settling after release.
				if(1 == this.m_stepType) {
					this.m_position.m_value = bb_functions.g_Lerp(this.m_position.p_Output(),this.m_lerpTarget,this.m_LERP_SPEED);
				}
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_SliderBar().m_SliderBar_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return c_SliderBar.m__pool;
	}
	static c_SliderBar m__pool;
	/**
	 * The blend factor passed to g_Lerp on each lerp-mode update. The constructor sets it to 0.1.
	 */
	float m_LERP_SPEED;
}
