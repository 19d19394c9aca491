/*
 * Keeps c_IAsyncEventSource references in a growable array with a live count. Items are matched
 * only by reference identity through p_Equals8, which both p_Contains4 and p_RemoveEach2 use.
 * Removal compacts the array in place and resets vacated slots to m_NIL.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack15
{
	c_IAsyncEventSource[] m_data;
	int m_length;
	c_Stack15()
	{
		m_data = new c_IAsyncEventSource[0];
		m_length = 0;
	}
	
	public final c_Stack15 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack15 m_Stack_new2(c_IAsyncEventSource[] t_data)
	{
		m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final boolean p_Contains4(c_IAsyncEventSource t_val)
	{
		for(int t_i=0;t_i < this.m_length;t_i = t_i + 1)
		{
			if(this.p_Equals8(this.m_data[t_i],t_val))
			{
				return true;
			}
		}
		return false;
	}
	
	public final boolean p_Equals8(c_IAsyncEventSource t_a,c_IAsyncEventSource t_b)
	{
		// This is an identity comparison, so two distinct objects never match even if their
		// contents are equal.
		return t_a == t_b;
	}
	
	public final c_IAsyncEventSource p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	static c_IAsyncEventSource m_NIL;
	public final void p_Length(int t_newlength)
	{
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack15.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_IAsyncEventSource.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final void p_Push43(c_IAsyncEventSource t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			// As the array fills, its capacity goes from 0 to 10, then to 30, then to 70.
			this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_IAsyncEventSource.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push44(c_IAsyncEventSource[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push43(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push45(c_IAsyncEventSource[] t_arr,int t_offset)
	{
		this.p_Push44(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}
	
	public final void p_RemoveEach2(c_IAsyncEventSource t_value)
	{
		int t_i=0;
		// The starting count is kept so that the final loop can reset every slot the compaction
		// vacated.
		int t_mystart=this.m_length;
		while(t_i < this.m_length)
		{
			if(!(this.p_Equals8(this.m_data[t_i],t_value)))
			{
				t_i += 1;
				continue;
			}
			int t_n=t_i;
			int t_e=t_i + 1;
			// Extends t_e over the whole run of consecutive matches that starts at t_i.
			while(t_e < this.m_length && this.p_Equals8(this.m_data[t_e],t_value))
			{
				t_e += 1;
			}
			// Shift the remaining elements down over the run of matches
			while(t_e < this.m_length)
			{
				this.m_data[t_n]=this.m_data[t_e];
				t_n += 1;
				t_e += 1;
			}
			// After the shift, t_e equals the old count, so this drops exactly the length of the
			// run. For example, removing x from [a,x,x,b] leaves [a,b] with a count of 2.
			this.m_length -= t_e - t_n;
			// The slot at t_i now holds the first non-match after the run, so it can be skipped.
			t_i += 1;
		}
		for(int t_i2=this.m_length;t_i2 < t_mystart;t_i2 = t_i2 + 1)
		{
			this.m_data[t_i2]=c_Stack15.m_NIL;
		}
	}

}
