/*
 * Enumerates a c_Command list; m_ListEnumerator_new hands the list to p__Init, then returns this
 * for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator2 extends c_ArrayListCoreEnumerator<c_Command> {
	public final c_IDepEnumerator2 m_ListEnumerator_new(c_ArrayListCore<c_Command> list) {
		p__Init(list);
		return this;
	}
}
