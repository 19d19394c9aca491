/*
 * A c_ArrayList12 of ShopItem; addLast34 appends through p__Add, and objectEnumerator forwards to
 * p_ObjectEnumerator.
 */
package uk.seltedor.newstarsoccergstory;

class ShopItemList extends c_ArrayList12 {
	public final ShopItemList init() {
		return this;
	}
	public final boolean addLast34(ShopItem value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator18 objectEnumerator() {
		return p_ObjectEnumerator();
	}
}
