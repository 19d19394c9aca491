/*
 * Allocates the render-from-cache packets defined above and queues each one on the current or a
 * given strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool5 extends c_ScratchPool6{
	public static c_RenderFromCachePacket m_AllocateAndQueue(){
		c_RenderFromCachePacket packet  = c_ScratchPool6.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * The caller still sets the cache range and placement after queuing.
	 */
	public static c_RenderFromCachePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_RenderFromCachePacket packet  = c_ScratchPool6.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
