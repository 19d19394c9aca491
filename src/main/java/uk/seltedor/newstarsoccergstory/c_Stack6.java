/*
 * Display modes are collected by pushes into a growable array and copied out whole.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_DisplayMode: elements in push order, index 0 first.
 */
class c_Stack6
{
	c_DisplayMode[] m_data = new c_DisplayMode[0];
	int m_length = 0;
	
	public final c_Stack6 m_Stack_new()
	{
		return this;
	}
	
	public final void p_Push16(c_DisplayMode t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final c_DisplayMode[] p_ToArray()
	{
		// The copy is trimmed to m_length, so unused capacity never appears in it.
		return java.util.Arrays.copyOf(this.m_data,this.m_length);
	}
}
