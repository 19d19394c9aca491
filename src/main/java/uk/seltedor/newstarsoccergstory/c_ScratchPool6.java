/*
 * Supplies c_RenderFromCachePacket objects from a reused chain linked by m__poolnxt, creating a
 * new node only when the static cursor has no successor. m_MakePool builds the head and registers
 * with c_ScratchPoolHub, and p_BeginFrame rewinds the cursor to c_RenderFromCachePacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool6 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_RenderFromCachePacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool6 m_ScratchPool_new(c_RenderFromCachePacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool6 m_ScratchPool_new2(){return this;}

	public static c_RenderFromCachePacket m_Allocate()
	{
		// After a reset onto a head with one node after it, the first call returns that node and
		// the second links a new one and adds 1 to m_allocationCount.
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_RenderFromCachePacket().m_RenderFromCachePacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_RenderFromCachePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_RenderFromCachePacket m_MakePool(String pName,int pExtra)
	{
		c_RenderFromCachePacket pPointer = new c_RenderFromCachePacket().m_RenderFromCachePacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool6().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_RenderFromCachePacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
