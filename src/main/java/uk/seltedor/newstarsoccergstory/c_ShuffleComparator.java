/*
 * Compares any two items by returning a bb_various.g_Rand2 result and ignoring both operands.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShuffleComparator extends c_IDepComparator
{
	public final c_ShuffleComparator m_ShuffleComparator_new()
	{
		super.m_IDepComparator_new();
		return this;
	}
	public final int p_Compare10(Object t_lhs,Object t_rhs)
	{
		return bb_various.g_Rand2(2, -1);
	}
}
