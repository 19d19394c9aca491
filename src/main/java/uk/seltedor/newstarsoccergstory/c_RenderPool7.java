/*
 * Allocates end-caching packets from the scratch pool and queues each one on the current or a
 * chosen strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool7 extends c_ScratchPool8{
	public static c_EndCachingPacket m_AllocateAndQueue(){
		c_EndCachingPacket packet  = c_ScratchPool8.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same allocation, added to the strata passed in.
	 */
	public static c_EndCachingPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_EndCachingPacket packet  = c_ScratchPool8.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
