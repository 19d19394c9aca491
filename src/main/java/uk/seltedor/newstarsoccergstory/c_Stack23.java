/*
 * A growable array of c_BaseInstance entries that works both as a stack, through push and pop, and
 * as a positional list, through insert, remove and indexed reads. m_length counts the live
 * entries, and removals reset vacated slots to m_NIL. Any insert or push that meets a full array
 * first grows it to twice the count plus ten.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack23
{
	c_BaseInstance[] m_data;
	int m_length;
	c_Stack23()
	{
		m_data = new c_BaseInstance[0];
		m_length = 0;
	}
	
	public final c_Stack23 m_Stack_new()
	{
		return this;
	}
	
	public final c_Stack23 m_Stack_new2(c_BaseInstance[] t_data)
	{
		m_data=(c_BaseInstance[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final c_BaseInstance p_Get2(int t_index)
	{
		return this.m_data[t_index];
	}
	
	public final void p_Insert5(int t_index,c_BaseInstance t_value)
	{
		// Growing before the shift guarantees that the slot at m_length exists for the last item
		// to move into.
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_BaseInstance[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_BaseInstance.class);
		}
		// Copies from the top down so no item is overwritten before it moves. For example,
		// inserting X at 1 into [A,B,C] gives [A,X,B,C]. t_index may range from 0 to m_length.
		for(int t_i=this.m_length;t_i > t_index;t_i = t_i + -1)
		{
			this.m_data[t_i]=this.m_data[t_i - 1];
		}
		this.m_data[t_index]=t_value;
		this.m_length += 1;
	}
	
	static c_BaseInstance m_NIL;
	public final void p_Length(int t_newlength)
	{
		if(t_newlength < this.m_length)
		{
			for(int t_i=t_newlength;t_i < this.m_length;t_i = t_i + 1)
			{
				this.m_data[t_i]=c_Stack23.m_NIL;
			}
		}else{
			if(t_newlength > bb_std_lang.length(this.m_data))
			{
				this.m_data=(c_BaseInstance[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length * 2 + 10,t_newlength),c_BaseInstance.class);
			}
		}
		this.m_length=t_newlength;
	}
	
	public final int p_Length2()
	{
		return this.m_length;
	}
	
	public final c_BaseInstance p_Pop()
	{
		this.m_length -= 1;
		c_BaseInstance t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack23.m_NIL;
		return t_v;
	}
	
	public final void p_Push67(c_BaseInstance t_v)
	{
		if(this.m_length==bb_std_lang.length(this.m_data))
		{
			this.m_data=(c_BaseInstance[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_BaseInstance.class);
		}
		this.m_data[this.m_length]=t_v;
		this.m_length += 1;
	}
	
	public final void p_Push68(c_BaseInstance[] t_arr,int t_offset,int t_count)
	{
		for(int t_i=0;t_i < t_count;t_i = t_i + 1)
		{
			this.p_Push67(t_arr[t_offset + t_i]);
		}
	}
	
	public final void p_Push69(c_BaseInstance[] t_arr,int t_offset)
	{
		this.p_Push68(t_arr,t_offset,bb_std_lang.length(t_arr) - t_offset);
	}
	
	public final void p_Remove(int t_index)
	{
		// Closes the gap left at t_index, then clears the duplicate left behind in the last slot.
		for(int t_i=t_index;t_i < this.m_length - 1;t_i = t_i + 1)
		{
			this.m_data[t_i]=this.m_data[t_i + 1];
		}
		this.m_length -= 1;
		this.m_data[this.m_length]=c_Stack23.m_NIL;
	}

}
