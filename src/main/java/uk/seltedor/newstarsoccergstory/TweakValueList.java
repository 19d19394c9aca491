/*
 * Circular doubly linked list of c_TweakValue items arranged around a sentinel head, with
 * reference-based lookup and an in-place merge sort. Sorting depends on compare, which here only
 * calls bb_std_lang.error, so a subclass has to override compare before sort can order anything.
 */
package uk.seltedor.newstarsoccergstory;

class TweakValueList {
    TweakValueNode head = new TweakValueHeadNode().init();

    public final TweakValueList init() {
        return this;
    }

    public final TweakValueList init(c_TweakValue[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            c_TweakValue t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final TweakValueNode addLast(c_TweakValue data) {
        // Appends by placing the new node between the head's predecessor and the head.
        return new TweakValueNode().init(head, head.pred, data);
    }

    public final int clear() {
        head.succ = head;
        head.pred = head;
        return 0;
    }

    public int compare(c_TweakValue lhs, c_TweakValue rhs) {
        bb_std_lang.error("Unable to compare items");
        return 0;
    }

    public final boolean contains(c_TweakValue value) {
        TweakValueNode node = head.succ;

        // Walks from the first node until it wraps back round to the sentinel, matching by
        // reference.
        while (node != head) {
            c_TweakValue currentValue;
            currentValue = node.data;
            if (this.equalsValues(currentValue, value)) {
                return true;
            }
            node = node.succ;
        }
        return false;
    }

    public final boolean equalsValues(c_TweakValue lhs, c_TweakValue rhs) {
        return lhs == rhs;
    }

    public final TweakValueEnumerator objectEnumerator() {
        return new TweakValueEnumerator().init(this);
    }

    public final int sort(int ascending) {
        int p;
        int pSize;
        int qSize;

        TweakValueNode orig_p;
        TweakValueNode orig_q;
        TweakValueNode e;
        TweakValueNode tail;
        int insize = 1;
        int mult = -1;

        // mult flips the sign of each comparison so descending order reuses the same merge logic.
        // An ascending value of zero means descending.
        if (ascending != 0) {
            mult = 1;
        }

        // Bottom-up merge sort: each pass merges runs of length insize, doubling until one run remains
        while (true) {
            // p counts the merges in this pass. A pass with at most one merge means the whole list
            // is now one sorted run, and an empty list returns at once.
            p = 0;
            tail = head;
            orig_p = head.succ;
            while (orig_p != head) {
                p = p + 1;
                orig_q = orig_p.succ;
                // Each merge takes a left run of up to insize nodes starting at orig_p and a right
                // run of up to insize nodes starting at orig_q. With insize 2 on five nodes, the
                // merges pair nodes 1-2 with 3-4, then take node 5 alone.
                qSize = insize;
                pSize = 1;
                while (pSize < insize && orig_q != head) {
                    orig_q = orig_q.succ;
                    pSize = pSize + 1;
                }
                while (true) {
                    if (pSize != 0 && qSize != 0 && orig_q != head) {
                        // Ties take the left node first, so equal items keep their order and the
                        // sort is stable.
                        if (this.compare(orig_p.data, orig_q.data) * mult <= 0) {
                            e = orig_p;
                            orig_p = orig_p.succ;
                            pSize = pSize - 1;
                        } else {
                            e = orig_q;
                            orig_q = orig_q.succ;
                            qSize = qSize - 1;
                        }
                    } else if (pSize != 0) {
                        e = orig_p;
                        orig_p = orig_p.succ;
                        pSize = pSize - 1;
                    } else {
                        // Once both runs are used up, orig_p jumps to where the right run stopped,
                        // which is the start of the next pair.
                        if (qSize == 0 || orig_q == head) {
                            orig_p = orig_q;
                            break;
                        }
                        e = orig_q;
                        orig_q = orig_q.succ;
                        qSize = qSize - 1;
                    }
                    // Each chosen node is relinked after tail, rebuilding the list in merged
                    // order.
                    e.pred = tail;
                    tail.succ = e;
                    tail = e;
                }
            }
            // Closing the ring restores the sentinel's links after every pass.
            tail.succ = head;
            this.head.pred = tail;
            // Five nodes take passes with insize 1, 2 and 4, doing 3, 2 and then 1 merge, and the
            // sort stops after the single merge.
            if (p <= 1) {
                return 0;
            }
            insize = insize * 2;
        }
    }
}
