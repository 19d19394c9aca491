/*
 * Int stack with indexed reads and removal by value; m_length bounds the live entries, and entries
 * from it up to capacity are zero.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of int: elements in push order, index 0 first.
 */
class c_Stack7
{
	int[] m_data = new int[0];
	int m_length = 0;
	
	public final c_Stack7 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack7 m_Stack_new2(int[] t_data)
	{
		// Copies the input array, so the caller's later edits don't reach the stack.
		this.m_data=java.util.Arrays.copyOf(t_data,t_data.length);
		this.m_length=t_data.length;
		return this;
	}
	
	public final void p_Push19(int t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final int p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	/**
	 * Removes the first element equal to t_value, keeping the order of the rest.
	 */
	public final void p_RemoveFirst(int t_value)
	{
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			if(this.m_data[t_i]==t_value)
			{
				// Shifts later entries down one; with [5,7,5] and value 5 the result is [7,5]. No
				// match leaves the stack as it was.
				System.arraycopy(this.m_data,t_i + 1,this.m_data,t_i,this.m_length - t_i - 1);
				this.m_length -= 1;
				this.m_data[this.m_length]=0;
				return;
			}
		}
	}
	
	public final int[] p_ToArray()
	{
		return java.util.Arrays.copyOf(this.m_data,this.m_length);
	}
}
