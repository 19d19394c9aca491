/*
 * Growable list of global info built from an array and read back as one array.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_GlobalInfo: elements in push order, index 0 first.
 */
class c_Stack3
{
	c_GlobalInfo[] m_data = new c_GlobalInfo[0];
	int m_length = 0;
	
	public final c_Stack3 m_Stack_new2(c_GlobalInfo[] t_data)
	{
		// Copies the input, so later edits to the caller's array leave the stack unchanged;
		// capacity equals length.
		this.m_data=java.util.Arrays.copyOf(t_data,t_data.length);
		this.m_length=t_data.length;
		return this;
	}
	
	public final void p_Push7(c_GlobalInfo t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final c_GlobalInfo[] p_ToArray()
	{
		return java.util.Arrays.copyOf(this.m_data,this.m_length);
	}
}
