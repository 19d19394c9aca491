/*
 * Walks a ClubList by position and fails fast if the list changes. init(t_list) records the list's
 * modCount, and each hasNext() and next() call checks it again. next() keeps the position it
 * returned in lastIndex.
 */
package uk.seltedor.newstarsoccergstory;

class ClubListEnumerator extends ClubEnumerator
{
	ClubList list = null;
	int expectedModCount = 0;
	int index = 0;
	int lastIndex = 0;
	public final ClubListEnumerator init(ClubList t_list)
	{
		super.init();
		this.list = t_list;
		this.expectedModCount = this.list.modCount;
		return this;
	}

	/**
	 * This leaves list null, and hasNext() and next() dereference it, so a list must be set before
	 * iterating.
	 */
	public final ClubListEnumerator init2()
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
		// next() does no bounds check of its own, so callers rely on this test before each call.
		return this.index < this.list.size();
	}

	@Override
	public c_TClub next()
	{
		checkConcurrency();
		this.lastIndex = this.index;
		this.index += 1;
		return list.get(this.lastIndex);
	}


}
