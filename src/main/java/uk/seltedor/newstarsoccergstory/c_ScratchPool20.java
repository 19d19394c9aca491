/*
 * Recycles c_TextPacketFR objects from a singly linked chain through m__poolnxt, so later frames
 * reuse the nodes built in earlier ones. m_Allocate carries on from wherever the last call stopped
 * until p_BeginFrame rewinds the static cursor to c_TextPacketFR.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool20 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TextPacketFR m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool20 m_ScratchPool_new(c_TextPacketFR pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool20 m_ScratchPool_new2(){return this;}

	public static c_TextPacketFR m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_TextPacketFR().m_TextPacketFR_new());
			// Counts only newly built nodes: with three nodes after the head, the fourth request
			// in a frame links one more and adds 1 here.
			m_allocationCount += 1;
		}
		m_pointer=(c_TextPacketFR)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_TextPacketFR m_MakePool(String pName,int pExtra)
	{
		c_TextPacketFR pPointer = new c_TextPacketFR().m_TextPacketFR_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool20().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_TextPacketFR.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
