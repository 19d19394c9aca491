/*
 * Holds an orthographic projection that matches the virtual display, or the raw device when no
 * virtual display exists. It converts scissor rectangles from virtual coordinates into device
 * pixels. p_Reset rebuilds the projection and the display rectangle m_dvleft/top/width/height.
 * p_SetVScissor2 reads those values and writes into the static m_p1, m_p2 and m_vscissor, which
 * must already be allocated, with m_vscissor holding at least four entries.
 */
package uk.seltedor.newstarsoccergstory;

class c_Camera{
	float m_vwidth;
	float m_vheight;
	c_Mat4 m_projection;
	float m_dvleft;
	float m_dvtop;
	float m_dvwidth;
	float m_dvheight;
	static c_Vec3 m_p1;
	static c_Vec3 m_p2;
	static float[] m_vscissor;
	c_Mat4 m_projview;
	float m_fov;
	
	
	public c_Camera(){
		this.m_vwidth=0.0f;
		this.m_vheight=0.0f;
		this.m_projection=(new c_Mat4()).m_Mat4_new();
		this.m_dvleft=0.0f;
		this.m_dvtop=0.0f;
		this.m_dvwidth=0.0f;
		this.m_dvheight=0.0f;
		this.m_projview=(new c_Mat4()).m_Mat4_new();
		this.m_fov=0.0f;
	}
	
	public final c_Camera m_Camera_new(){
		p_Reset();
		return this;
	}
	
	public final int p_Reset(){
		c_VirtualDisplay vs=c_VirtualDisplay.m_Display;
		if(vs!=null){
			this.m_vwidth=(float)(GScreen.m_screenSize.x);
			this.m_vheight=(float)(GScreen.m_screenSize.y);
			// The bottom argument is TopEdge+Height and the top argument is TopEdge, so virtual Y
			// grows downward.
			this.m_projection.p_Set25(bb_mat4.g_OrthoMatrix(vs.m_device_ss_LeftEdge,(vs.m_device_ss_Width+vs.m_device_ss_LeftEdge),(vs.m_device_ss_Height+vs.m_device_ss_TopEdge),vs.m_device_ss_TopEdge,-1.0f,1.0f));
			this.m_dvleft=vs.m_device_ss_LeftEdge;
			this.m_dvtop=vs.m_device_ss_TopEdge;
			this.m_dvwidth=vs.m_device_ss_Width;
			this.m_dvheight=vs.m_device_ss_Height;
		} else {
			this.m_vwidth=(float)(bb_app.g_DeviceWidth());
			this.m_vheight=(float)(bb_app.g_DeviceHeight());
			this.m_dvleft=0.0f;
			this.m_dvtop=0.0f;
			this.m_dvwidth=(float)(bb_app.g_DeviceWidth());
			this.m_dvheight=(float)(bb_app.g_DeviceHeight());
			this.m_projection.p_Set25(bb_mat4.g_OrthoMatrix(0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()),0.0f,-1.0f,1.0f));
		}		
		// m_projview only copies the projection here; no separate view transform is applied.
		this.m_projview.p_Set25(this.m_projection);
		return 0;
	}	
	
	public final int p_SetVScissor2(c_ScissorRect rect){
		float vw=0.0f;
		float vh=0.0f;
		if(c_GShell.m_currentRenderTarget != null){
			vw=c_GShell.m_currentRenderTarget.m_image.m_width;
			vh=c_GShell.m_currentRenderTarget.m_image.m_height;
		} else {
			vw=bb_app.g_DeviceWidth();
			vh=bb_app.g_DeviceHeight();
		}
		// With m_fov at zero, both corners pass through the projection into the range -1..1. Each
		// is mapped to pixels by (v+1)*size/2 and clamped to the target. For example, with vw 800,
		// x = -0.5 maps to 200.
		if(this.m_fov==0.0f){
			c_Camera.m_p1.p_Set43(rect.m_x,rect.m_y,0.0f);
			this.m_projection.p_Times2(c_Camera.m_p1, c_Camera.m_p2);
			c_Camera.m_vscissor[0]=bb_math2.g_Clamp2(((c_Camera.m_p2.m_x+1.0f))*vw*0.5f,0.0f,vw);
			c_Camera.m_vscissor[1]=bb_math2.g_Clamp2(((c_Camera.m_p2.m_y+1.0f))*vh*0.5f,0.0f,vh);
			c_Camera.m_p1.p_Set43(rect.m_x+rect.m_w,rect.m_y+rect.m_h,0.0f);
			this.m_projection.p_Times2(c_Camera.m_p1,c_Camera.m_p2);
			c_Camera.m_vscissor[2]=bb_math2.g_Clamp2(((c_Camera.m_p2.m_x+1.0f))*vw*0.5f,0.0f,vw);
			c_Camera.m_vscissor[3]=bb_math2.g_Clamp2(((c_Camera.m_p2.m_y+1.0f))*vh*0.5f,0.0f,vh);
			// Both Y values are flipped: against vh when drawing to the screen, and against the
			// full device height when a render target is bound.
			if(c_GShell.m_currentRenderTarget == null){
				c_Camera.m_vscissor[1]=vh-c_Camera.m_vscissor[1];
				c_Camera.m_vscissor[3]=vh-c_Camera.m_vscissor[3];
			} else {
				c_Camera.m_vscissor[1]=(float)(bb_app.g_DeviceHeight())-c_Camera.m_vscissor[1];
				c_Camera.m_vscissor[3]=(float)(bb_app.g_DeviceHeight())-c_Camera.m_vscissor[3];
			}
		} else {
			// Otherwise the mapping is linear from the display rectangle to the target size. For
			// example, with dvleft 0, dvwidth 640 and vw 1280, a rect x of 100 maps to 200.
			c_Camera.m_vscissor[0]=(((rect.m_x))-this.m_dvleft)*vw/this.m_dvwidth;
			c_Camera.m_vscissor[1]=(((rect.m_y))-this.m_dvtop)*vh/this.m_dvheight;
			c_Camera.m_vscissor[2]=(((rect.m_x+rect.m_w))-this.m_dvleft)*vw/this.m_dvwidth;
			c_Camera.m_vscissor[3]=(((rect.m_y+rect.m_h))-this.m_dvtop)*vh/this.m_dvheight;
			// With a render target bound, Y shifts by the device height minus the target height.
			if(c_GShell.m_currentRenderTarget != null){
				c_Camera.m_vscissor[1]+=(float)(bb_app.g_DeviceHeight())-vh;
				c_Camera.m_vscissor[3]+=(float)(bb_app.g_DeviceHeight())-vh;
			}
		}		
		// The scissor origin is the first corner, and its size is the difference between the two
		// corners.
		bb_graphics.g_SetScissor(c_Camera.m_vscissor[0],(c_Camera.m_vscissor[1]),c_Camera.m_vscissor[2]-c_Camera.m_vscissor[0],c_Camera.m_vscissor[3]-c_Camera.m_vscissor[1]);
		return 0;
	}
}
