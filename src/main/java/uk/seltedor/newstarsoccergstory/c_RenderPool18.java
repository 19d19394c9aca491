/*
 * Takes cached-text packets from the inherited pool and queues each one on a strata before
 * returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool18 extends c_ScratchPool19{
	public static c_CachedTextPacketFR m_AllocateAndQueue(){
		c_CachedTextPacketFR packet  = c_ScratchPool19.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the given strata rather than the current one.
	 */
	public static c_CachedTextPacketFR m_AllocateAndQueue2(c_GStrata strata ){
		c_CachedTextPacketFR packet  = c_ScratchPool19.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
