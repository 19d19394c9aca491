/*
 * Takes a sliced-image packet from the inherited scratch pool and adds it to a strata, either the
 * current one or one passed in.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool extends c_ScratchPool2{
	public static c_SlicedImagePacket m_AllocateAndQueue(){
		c_SlicedImagePacket packet  = c_ScratchPool2.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * The packet is queued before being returned, so the caller fills its fields after queuing.
	 */
	public static c_SlicedImagePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_SlicedImagePacket packet  = c_ScratchPool2.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
