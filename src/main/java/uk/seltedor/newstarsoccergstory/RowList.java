/*
 * A linked list of Row; initList runs p__Init, and objectEnumerator binds a new RowEnumerator to
 * it.
 */
package uk.seltedor.newstarsoccergstory;

class RowList extends c_ListCoreDefault<Row> {
	public final RowList initList() {
		p__Init();
		return this;
	}
	public final RowEnumerator objectEnumerator() {
		RowEnumerator enumerator = new RowEnumerator();
		enumerator.p__Init(this);
		return enumerator;
	}
}
