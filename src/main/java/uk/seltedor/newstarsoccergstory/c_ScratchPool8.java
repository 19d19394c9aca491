/*
 * Same chained scratch pool as the other numbered pools, here for EndCachingPacket. Allocate steps
 * a static cursor along m__poolnxt and appends a packet when it reaches the end. MakePool sets the
 * starting head and registers with the hub, and BeginFrame rewinds the cursor to
 * c_EndCachingPacket.pool for reuse.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool8 implements c_IPoolValidation{
	static int m_allocationCount;
	static c_EndCachingPacket m_pointer;
	static String m_poolName;
	public static c_EndCachingPacket m_Allocate(){
		// Growth happens one packet at a time. The count therefore records how many packets were
		// ever created, not how many are in use.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_EndCachingPacket().init();
			m_allocationCount=m_allocationCount+1;
		}
		m_pointer=(((c_EndCachingPacket)(Object)(m_pointer.m__poolnxt)));
		return m_pointer;
	}
	public static c_EndCachingPacket m_MakePool(String t_name2,int t_count){
		c_EndCachingPacket t_head=new c_EndCachingPacket().init();
		m_poolName=t_name2;
		c_ScratchPoolHub.m_Register(new c_ScratchPool8().m_ScratchPool_new(t_head));
		return t_head;
	}
	public final c_ScratchPool8 m_ScratchPool_new(c_EndCachingPacket t_head){
		m_pointer=t_head;
		return this;
	}
	public final c_ScratchPool8 m_ScratchPool_new2(){
		return this;
	}
	public final int p_BeginFrame(){
		m_pointer=c_EndCachingPacket.pool;
		return 0;
	}
	public final int p_Validate(){
		return 0;
	}
}
