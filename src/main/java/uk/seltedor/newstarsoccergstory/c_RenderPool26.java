/*
 * Takes tiled sliced-image packets from the inherited pool and queues each one on the current
 * strata or a supplied one.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool26 extends c_ScratchPool27{
	public static c_TiledSlicedImagePacket m_AllocateAndQueue(){
		c_TiledSlicedImagePacket packet  = c_ScratchPool27.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same allocation, but added to the given strata rather than c_GStrata.m_current.
	 */
	public static c_TiledSlicedImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TiledSlicedImagePacket packet  = c_ScratchPool27.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
