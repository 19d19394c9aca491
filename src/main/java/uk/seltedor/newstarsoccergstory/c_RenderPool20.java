/*
 * Allocates PolyPacket instances from the scratch pool and queues each one on a strata before
 * returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool20 extends c_ScratchPool21{
	public static PolyPacket m_AllocateAndQueue(){
		PolyPacket packet  = c_ScratchPool21.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the supplied strata instead of c_GStrata.m_current.
	 */
	public static PolyPacket m_AllocateAndQueue2(c_GStrata strata ){
		PolyPacket packet  = c_ScratchPool21.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
