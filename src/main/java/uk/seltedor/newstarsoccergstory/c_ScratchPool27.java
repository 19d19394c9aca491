/*
 * Recycles c_TiledSlicedImagePacket objects along a chain linked through m__poolnxt, making a new
 * one only when the static cursor reaches the last node. m_MakePool builds and registers the head
 * with c_ScratchPoolHub, and p_BeginFrame resets the cursor to c_TiledSlicedImagePacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool27 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TiledSlicedImagePacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool27 m_ScratchPool_new(c_TiledSlicedImagePacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool27 m_ScratchPool_new2(){return this;}

	public static c_TiledSlicedImagePacket m_Allocate()
	{
		// With the cursor reset to a head that has two nodes after it, three calls return those
		// two and then link a third, raising m_allocationCount by 1.
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_TiledSlicedImagePacket().m_TiledSlicedImagePacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_TiledSlicedImagePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_TiledSlicedImagePacket m_MakePool(String pName,int pExtra)
	{
		c_TiledSlicedImagePacket pPointer = new c_TiledSlicedImagePacket().m_TiledSlicedImagePacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool27().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_TiledSlicedImagePacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
