/*
 * Hands out c_ClsPacket nodes by stepping a static cursor along m__poolnxt and linking a fresh
 * node when the chain ends. p_BeginFrame rewinds the cursor to c_ClsPacket.m_pool, so nodes from
 * earlier frames are reused.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool24 implements c_IPoolValidation
{
	
	/**
	 * Excludes the head made in m_MakePool; only nodes that m_Allocate links on are counted.
	 */
	static int m_allocationCount;
	static c_ClsPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool24 m_ScratchPool_new(c_ClsPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool24 m_ScratchPool_new2(){return this;}

	public static c_ClsPacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_ClsPacket().m_ClsPacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_ClsPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_ClsPacket m_MakePool(String pName,int pExtra)
	{
		c_ClsPacket pPointer = new c_ClsPacket().m_ClsPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool24().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_ClsPacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
