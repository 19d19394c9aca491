/*
 * Hands out reusable c_SlicedImagePacket nodes by walking a chain linked through m__poolnxt, and
 * adds a node only when the walk reaches the end. One static cursor is shared by every instance:
 * m_MakePool sets it on a new head and registers with c_ScratchPoolHub, and p_BeginFrame rewinds
 * it to c_SlicedImagePacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool2 implements c_IPoolValidation
{

	static int m_allocationCount;
	static c_SlicedImagePacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool2 m_ScratchPool_new(c_SlicedImagePacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool2 m_ScratchPool_new2(){return this;}

	public static c_SlicedImagePacket m_Allocate()
	{
		// Returns the node after the cursor, never the one it rests on, and throws
		// NullPointerException if no cursor was ever set.
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_SlicedImagePacket().m_SlicedImagePacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_SlicedImagePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_SlicedImagePacket m_MakePool(String pName,int pExtra)
	{
		c_SlicedImagePacket pPointer = new c_SlicedImagePacket().m_SlicedImagePacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool2().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_SlicedImagePacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
