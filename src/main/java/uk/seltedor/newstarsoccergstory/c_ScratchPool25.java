/*
 * Keeps a chain of c_SortedLayer nodes linked by m__poolnxt and gives them out in order from a
 * static cursor, adding a node only when none follows it. m_MakePool makes the head and registers
 * with c_ScratchPoolHub; p_BeginFrame moves the cursor back to c_SortedLayer.m_pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool25 implements c_IPoolValidation
{
	
	static int m_allocationCount;
	static c_SortedLayer m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool25 m_ScratchPool_new(c_SortedLayer pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool25 m_ScratchPool_new2(){return this;}

	public static c_SortedLayer m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_SortedLayer().m_SortedLayer_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_SortedLayer)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_SortedLayer m_MakePool(String pName,int pExtra)
	{
		c_SortedLayer pPointer = new c_SortedLayer().m_SortedLayer_new();
		// Static, so a second m_MakePool call replaces the name from the first.
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool25().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_SortedLayer.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
