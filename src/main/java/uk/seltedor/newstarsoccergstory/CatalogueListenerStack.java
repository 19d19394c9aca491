/*
 * Stack of catalogue listeners whose compare hook ranks them by ascending p_Priority().
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueListenerStack extends c_Stack13
{
	public final CatalogueListenerStack init(c_CatalogueListener[] arr)
	{
		super.m_Stack_new2(arr);
		return this;
	}

	public final CatalogueListenerStack init2()
	{
		super.m_Stack_new();
		return this;
	}

	@Override
	public final int p_Compare6(c_CatalogueListener lhs, c_CatalogueListener rhs)
	{
		// Compares with two comparisons instead of subtracting, so large or negative priorities
		// cannot overflow the result.
		return (lhs.p_Priority() < rhs.p_Priority() ? -1 : (lhs.p_Priority() > rhs.p_Priority() ? 1 : 0));
	}


}
