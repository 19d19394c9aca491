/*
 * Holds a deferred render step that blends one animation frame of a model into a model buffer at a
 * given weight when the packet is drawn.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnpackAnimFramePacket extends c_RenderPacket{
	static c_UnpackAnimFramePacket m_pool;
	AnimModel m_model=null;
	c_AnimFrame m_frame=null;
	c_ModelBuffer m_buffer=null;
	float m_weight=0f;
	public final c_UnpackAnimFramePacket m_UnpackAnimFramePacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	/**
	 * Unpacks the stored frame into the buffer, then drops the model and frame references so the
	 * packet holds neither once drawn; the buffer and weight stay set until the next user
	 * overwrites them.
	 */
	public final int p_Draw(){
		m_buffer.p_Unpack(m_model,m_frame,m_weight);
		m_model=null;
		m_frame=null;
		return 0;
	}
}
