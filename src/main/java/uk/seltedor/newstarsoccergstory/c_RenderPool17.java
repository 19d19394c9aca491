/*
 * Allocates tiled-image packets from the scratch pool and queues each one on the current or a
 * given strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool17 extends c_ScratchPool18{
	public static c_TiledImagePacket m_AllocateAndQueue(){
		c_TiledImagePacket packet  = c_ScratchPool18.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the passed strata instead of c_GStrata.m_current.
	 */
	public static c_TiledImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TiledImagePacket packet  = c_ScratchPool18.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
