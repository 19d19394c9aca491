/*
 * Keeps c_SwipeSave items in a growable array with indexed reads and a length that can be set.
 * Pushes append at m_length, and the array grows to twice the count plus ten when full.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack20
{
	c_SwipeSave[] m_data;
	int m_length;
	c_Stack20()
	{
		m_data = new c_SwipeSave[0];
		m_length = 0;
	}
	
	public final c_Stack20 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack20 m_Stack_new2(c_SwipeSave[] t_data)
	{
		m_data=(c_SwipeSave[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_SwipeSave p_Get2(int t_index)
	{
		// Indexes should be below p_Length2(), because the lookup goes straight to the backing
		// array.
		return this.m_data[t_index];
	}
	
	static c_SwipeSave m_NIL;
	public final void p_Length(int t_newlength)
	{
		// Cutting the length resets the dropped slots to m_NIL. Raising it reallocates only when
		// the request exceeds capacity, so a count of 10 asked to become 12 with 30 slots just
		// sets the count.
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack20.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				this.m_data=(c_SwipeSave[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_SwipeSave.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final void p_Push58(c_SwipeSave t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_SwipeSave[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_SwipeSave.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push59(c_SwipeSave[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push58(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push60(c_SwipeSave[] t_arr,int t_offset)
	{
		this.p_Push59(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}

}
