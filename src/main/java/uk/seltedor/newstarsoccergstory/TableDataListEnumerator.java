/*
 * Iterates a TableDataList by position and throws ConcurrentModificationException if the list's
 * modCount differs from the value recorded in init(t_list). Both hasNext() and next() run that
 * check. lastIndex holds the position of the most recent next().
 */
package uk.seltedor.newstarsoccergstory;

class TableDataListEnumerator extends TableDataEnumerator
{
	TableDataList list = null;
	int expectedModCount = 0;
	int index = 0;
	int lastIndex = 0;
	public final TableDataListEnumerator init(TableDataList t_list)
	{
		super.init();
		this.list = t_list;
		this.expectedModCount = this.list.modCount;
		return this;
	}

	/**
	 * list stays null here, so one must be assigned before hasNext() or next() is called.
	 */
	public final TableDataListEnumerator init2()
	{
		super.init();
		return this;
	}

	public final void checkConcurrency()
	{
		if(this.list.modCount != this.expectedModCount)
		{
			throw (new ConcurrentModificationException().init("ListEnumerator.CheckConcurrency: Concurrent list modification", null));
		}
	}

	@Override
	public boolean hasNext()
	{
		checkConcurrency();
		// next() itself does not check bounds, so this test must come before each next().
		return this.index < this.list.size();
	}

	@Override
	public TableData next()
	{
		checkConcurrency();
		this.lastIndex = this.index;
		this.index += 1;
		return list.get(this.lastIndex);
	}


}
