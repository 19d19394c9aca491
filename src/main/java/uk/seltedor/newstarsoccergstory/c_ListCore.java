package uk.seltedor.newstarsoccergstory;

/**
 * The doubly linked list behind every c_ListK. m__head is a sentinel: its successor is the first
 * node and its predecessor the last, so an empty list is a head linked to itself. The node classes
 * differ per instantiation, so each list reaches its node's links through the p__ accessors.
 */
abstract class c_ListCore<E, N> {
	N m__head;

	public abstract N p__NewHead();
	public abstract N p__NewNode(N succ, N pred, E data);
	public abstract N p__Succ(N node);
	public abstract void p__SetSucc(N node, N succ);
	public abstract N p__Pred(N node);
	public abstract void p__SetPred(N node, N pred);
	public abstract E p__Data(N node);

	/**
	 * Identity, as for objects in the original; lists of strings compare by content.
	 */
	public boolean p__Equals(E lhs, E rhs) {
		return lhs == rhs;
	}
	/**
	 * Order used by p__Sort. Lists that sort override it.
	 */
	public int p__Compare(E lhs, E rhs) {
		return 0;
	}

	public final void p__Init() {
		m__head = p__NewHead();
	}
	public final int p__Count() {
		int n = 0;
		for (N node = p__Succ(m__head); node != m__head; node = p__Succ(node)) {
			n += 1;
		}
		return n;
	}
	public final boolean p__IsEmpty() {
		return p__Succ(m__head) == m__head;
	}
	public final void p__Clear() {
		p__SetSucc(m__head, m__head);
		p__SetPred(m__head, m__head);
	}
	public final N p__FirstNode() {
		N node = p__Succ(m__head);
		return node == m__head ? null : node;
	}
	public final N p__LastNode() {
		N node = p__Pred(m__head);
		return node == m__head ? null : node;
	}
	public final E p__First() {
		return p__Data(p__Succ(m__head));
	}
	public final N p__AddFirst(E data) {
		return p__NewNode(p__Succ(m__head), m__head, data);
	}
	public final N p__AddLast(E data) {
		return p__NewNode(m__head, p__Pred(m__head), data);
	}
	public final boolean p__Contains(E value) {
		for (N node = p__Succ(m__head); node != m__head; node = p__Succ(node)) {
			if (p__Equals(p__Data(node), value)) {
				return true;
			}
		}
		return false;
	}
	public final N addLast(E data) {
		return p__AddLast(data);
	}
	public final int count() {
		return p__Count();
	}
	public final boolean isEmpty() {
		return p__IsEmpty();
	}
	public final void clear() {
		p__Clear();
	}
	public final N firstNode() {
		return p__FirstNode();
	}
	public final void removeFirst(E value) {
		p__RemoveFirst(value);
	}
	/**
	 * Unlinks node from its neighbours. The node keeps its own links, so an enumerator standing on
	 * it can still step on.
	 */
	public final void p__Unlink(N node) {
		p__SetPred(p__Succ(node), p__Pred(node));
		p__SetSucc(p__Pred(node), p__Succ(node));
	}
	/**
	 * Removes and returns the first element.
	 */
	public final E p__RemoveFirst() {
		N node = p__Succ(m__head);
		E data = p__Data(node);
		p__Unlink(node);
		return data;
	}
	/**
	 * Removes the first node equal to value.
	 */
	public final void p__RemoveFirst(E value) {
		for (N node = p__Succ(m__head); node != m__head; node = p__Succ(node)) {
			if (p__Equals(p__Data(node), value)) {
				p__Unlink(node);
				return;
			}
		}
	}
	/**
	 * Removes every node equal to value.
	 */
	public final void p__RemoveEach(E value) {
		N node = p__Succ(m__head);
		while (node != m__head) {
			N succ = p__Succ(node);
			if (p__Equals(p__Data(node), value)) {
				p__Unlink(node);
			}
			node = succ;
		}
	}
	/**
	 * The element at index, counted from the first; walks the list.
	 */
	public final E p__Get(int index) {
		N node = p__Succ(m__head);
		while (index > 0 && node != m__head) {
			node = p__Succ(node);
			index -= 1;
		}
		return node == m__head ? null : p__Data(node);
	}
	/**
	 * Stable sort by p__Compare; ascending unless ascending is 0. Relinks the nodes in their new
	 * order.
	 */
	public final void p__Sort(int ascending) {
		java.util.ArrayList<N> list = new java.util.ArrayList<N>();
		for (N node = p__Succ(m__head); node != m__head; node = p__Succ(node)) {
			list.add(node);
		}
		@SuppressWarnings("unchecked")
		N[] nodes = (N[]) list.toArray();
		final int sign = ascending != 0 ? 1 : -1;
		c_ArrayListCore.m__MergeSort(nodes, nodes.length, new java.util.Comparator<N>() {
			public int compare(N lhs, N rhs) {
				return sign * p__Compare(p__Data(lhs), p__Data(rhs));
			}
		});
		N pred = m__head;
		for (N node : nodes) {
			p__SetSucc(pred, node);
			p__SetPred(node, pred);
			pred = node;
		}
		p__SetSucc(pred, m__head);
		p__SetPred(m__head, pred);
	}
}
