/*
 * A doubly linked list of strings built around a sentinel head node: the head's successor is the
 * first element and its predecessor the last, so an empty list is a head linked to itself. Each
 * c_Node3 links itself in when it is constructed, so adding is just building a node between two
 * neighbours. Every search and removal walks from the head's successor until it is back at the
 * head, and compares strings by content.
 */
package uk.seltedor.newstarsoccergstory;

class c_List {
    c_Node3 head = new c_HeadNode().m_HeadNode_new();

    public final c_List m_List_new() {
        return this;
    }

    /**
     * Appends the array's strings in array order, so ["a","b"] yields a list reading a then b.
     */
    public final c_List m_List_new2(String[] array) {
        int _i = 0;
        while (_i < bb_std_lang.length(array)) {
            String t = array[_i];
            _i = _i + 1;
            this.addLast(t);
        }
        return this;
    }

    public final c_Node3 p_AddFirst(String data) {
        // Inserts the new node between the head and the current first node, which makes it the new
        // first node.
        return new c_Node3().m_Node_new(head.m__succ, head, data);
    }

    public final c_Node3 addLast(String data) {
        // Inserts the new node between the current last node and the head, which makes it the new
        // last node.
        return new c_Node3().m_Node_new(head, head.m__pred, data);
    }

    public final c_Node3 p_AddLast(String data) {
        return addLast(data);
    }

    public final int clear() {
        // Pointing the sentinel at itself empties the list in one step; the dropped nodes still
        // hold their old links but are no longer reached from the head.
        head.m__succ = head;
        head.m__pred = head;
        return 0;
    }

    public final int p_Clear() {
        return clear();
    }

    public final boolean p_Contains(String value) {
        c_Node3 node = head.m__succ;
        while (node != head) {
            String currentValue;
            currentValue = node.m__data;
            if (equalsStrings(currentValue, value)) {
                return true;
            }
            node = node.m__succ;
        }
        return false;
    }

    public final int count() {
        int n = 0;
        c_Node3 node = head.m__succ;
        while (node != head) {
            node = node.m__succ;
            n = n + 1;
        }
        return n;
    }

    public final int p_Count() {
        return count();
    }

    /**
     * Compares by content through compareTo, so "ab" equals a separate "ab" string; a null on
     * either side throws NullPointerException.
     */
    public final boolean equalsStrings(String lhs, String rhs) {
        return lhs.compareTo(rhs) == 0;
    }

    /**
     * Walks forward from start and returns the first node whose data equals value, or null once
     * the walk comes back to the sentinel.
     */
    public final c_Node3 findFrom(String value, c_Node3 start) {
        while (start != head) {
            if (this.equalsStrings(value, start.m__data)) {
                return start;
            }
            start = start.m__succ;
        }
        start = null;
        return start;
    }

    public final c_Node3 find(String value) {
        return this.findFrom(value, head.m__succ);
    }

    public final String p_First() {
        return head.m__succ.m__data;
    }

    public final c_Node3 p_FirstNode() {
        // The sentinel is never handed out: an empty list gives null instead of the head.
        if (head.m__succ != head) {
            return head.m__succ;
        }
        return null;
    }

    public final boolean p_IsEmpty() {
        return head.m__succ == head;
    }

    public final c_Enumerator18 p_ObjectEnumerator() {
        return new c_Enumerator18().m_Enumerator_new(this);
    }

    public final void p_Remove3(String value) {
        this.removeEach(value);
    }

    public final int removeEach(String value) {
        c_Node3 node = head.m__succ;
        c_Node3 succ;
        while (node != head) {
            // The successor is read before the node is removed, so the walk carries on even after
            // the node is unlinked.
            succ = node.m__succ;
            if (this.equalsStrings(node.m__data, value)) {
                node.p_Remove();
            }
            node = succ;
        }
        return 0;
    }

    public final String p_RemoveFirst2() {
        String data = head.m__succ.m__data;
        head.m__succ.p_Remove();
        return data;
    }

    public final void removeFirstOf(String value) {
        c_Node3 node = this.find(value);
        if (node != null) {
            node.p_Remove();
        }
    }
}
