/*
 * Enumerates TableData entries and can be used as a TableDataIterator; m_ListEnumerator_new passes
 * the list to p__Init, returning this.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator8 extends c_ArrayListCoreEnumerator<TableData> implements TableDataIterator {
	public final c_IDepEnumerator8 m_ListEnumerator_new(c_ArrayListCore<TableData> list) {
		p__Init(list);
		return this;
	}
}
