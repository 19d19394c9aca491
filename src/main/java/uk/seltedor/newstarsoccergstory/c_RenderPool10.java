/*
 * Allocates legacy model packets from the scratch pool and queues them on c_GStrata.m_current or
 * on a given strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool10 extends c_ScratchPool11{
	public static c_ModelPacket_Legacy m_AllocateAndQueue(){
		c_ModelPacket_Legacy packet  = c_ScratchPool11.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * The caller must pass a non-null strata, since p_AddPacket is called on it directly.
	 */
	public static c_ModelPacket_Legacy m_AllocateAndQueue2(c_GStrata strata ){
		c_ModelPacket_Legacy packet  = c_ScratchPool11.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}       
}
