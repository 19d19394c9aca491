/*
 * Draws child nodes through the sheet's own 3D camera, either into the current target or, when
 * m_rtt names an atlas image, into that image. p_UpdateTrans3D or p_ProjectToPlane builds
 * m_trans3D and derives the axes and the plane distance. p_TransformScreenPoint then uses those to
 * map screen touches into sheet coordinates. p_PostDraw saves the shared statics (camera, 3D
 * transform stack, render target, touch points, scissor, strata), draws the children with them
 * swapped, and restores them. p_ImprintInstance copies camera and geometry onto m_instance, and
 * p_Shelve clears the sheet for reuse.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelSheet extends c_Gel3D {
	public final c_GelSheet m_GelSheet_new() {
		super.m_Gel3D_new();
		return this;
	}
	/**
	 * Global unit axes carried through m_trans3D without translation and then passed through
	 * p_Reciprocate; p_TransformScreenPoint projects points onto them.
	 */
	c_Vec3 m_xAxis=(new c_Vec3()).m_Vec3_new2(1.0f,0.0f,0.0f),m_yAxis=(new c_Vec3()).m_Vec3_new2(0.0f,1.0f,0.0f),m_zAxis=(new c_Vec3()).m_Vec3_new2(0.0f,0.0f,1.0f);
	/**
	 * Dot product of the sheet position with m_zAxis; it is recomputed whenever the axes are.
	 */
	float m_originToPlane=0.0f;
	/**
	 * Atlas image name to render into; when empty, children draw into the current target under a
	 * remapped scissor.
	 */
	String m_rtt="";
	c_Camera m_camera=(new c_Camera()).m_Camera_new();
	float m_width=0.0f,m_height=0.0f,m_zNear=0.0f;
	/**
	 * Vanishing point set by p_PinVanishingPoint in its divided-by-100 units, or null if none was
	 * pinned.
	 */
	c_Vec3 m_vppos=null;
	static c_GelSheet m__pool;
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_GelSheet()).m_GelSheet_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final int p_PostDraw(){
		// Each shared static changed below is captured first and restored after the children draw,
		// so nodes outside this sheet see the outer state.
		c_Camera t_oldCamera=m_currentCamera;
		c_Mat4 t_oldTransTack3D=m_transtack3D;
		// Projection times sheet transform becomes the camera's combined matrix, and the 3D stack
		// restarts at identity beneath it.
		m_camera.m_projview.p_Set25(m_camera.m_projection.p_Times3(this.m_trans3D));
		m_currentCamera=m_camera;
		m_transtack3D=m_identityTrans3D;
		c_GImage t_oldRenderTarget=c_GShell.m_currentRenderTarget;
		float t_oldTouchX=m_touch[0];
		float t_oldTouchY=m_touch[1];
		float t_oldTouchStartX=m_touchStart[0];
		float t_oldTouchStartY=m_touchStart[1];
		// Rewrites the static touch points into sheet space for the children; the copies saved
		// above put them back afterwards.
		p_TransformTouch();
		c_ScissorRect t_oldScissor=c_GelClip.m_currentScissor;
		c_GStrata t_oldStrata=c_GStrata.m_current;
		if(this.m_rtt.length()>0){
			// Render to texture: a queued packet's cloned strata becomes current, and the scissor
			// covers the whole camera viewport.
			c_RenderToTexturePacket t_rttPacket=c_RenderPool9.m_AllocateAndQueue();
			t_rttPacket.m_strata.p_TempClone(t_oldStrata);
			c_GStrata.m_current=t_rttPacket.m_strata;
			t_rttPacket.m_strata.p_RebaseStack();
			t_rttPacket.m_target=c_AtlasManager.m_GetAtlasedImage(this.m_rtt);
			c_GShell.m_currentRenderTarget=t_rttPacket.m_target;
			c_ScissorRect t_newScissor=c_ScratchPool.m_Allocate();
			t_newScissor.m_x=m_camera.m_dvleft;
			t_newScissor.m_y=m_camera.m_dvtop;
			t_newScissor.m_w=m_camera.m_dvwidth;
			t_newScissor.m_h=m_camera.m_dvheight;
			c_GelClip.m_currentScissor=t_newScissor;
		}else{
			// Maps the outer scissor proportionally from the old viewport into this one. For
			// example, with old left 0 width 100 and new left 10 width 50, scissor x 20 w 40
			// becomes x 20*50/100+10=20 and w 20.
			c_ScissorRect t_newScissor2=c_ScratchPool.m_Allocate();
			t_newScissor2.m_x=(t_oldScissor.m_x-t_oldCamera.m_dvleft)*m_camera.m_dvwidth/t_oldCamera.m_dvwidth+m_camera.m_dvleft;
			t_newScissor2.m_y=(t_oldScissor.m_y-t_oldCamera.m_dvtop)*m_camera.m_dvheight/t_oldCamera.m_dvheight+m_camera.m_dvtop;
			t_newScissor2.m_w=t_oldScissor.m_w*m_camera.m_dvwidth/t_oldCamera.m_dvwidth;
			t_newScissor2.m_h=t_oldScissor.m_h*m_camera.m_dvheight/t_oldCamera.m_dvheight;
			c_GelClip.m_currentScissor=t_newScissor2;
		}
		c_InstantiatableNode t_s=this.m_child;
		// Children form a ring of right siblings, so the walk stops on returning to m_child. Each
		// child starts from identity 2D and 3D transforms.
		while(t_s!=null){
			c_Gel.m_transtack=c_Gel.m_identityTrans;
			c_Gel3D.m_transtack3D=c_Gel3D.m_identityTrans3D;
			t_s.p_Draw();
			t_s=t_s.m_rsib;
			if(t_s==this.m_child){
				break;
			}
		}
		m_currentCamera=t_oldCamera;
		m_transtack3D=t_oldTransTack3D;
		c_Gel.m_colstack.p_Pop();
		m_touch[0]=t_oldTouchX;
		m_touch[1]=t_oldTouchY;
		m_touchStart[0]=t_oldTouchStartX;
		m_touchStart[1]=t_oldTouchStartY;
		if(this.m_rtt.length()>0){
			// Only the render-to-texture branch rebased the strata stack and switched target, so
			// only it undoes them.
			c_GStrata.m_UnbaseStack();
			c_GShell.m_currentRenderTarget=t_oldRenderTarget;
		}
		c_GStrata.m_current=t_oldStrata;
		c_GelClip.m_currentScissor=t_oldScissor;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		this.m_camera.p_Reset();
		this.m_rtt="";
		super.p_Shelve();
		return 0;
	}
	/**
	 * Divides the pin by 100 and builds a frustum centred on it out to depth 10000. For example, x
	 * 50 with m_width 200 gives centre 0.5 and bounds 0.5-10 and 0.5+10.
	 */
	public final int p_PinVanishingPoint(float t_x,float t_y){
		float t_px=t_x/100.0f;
		float t_py=t_y/100.0f;
		this.m_vppos=(new c_Vec3()).m_Vec3_new2(t_px,t_py,0.0f);
		this.m_camera.m_projection.p_Set25(bb_mat4.g_FrustumMatrix(t_px-this.m_width/20.0f,t_px+this.m_width/20.0f,t_py+this.m_height/20.0f,t_py-this.m_height/20.0f,this.m_zNear,10000.0f));
		return 0;
	}
	@Override
	public final void p_ProjectToPlane(c_Vec3 t_org,c_Vec3 t_normal,c_Vec3 t_direction){
		// Same as p_UpdateTrans3D, except that a parallel projection onto the plane given by
		// origin, normal and direction is applied before the axes are derived.
		this.m_trans3D.p_Set25(bb_mat4.g_TRSMatrix(this.m_posX,this.m_posY,this.m_posZ,this.m_rotX,this.m_rotY,this.m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
		this.m_trans3D.p_Set25(this.m_trans3D.p_Times3(bb_mat4.g_ParallelProjectMatrix(t_org,t_normal,t_direction)));
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gxAxis,this.m_xAxis);
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gyAxis,this.m_yAxis);
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gzAxis,this.m_zAxis);
		this.m_xAxis.p_Reciprocate();
		this.m_yAxis.p_Reciprocate();
		this.m_zAxis.p_Reciprocate();
		c_GelSheet.m_p3.p_Set43(this.m_posX,this.m_posY,this.m_posZ);
		this.m_originToPlane=c_GelSheet.m_p3.p_Dot2(this.m_zAxis);
	}
	@Override
	public final void p_UpdateTrans3D(){
		// Rebuilds the transform from position, rotation and scale, then refreshes the axes and
		// m_originToPlane that touch mapping reads; call it after changing any of those.
		this.m_trans3D.p_Set25(bb_mat4.g_TRSMatrix(this.m_posX,this.m_posY,this.m_posZ,this.m_rotX,this.m_rotY,this.m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gxAxis,this.m_xAxis);
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gyAxis,this.m_yAxis);
		this.m_trans3D.p_TimesNoTrans(c_GelSheet.m_gzAxis,this.m_zAxis);
		this.m_xAxis.p_Reciprocate();
		this.m_yAxis.p_Reciprocate();
		this.m_zAxis.p_Reciprocate();
		c_GelSheet.m_p3.p_Set43(this.m_posX,this.m_posY,this.m_posZ);
		this.m_originToPlane=c_GelSheet.m_p3.p_Dot2(this.m_zAxis);
	}
	/**
	 * Writes the sheet x and y of a device point into t_modelPoint[0] and [1]. It works in the
	 * shared scratch vector m_p3, so each call overwrites it.
	 */
	public final int p_TransformScreenPoint(c_Point t_screenPoint,float[] t_modelPoint){
		float t_virtualWidth=c_VirtualDisplay.m_Display.m_device_ss_Width;
		float t_virtualHeight=c_VirtualDisplay.m_Display.m_device_ss_Height;
		float t_virtualScaleX=c_VirtualDisplay.m_Display.vwidth/t_virtualWidth;
		float t_virtualScaleY=c_VirtualDisplay.m_Display.vheight/t_virtualHeight;
		c_GelSheet.m_p3.p_Set43(t_screenPoint.x*(this.m_width/t_virtualWidth),t_screenPoint.y*(this.m_height/t_virtualHeight),this.m_zNear);
		// With a nonzero field of view, the point is recentred, the vanishing point is removed,
		// and the ray is scaled so its dot with m_zAxis equals m_originToPlane. With zero, z is
		// solved so the point lies on the plane.
		if(this.m_camera.m_fov!=0.0f){
			c_GelSheet.m_p3.m_x-=this.m_width*0.5f*t_virtualScaleX;
			c_GelSheet.m_p3.m_y-=this.m_height*0.5f*t_virtualScaleY;
			c_GelSheet.m_p3.m_x*=this.m_width/t_virtualWidth;
			c_GelSheet.m_p3.m_y*=this.m_height/t_virtualHeight;
			if(this.m_vppos!=null){
				c_GelSheet.m_p3.m_x-=this.m_vppos.m_x;
				c_GelSheet.m_p3.m_y-=this.m_vppos.m_y;
			}
			float t_frustumZ=c_GelSheet.m_p3.p_Dot2(this.m_zAxis);
			c_GelSheet.m_p3.p_Scale2(this.m_originToPlane/t_frustumZ);
		}else{
			c_GelSheet.m_p3.m_z=-(c_GelSheet.m_p3.p_Dot2(this.m_zAxis)+this.m_originToPlane)/this.m_zAxis.m_z;
		}
		// Made relative to the sheet position, then projected onto the x and y axes.
		c_GelSheet.m_p3.m_x-=this.m_posX;
		c_GelSheet.m_p3.m_y-=this.m_posY;
		c_GelSheet.m_p3.m_z-=this.m_posZ;
		t_modelPoint[0]=this.m_xAxis.p_Dot2(c_GelSheet.m_p3);
		t_modelPoint[1]=this.m_yAxis.p_Dot2(c_GelSheet.m_p3);
		return 0;
	}
	public final int p_TransformTouch(){
		c_Point t_touch=c_GUIInterface.m_Get().getTouchPosition();
		c_Point t_touchStart=c_GUIInterface.m_Get().getTouchStartPosition();
		p_TransformScreenPoint(t_touch,m_touch);
		p_TransformScreenPoint(t_touchStart,m_touchStart);
		return 0;
	}
	static c_Camera m_currentCamera;
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelSheet t_imprintInstance=bb_std_lang.as(c_GelSheet.class,this.m_instance);
		t_imprintInstance.m_camera.m_projection.p_Set25(this.m_camera.m_projection);
		t_imprintInstance.m_camera.m_vwidth=this.m_camera.m_vwidth;
		t_imprintInstance.m_camera.m_vheight=this.m_camera.m_vheight;
		t_imprintInstance.m_camera.m_dvleft=this.m_camera.m_dvleft;
		t_imprintInstance.m_camera.m_dvtop=this.m_camera.m_dvtop;
		t_imprintInstance.m_camera.m_dvwidth=this.m_camera.m_dvwidth;
		t_imprintInstance.m_camera.m_dvheight=this.m_camera.m_dvheight;
		t_imprintInstance.m_camera.m_fov=this.m_camera.m_fov;
		t_imprintInstance.m_rtt=this.m_rtt;
		t_imprintInstance.m_xAxis.p_Set44(this.m_xAxis);
		t_imprintInstance.m_yAxis.p_Set44(this.m_yAxis);
		t_imprintInstance.m_zAxis.p_Set44(this.m_zAxis);
		t_imprintInstance.m_width=this.m_width;
		t_imprintInstance.m_height=this.m_height;
		t_imprintInstance.m_zNear=this.m_zNear;
		t_imprintInstance.m_vppos=this.m_vppos;
		t_imprintInstance.m_originToPlane=this.m_originToPlane;
		return 0;
	}
	/**
	 * Shared touch positions; during a sheet's p_PostDraw they hold that sheet's coordinates.
	 */
	static float[] m_touch;
	static float[] m_touchStart;
	static c_Vec3 m_p3;
	static c_Vec3 m_gxAxis;
	static c_Vec3 m_gyAxis;
	static c_Vec3 m_gzAxis;
}
