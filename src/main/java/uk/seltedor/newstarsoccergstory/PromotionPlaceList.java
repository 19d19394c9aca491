/*
 * An array list of PromotionPlace rows, filled through p_AddLast37 and walked by the
 * c_IDepEnumerator13 that iterator returns.
 */
package uk.seltedor.newstarsoccergstory;

class PromotionPlaceList extends c_ArrayListCore<PromotionPlace> {
	public final PromotionPlaceList init() {
		return this;
	}
	public final boolean p_AddLast37(PromotionPlace value) {
		return p__Add(value);
	}
	public final PromotionPlaceIterator iterator() {
		return new c_IDepEnumerator13().m_ListEnumerator_new(this);
	}
}
