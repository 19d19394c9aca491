/*
 * Collects render packets and draws them sorted in a direction held per layer. p_AddPacket
 * prepends packets, p_Draw sets culling and alpha-test state, sorts and draws them, and p_Flush
 * drops them; p_Draw does not clear the list, so packets stay until p_Flush is called.
 */
package uk.seltedor.newstarsoccergstory;

class c_SortedLayer extends c_Layer
{
	static c_SortedLayer m_pool;
	boolean m_lowToHigh;
	c_RenderPacketList m_packets;
	public final c_SortedLayer m_SortedLayer_new() {
		super.m_Layer_new();
		return this;
	}
	public final int p_AddPacket(c_RenderPacket t_packet){
		m_packets.p_AddFirst4(t_packet);
		return 0;
	}
	public final int p_Flush(){
		m_packets.p_Clear();
		return 0;
	}
	public final int p_Draw(){
		if(!m_packets.p_IsEmpty()){
			bb_graphics.g_BackFaceCulling(m_backFaceCulling);
			bb_graphics.g_AlphaTest(m_alphaTest);
			// The sort direction is a static field on c_RenderPacketList, shared by every list, so
			// it is set from this layer right before sorting.
			c_RenderPacketList.m_lowToHigh=m_lowToHigh;
			m_packets.p_Sort2(1);
			for(RenderPacketListNode t_node=m_packets.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
				t_node.p_Value().p_Draw();
			}
		}
		return 0;
	}
	/**
	 * The scratch-pool clone copies only the sort direction and back-face culling.
	 */
	public final c_Layer p_TempClone2(){
		c_SortedLayer t_teh_new=c_ScratchPool25.m_Allocate();
		t_teh_new.m_lowToHigh=m_lowToHigh;
		t_teh_new.m_backFaceCulling=m_backFaceCulling;
		return t_teh_new;
	}
	public c_SortedLayer(){
		m_lowToHigh=true;
		m_packets=(new c_RenderPacketList()).m_RenderPacketList_new();
	}
}
