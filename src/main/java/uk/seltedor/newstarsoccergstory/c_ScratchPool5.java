/*
 * Hands out c_TextPacket nodes in chain order along m__poolnxt, appending one only when the static
 * cursor is on the last node. m_MakePool makes the head, stores pName and registers with
 * c_ScratchPoolHub; p_BeginFrame resets the cursor to c_TextPacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool5 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_TextPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool5 m_ScratchPool_new(c_TextPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool5 m_ScratchPool_new2(){return this;}

	public static c_TextPacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_TextPacket().m_TextPacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_TextPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_TextPacket m_MakePool(String pName,int pExtra)
	{
		c_TextPacket pPointer = new c_TextPacket().m_TextPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool5().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_TextPacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
