package uk.seltedor.newstarsoccergstory;

/**
 * Walks a c_ListCore from first to last. A node removed while the walk stands on it no longer has
 * its successor link back to it; such nodes are stepped over, so the current element may be removed
 * during enumeration.
 */
class c_ListCoreEnumerator<E, N> {
	c_ListCore<E, N> m__list;
	N m__curr;

	public final void p__Init(c_ListCore<E, N> list) {
		m__list = list;
		m__curr = list.p__Succ(list.m__head);
	}
	public final boolean p_HasNext() {
		while (m__list.p__Pred(m__list.p__Succ(m__curr)) != m__curr) {
			m__curr = m__list.p__Succ(m__curr);
		}
		return m__curr != m__list.m__head;
	}
	public final E p_NextObject() {
		E data = m__list.p__Data(m__curr);
		m__curr = m__list.p__Succ(m__curr);
		return data;
	}
	public final boolean hasNext() {
		return p_HasNext();
	}
	public final E nextObject() {
		return p_NextObject();
	}
}
