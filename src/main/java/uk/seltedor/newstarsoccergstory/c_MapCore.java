/*
 * Keeps the tree as m_root plus the parent and child links inside each node. Searches walk down
 * from m_root by p__Compare, p__Put hangs a red leaf and then recolors and rotates upward in
 * p__InsertFixup, and p__RemoveNode splices a node out and then restores black heights in
 * p__DeleteFixup. In-order walks use p__FirstNode followed by repeated p__NextNode along parent
 * links, so parent pointers must be correct after every relink. p__Compare must give a consistent
 * ordering, and keys that compare equal are one entry.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The red-black tree behind every c_MapK. Keys stay ordered by p__Compare. The node classes differ
 * per instantiation (c_NodeK or a renamed twin), so each map reaches its node's fields through the
 * p__ accessors it implements.
 */
abstract class c_MapCore<K, V, N> {
	/**
	 * Colors are plain ints, and p__ColorOf reads a null child as BLACK.
	 */
	static final int RED = -1;
	static final int BLACK = 1;
	/**
	 * Null means the map is empty; rotations and transplants rewrite this field whenever a
	 * different node becomes the root.
	 */
	N m_root;

	public abstract int p__Compare(K lhs, K rhs);
	public abstract N p__NewNode(K key, V value, int color, N parent);
	public abstract K p__Key(N node);
	public abstract V p__Value(N node);
	public abstract void p__SetValue(N node, V value);
	public abstract int p__Color(N node);
	public abstract void p__SetColor(N node, int color);
	public abstract N p__Parent(N node);
	public abstract void p__SetParent(N node, N parent);
	public abstract N p__Left(N node);
	public abstract void p__SetLeft(N node, N left);
	public abstract N p__Right(N node);
	public abstract void p__SetRight(N node, N right);

	/**
	 * Discards the whole tree without unlinking its nodes one by one, so a node still held by a
	 * caller keeps its old links.
	 */
	public final void p__Clear() {
		m_root = null;
	}
	/**
	 * Has the same effect as p__Clear.
	 */
	public final void clear() {
		m_root = null;
	}
	public final boolean p__IsEmpty() {
		return m_root == null;
	}
	/**
	 * Goes right on larger keys and left on smaller ones, and returns null once the walk steps
	 * past a leaf.
	 */
	public final N p__FindNode(K key) {
		N node = m_root;
		while (node != null) {
			int cmp = p__Compare(key, p__Key(node));
			if (cmp > 0) {
				node = p__Right(node);
			} else if (cmp < 0) {
				node = p__Left(node);
			} else {
				return node;
			}
		}
		return null;
	}
	public final boolean p__Contains(K key) {
		return p__FindNode(key) != null;
	}
	/**
	 * Gives null both for an absent key and for a key stored with a null value; p__Contains tells
	 * the two apart.
	 */
	public final V p__Get(K key) {
		N node = p__FindNode(key);
		if (node != null) {
			return p__Value(node);
		}
		return null;
	}
	/**
	 * The leftmost node holds the smallest key.
	 */
	public final N p__FirstNode() {
		N node = m_root;
		if (node == null) {
			return null;
		}
		while (p__Left(node) != null) {
			node = p__Left(node);
		}
		return node;
	}
	/**
	 * In-order successor: with a right subtree it is that subtree's leftmost node; otherwise it
	 * climbs while coming up from a right child and stops at the first ancestor reached from its
	 * left side. Example: with 2 at the root over 1 and 3, the successor of 1 climbs once to 2,
	 * and the successor of 3 climbs past 2 and gives null.
	 */
	public final N p__NextNode(N node) {
		if (p__Right(node) != null) {
			node = p__Right(node);
			while (p__Left(node) != null) {
				node = p__Left(node);
			}
			return node;
		}
		N child = node;
		N parent = p__Parent(node);
		while (parent != null && child == p__Right(parent)) {
			child = parent;
			parent = p__Parent(parent);
		}
		return parent;
	}
	/**
	 * Stores value under key, replacing what was there when replace is true. Returns false when
	 * the key was already present.
	 */
	public final boolean p__Put(K key, V value, boolean replace) {
		N node = m_root;
		// parent remembers the last node visited and cmp the last comparison, so together they say
		// where the new leaf hangs.
		N parent = null;
		int cmp = 0;
		while (node != null) {
			parent = node;
			cmp = p__Compare(key, p__Key(node));
			if (cmp > 0) {
				node = p__Right(node);
			} else if (cmp < 0) {
				node = p__Left(node);
			} else {
				// A found key never adds a node, so the shape and colors of the tree stay as they
				// were.
				if (replace) {
					p__SetValue(node, value);
				}
				return false;
			}
		}
		// A new node enters red so that no path gains a black node; only a red-red pair can
		// result, and the fixup repairs it.
		node = p__NewNode(key, value, RED, parent);
		if (parent == null) {
			m_root = node;
		} else if (cmp > 0) {
			p__SetRight(parent, node);
		} else {
			p__SetLeft(parent, node);
		}
		// This runs after the leaf is linked, because the fixup reaches the parent, grandparent
		// and uncle through the new node's links.
		p__InsertFixup(node);
		return true;
	}
	public final boolean p__Remove(K key) {
		// An absent key returns false and leaves the tree unchanged.
		N node = p__FindNode(key);
		if (node == null) {
			return false;
		}
		p__RemoveNode(node);
		return true;
	}

	/**
	 * Empty children are black leaves, so callers can test colors without checking for null.
	 */
	private int p__ColorOf(N node) {
		return node == null ? BLACK : p__Color(node);
	}
	/**
	 * Lifts node's right child into node's place and makes node its left child, and the child's
	 * old left subtree becomes node's right subtree. The right child must not be null, and the
	 * in-order sequence of keys does not change.
	 */
	private void p__RotateLeft(N node) {
		N child = p__Right(node);
		p__SetRight(node, p__Left(child));
		if (p__Left(child) != null) {
			p__SetParent(p__Left(child), node);
		}
		p__SetParent(child, p__Parent(node));
		if (p__Parent(node) == null) {
			m_root = child;
		} else if (node == p__Left(p__Parent(node))) {
			p__SetLeft(p__Parent(node), child);
		} else {
			p__SetRight(p__Parent(node), child);
		}
		// node's parent link is overwritten only now, after the lines above used it to find which
		// side of the old parent to replace.
		p__SetLeft(child, node);
		p__SetParent(node, child);
	}
	/**
	 * Mirror of p__RotateLeft: the left child rises and node becomes its right child.
	 */
	private void p__RotateRight(N node) {
		N child = p__Left(node);
		p__SetLeft(node, p__Right(child));
		if (p__Right(child) != null) {
			p__SetParent(p__Right(child), node);
		}
		p__SetParent(child, p__Parent(node));
		if (p__Parent(node) == null) {
			m_root = child;
		} else if (node == p__Right(p__Parent(node))) {
			p__SetRight(p__Parent(node), child);
		} else {
			p__SetLeft(p__Parent(node), child);
		}
		p__SetRight(child, node);
		p__SetParent(node, child);
	}
	private void p__InsertFixup(N node) {
		// Loops while the node and its parent are both red. A red parent with no grandparent is
		// the root, and the final step below turns it black.
		while (p__Parent(node) != null && p__Color(p__Parent(node)) == RED && p__Parent(p__Parent(node)) != null) {
			N parent = p__Parent(node);
			N grand = p__Parent(parent);
			if (parent == p__Left(grand)) {
				N uncle = p__Right(grand);
				// A red uncle allows a recolor: parent and uncle turn black and grand turns red,
				// which moves the possible red-red pair two levels up.
				if (p__ColorOf(uncle) == RED) {
					p__SetColor(parent, BLACK);
					p__SetColor(uncle, BLACK);
					p__SetColor(grand, RED);
					node = grand;
				} else {
					// An inner grandchild is rotated to the outer side first, so that one rotation
					// at the grandparent finishes the repair.
					if (node == p__Right(parent)) {
						node = parent;
						p__RotateLeft(node);
						parent = p__Parent(node);
					}
					// After the rotation at grand, parent sits in grand's place as black with
					// grand as its red child, so the loop ends.
					p__SetColor(parent, BLACK);
					p__SetColor(grand, RED);
					p__RotateRight(grand);
				}
			} else {
				N uncle = p__Left(grand);
				if (p__ColorOf(uncle) == RED) {
					p__SetColor(parent, BLACK);
					p__SetColor(uncle, BLACK);
					p__SetColor(grand, RED);
					node = grand;
				} else {
					if (node == p__Left(parent)) {
						node = parent;
						p__RotateRight(node);
						parent = p__Parent(node);
					}
					p__SetColor(parent, BLACK);
					p__SetColor(grand, RED);
					p__RotateLeft(grand);
				}
			}
		}
		// Forces the root black; this also covers the first insert into an empty tree.
		p__SetColor(m_root, BLACK);
	}
	/**
	 * Hangs child where node was, under node's parent or as the root, without touching node's own
	 * links; for a null child no parent link is written.
	 */
	private void p__Transplant(N node, N child) {
		if (p__Parent(node) == null) {
			m_root = child;
		} else if (node == p__Left(p__Parent(node))) {
			p__SetLeft(p__Parent(node), child);
		} else {
			p__SetRight(p__Parent(node), child);
		}
		if (child != null) {
			p__SetParent(child, p__Parent(node));
		}
	}
	/**
	 * With at most one child, that child takes node's place. With two children, the successor
	 * next, which is the leftmost node of the right subtree and has no left child, moves into
	 * node's place and takes node's color, so the color actually removed is next's. child is
	 * whatever fills the vacated slot, and parent is kept separately because child may be null.
	 */
	public final void p__RemoveNode(N node) {
		N child;
		N parent;
		int removedColor = p__Color(node);
		if (p__Left(node) == null) {
			child = p__Right(node);
			parent = p__Parent(node);
			p__Transplant(node, child);
		} else if (p__Right(node) == null) {
			child = p__Left(node);
			parent = p__Parent(node);
			p__Transplant(node, child);
		} else {
			N next = p__Right(node);
			while (p__Left(next) != null) {
				next = p__Left(next);
			}
			removedColor = p__Color(next);
			child = p__Right(next);
			// When next is node's direct right child, it keeps its own right subtree, and the
			// vacated slot's parent is next itself.
			if (p__Parent(next) == node) {
				parent = next;
			} else {
				parent = p__Parent(next);
				// Otherwise next is cut out first, with its right child taking its slot, and then
				// node's right subtree is hung under next.
				p__Transplant(next, child);
				p__SetRight(next, p__Right(node));
				p__SetParent(p__Right(next), next);
			}
			p__Transplant(node, next);
			p__SetLeft(next, p__Left(node));
			p__SetParent(p__Left(next), next);
			// next takes node's color, so nothing above changes, and any loss of black height sits
			// where next used to be.
			p__SetColor(next, p__Color(node));
		}
		// Removing a red node leaves every black height unchanged, so only a black removal needs
		// repair.
		if (removedColor == BLACK) {
			p__DeleteFixup(child, parent);
		}
		// Clears the removed node's links so that it no longer points into the tree.
		p__SetParent(node, null);
		p__SetLeft(node, null);
		p__SetRight(node, null);
	}
	/**
	 * node carries an extra black, and parent is passed because node may be null. Each pass either
	 * moves the extra black up a level, when a black sibling has two black children and turns red,
	 * or finishes with rotations at parent and then sets node to the root to stop. A red sibling
	 * is rotated up first so that the sibling examined is black.
	 */
	private void p__DeleteFixup(N node, N parent) {
		while (node != m_root && p__ColorOf(node) == BLACK) {
			if (node == p__Left(parent)) {
				N sib = p__Right(parent);
				if (p__ColorOf(sib) == RED) {
					p__SetColor(sib, BLACK);
					p__SetColor(parent, RED);
					p__RotateLeft(parent);
					sib = p__Right(parent);
				}
				if (p__ColorOf(p__Left(sib)) == BLACK && p__ColorOf(p__Right(sib)) == BLACK) {
					p__SetColor(sib, RED);
					node = parent;
					parent = p__Parent(node);
				} else {
					if (p__ColorOf(p__Right(sib)) == BLACK) {
						p__SetColor(p__Left(sib), BLACK);
						p__SetColor(sib, RED);
						p__RotateRight(sib);
						sib = p__Right(parent);
					}
					// The sibling takes parent's color and its outer child turns black, so the
					// rotation at parent gives the short side its missing black and the loop ends.
					p__SetColor(sib, p__Color(parent));
					p__SetColor(parent, BLACK);
					p__SetColor(p__Right(sib), BLACK);
					p__RotateLeft(parent);
					node = m_root;
					parent = null;
				}
			} else {
				N sib = p__Left(parent);
				if (p__ColorOf(sib) == RED) {
					p__SetColor(sib, BLACK);
					p__SetColor(parent, RED);
					p__RotateRight(parent);
					sib = p__Left(parent);
				}
				if (p__ColorOf(p__Right(sib)) == BLACK && p__ColorOf(p__Left(sib)) == BLACK) {
					p__SetColor(sib, RED);
					node = parent;
					parent = p__Parent(node);
				} else {
					if (p__ColorOf(p__Left(sib)) == BLACK) {
						p__SetColor(p__Right(sib), BLACK);
						p__SetColor(sib, RED);
						p__RotateLeft(sib);
						sib = p__Left(parent);
					}
					p__SetColor(sib, p__Color(parent));
					p__SetColor(parent, BLACK);
					p__SetColor(p__Left(sib), BLACK);
					p__RotateRight(parent);
					node = m_root;
					parent = null;
				}
			}
		}
		// A red node absorbing the extra black just turns black. node is null here only when the
		// tree has become empty.
		if (node != null) {
			p__SetColor(node, BLACK);
		}
	}
	/**
	 * For String keys: finds a node whose whole key appears in a text starting at index. charAt
	 * reads the text and end is an absolute end index into it; past the end the text sorts before
	 * the key, so the walk goes left. If several keys match, the one returned is the first met on
	 * the path, which depends on the tree's shape.
	 */
	final N p__NodeMatchingAt(java.util.function.IntUnaryOperator charAt, int index, int end) {
		N node = m_root;
		while (node != null) {
			// The keys are cast to String, so calling this on a map with other key types throws
			// ClassCastException.
			String key = (String) p__Key(node);
			// An empty key matches any text, so the walk stops at the first empty key it meets.
			if (key.length() == 0) {
				return node;
			}
			int i = 0;
			while (i < key.length()) {
				if (i + index >= end) {
					node = p__Left(node);
					break;
				}
				// key char minus text char: a negative result means the text is larger, so the
				// walk goes right. For example, key "go" against text "gp" gives 'o' - 'p' = -1 at
				// the second char, so it goes right.
				int d = (int) key.charAt(i) - charAt.applyAsInt(index + i);
				if (d < 0) {
					node = p__Right(node);
					break;
				}
				if (d > 0) {
					node = p__Left(node);
					break;
				}
				// Every key char has matched, and any text after the key is ignored, so key "ab"
				// matches text "abc".
				if (i == key.length() - 1) {
					return node;
				}
				i += 1;
			}
		}
		return null;
	}
}
