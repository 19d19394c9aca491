/*
 * A linked list of SnowFlake; init runs p__Init, and objectEnumerator binds a new
 * SnowFlakeEnumerator to this list.
 */
package uk.seltedor.newstarsoccergstory;

class SnowFlakeList extends c_ListCoreDefault<SnowFlake> {
	public final SnowFlakeList init() {
		p__Init();
		return this;
	}
	public final SnowFlakeEnumerator objectEnumerator() {
		SnowFlakeEnumerator enumerator = new SnowFlakeEnumerator();
		enumerator.p__Init(this);
		return enumerator;
	}
}
