/*
 * Backs c_ListCore with plain c_ListCoreNode nodes, reading and writing their links and data
 * directly.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * A c_ListCore over c_ListCoreNode, for the lists whose callers never name their node class.
 */
abstract class c_ListCoreDefault<E> extends c_ListCore<E, c_ListCoreNode<E>> {
	public final c_ListCoreNode<E> p__NewHead() {
		// A head linked to itself both ways is an empty circular list, so an enumerator started on
		// it stops at once.
		c_ListCoreNode<E> head = new c_ListCoreNode<E>();
		head.m__succ = head;
		head.m__pred = head;
		return head;
	}
	public final c_ListCoreNode<E> p__NewNode(c_ListCoreNode<E> succ, c_ListCoreNode<E> pred, E data) {
		// m_Node_new also points succ and pred at the new node, so this call inserts it between
		// them.
		return new c_ListCoreNode<E>().m_Node_new(succ, pred, data);
	}
	public final c_ListCoreNode<E> p__Succ(c_ListCoreNode<E> node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_ListCoreNode<E> node, c_ListCoreNode<E> succ) {
		node.m__succ = succ;
	}
	public final c_ListCoreNode<E> p__Pred(c_ListCoreNode<E> node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_ListCoreNode<E> node, c_ListCoreNode<E> pred) {
		node.m__pred = pred;
	}
	public final E p__Data(c_ListCoreNode<E> node) {
		return node.m__data;
	}
}
