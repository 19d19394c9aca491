/*
 * Allocates text packets from the scratch pool and adds each one to the current strata or a
 * supplied one.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool19 extends c_ScratchPool20{
	public static c_TextPacketFR m_AllocateAndQueue(){
		c_TextPacketFR packet  = c_ScratchPool20.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Targets the passed strata instead of the current one.
	 */
	public static c_TextPacketFR m_AllocateAndQueue2(c_GStrata strata ){
		c_TextPacketFR packet  = c_ScratchPool20.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
