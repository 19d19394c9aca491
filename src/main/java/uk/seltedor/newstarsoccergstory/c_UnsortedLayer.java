/*
 * Collects render packets in arrival order and draws them in that same order, with no depth
 * sorting. The packet array grows in steps of 100 and is reused between frames. Flush empties it
 * by resetting the count only.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnsortedLayer extends c_Layer{
	static c_UnsortedLayer m_pool;
	int m_packetCount=0;
	c_RenderPacket[] m_packets=new c_RenderPacket[100];
	int m_arraySize=100;
	public final c_UnsortedLayer m_UnsortedLayer_new(){
		super.m_Layer_new();
		return this;
	}
	public final int p_AddPacket(c_RenderPacket t_packet){
		// For example, a 101st packet grows the array from 100 to 200 slots, keeping the existing
		// entries.
		if(m_packetCount>=m_arraySize){
			m_packets=(c_RenderPacket[])bb_std_lang.resize(m_packets,m_arraySize+100,c_RenderPacket.class);
			m_arraySize+=100;
		}
		m_packets[m_packetCount]=t_packet;
		m_packetCount+=1;
		return 0;
	}
	public final int p_Draw(){
		if(m_packetCount==0){
			return 0;
		}
		// Culling and alpha-test state are set once for the whole layer before any packet draws,
		// and only when there is something to draw.
		bb_graphics.g_BackFaceCulling(m_backFaceCulling);
		bb_graphics.g_AlphaTest(m_alphaTest);
		int t_i=0;
		while(t_i<m_packetCount){
			m_packets[t_i].p_Draw();
			t_i+=1;
		}
		return 0;
	}
	public final int drawLastPacket(){
		// The push and pop keep any matrix change made by the drawn packet from leaking into later
		// drawing.
		bb_graphics.g_PushMatrix();
		if(m_packetCount>0){
			m_packets[m_packetCount-1].p_Draw();
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_Flush(){
		// Stale packet references stay in the array and are overwritten as new packets are added.
		m_packetCount=0;
		return 0;
	}
	public final c_Layer p_TempClone2(){
		// The scratch copy takes only the back-face culling setting; alpha test and packets are
		// not copied.
		c_UnsortedLayer t_layer=c_ScratchPool30.m_Allocate();
		t_layer.m_backFaceCulling=m_backFaceCulling;
		return (c_Layer)t_layer;
	}
}
