/*
 * Allocates anim-frame unpack packets from the scratch pool and adds each one to a strata before
 * returning it for filling.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool13 extends c_ScratchPool14{
	public static c_UnpackAnimFramePacket m_AllocateAndQueue(){
		c_UnpackAnimFramePacket packet  = c_ScratchPool14.m_Allocate(); 
        c_GStrata.m_current.p_AddPacket(packet);
        return packet;
	}

	/**
	 * Same as the method above but targets the given strata.
	 */
	public static c_UnpackAnimFramePacket m_AllocateAndQueue2(c_GStrata strata ){
		c_UnpackAnimFramePacket packet  = c_ScratchPool14.m_Allocate(); 
        strata.p_AddPacket(packet);
        return packet;
	}
}
