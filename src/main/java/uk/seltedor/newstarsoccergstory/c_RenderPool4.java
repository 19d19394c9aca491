/*
 * Takes text packets from the inherited pool and queues each one on a strata before returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool4 extends c_ScratchPool5{
	public static c_TextPacket m_AllocateAndQueue(){
		c_TextPacket packet  = c_ScratchPool5.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the passed strata instead of c_GStrata.m_current.
	 */
	public static c_TextPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TextPacket packet  = c_ScratchPool5.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
