/*
 * Takes skin-and-gradient packets from the inherited pool and queues each one, on the current
 * strata or a chosen one, before returning it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool11 extends c_ScratchPool12{
	public static c_ApplySkinAndGradientPacket m_AllocateAndQueue(){
		c_ApplySkinAndGradientPacket packet  = c_ScratchPool12.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Adds to the given strata rather than c_GStrata.m_current.
	 */
	public static c_ApplySkinAndGradientPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ApplySkinAndGradientPacket packet  = c_ScratchPool12.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
