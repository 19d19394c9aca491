/*
 * Directory caches pushed into a growable array, read by index and emptied with p_Clear.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_DirectoryCache: elements in push order, index 0 first.
 */
class c_Stack9
{
	c_DirectoryCache[] m_data = new c_DirectoryCache[0];
	int m_length = 0;
	
	public final c_Stack9 m_Stack_new()
	{
		return this;
	}
	
	public final void p_Push25(c_DirectoryCache t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	/**
	 * Index must be below p_Length2; entries beyond it are null.
	 */
	public final c_DirectoryCache p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final void p_Clear()
	{
		// Nulls used entries so the stack no longer references the caches; capacity is kept for
		// reuse.
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			this.m_data[t_i]=null;
		}
		this.m_length=0;
	}
}
