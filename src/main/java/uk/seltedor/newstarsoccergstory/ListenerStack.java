/*
 * Gives CatalogueListenerStack plain names: init, push, sort and get each forward to one base
 * method.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The catalogue listeners, kept sorted by priority through CatalogueListenerStack.p_Compare6.
 */
class ListenerStack extends CatalogueListenerStack {
	/**
	 * Forwards to init2 and returns this for chaining.
	 */
	public final ListenerStack initListenerStack() {
		init2();
		return this;
	}
	public final void push(c_CatalogueListener value) {
		p_Push37(value);
	}
	public final void sort(boolean ascending) {
		p_Sort(ascending);
	}
	public final c_CatalogueListener get(int index) {
		return p_Get2(index);
	}
}
