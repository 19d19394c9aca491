/*
 * Tweak value list whose initializer runs the base list's init and returns itself for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class IndexedList extends TweakValueList
{
	public final IndexedList initIndexedList()
	{
		super.init();
		return this;
	}


}
