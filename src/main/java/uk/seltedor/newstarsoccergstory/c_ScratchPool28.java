/*
 * Hands out c_StrippedImagePacket nodes in order along m__poolnxt, reusing those already linked
 * and appending one when the chain runs out. The static cursor is shared by every instance;
 * p_BeginFrame sets it back to c_StrippedImagePacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool28 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_StrippedImagePacket m_pointer;
	static String m_poolName;
	
	/**
	 * Writes the static cursor, not a per-instance field, so every instance sees the new position.
	 */
	public final c_ScratchPool28 m_ScratchPool_new(c_StrippedImagePacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool28 m_ScratchPool_new2(){return this;}

	public static c_StrippedImagePacket m_Allocate()
	{
		// Nodes handed out are not cleared here, so callers get reused nodes with their previous
		// contents.
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_StrippedImagePacket().m_StrippedImagePacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_StrippedImagePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_StrippedImagePacket m_MakePool(String pName,int pExtra)
	{
		c_StrippedImagePacket pPointer = new c_StrippedImagePacket().m_StrippedImagePacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool28().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_StrippedImagePacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
