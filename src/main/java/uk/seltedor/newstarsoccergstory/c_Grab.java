/*
 * Touch condition for scripts. Parse reads one expression, the touch index, and leaves the new
 * node as the pending branch. Each Update2 runs the true chain while the gel is the recorded press
 * for that index and the false chain otherwise, rearming the other chain.
 */
package uk.seltedor.newstarsoccergstory;

class c_Grab extends c_Press{
	static c_Grab m__pool;
	public final c_Grab m_Grab_new(){
		super.m_Press_new2();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Grab t_p=bb_std_lang.as(c_Grab.class,c_Instance66.m_Allocate().p_CaptureExps(1));
		t_p.m_onpress=1;
		ParseBranch.pendingBranch=t_p;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		// The first expression is truncated to an int and used both as the packet index and to
		// index the pressed table.
		int t_tid=((int)(this.m_exps[0].p_AsFloat()));
		// Queues a type-4 touch packet with the current and starting touch positions, but only
		// when the gel's bit 1 is clear and a touch hit lands inside the clip.
		if((t_gel.m_flags&1)==0 && bb_touch.g_GTouchHit2(0,0) && bb_touch.g_GTouchWithinClip()){
			c_TouchPacket t_tp=c_RenderPool2.m_AllocateAndQueue();
			t_tp.m_gel=t_gel;
			t_tp.m_tx=c_GelSheet.m_touch[0];
			t_tp.m_ty=c_GelSheet.m_touch[1];
			t_tp.m_tsx=c_GelSheet.m_touchStart[0];
			t_tp.m_tsy=c_GelSheet.m_touchStart[1];
			t_tp.m_type=4;
			t_tp.m_index=t_tid;
		}
		boolean t_ckpress=c_Gel.m_pressed[t_tid]==t_gel;
		if(t_ckpress){
			this.m_flags|=16;
			if(this.m_trueChain!=null){
				this.m_trueChain.p_Pump2(t_gel);
			}
			if(this.m_falseChain!=null){
				this.m_falseChain.p_Rearm(t_gel);
			}
		}else{
			if(this.m_falseChain!=null){
				this.m_falseChain.p_Pump2(t_gel);
			}
			// Bit 16 is set on press, so the true chain is rearmed only when the gel stops being
			// pressed after having been pressed.
			if((this.m_flags&16)!=0){
				if(this.m_trueChain!=null){
					this.m_trueChain.p_Rearm(t_gel);
				}
				if((this.m_flags&8)!=0){
					// The mask keeps bits 1 to 7, so bit 0 and any bit above 0xff are cleared.
					this.m_flags&=0xfe;
				}
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_Grab().m_Grab_new());
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_Grab.m__pool;
	}
}
