/*
 * Base for queued draw commands. Each packet carries a depth and order for sorting, plus the
 * camera, model transform and scissor it needs, and p_ScissorAndSheet applies them before drawing.
 * Static fields remember the last state applied, so graphics calls are made only when a packet's
 * settings differ from those left by the previous packet.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_RenderPacket{
	/**
	 * Shared scratch buffers that every packet overwrites, so their contents hold only the most
	 * recently uploaded matrices.
	 */
	static float[] m_projectionfloats;
	static float[] m_camerafloats; 
	static c_Camera m_currentCamera;
	static c_Mat4 m_currentModelTrans;
	static c_ScissorRect m_currentScissor;
	static boolean m_is3D = false;
	
	c_RenderPacket m__poolnxt;
	int m_depth = 0;
	int m_order = 0;
	c_ScissorRect m_scissor = null;
	c_Camera m_camera = null;
	c_Mat4 m_modelTrans = null;
	
	
	public c_RenderPacket(){
		m__poolnxt = null;
		m_depth = 0;
		m_order = 0;
	}
	
	public final c_RenderPacket m_RenderPacket_new(){
		return this;
	}

	abstract public int p_Draw();
	
	/**
	 * Comparisons are by reference, so an equal matrix held in a different object still causes a
	 * flush and upload. m_camera must be non-null when the camera or scissor changes, and
	 * m_modelTrans when the transform changes.
	 */
	public final int p_ScissorAndSheet( boolean sheet ){
		if(sheet != m_is3D){
			if(sheet){
				bb_graphics.g_Go3D();
			}else{
				bb_graphics.g_Go2D();
			}
			
			m_is3D = sheet;
		}

		if(m_camera!=m_currentCamera){
			m_currentCamera = m_camera;

			// Flushing before the new projection is set submits any pending output under the old
			// state.
			bb_graphics.g_ForceFlush();
						
			m_camera.m_projview.p_ToArray2(m_projectionfloats);
	        bb_graphics.g_SetProjection( m_projectionfloats );
		}
         
		if(m_modelTrans!=m_currentModelTrans){
			m_currentModelTrans = m_modelTrans;

			bb_graphics.g_ForceFlush();			
	        
			m_modelTrans.p_ToArray2(m_camerafloats);
			bb_graphics.g_SetModelView(m_camerafloats);			
		}

        // The scissor is set through m_camera, so it relies on the camera applied just above.
        if(m_scissor != m_currentScissor){
        	m_currentScissor = m_scissor;
        	m_camera.p_SetVScissor2(m_scissor);
        }
         		
		return 0;
	}
}
