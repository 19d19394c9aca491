/*
 * Linked list of Column entries; initList runs p__Init and returns the list, and objectEnumerator
 * returns a ColumnEnumerator set up on it.
 */
package uk.seltedor.newstarsoccergstory;

class ColumnList extends c_ListCoreDefault<Column> {
	public final ColumnList initList() {
		p__Init();
		return this;
	}
	public final ColumnEnumerator objectEnumerator() {
		ColumnEnumerator enumerator = new ColumnEnumerator();
		enumerator.p__Init(this);
		return enumerator;
	}
}
