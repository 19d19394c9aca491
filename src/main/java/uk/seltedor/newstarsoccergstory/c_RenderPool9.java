/*
 * Allocates render-to-texture packets from the scratch pool and adds each one to the current
 * strata or a given one, then returns it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool9 extends c_ScratchPool10{
	public static c_RenderToTexturePacket m_AllocateAndQueue(){
		c_RenderToTexturePacket packet  = c_ScratchPool10.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Queues on the passed strata rather than the current one.
	 */
	public static c_RenderToTexturePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_RenderToTexturePacket packet  = c_ScratchPool10.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
