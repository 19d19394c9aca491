/*
 * Plain-named calls onto c_Stack12 for Catalogue items: initStack with or without an array, push,
 * and indexed get.
 */
package uk.seltedor.newstarsoccergstory;

class StackOfCatalogue extends c_Stack12 {
	public final StackOfCatalogue initStack() {
		m_Stack_new();
		return this;
	}
	public final StackOfCatalogue initStack(Catalogue[] data) {
		m_Stack_new2(data);
		return this;
	}
	public final void push(Catalogue value) {
		p_Push34(value);
	}
	public final Catalogue get(int index) {
		return p_Get2(index);
	}
}
