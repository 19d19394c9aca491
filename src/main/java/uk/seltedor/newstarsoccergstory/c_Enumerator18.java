package uk.seltedor.newstarsoccergstory;

/**
 * Walks a c_List from first to last. A node removed while the walk stands on it no longer has its
 * successor linked back to it; such nodes are stepped over, so the current string may be removed.
 */
class c_Enumerator18 {
	c_List m__list;
	c_Node3 m__curr;

	public final c_Enumerator18 m_Enumerator_new(c_List list) {
		m__list = list;
		m__curr = list.head.m__succ;
		return this;
	}
	public final boolean p_HasNext() {
		while (m__curr.m__succ.m__pred != m__curr) {
			m__curr = m__curr.m__succ;
		}
		return m__curr != m__list.head;
	}
	public final String p_NextObject() {
		String data = m__curr.m__data;
		m__curr = m__curr.m__succ;
		return data;
	}
	public final boolean hasNext() {
		return p_HasNext();
	}
	public final String nextObject() {
		return p_NextObject();
	}
}
