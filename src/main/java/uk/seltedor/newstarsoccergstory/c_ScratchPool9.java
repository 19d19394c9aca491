/*
 * Scratch pool for ImagePacket objects. The shared static cursor walks a chain linked by
 * m__poolnxt and extends it on demand. After MakePool registers the pool with the hub, each
 * hub-wide BeginFrame resets the cursor to c_ImagePacket.pool, so a frame's allocations overwrite
 * the packets from the previous frame.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool9 implements c_IPoolValidation{
	static int m_allocationCount;
	static c_ImagePacket m_pointer;
	static String m_poolName;
	/**
	 * Returns the packet after the cursor. For example, after a rewind to the head, three calls
	 * yield the second, third and fourth packets, creating any that do not exist yet.
	 */
	public static c_ImagePacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ImagePacket().m_ImagePacket_new();
			m_allocationCount=m_allocationCount+1;
		}
		m_pointer=(((c_ImagePacket)(Object)(m_pointer.m__poolnxt)));
		return m_pointer;
	}
	public static c_ImagePacket m_MakePool(String t_name2,int t_count){
		c_ImagePacket t_head=new c_ImagePacket().m_ImagePacket_new();
		m_poolName=t_name2;
		c_ScratchPoolHub.m_Register(new c_ScratchPool9().m_ScratchPool_new(t_head));
		return t_head;
	}
	public final c_ScratchPool9 m_ScratchPool_new(c_ImagePacket t_head){
		m_pointer=t_head;
		return this;
	}
	public final c_ScratchPool9 m_ScratchPool_new2(){
		return this;
	}
	public final int p_BeginFrame(){
		m_pointer=c_ImagePacket.pool;
		return 0;
	}
	public final int p_Validate(){
		return 0;
	}
}
