/*
 * Supplies PolyPacket objects, each built with init(), from a chain linked by m__poolnxt and kept
 * for reuse. m_MakePool makes the first node, stores pName in the static m_poolName and registers
 * with c_ScratchPoolHub, and p_BeginFrame returns the cursor to PolyPacket.pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool21 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static PolyPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool21 m_ScratchPool_new(PolyPacket pPointer){
		// The cursor is static, so constructing any instance moves it for every caller.
		m_pointer=pPointer;
		return this;
	}
	
	public final c_ScratchPool21 m_ScratchPool_new2(){
		return this;
	}
	
	public static PolyPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new PolyPacket().init();
			m_allocationCount+=1;
		}
		m_pointer=(PolyPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}
	
	public static PolyPacket m_MakePool(String pName,int pExtra){
		PolyPacket pPointer=new PolyPacket().init();
		m_poolName=pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool21().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame(){
		m_pointer=PolyPacket.pool;
		return 0;
	}
	
	@Override
	public final int p_Validate(){
		return 0;
	}
}
