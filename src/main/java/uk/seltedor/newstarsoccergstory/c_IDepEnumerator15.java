/*
 * Enumerates a c_ArrayListCore of ATrainingObject; m_ListEnumerator_new hands the list to p__Init
 * and returns this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator15 extends c_ArrayListCoreEnumerator<ATrainingObject> {
	public final c_IDepEnumerator15 m_ListEnumerator_new(c_ArrayListCore<ATrainingObject> list) {
		p__Init(list);
		return this;
	}
}
