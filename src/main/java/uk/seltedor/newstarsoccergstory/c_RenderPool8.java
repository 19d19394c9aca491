/*
 * Takes image packets from the inherited pool and queues each one on a strata before returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool8 extends c_ScratchPool9{
	public static c_ImagePacket m_AllocateAndQueue(){
		c_ImagePacket packet  = c_ScratchPool9.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the supplied strata instead of c_GStrata.m_current.
	 */
	public static c_ImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ImagePacket packet  = c_ScratchPool9.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
