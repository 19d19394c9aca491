/*
 * Array list of AnimTransition items: init returns it unchanged, p_Add50 appends through p__Add,
 * objectEnumerator gives an initialised IDepEnumerator22.
 */
package uk.seltedor.newstarsoccergstory;

class ArrayList24 extends c_ArrayListCore<AnimTransition> {
	public final ArrayList24 init() {
		return this;
	}
	public final boolean p_Add50(AnimTransition value) {
		return p__Add(value);
	}
	public final IDepEnumerator22 objectEnumerator() {
		IDepEnumerator22 enumerator = new IDepEnumerator22();
		enumerator.p__Init(this);
		return enumerator;
	}
}
