/*
 * Takes model-shadow packets from the inherited pool and queues each one on a strata before the
 * caller fills it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool16 extends c_ScratchPool17{
	public static c_ModelShadowPacket m_AllocateAndQueue(){
		c_ModelShadowPacket packet  = c_ScratchPool17.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same allocation, but added to the strata passed in.
	 */
	public static c_ModelShadowPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ModelShadowPacket packet  = c_ScratchPool17.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
