package uk.seltedor.newstarsoccergstory;

/**
 * An int boxed as an object, so it can stand in object collections.
 */
class c_IntObject {
	int m_value = 0;
	public final c_IntObject m_IntObject_new(int t_value) {
		this.m_value = t_value;
		return this;
	}
	public final int p_ToInt() {
		return this.m_value;
	}
}
