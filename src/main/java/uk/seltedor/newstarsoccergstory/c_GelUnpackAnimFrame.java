/*
 * Plays one frame of a model animation clip. Render maps the shared global animation time to an
 * index into frames and looks up that clip frame. It then queues an unpack packet for the global
 * model buffer with the global weight, updates locators and adds root motion. Root motion is
 * measured against a reference frame when a reference time is set. Render also publishes the root
 * angle to a shared static. Draw wraps Render in a layer-depth push and pop.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelUnpackAnimFrame extends c_GelSequence{
	AnimModel m_model=null;
	AnimModelClip m_clip=null;
	int[] m_frames=bb_std_lang.emptyIntArray;
	static c_GelUnpackAnimFrame m__pool;
	public final c_GelUnpackAnimFrame m_GelUnpackAnimFrame_new(){
		super.m_GelSequence_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		// Both exits below pop exactly once to balance this push, including the early return when
		// flag bit 1 is set.
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		if((this.m_flags&1)!=0){
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		this.p_PreDraw();
		this.p_Render();
		this.p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelUnpackAnimFrame t_g=bb_std_lang.as(c_GelUnpackAnimFrame.class,this.m_instance);
		t_g.m_model=this.m_model;
		t_g.m_clip=this.m_clip;
		// The instance gets the same frames array, since only the reference is assigned.
		t_g.m_frames=this.m_frames;
		return 0;
	}
	@Override
	public final int p_Render(){
		// Only times in [first, last+1) play; with first 0 and last 9, times 0 to just under 10
		// are accepted.
		if(c_GelAnimInstance.m_animFrame<this.m_first || c_GelAnimInstance.m_animFrame>=this.m_last+1.0f){
			return 0;
		}
		// Scales elapsed time to an index, truncating toward zero: first 0, last 9, frameCount 10,
		// repeats 1 and time 4.5 give 4.5*10*1/10 = 4.
		int t_framediff=((int)((c_GelAnimInstance.m_animFrame-this.m_first)*this.m_frameCount*this.m_repeats/(this.m_last+1.0f-this.m_first)));
		c_UnpackAnimFramePacket t_packet=c_RenderPool13.m_AllocateAndQueue();
		t_packet.m_model=this.m_model;
		t_packet.m_frame=this.m_clip.frames[this.m_frames[t_framediff]];
		t_packet.m_buffer=c_GelAnimInstance.m_targetModelBuffer;
		t_packet.m_weight=c_GelAnimInstance.m_animweight;
		t_packet.m_buffer.p_UpdateLocators(this.m_model,t_packet.m_frame,t_packet.m_weight);
		float t_fac=1.0f;
		// A negative weight flips the sign of the published root angle.
		if(t_packet.m_weight<0.0f){
			t_fac=-1.0f;
		}
		if(c_GelModelAnimInstance.m_referenceTime>=0.0f){
			int t_refdiff=((int)((c_GelModelAnimInstance.m_referenceTime-this.m_first)*this.m_frameCount*this.m_repeats/(this.m_last+1.0f-this.m_first)));
			c_Vec3 t_refRoot=this.m_clip.frames[this.m_frames[t_refdiff]].m_root;
			if(t_framediff<t_refdiff){
				// the animation has looped past the reference frame
				c_GelModelAnimInstance.m_rootAngleReference=t_refRoot.m_z*t_fac;
				t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root.p_Plus3(this.m_clip.loopRootMotion),t_refRoot,t_packet.m_weight);
			}else{
				t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root,t_refRoot,t_packet.m_weight);
				c_GelModelAnimInstance.m_rootAngleReference=t_refRoot.m_z*t_fac;
			}
		}else{
			t_packet.m_buffer.p_AddRootMotion(t_packet.m_frame.m_root,c_Vec3.m_Zero,t_packet.m_weight);
			c_GelModelAnimInstance.m_rootAngleReference=t_packet.m_frame.m_root.m_z*t_fac;
		}
		return 0;
	}
	@Override
	public final int p_SetAngle(float t_angle){
		this.m_trans.p_SetAngle(t_angle);
		return 0;
	}
	@Override
	public final int p_SetHandle(float t_hx,float t_hy){
		return 0;
	}
	@Override
	public final int p_SetHeight(float t_height){
		return 0;
	}
	@Override
	public final int p_SetPosition(float t_x,float t_y){
		this.m_trans.m_x=t_x;
		this.m_trans.m_y=t_y;
		return 0;
	}
	@Override
	public final int p_SetWidth(float t_width){
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		// Puts repeats back to 1 and drops the model, clip and frame table, so the shelved object
		// keeps none of its last setup.
		this.m_repeats=1.0f;
		this.m_model=null;
		this.m_clip=null;
		this.m_frames=bb_gui_consts.g_emptyIntArray;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_GelUnpackAnimFrame().m_GelUnpackAnimFrame_new());
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_GelUnpackAnimFrame.m__pool;
	}
}
