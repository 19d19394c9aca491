package uk.seltedor.newstarsoccergstory;

/**
 * The plain-named face of c_IntStack used by ParseBuffer.
 */
class IntStack extends c_IntStack {
	public final IntStack init() {
		m_IntStack_new2();
		return this;
	}
	public final void push(int value) {
		p_Push19(value);
	}
	public final int pop() {
		return p_Pop();
	}
	public final int get(int index) {
		return p_Get2(index);
	}
}
