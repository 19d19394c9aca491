package uk.seltedor.newstarsoccergstory;

/**
 * A circular doubly linked list with a sentinel head. head.succ == head means empty, so walks stop
 * at head, never at null.
 */
class StringList {
    StringNode head = new c_HeadNode().m_HeadNode_new();

    public final StringList init() {
        return this;
    }

    public final StringList init(String[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            String t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final StringNode addFirst(String data) {
        // The node's init takes (successor, predecessor, data), so this links the node between
        // head and the old first node.
        return new StringNode().init(head.succ, head, data);
    }

    public final StringNode addLast(String data) {
        // Linking before head places the node last.
        return new StringNode().init(head, head.pred, data);
    }

    /**
     * Only the sentinel is reset. The detached nodes keep their own links.
     */
    public final int clear() {
        head.succ = head;
        head.pred = head;
        return 0;
    }

    public final boolean contains(String value) {
        StringNode node = head.succ;
        while (node != head) {
            String currentValue;
            currentValue = node.data;
            if (equalsStrings(currentValue, value)) {
                return true;
            }
            node = node.succ;
        }
        return false;
    }

    public final int count() {
        int n = 0;
        StringNode node = head.succ;
        while (node != head) {
            node = node.succ;
            n = n + 1;
        }
        return n;
    }

    public final boolean equalsStrings(String lhs, String rhs) {
        // The comparison is case-sensitive and ordinal. A null on either side throws
        // NullPointerException.
        return lhs.compareTo(rhs) == 0;
    }

    /**
     * Walks from start up to the sentinel. Passing head returns null at once.
     */
    public final StringNode findFrom(String value, StringNode start) {
        while (start != head) {
            if (this.equalsStrings(value, start.data)) {
                return start;
            }
            start = start.succ;
        }
        start = null;
        return start;
    }

    public final StringNode find(String value) {
        return this.findFrom(value, head.succ);
    }

    /**
     * There is no empty check. On an empty list this reads the sentinel's data.
     */
    public final String first() {
        return head.succ.data;
    }

    public final StringNode firstNode() {
        if (head.succ != head) {
            return head.succ;
        }
        return null;
    }

    public final boolean isEmpty() {
        return head.succ == head;
    }

    public final StringEnumerator objectEnumerator() {
        return new StringEnumerator().init(this);
    }

    public final void remove(String value) {
        this.removeEach(value);
    }

    /**
     * Removes every match. removeFirstOf removes only the first one.
     */
    public final int removeEach(String value) {
        StringNode node = head.succ;
        StringNode succ;
        while (node != head) {
            // The successor is saved before unlinking so that the walk can continue past a removed
            // node.
            succ = node.succ;
            if (this.equalsStrings(node.data, value)) {
                node.remove();
            }
            node = succ;
        }
        return 0;
    }

    /**
     * Precondition: the list is not empty. Otherwise head.succ is the sentinel itself.
     */
    public final String removeFirst() {
        String data = head.succ.data;
        head.succ.remove();
        return data;
    }

    public final void removeFirstOf(String value) {
        StringNode node = this.find(value);
        if (node != null) {
            node.remove();
        }
    }
}
