/*
 * Takes transform-model packets from the inherited pool, queues each one on the current or a
 * supplied strata, and returns it.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool14 extends c_ScratchPool15{
	public static c_TransformModelPacket m_AllocateAndQueue(){
		c_TransformModelPacket packet  = c_ScratchPool15.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Uses the passed strata in place of c_GStrata.m_current.
	 */
	public static c_TransformModelPacket m_AllocateAndQueue2(c_GStrata strata ){
		c_TransformModelPacket packet  = c_ScratchPool15.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
