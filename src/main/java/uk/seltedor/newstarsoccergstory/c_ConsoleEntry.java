/*
 * A console line paired with an integer status.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConsoleEntry
{
	String m_str = "";
	int m_status = 0;
	public final c_ConsoleEntry m_ConsoleEntry_new(String t_str,int t_status)
	{
		this.m_str = t_str;
		this.m_status = t_status;
		return this;
	}
	/**
	 * Leaves an empty string and status 0.
	 */
	public final c_ConsoleEntry m_ConsoleEntry_new2()
	{
		return this;
	}
}
