/*
 * A stack of c_CharData that supports only pushes and pops. m_length counts the live items, and
 * the array grows to twice the count plus ten whenever a push finds it full.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack16
{
	int m_length;
	c_CharData[] m_data;
	c_Stack16()
	{
		m_length = 0;
		m_data = new c_CharData[0];
	}
	
	public final c_Stack16 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack16 m_Stack_new2(c_CharData[] t_data)
	{
		this.m_data=(c_CharData[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_CharData p_Pop()
	{
		// The stack must hold at least one item. The popped slot is reset to m_NIL so the array
		// drops its reference.
		this.m_length -= 1;
		c_CharData t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack16.m_NIL;
		return t_v;
	}
	
	static c_CharData m_NIL;
	public final void p_Push46(c_CharData t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_CharData[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_CharData.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push47(c_CharData[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push46(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push48(c_CharData[] t_arr,int t_offset)
	{
		// The count is everything from t_offset to the end of t_arr.
		this.p_Push47(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
