package uk.seltedor.newstarsoccergstory;

class CatalogueListenerStack extends GenericStack
{
	public final CatalogueListenerStack init(CatalogueListener[] arr)
	{
		super.init2(arr);
		return this;
	}

	public final CatalogueListenerStack init2()
	{
		super.init();
		return this;
	}

	/**
	 * Ascending by priority: the lower value compares as smaller, and equal priorities compare as
	 * 0.
	 */
	@Override
	public final int compare(CatalogueListener lhs, CatalogueListener rhs)
	{
		return (lhs.priority() < rhs.priority() ? -1 : (lhs.priority() > rhs.priority() ? 1 : 0));
	}


}
