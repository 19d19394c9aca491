/*
 * Takes touch packets from the inherited pool and queues each one on the current or a given
 * strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool2 extends c_ScratchPool3{
	public static c_TouchPacket m_AllocateAndQueue(){
		c_TouchPacket packet  = c_ScratchPool3.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same allocation, added to the strata passed in.
	 */
	public static c_TouchPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TouchPacket packet  = c_ScratchPool3.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
