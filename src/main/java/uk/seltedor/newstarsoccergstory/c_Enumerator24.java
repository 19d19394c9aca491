package uk.seltedor.newstarsoccergstory;

/**
 * Walks a c_Stack11 from the bottom up; the length is read afresh on each step.
 */
class c_Enumerator24 {
	c_Stack11 m_stack = null;
	int m_index = 0;

	public final c_Enumerator24 m_Enumerator_new(c_Stack11 stack) {
		this.m_stack = stack;
		return this;
	}
	public final boolean p_HasNext() {
		return m_index < m_stack.m_length;
	}
	public final GScreen p_NextObject() {
		m_index += 1;
		return m_stack.m_data[m_index - 1];
	}
}
