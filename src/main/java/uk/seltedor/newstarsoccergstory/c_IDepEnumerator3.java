/*
 * Enumerates a c_ConsoleEntry list; m_ListEnumerator_new hands the list to p__Init, then returns
 * this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator3 extends c_ArrayListCoreEnumerator<c_ConsoleEntry> {
	public final c_IDepEnumerator3 m_ListEnumerator_new(c_ArrayListCore<c_ConsoleEntry> list) {
		p__Init(list);
		return this;
	}
}
