/*
 * Circular doubly linked list of GScreen values arranged around a sentinel head node, whose links
 * point to itself when the list is empty. Adding hands the new node its successor and predecessor.
 * Lookup and removal match by reference.
 */
package uk.seltedor.newstarsoccergstory;

class ScreenList {
    ScreenNode head = new ScreenHeadNode().init();

    public final ScreenList init() {
        return this;
    }

    public final ScreenList init(GScreen[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            GScreen t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final ScreenNode addFirst(GScreen data) {
        // The new node goes between the head and its successor, so it lands at the front; addLast
        // places it between the head's predecessor and the head.
        return new ScreenNode().init(head.succ, head, data);
    }

    public final ScreenNode addLast(GScreen data) {
        return new ScreenNode().init(head, head.pred, data);
    }

    public final int clear() {
        // Resetting only the head's links drops every node at once without visiting them.
        head.succ = head;
        head.pred = head;
        return 0;
    }

    public final boolean equalsScreens(GScreen lhs, GScreen rhs) {
        return lhs == rhs;
    }

    /**
     * Returns null rather than the sentinel when the list is empty.
     */
    public final ScreenNode firstNode() {
        if (head.succ != head) {
            return head.succ;
        }
        return null;
    }

    public final ScreenEnumerator objectEnumerator() {
        return new ScreenEnumerator().init(this);
    }

    public final void remove(GScreen value) {
        this.removeEach(value);
    }

    public final int removeEach(GScreen value) {
        // The successor is saved before removal so the walk can continue after the node unlinks.
        // Every node matching by reference is removed, duplicates included.
        ScreenNode node = head.succ;
        ScreenNode succ;
        while (node != head) {
            succ = node.succ;
            if (this.equalsScreens(node.data, value)) {
                node.remove();
            }
            node = succ;
        }
        return 0;
    }
}
