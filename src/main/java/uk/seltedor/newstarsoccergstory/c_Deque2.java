/*
 * The same ring buffer as the string deque, holding CatalogueRequest items. Indices m__first and
 * m__last wrap at m__capacity, and equal indices mean empty. pushLast grows the array before it
 * would fill, copying the contents unwrapped to start at index 0. popFirst nulls out the slot it
 * takes from, and first() peeks without removing.
 */
package uk.seltedor.newstarsoccergstory;

class c_Deque2 {
    CatalogueRequest[] m__data = new CatalogueRequest[4];
    int m__capacity = 0;
    int m__last = 0;
    int m__first = 0;
    static CatalogueRequest m_NIL;
    public final c_Deque2 m_Deque_new() {
        return this;
    }
    public final c_Deque2 m_Deque_new2(CatalogueRequest[] data) {
        this.m__data = (CatalogueRequest[])bb_std_lang.sliceArray(data, 0);
        this.m__capacity = bb_std_lang.length(this.m__data);
        this.m__last = this.m__capacity;
        return this;
    }
    public final CatalogueRequest first() {
        // Reads the head slot without checking length(), so callers check it first.
        return this.m__data[this.m__first];
    }
    // Copies the ring buffer into a larger array, unwrapping it so that it starts at index 0.
    public final void p_Grow() {
        // Capacity grows as double plus 10: 0 to 10, then 10 to 30.
        int newcapacity = this.m__capacity * 2 + 10;
        CatalogueRequest[] newdata = new CatalogueRequest[newcapacity];
        if (this.m__first <= this.m__last) {
            for (int i = this.m__first;i < this.m__last;i = i + 1) {
                newdata[i - this.m__first] = this.m__data[i];
            }
            this.m__last -= this.m__first;
            this.m__first = 0;
        } else {
            int tail = this.m__capacity - this.m__first;
            for (int i2 = 0;i2 < tail;i2 = i2 + 1) {
                newdata[i2] = this.m__data[this.m__first + i2];
            }
            // Second copy of the wrapped case: slots 0..last-1 follow the tail, e.g. first 7, last
            // 3 in 10 gives new last 6.
            for (int i3 = 0;i3 < this.m__last;i3 = i3 + 1) {
                newdata[tail + i3] = this.m__data[i3];
            }
            this.m__last += tail;
            this.m__first = 0;
        }
        this.m__capacity = bb_std_lang.length(newdata);
        this.m__data = newdata;
    }
    public final int length() {
        if (this.m__last >= this.m__first) {
            return this.m__last - this.m__first;
        }
        return this.m__capacity - this.m__first + this.m__last;
    }
    public final CatalogueRequest popFirst() {
        CatalogueRequest value = this.m__data[this.m__first];
        // Clearing the slot drops the buffer's reference to the popped request.
        this.m__data[this.m__first] = c_Deque2.m_NIL;
        this.m__first += 1;
        if (this.m__first == this.m__capacity) {
            this.m__first = 0;
        }
        return value;
    }
    public final void pushLast(CatalogueRequest value) {
        // Grows while one slot is still free, so m__last never lands on m__first after a push.
        if (this.length() + 1 >= this.m__capacity) {
            this.p_Grow();
        }
        this.m__data[this.m__last] = value;
        this.m__last += 1;
        if (this.m__last == this.m__capacity) {
            this.m__last = 0;
        }
    }
}
