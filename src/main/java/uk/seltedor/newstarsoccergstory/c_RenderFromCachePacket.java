/*
 * Draws a stored range of cached geometry in 2D mode, placed by a 2x2 basis plus a translation
 * held in the packet. p_Draw first lets the base class bring shared state in line. It then passes
 * the placement matrix, the current camera's projection and the cache range straight to
 * g_RenderFromCaches. Last, it clears the remembered camera and model transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderFromCachePacket extends c_RenderPacket{
	static c_RenderFromCachePacket m_pool;
	/**
	 * Static scratch arrays reused on every draw; they are separate fields from the base class's
	 * lowercase m_camerafloats and m_projectionfloats.
	 */
	static float[] m_cameraFloats;
	static float[] m_projectionFloats;
	int m_startCacheIndex;
	int m_endCacheIndex;
	float m_x;
	float m_y;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	
	public c_RenderFromCachePacket(){
		m_startCacheIndex = 0;
		m_endCacheIndex = 0;
		m_x = 0;
		m_y = 0;
		m_ix = 0;
		m_iy = 0;
		m_jx = 0;
		m_jy = 0;
	}
	
	public final c_RenderFromCachePacket m_RenderFromCachePacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	
	@Override
	public final int p_Draw(){
		p_ScissorAndSheet( false );
		
		// Example: ix=1, iy=0, jx=0, jy=1, x=10, y=20 gives an identity basis, so the cached range
		// is drawn shifted by (10, 20).
		c_Mat4 mat = c_Mat4.m_Tmp();
		mat.m_ix = m_ix;
		mat.m_iy = m_iy;
		mat.m_jx = m_jx;
		mat.m_jy = m_jy;
		mat.m_tx = m_x;
		mat.m_ty = m_y;
		mat.p_ToArray2( m_cameraFloats );
		m_currentCamera.m_projview.p_ToArray2( m_projectionFloats );
		bb_graphics.g_RenderFromCaches(m_startCacheIndex,m_endCacheIndex,m_cameraFloats,m_projectionFloats);
	      
		// Nulling both makes the next packet's p_ScissorAndSheet see a change and re-upload
		// projection and model view, because this draw sent its own matrices directly.
		m_currentCamera=null;
		m_currentModelTrans=null;		
		return 0;
	}
}
