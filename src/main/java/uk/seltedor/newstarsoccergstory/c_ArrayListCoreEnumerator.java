package uk.seltedor.newstarsoccergstory;

/**
 * Walks a c_ArrayListCore by index from 0; the size is read afresh on each step.
 */
class c_ArrayListCoreEnumerator<E> {
	c_ArrayListCore<E> m_list;
	int m_index;

	public final void p__Init(c_ArrayListCore<E> list) {
		m_list = list;
		m_index = 0;
	}
	public final boolean p_HasNext() {
		return m_index < m_list.p__Size();
	}
	public final E p_NextObject() {
		m_index += 1;
		return m_list.p__Get(m_index - 1);
	}
	public final boolean hasNext() {
		return p_HasNext();
	}
	public final E next() {
		return p_NextObject();
	}
	public final E nextObject() {
		return p_NextObject();
	}
}
