package uk.seltedor.newstarsoccergstory;

/**
 * A sentinel ring. firstNode returns null rather than the sentinel when the list is empty.
 */
class TickerList {
    TickerNode head = new c_HeadNode12().m_HeadNode_new();

    public final TickerList init() {
        return this;
    }

    public final TickerList init(c_Ticker[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            c_Ticker t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final TickerNode addLast(c_Ticker data) {
        // Linking before head appends the node at the end.
        return new TickerNode().init(head, head.pred, data);
    }

    public final int clear() {
        head.succ = head;
        head.pred = head;
        return 0;
    }

    public final TickerNode firstNode() {
        if (head.succ != head) {
            return head.succ;
        }
        return null;
    }
}
