/*
 * Allocates object packets from the scratch pool and queues each one on a strata before the caller
 * fills it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool22 extends c_ScratchPool23{
	public static c_ObjectPacket m_AllocateAndQueue(){
		c_ObjectPacket packet  = c_ScratchPool23.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Adds the packet to the given strata.
	 */
	public static c_ObjectPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ObjectPacket packet  = c_ScratchPool23.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
