/*
 * Holds c_Language items in a push-and-pop stack backed by an array, which grows to twice its
 * count plus ten when full, for example from 10 slots to 30.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack17
{
	c_Language[] m_data;
	int m_length;
	c_Stack17()
	{
		m_data = new c_Language[0];
		m_length = 0;
	}
	
	public final c_Stack17 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack17 m_Stack_new2(c_Language[] t_data)
	{
		m_data=(c_Language[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_Language p_Pop()
	{
		// Callers must not pop an empty stack. The top slot is reset to m_NIL after it is read.
		this.m_length -= 1;
		c_Language t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack17.m_NIL;
		return t_v;
	}
	
	static c_Language m_NIL;
	public final void p_Push49(c_Language t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_Language[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_Language.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push50(c_Language[] t_arr,int t_offset,int t_count)
	{
		// Pushes t_count items in array order, so the last one ends up on top.
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push49(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push51(c_Language[] t_arr,int t_offset)
	{
		this.p_Push50(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
