package uk.seltedor.newstarsoccergstory;

/**
 * Node of a circular doubly linked list. A lone node points to itself in both directions.
 */
class c_RingLink{
	c_RingLink m_prev = null;
	c_RingLink m_nxt = null;
	int m_val = 0;
	public final c_RingLink init() {
		m_nxt = this;
		m_prev = this;
		return this;
	}
	/**
	 * Moves every node of other's ring except other itself to just after this. other is left as a
	 * lone node. For example, other->a->b with this->x gives this->a->b->x. A lone other changes
	 * nothing.
	 */
	public final int absorb(c_RingLink t_other) {
		if (t_other != null) {
			if (t_other.m_nxt == t_other) {
				//absorb unattached node
				
			} else {
				//absorb a complete ring
				t_other.m_nxt.m_prev = this;
				t_other.m_prev.m_nxt = this.m_nxt;
				this.m_nxt.m_prev = t_other.m_prev;
				this.m_nxt = t_other.m_nxt;
				t_other.m_nxt = t_other;
				t_other.m_prev = t_other;
			}
		}
		return 0;
	}
	/**
	 * Unlinks other from whatever ring it is in, then relinks it directly after this. A lone node
	 * unlinks to itself without effect.
	 */
	public final int p_InsertAfter2(c_RingLink t_other) {
		if (t_other != null) {
			//take this one out of the ring
			t_other.m_prev.m_nxt = t_other.m_nxt;
			t_other.m_nxt.m_prev = t_other.m_prev;
			//put it back in again, after us
			t_other.m_nxt = this.m_nxt;
			t_other.m_nxt.m_prev = t_other;
			t_other.m_prev = this;
			this.m_nxt = t_other;
		}
		return 0;
	}
	/**
	 * Same unlink as InsertAfter2, but relinks other directly before this.
	 */
	public final int insertBefore(c_RingLink t_other) {
		if (t_other != null) {
			//take this one out of the ring
			t_other.m_prev.m_nxt = t_other.m_nxt;
			t_other.m_nxt.m_prev = t_other.m_prev;
			//put it back in again, before us
			this.m_prev.m_nxt = t_other;
			t_other.m_prev = this.m_prev;
			this.m_prev = t_other;
			t_other.m_nxt = this;
		}
		return 0;
	}
}
