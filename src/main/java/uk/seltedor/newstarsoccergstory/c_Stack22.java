/*
 * An ordered list of c_StoryPage items kept in a growable array. It supports appends, indexed
 * reads, removal at a position, clearing, and enumeration through c_Enumerator15. Clearing,
 * shrinking and removal reset vacated slots to m_NIL, and m_length counts the live entries from
 * index 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack22
{
	int m_length;
	c_StoryPage[] m_data;
	c_Stack22()
	{
		m_length = 0;
		m_data = new c_StoryPage[0];
	}
	
	public final c_Stack22 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack22 m_Stack_new2(c_StoryPage[] t_data)
	{
		this.m_data=(c_StoryPage[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Clear()
	{
		// Resets each live slot to m_NIL before setting the count to zero, so the capacity stays
		// as it was.
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			this.m_data[t_i]=c_Stack22.m_NIL;
		}
		this.m_length=0;
	}
	
	public final c_StoryPage p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	static c_StoryPage m_NIL;
	public final void p_Length(int t_newlength)
	{
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack22.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				this.m_data=(c_StoryPage[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_StoryPage.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final c_Enumerator15 p_ObjectEnumerator()
	{
		// The enumerator is constructed over this stack itself rather than over a separate array.
		return new c_Enumerator15().m_Enumerator_new(this);
	}
	
	public final void p_Push64(c_StoryPage t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_StoryPage[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_StoryPage.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push65(c_StoryPage[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push64(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push66(c_StoryPage[] t_arr,int t_offset)
	{
		this.p_Push65(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}
	
	public final void p_Remove(int t_index)
	{
		// Shifts the later items down one place and clears the old last slot. For example,
		// removing index 1 from [A,B,C] gives [A,C]. The index must be below m_length.
		for(int t_i=t_index;t_i < this.m_length - 1;t_i = t_i + 1)
		{
			this.m_data[t_i]=this.m_data[t_i + 1];
		}
		this.m_length -= 1;
		this.m_data[this.m_length]=c_Stack22.m_NIL;
	}

}
