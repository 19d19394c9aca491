/*
 * Takes begin-caching packets from the inherited pool and adds each one to the current strata or a
 * supplied one.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool6 extends c_ScratchPool7{
	public static c_BeginCachingPacket m_AllocateAndQueue(){
		c_BeginCachingPacket packet  = c_ScratchPool7.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the given strata rather than the current one.
	 */
	public static c_BeginCachingPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_BeginCachingPacket packet  = c_ScratchPool7.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
