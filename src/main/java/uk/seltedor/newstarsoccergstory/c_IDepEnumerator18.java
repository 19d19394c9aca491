/*
 * Enumerates ShopItem entries and can be used as an IDepEnumerator; m_ListEnumerator_new hands the
 * list to p__Init, then returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator18 extends c_ArrayListCoreEnumerator<ShopItem> implements IDepEnumerator {
	public final c_IDepEnumerator18 m_ListEnumerator_new(c_ArrayListCore<ShopItem> list) {
		p__Init(list);
		return this;
	}
}
