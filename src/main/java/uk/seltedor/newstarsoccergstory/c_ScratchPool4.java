/*
 * Recycles c_ShadowPacket objects from a chain joined by m__poolnxt, so nodes built in earlier
 * frames are returned again after p_BeginFrame rewinds the static cursor to c_ShadowPacket.m_pool.
 * m_MakePool supplies the first node and registers with c_ScratchPoolHub.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool4 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_ShadowPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool4 m_ScratchPool_new(c_ShadowPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool4 m_ScratchPool_new2(){return this;}

	public static c_ShadowPacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_ShadowPacket().m_ShadowPacket_new());
			m_allocationCount += 1;
		}
		// The cast is needed because m__poolnxt is not typed as c_ShadowPacket.
		m_pointer=(c_ShadowPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_ShadowPacket m_MakePool(String pName,int pExtra)
	{
		c_ShadowPacket pPointer = new c_ShadowPacket().m_ShadowPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool4().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_ShadowPacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
