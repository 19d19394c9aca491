/*
 * Allocates model packets from the scratch pool and adds each one to the current strata or a
 * chosen one.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool15 extends c_ScratchPool16{
	public static c_ModelPacket m_AllocateAndQueue(){
		c_ModelPacket packet  = c_ScratchPool16.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the supplied strata rather than the current one.
	 */
	public static c_ModelPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_ModelPacket packet  = c_ScratchPool16.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
