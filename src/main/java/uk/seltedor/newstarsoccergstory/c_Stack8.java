/*
 * Path stacks kept in push order and read by index up to p_Length2; there is no removal.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_PathStack: elements in push order, index 0 first.
 */
class c_Stack8
{
	c_PathStack[] m_data = new c_PathStack[0];
	int m_length = 0;
	
	public final c_Stack8 m_Stack_new()
	{
		return this;
	}
	
	public final void p_Push22(c_PathStack t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			// Grows to length*2+10 when full; the first push allocates 10 slots.
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final c_PathStack p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
}
