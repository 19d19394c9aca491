/*
 * A stack of c_MakeRunSave objects stored in an array, offering push, indexed read and a length
 * that can be set directly. m_length counts the live entries from index 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack21
{
	c_MakeRunSave[] m_data;
	int m_length;
	c_Stack21()
	{
		m_data = new c_MakeRunSave[0];
		m_length = 0;
	}
	
	public final c_Stack21 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack21 m_Stack_new2(c_MakeRunSave[] t_data)
	{
		m_data=(c_MakeRunSave[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_MakeRunSave p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	static c_MakeRunSave m_NIL;
	public final void p_Length(int t_newlength)
	{
		if(t_newlength < this.m_length)
		{
			// Each slot from the new length up to the old one is reset to m_NIL, so the array no
			// longer holds the dropped items.
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack21.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				// Allocates the larger of twice the count plus ten and the request. With a count
				// of 2 asking for 5 the result is 14 slots, and with a count of 2 asking for 50 it
				// is 50.
				this.m_data=(c_MakeRunSave[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_MakeRunSave.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final void p_Push61(c_MakeRunSave t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_MakeRunSave[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_MakeRunSave.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push62(c_MakeRunSave[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push61(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push63(c_MakeRunSave[] t_arr,int t_offset)
	{
		this.p_Push62(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
