/*
 * Array list of ATrainingObject items; add43 appends through p__Add, and objectEnumerator builds a
 * c_IDepEnumerator15 over it.
 */
package uk.seltedor.newstarsoccergstory;

class ArrayList18 extends c_ArrayListCore<ATrainingObject> {
	public final boolean add43(ATrainingObject value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator15 objectEnumerator() {
		return new c_IDepEnumerator15().m_ListEnumerator_new(this);
	}
}
