/*
 * A script branch that fires a click message when a touch ends on its gel. While the touch is
 * still held inside the clip, it queues a touch packet instead. Expression 0 is the message,
 * expression 1 is the parameter and expression 2 is the button index.
 */
package uk.seltedor.newstarsoccergstory;

class c_Click extends c_Branch
{
	static c_Click m__pool;
	public final c_Click m_Click_new()
	{
		super.m_Branch_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer((c_Gel)null, 0);
		// Captures three expressions and leaves the branch pending, so the parser can attach the
		// statements that follow to its true chain.
		ParseBranch.pendingBranch = bb_std_lang.as(c_Branch.class, c_Instance63.m_Allocate().p_CaptureExps(3));
		return 0;
	}
	public final int p_SetParam(String t_exp)
	{
		// The old parameter expression is shelved before it is replaced, so its pooled object can
		// be reused.
		if(this.m_exps[1] != null)
		{
			this.m_exps[1].p_Shelve();
		}
		this.m_exps[1] = new c_EX_String().m_EX_String_new(t_exp);
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// Gels with flag bit 1 set ignore clicks entirely.
		if((t_gel.m_flags & 1) == 0)
		{
			// Neither down nor hit means the touch has just been released. The click fires only if
			// this gel holds the button-down slot for the indexed button.
			if(bb_touch.g_GTouchDownIgnoreDebugPanel() == 0 && bb_touch.g_GTouchHitIgnoreDebugPanel() == 0)
			{
				if(c_Gel.m_buttonDown[(int)this.m_exps[2].p_AsFloat()] == t_gel)
				{
					if(this.m_trueChain != null)
					{
						this.m_trueChain.p_Pump2(t_gel);
						this.m_trueChain.p_Rearm(t_gel);
					}
					// The last-click tweaks are written and the gadget hit is sent between a push
					// and pop of render-time volatiles. This keeps the handler from disturbing the
					// render state.
					bb_gui_frameworks.g_PushRenderTimeVolatiles();
					bb_tweak_framework.g_tSystem_LastClickMessage.m_value = this.m_exps[0].p_AsString();
					bb_tweak_framework.g_tSystem_LastClickMessageParam.m_value = this.m_exps[1].p_AsString();
					c_GUIInterface.m_Get().hitGadget(bb_tweak_framework.g_tSystem_LastClickMessage.m_value, bb_tweak_framework.g_tSystem_LastClickMessageParam.m_value);
					bb_gui_frameworks.g_PopRenderTimeVolatiles();
				}
			}
			else
			{
				if(bb_touch.g_GTouchWithinClip())
				{
					// While touching inside the clip, the current and start touch points are
					// recorded in a type-1 packet for the render queue.
					c_TouchPacket t_pack = c_RenderPool2.m_AllocateAndQueue();
					t_pack.m_gel = t_gel;
					t_pack.m_tx = c_GelSheet.m_touch[0];
					t_pack.m_ty = c_GelSheet.m_touch[1];
					t_pack.m_tsx = c_GelSheet.m_touchStart[0];
					t_pack.m_tsy = c_GelSheet.m_touchStart[1];
					t_pack.m_type = 1;
					t_pack.m_index = (int)this.m_exps[2].p_AsFloat();
				}
			}
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_Click().m_Click_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
