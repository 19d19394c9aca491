/*
 * Allocates stripped-image packets from the scratch pool and queues each one on a strata before
 * returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool27 extends c_ScratchPool28{
	public static c_StrippedImagePacket m_AllocateAndQueue(){
		c_StrippedImagePacket packet  = c_ScratchPool28.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the passed strata instead of the current one.
	 */
	public static c_StrippedImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_StrippedImagePacket packet  = c_ScratchPool28.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
