/*
 * Array list of AnimNode items: init returns it unchanged, p_Add51 appends through p__Add,
 * objectEnumerator gives an initialised IDepEnumerator23.
 */
package uk.seltedor.newstarsoccergstory;

class ArrayList25 extends c_ArrayListCore<AnimNode> {
	public final ArrayList25 init() {
		return this;
	}
	public final boolean p_Add51(AnimNode value) {
		return p__Add(value);
	}
	public final IDepEnumerator23 objectEnumerator() {
		IDepEnumerator23 enumerator = new IDepEnumerator23();
		enumerator.p__Init(this);
		return enumerator;
	}
}
