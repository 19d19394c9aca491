/*
 * Builds a c_GelSheet from one parsed tuple and sets up its camera projection. Configure4
 * allocates the sheet, makes it the target for the doodads that follow and queues it on the
 * loading screen. It then reads origin, rotation, perspective, scale, a render-target name and a
 * view size. A positive perspective gives a frustum projection, otherwise an orthographic one, and
 * in both cases a zero view width or height falls back to the virtual display's device size. Last,
 * the transform is set and the sheet becomes a child of the current root.
 */
package uk.seltedor.newstarsoccergstory;

class c_Sheet_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_Sheet_Factory m_Sheet_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Configure4(){
		c_Phrase q=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelSheet gl=c_Instance40.m_Allocate();
		c_SceneFactory.m_SetGelForDoodads(gl);
		GScreen.m_loading.content.addLast(gl);
		float ox=q.p_PopFloat(0);
		float oy=q.p_PopFloat(0);
		float oz=q.p_PopFloat(0);
		float rx=q.p_PopFloat(0);
		float ry=q.p_PopFloat(0);
		float rz=q.p_PopFloat(0);
		// The perspective value is the field of view in degrees; it is halved and converted with
		// D2R for the tangent, and 0 or less selects orthographic.
		float perspective=q.p_PopFloat(0);
		// Scale defaults to 1, so missing scale values leave the sheet unscaled; every other
		// number defaults to 0.
		float sx=q.p_PopFloat(1);
		float sy=q.p_PopFloat(1);
		float sz=q.p_PopFloat(1);
		gl.m_rtt=q.p_PopString("");
		gl.m_camera.m_fov=perspective;
		float vw=q.p_PopFloat(0);
		float vh=q.p_PopFloat(0);
		c_VirtualDisplay d=c_VirtualDisplay.m_Display;
		if(perspective>0){
			if(vw==0||vh==0){
				vw=d.m_device_ss_Width*0.1f;
				vh=d.m_device_ss_Height*0.1f;
				// With a 90 degree field of view, tan(45°) is 1, so zNear is 3.2. A device 1280
				// wide gives vw 128 and horizontal frustum bounds of ±6.4.
				gl.m_zNear=320/(float)Math.tan(perspective/2*bb_std_lang.D2R)*0.01f;
				gl.m_camera.m_projection.p_Set25(bb_mat4.g_FrustumMatrix(-vw/20, vw/20,vh/20,-vh/20,gl.m_zNear,10000));
				gl.m_width=vw;
				gl.m_height=vh;
				gl.m_camera.m_dvleft=d.m_device_ss_LeftEdge;
				gl.m_camera.m_dvtop=d.m_device_ss_TopEdge;
				gl.m_camera.m_vwidth=GScreen.m_screenSize.x;
				gl.m_camera.m_vheight=GScreen.m_screenSize.y;
				gl.m_camera.m_dvwidth=d.m_device_ss_Width;
				gl.m_camera.m_dvheight=d.m_device_ss_Height;
			}else {
				// Frustum extents are a tenth of the requested view size
				float w=vw*0.1f;
				float h=vh*0.1f;
				// Here zNear uses half the requested width instead of 320: vw 640 at 90 degrees
				// gives zNear 3.2, w 64 and horizontal bounds of ±3.2.
				gl.m_zNear=vw/2/(float)Math.tan(perspective/2*bb_std_lang.D2R)*0.01f;
				gl.m_camera.m_projection.p_Set25(bb_mat4.g_FrustumMatrix(-w/20, w/20,h/20,-h/20,gl.m_zNear,10000));
				gl.m_width=w;
				gl.m_height=h;
				gl.m_camera.m_dvleft=0;
				gl.m_camera.m_dvtop=0;
				gl.m_camera.m_vwidth=vw;
				gl.m_camera.m_vheight=vh;
				gl.m_camera.m_dvwidth=vw;
				gl.m_camera.m_dvheight=vh;
			}
		}else{
			d=c_VirtualDisplay.m_Display;

			gl.m_zNear=0;
			if(vw==0||vh==0){
				gl.m_camera.m_projection.p_Set25(bb_mat4.g_OrthoMatrix(d.m_device_ss_LeftEdge,d.m_device_ss_Width+d.m_device_ss_LeftEdge,d.m_device_ss_Height+d.m_device_ss_TopEdge,d.m_device_ss_TopEdge,-10000,10000));
				gl.m_width=d.m_device_ss_Width;
				gl.m_height=d.m_device_ss_Height;
				gl.m_camera.m_dvleft=d.m_device_ss_LeftEdge;
				gl.m_camera.m_dvtop=d.m_device_ss_TopEdge;
				gl.m_camera.m_dvwidth=d.m_device_ss_Width;
				gl.m_camera.m_dvheight=d.m_device_ss_Height;
			}else {
				// With a view size, the orthographic space runs from 0 to vw and vh, and the
				// camera's virtual and device sizes both equal that size.
				gl.m_camera.m_projection.p_Set25(bb_mat4.g_OrthoMatrix(0,vw,vh,0,-10000,10000));
				gl.m_width=vw;
				gl.m_height=vh;
				gl.m_camera.m_vwidth=gl.m_width;
				gl.m_camera.m_vheight=gl.m_height;
				gl.m_camera.m_dvleft=0;
				gl.m_camera.m_dvtop=0;
				gl.m_camera.m_dvwidth=gl.m_width;
				gl.m_camera.m_dvheight=gl.m_height;

			}
		}
		gl.p_SetTRS(ox, oy, oz, rx,ry,rz,sx,sy,sz);
		// The sheet is attached to the root at m_rootStackTop, so a root must already be on the
		// scene stack.
		c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(gl);
		q.p_Shelve();
		gl.p_ParseCaveats();

		return 0;
	}
	public final int p_Parse(String str){
		// Configure4 reads its tuple from c_Phrase.m_parsed, so the buffer is parsed first.
		c_Phrase.m_ParseFromBuffer(null,0);
		p_Configure4();
		return 0;
	}
}
