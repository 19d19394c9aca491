/*
 * Stores c_SourceFile items in a growable array, where m_data is the storage and m_length counts
 * the live entries from index 0. Pushes write at m_length, Pop reads just below it, and both Pop
 * and a shrinking Length reset freed slots to m_NIL.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack14
{
	c_SourceFile[] m_data;
	int m_length;
	c_Stack14()
	{
		m_data = new c_SourceFile[0];
		m_length = 0;
	}
	
	public final c_Stack14 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack14 m_Stack_new2(c_SourceFile[] t_data)
	{
		m_data=(c_SourceFile[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_SourceFile p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	static c_SourceFile m_NIL;
	public final void p_Length(int t_newlength)
	{
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack14.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				// Resizes to the larger of twice the count plus ten and the request, so a count of
				// 4 asked to become 40 gives a capacity of 40.
				this.m_data=(c_SourceFile[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_SourceFile.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final c_SourceFile p_Pop()
	{
		this.m_length -= 1;
		// The stack must hold at least one item, because the count is lowered before it is used to
		// index the top item.
		c_SourceFile t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack14.m_NIL;
		return t_v;
	}
	
	public final void p_Push40(c_SourceFile t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			// A full array grows to twice the count plus ten, so a capacity of 0 becomes 10 and 10
			// becomes 30.
			this.m_data=(c_SourceFile[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_SourceFile.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push41(c_SourceFile[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push40(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push42(c_SourceFile[] t_arr,int t_offset)
	{
		// Pushes every element from t_offset to the end of the array, so an array of length 5 with
		// offset 2 pushes 3 items.
		this.p_Push41(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
