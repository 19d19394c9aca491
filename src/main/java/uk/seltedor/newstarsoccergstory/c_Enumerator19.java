/*
 * Enumerates the ShopItem items of any c_ListCore built on c_Node71; m_Enumerator_new binds the
 * list.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator19 extends c_ListCoreEnumerator<ShopItem,c_Node71> {
	public final c_Enumerator19 m_Enumerator_new(c_ListCore<ShopItem,c_Node71> list) {
		p__Init(list);
		return this;
	}
}
