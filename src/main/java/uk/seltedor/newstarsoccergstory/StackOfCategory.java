/*
 * Array-backed stack: m_length counts the items and is also the next free slot in m_data.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The stack of categories open while parsing nested category blocks.
 */
class StackOfCategory {
	c_Category[] m_data = new c_Category[0];
	int m_length = 0;

	public final StackOfCategory initStack() {
		return this;
	}
	public final void p_Push73(c_Category value) {
		if (m_length == bb_std_lang.length(m_data)) {
			// When full the array grows to twice plus 10, so 0 slots become 10 and 10 become 30.
			m_data = (c_Category[]) bb_std_lang.resize(m_data, m_length * 2 + 10, c_Category.class);
		}
		m_data[m_length] = value;
		m_length += 1;
	}
	/**
	 * The stack must not be empty here, since index -1 would throw.
	 */
	public final c_Category p_Pop() {
		m_length -= 1;
		c_Category value = m_data[m_length];
		// Nulls the slot so the array keeps no reference to the popped category.
		m_data[m_length] = null;
		return value;
	}
}
