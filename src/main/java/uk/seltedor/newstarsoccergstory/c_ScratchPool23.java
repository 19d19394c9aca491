/*
 * Pools c_ObjectPacket objects on a chain joined by m__poolnxt, so repeated requests reuse nodes
 * instead of building new ones. m_MakePool creates and registers a head with c_ScratchPoolHub, and
 * p_BeginFrame points the shared cursor back at c_ObjectPacket.pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool23 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_ObjectPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool23 m_ScratchPool_new(c_ObjectPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool23 m_ScratchPool_new2(){return this;}

	public static c_ObjectPacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_ObjectPacket().m_ObjectPacket_new());
			m_allocationCount += 1;
		}
		// The cast is needed because m__poolnxt is not declared as c_ObjectPacket; any other type
		// stored there fails here.
		m_pointer=(c_ObjectPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_ObjectPacket m_MakePool(String pName,int pExtra)
	{
		c_ObjectPacket pPointer = new c_ObjectPacket().m_ObjectPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool23().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_ObjectPacket.pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
