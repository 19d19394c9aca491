package uk.seltedor.newstarsoccergstory;

/**
 * List node for the lists whose callers never name their node class.
 */
class c_ListCoreNode<E> {
	c_ListCoreNode<E> m__succ;
	c_ListCoreNode<E> m__pred;
	E m__data;

	public final c_ListCoreNode<E> m_Node_new(c_ListCoreNode<E> succ, c_ListCoreNode<E> pred, E data) {
		m__succ = succ;
		m__pred = pred;
		m__succ.m__pred = this;
		m__pred.m__succ = this;
		m__data = data;
		return this;
	}
}
