/*
 * Collects c_JsonValue items through pushes and returns them as an exact-size array through
 * p_ToArray. The backing array grows to twice its count plus ten when full.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack19
{
	c_JsonValue[] m_data;
	int m_length;
	c_Stack19()
	{
		m_data = new c_JsonValue[0];
		m_length = 0;
	}
	
	public final c_Stack19 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack19 m_Stack_new2(c_JsonValue[] t_data)
	{
		m_data=(c_JsonValue[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Push55(c_JsonValue t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_JsonValue[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_JsonValue.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push56(c_JsonValue[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push55(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push57(c_JsonValue[] t_arr,int t_offset)
	{
		this.p_Push56(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}
	
	public final c_JsonValue[] p_ToArray()
	{
		// The result is sized to m_length rather than to the capacity, so spare slots never appear
		// in it, and later pushes do not change it.
		c_JsonValue[] t_t=new c_JsonValue[this.m_length];
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}

}
