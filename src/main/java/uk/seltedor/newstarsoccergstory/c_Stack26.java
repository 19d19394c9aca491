/*
 * Growable image array; m_length counts live entries and capacity never shrinks.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Stack of c_GImage: elements in push order, index 0 first.
 */
class c_Stack26
{
	c_GImage[] m_data = new c_GImage[0];
	int m_length = 0;
	
	public final c_Stack26 m_Stack_new()
	{
		return this;
	}
	
	public final void p_Push76(c_GImage t_v)
	{
		if(this.m_length==this.m_data.length)
		{
			// When full, capacity becomes length*2+10: an empty stack grows to 10, a full stack of
			// ten grows to 30.
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length * 2 + 10);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final c_GImage[] p_ToArray()
	{
		return java.util.Arrays.copyOf(this.m_data,this.m_length);
	}
	
	public final void p_Clear()
	{
		// Nulls each used entry so the stack no longer references the images; capacity stays.
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			this.m_data[t_i]=null;
		}
		this.m_length=0;
	}
}
