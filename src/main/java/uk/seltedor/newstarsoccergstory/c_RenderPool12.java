/*
 * Allocates illumination-map packets from the scratch pool and queues each one on the current or a
 * given strata before handing it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool12 extends c_ScratchPool13{
	public static c_SetIlluminationMapPacket m_AllocateAndQueue(){
		c_SetIlluminationMapPacket packet  = c_ScratchPool13.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the supplied strata instead of the current one.
	 */
	public static c_SetIlluminationMapPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_SetIlluminationMapPacket packet  = c_ScratchPool13.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}        
}
