/*
 * Gives out c_UnsortedLayer nodes by stepping a shared static cursor along m__poolnxt, linking a
 * new node only past the end. m_MakePool builds the head and registers with c_ScratchPoolHub, and
 * p_BeginFrame moves the cursor back to c_UnsortedLayer.m_pool so earlier nodes are reused.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool30 implements c_IPoolValidation
{
	
	/**
	 * Grows by 1 for each node m_Allocate links on; the head from m_MakePool is not counted.
	 */
	static int m_allocationCount;
	static c_UnsortedLayer m_pointer;
	static String m_poolName;
	
	public final c_ScratchPool30 m_ScratchPool_new(c_UnsortedLayer pPointer)
	{
		m_pointer = pPointer;
		return this;
	}

	public final c_ScratchPool30 m_ScratchPool_new2(){return this;}

	public static c_UnsortedLayer m_Allocate()
	{
		if (m_pointer.m__poolnxt==null)
		{
			m_pointer.m__poolnxt = (new c_UnsortedLayer().m_UnsortedLayer_new());
			m_allocationCount += 1;
		}
		m_pointer=(c_UnsortedLayer)m_pointer.m__poolnxt;
		return m_pointer;
	}

	public static c_UnsortedLayer m_MakePool(String pName,int pExtra)
	{
		c_UnsortedLayer pPointer = new c_UnsortedLayer().m_UnsortedLayer_new();
		m_poolName = pName;
		c_ScratchPoolHub.m_Register(new c_ScratchPool30().m_ScratchPool_new(pPointer));
		return pPointer;
	}
	
	@Override
	public final int p_BeginFrame()
	{
		m_pointer=c_UnsortedLayer.m_pool;
		return 0;
	}
	@Override
	public final int p_Validate()
	{
		return 0;
	}
}
