/*
 * Supplies c_TiledStrippedImagePacket objects from a chain joined by m__poolnxt, growing it by one
 * node only when the static cursor is on its last node. m_MakePool creates a head, records pName
 * and registers with c_ScratchPoolHub; p_BeginFrame rewinds the cursor to
 * c_TiledStrippedImagePacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool29 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TiledStrippedImagePacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool29 m_ScratchPool_new(c_TiledStrippedImagePacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool29 m_ScratchPool_new2(){return this;}

	public static c_TiledStrippedImagePacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_TiledStrippedImagePacket().m_TiledStrippedImagePacket_new());
			m_allocationCount += 1;
		}
		// The cursor advances on each call and stays there, so the next call continues from this
		// node until p_BeginFrame resets it.
		m_pointer=(c_TiledStrippedImagePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_TiledStrippedImagePacket m_MakePool(String pName,int pExtra)
	{
		c_TiledStrippedImagePacket pPointer = new c_TiledStrippedImagePacket().m_TiledStrippedImagePacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool29().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_TiledStrippedImagePacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
