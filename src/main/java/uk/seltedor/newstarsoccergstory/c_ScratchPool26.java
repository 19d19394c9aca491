/*
 * Gives out CrowdPacket objects from a reused chain joined by m__poolnxt. A single static cursor
 * serves all instances: m_MakePool places it on a new head through the constructor and registers
 * with c_ScratchPoolHub, and p_BeginFrame rewinds it to CrowdPacket.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool26 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static CrowdPacket m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool26 m_ScratchPool_new(CrowdPacket pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool26 m_ScratchPool_new2(){return this;}

	public static CrowdPacket m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new CrowdPacket().m_CrowdPacket_new());
			m_allocationCount += 1;
		}
		m_pointer=(CrowdPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static CrowdPacket m_MakePool(String pName,int pExtra)
	{
		CrowdPacket pPointer = new CrowdPacket().m_CrowdPacket_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool26().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=CrowdPacket.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
