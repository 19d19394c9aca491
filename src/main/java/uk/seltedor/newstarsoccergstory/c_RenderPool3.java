/*
 * Allocates shadow packets from the scratch pool and queues each one on the current or a given
 * strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool3 extends c_ScratchPool4{
	public static c_ShadowPacket m_AllocateAndQueue(){
		c_ShadowPacket packet  = c_ScratchPool4.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Adds the packet to the supplied strata.
	 */
	public static c_ShadowPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ShadowPacket packet  = c_ScratchPool4.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
