/*
 * Enumerator over c_THorse lists, also a ForEachIterator and IDepEnumerator11; set up through
 * p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator11 extends c_ArrayListCoreEnumerator<c_THorse> implements ForEachIterator, IDepEnumerator11 {
	public final c_IDepEnumerator11 m_ListEnumerator_new(c_ArrayListCore<c_THorse> list) {
		p__Init(list);
		return this;
	}
}
