/*
 * Takes tiled stripped-image packets from the inherited pool and adds each one to the current or a
 * chosen strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool28 extends c_ScratchPool29{
	public static c_TiledStrippedImagePacket m_AllocateAndQueue(){
		c_TiledStrippedImagePacket packet  = c_ScratchPool29.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same allocation, queued on the strata supplied by the caller.
	 */
	public static c_TiledStrippedImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TiledStrippedImagePacket packet  = c_ScratchPool29.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
