/*
 * Method info list seeded from an array, grown by pushes, returned as a trimmed copy.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_MethodInfo: elements in push order, index 0 first.
 */
class c_Stack4
{
	c_MethodInfo[] m_data = new c_MethodInfo[0];
	int m_length = 0;
	
	public final c_Stack4 m_Stack_new2(c_MethodInfo[] t_data)
	{
		this.m_data=java.util.Arrays.copyOf(t_data,t_data.length);
		// Capacity equals length, so the first push reallocates: from 4 elements it grows to 18.
		this.m_length=t_data.length;
		return this;
	}
	
	public final void p_Push10(c_MethodInfo t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final c_MethodInfo[] p_ToArray()
	{
		return java.util.Arrays.copyOf(this.m_data,this.m_length);
	}
}
