/*
 * Pools c_TouchPacket objects on a chain linked by m__poolnxt, handing them out in order from a
 * static cursor and adding one when the chain ends. m_MakePool makes and registers the head with
 * c_ScratchPoolHub, and p_BeginFrame returns the cursor to c_TouchPacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool3 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TouchPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool3 m_ScratchPool_new(c_TouchPacket pPointer){
		m_pointer=pPointer;
		return this;
	}
	
	public final c_ScratchPool3 m_ScratchPool_new2(){
		return this;
	}
	
	public static c_TouchPacket m_Allocate(){
		// Throws NullPointerException if the cursor was never set by the constructor or
		// p_BeginFrame.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_TouchPacket().m_TouchPacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_TouchPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}
	
	public static c_TouchPacket m_MakePool(String pName,int pExtra){
		c_TouchPacket pPointer=new c_TouchPacket().m_TouchPacket_new();
		m_poolName=pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool3().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_TouchPacket.m_pool;
		return 0;
	}
	
	@Override
	public final int p_Validate(){
		return 0;
	}
}
