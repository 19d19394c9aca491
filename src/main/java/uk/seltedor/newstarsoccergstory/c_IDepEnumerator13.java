/*
 * Enumerator over PromotionPlace lists, usable as a PromotionPlaceIterator; set up through
 * p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator13 extends c_ArrayListCoreEnumerator<PromotionPlace> implements PromotionPlaceIterator {
	public final c_IDepEnumerator13 m_ListEnumerator_new(c_ArrayListCore<PromotionPlace> list) {
		p__Init(list);
		return this;
	}
}
