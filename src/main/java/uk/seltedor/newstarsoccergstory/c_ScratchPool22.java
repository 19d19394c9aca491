/*
 * Gives out c_TilePolyPacket nodes in chain order along m__poolnxt, growing the chain by one node
 * only when the cursor is on its last node. The static cursor is set by m_MakePool through the
 * constructor and reset by p_BeginFrame to c_TilePolyPacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool22 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TilePolyPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool22 m_ScratchPool_new(c_TilePolyPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool22 m_ScratchPool_new2(){return this;}

	public static c_TilePolyPacket m_Allocate()
	{
		// At the end of the chain a new node is linked on; otherwise the next node is reused with
		// whatever state it still holds, since nothing here clears it.
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_TilePolyPacket().m_TilePolyPacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_TilePolyPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_TilePolyPacket m_MakePool(String pName,int pExtra)
	{
		c_TilePolyPacket pPointer = new c_TilePolyPacket().m_TilePolyPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool22().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_TilePolyPacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
