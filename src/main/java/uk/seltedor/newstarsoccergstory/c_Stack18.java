/*
 * A push-and-pop stack of c_StringMap9 objects kept in an array. m_length marks the first free
 * slot, and the array grows when a push meets capacity.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack18
{
	c_StringMap9[] m_data;
	int m_length;
	c_Stack18()
	{
		m_data = new c_StringMap9[0];
		m_length = 0;
	}
	
	public final c_Stack18 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack18 m_Stack_new2(c_StringMap9[] t_data)
	{
		m_data=(c_StringMap9[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_StringMap9 p_Pop()
	{
		// Lowering the count first makes it index the top item, so the stack must not be empty.
		this.m_length -= 1;
		c_StringMap9 t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack18.m_NIL;
		return t_v;
	}
	
	static c_StringMap9 m_NIL;
	public final void p_Push52(c_StringMap9 t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			// The new capacity is twice the count plus ten, so an empty stack first gets 10 slots.
			this.m_data=(c_StringMap9[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_StringMap9.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push53(c_StringMap9[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push52(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push54(c_StringMap9[] t_arr,int t_offset)
	{
		this.p_Push53(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
