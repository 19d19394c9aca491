/*
 * Takes tile-poly packets from the inherited pool and adds each one to the current or a given
 * strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool21 extends c_ScratchPool22{
	public static c_TilePolyPacket m_AllocateAndQueue(){
		c_TilePolyPacket packet  = c_ScratchPool22.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the passed strata rather than the current one.
	 */
	public static c_TilePolyPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TilePolyPacket packet  = c_ScratchPool22.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
