/*
 * A growable ring buffer of strings. m__first indexes the oldest element and m__last the slot
 * after the newest; both wrap to 0 at m__capacity, and the deque is empty when they are equal.
 * p_PushLast grows the array before a push would leave no free slot, and p_Grow unwraps the
 * contents to start at index 0. p_PopFirst clears the vacated slot to m_NIL.
 */
package uk.seltedor.newstarsoccergstory;

class c_Deque {
    String[] m__data = bb_std_lang.stringArray(4);
    int m__capacity = 0;
    int m__last = 0;
    int m__first = 0;
    static String m_NIL;
    public final c_Deque m_Deque_new() {
        return this;
    }
    public final c_Deque m_Deque_new2(String[] data) {
        this.m__data = (String[])bb_std_lang.sliceArray(data, 0);
        this.m__capacity = bb_std_lang.length(this.m__data);
        // With m__first 0 and m__last equal to the array length, all supplied elements count as
        // present, and the next push grows the buffer.
        this.m__last = this.m__capacity;
        return this;
    }
    // Copies the ring buffer into a larger array, unwrapping it so that it starts at index 0.
    public final void p_Grow() {
        // E.g. capacity 0 becomes 10, and 10 becomes 30.
        int newcapacity = this.m__capacity * 2 + 10;
        String[] newdata = bb_std_lang.stringArray(newcapacity);
        // Contiguous case: elements sit in first..last-1 and are shifted down by m__first.
        if (this.m__first <= this.m__last) {
            for (int i = this.m__first;i < this.m__last;i = i + 1) {
                newdata[i - this.m__first] = this.m__data[i];
            }
            this.m__last -= this.m__first;
            this.m__first = 0;
        } else {
            // Wrapped case, e.g. capacity 10, first 7, last 3: slots 7..9 go to 0..2, slots 0..2
            // go to 3..5, and last becomes 6.
            int tail = this.m__capacity - this.m__first;
            for (int i2 = 0;i2 < tail;i2 = i2 + 1) {
                newdata[i2] = this.m__data[this.m__first + i2];
            }
            for (int i3 = 0;i3 < this.m__last;i3 = i3 + 1) {
                newdata[tail + i3] = this.m__data[i3];
            }
            this.m__last += tail;
            this.m__first = 0;
        }
        this.m__capacity = bb_std_lang.length(newdata);
        this.m__data = newdata;
    }
    public final boolean p_IsEmpty() {
        return this.m__first == this.m__last;
    }
    public final int p_Length2() {
        if (this.m__last >= this.m__first) {
            return this.m__last - this.m__first;
        }
        // Wrapped count, e.g. capacity 10, first 7, last 3 gives 3 + 3 = 6.
        return this.m__capacity - this.m__first + this.m__last;
    }
    public final String p_PopFirst() {
        // There is no emptiness check here, so callers test p_IsEmpty first.
        String value = this.m__data[this.m__first];
        this.m__data[this.m__first] = c_Deque.m_NIL;
        this.m__first += 1;
        if (this.m__first == this.m__capacity) {
            this.m__first = 0;
        }
        return value;
    }
    public final void p_PushLast(String value) {
        // Growing while one free slot remains means a push never brings m__last back onto
        // m__first, which would read as empty.
        if (this.p_Length2() + 1 >= this.m__capacity) {
            this.p_Grow();
        }
        this.m__data[this.m__last] = value;
        this.m__last += 1;
        if (this.m__last == this.m__capacity) {
            this.m__last = 0;
        }
    }
}
