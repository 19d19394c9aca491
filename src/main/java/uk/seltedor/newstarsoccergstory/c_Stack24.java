/*
 * Holds c_ChooseTeamData entries in a growable array with appends, indexed reads, clearing and a
 * length that can be set. m_length counts the live entries, and the array grows to twice the count
 * plus ten when full.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack24
{
	c_ChooseTeamData[] m_data;
	int m_length;
	c_Stack24()
	{
		m_data = new c_ChooseTeamData[0];
		m_length = 0;
	}
	
	public final c_Stack24 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack24 m_Stack_new2(c_ChooseTeamData[] t_data)
	{
		m_data=(c_ChooseTeamData[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Clear()
	{
		int t_i;
		// Reads m_NIL once into a local and writes it over each live entry before setting the
		// count to zero, so the capacity is kept for later pushes.
		c_ChooseTeamData t_nil=c_Stack24.m_NIL;
		for(t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			this.m_data[t_i]=t_nil;
		}
		this.m_length=0;
	}
	
	public final c_ChooseTeamData p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	static c_ChooseTeamData m_NIL;
	public final void p_Length(int t_newlength)
	{
		// A smaller length clears the trimmed slots. A larger length within capacity only changes
		// the count, and a larger length beyond capacity reallocates to at least the requested
		// size.
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack24.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				this.m_data=(c_ChooseTeamData[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_ChooseTeamData.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final void p_Push70(c_ChooseTeamData t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_ChooseTeamData[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_ChooseTeamData.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push71(c_ChooseTeamData[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push70(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push72(c_ChooseTeamData[] t_arr,int t_offset)
	{
		this.p_Push71(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
