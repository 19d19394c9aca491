/*
 * Allocates CrowdPacket instances from the scratch pool and adds each one to a strata before
 * returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool24 extends c_ScratchPool26{
	public static CrowdPacket m_AllocateAndQueue(){
		CrowdPacket packet  = c_ScratchPool26.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the passed strata instead of the current one.
	 */
	public static CrowdPacket m_AllocateAndQueue2(c_GStrata strata ){
		CrowdPacket packet  = c_ScratchPool26.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
