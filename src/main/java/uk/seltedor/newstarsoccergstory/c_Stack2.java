/*
 * Gathers c_FieldInfo entries one push at a time and returns them as a new array sized to the live
 * count. The class offers no pop or remove.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack2
{
	c_FieldInfo[] m_data;
	int m_length;
	c_Stack2()
	{
		m_data = new c_FieldInfo[0];
		m_length = 0;
	}
	
	public final c_Stack2 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack2 m_Stack_new2(c_FieldInfo[] t_data)
	{
		m_data=(c_FieldInfo[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Push4(c_FieldInfo t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_FieldInfo[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_FieldInfo.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push5(c_FieldInfo[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push4(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push6(c_FieldInfo[] t_arr,int t_offset)
	{
		// Pushes from t_offset through the last element, so an offset equal to the array length
		// pushes nothing.
		this.p_Push5(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}
	
	public final c_FieldInfo[] p_ToArray()
	{
		c_FieldInfo[] t_t=new c_FieldInfo[this.m_length];
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}

}
