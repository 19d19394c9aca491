/*
 * A c_ArrayListCore typed to ShopItem. p_Add26 goes through p__Add, and each enumerator call makes
 * a new c_IDepEnumerator18.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList12 extends c_ArrayListCore<ShopItem> {
	public final c_ArrayList12 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add26(ShopItem value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator18 p_ObjectEnumerator() {
		return new c_IDepEnumerator18().m_ListEnumerator_new(this);
	}
}
