/*
 * A doubly linked list of c_Ticker objects built around a sentinel head node, whose successor is
 * the first element and whose predecessor is the last. Nodes link themselves in when they are
 * constructed, and the list is empty when the head points to itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_List12 {
    c_Node33 head = new c_HeadNode12().m_HeadNode_new();

    public final c_List12 m_List_new() {
        return this;
    }

    /**
     * Appends the array's tickers in array order after any tickers already in the list.
     */
    public final c_List12 init(c_Ticker[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            c_Ticker t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final c_Node33 addLast(c_Ticker data) {
        // Inserts the new node between the current last node and the head, so it becomes the last
        // node.
        return new c_Node33().m_Node_new(head, head.m__pred, data);
    }

    public final int clear() {
        head.m__succ = head;
        head.m__pred = head;
        return 0;
    }

    /**
     * Returns null for an empty list, so the sentinel is never exposed to callers.
     */
    public final c_Node33 p_FirstNode() {
        if (head.m__succ != head) {
            return head.m__succ;
        }
        return null;
    }
}
