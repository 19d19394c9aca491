/*
 * Takes clear-screen packets from the inherited pool and queues each one on the current or a given
 * strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool23 extends c_ScratchPool24{
	public static c_ClsPacket m_AllocateAndQueue(){
		c_ClsPacket packet  = c_ScratchPool24.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the supplied strata.
	 */
	public static c_ClsPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ClsPacket packet  = c_ScratchPool24.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
