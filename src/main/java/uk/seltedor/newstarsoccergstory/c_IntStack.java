/*
 * Int stack over c_Stack7's m_data and m_length, adding pop, indexed set and an empty test.
 */
package uk.seltedor.newstarsoccergstory;

class c_IntStack extends c_Stack7 {
	public final c_IntStack m_IntStack_new(int[] t_data)
	{
		super.m_Stack_new2(t_data);
		return this;
	}
	public final c_IntStack m_IntStack_new2()
	{
		super.m_Stack_new();
		return this;
	}
	/**
	 * Removes and returns the top (last pushed) element.
	 */
	public final int p_Pop()
	{
		// Precondition: the stack is not empty, so callers test p_IsEmpty first.
		this.m_length -= 1;
		int t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=0;
		return t_v;
	}
	
	public final void p_Set3(int t_index,int t_value)
	{
		// Writes the backing array directly, with no check against m_length.
		this.m_data[t_index]=t_value;
	}
	
	public final boolean p_IsEmpty()
	{
		return this.m_length==0;
	}
}
