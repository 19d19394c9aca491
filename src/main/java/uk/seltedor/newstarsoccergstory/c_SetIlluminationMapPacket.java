/*
 * A render packet that, when drawn, hands its lighting map and illumination offset to the model
 * buffer, clears the buffer's skin model, and then drops its own lighting reference.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetIlluminationMapPacket extends c_RenderPacket{
	static c_SetIlluminationMapPacket m_pool;
	int m_illuminationoffset=0;
	c_ModelBuffer m_buffer=null;
	c_IlluminationMap m_lighting=null;
	public final c_SetIlluminationMapPacket m_SetIlluminationMapPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		this.m_buffer.m_lighting=this.m_lighting;
		this.m_buffer.m_illuminationoffset=this.m_illuminationoffset;
		this.m_buffer.m_skinModel=null;
		this.m_lighting=null;
		return 0;
	}
}
