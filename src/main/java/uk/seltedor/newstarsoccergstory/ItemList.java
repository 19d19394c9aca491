/*
 * Binds c_ListCore to c_Node71 nodes. The hooks create the head and the nodes, and read or set
 * their links and data.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The shop items of one type, in the order ShopItem.getItemsByType met them.
 */
class ItemList extends c_ListCore<ShopItem,c_Node71> {
	public final ItemList init() {
		p__Init();
		return this;
	}
	/**
	 * Appends through p__AddLast and passes back the node it returns.
	 */
	public final c_Node71 addLast34(ShopItem data) {
		return p__AddLast(data);
	}
	/**
	 * Each call builds a new c_Enumerator19 over this list.
	 */
	public final c_Enumerator19 p_ObjectEnumerator() {
		return new c_Enumerator19().m_Enumerator_new(this);
	}
	/**
	 * The head comes from c_HeadNode29, so that type must be a subtype of c_Node71.
	 */
	public final c_Node71 p__NewHead() {
		return new c_HeadNode29().m_HeadNode_new();
	}
	public final c_Node71 p__NewNode(c_Node71 succ, c_Node71 pred, ShopItem data) {
		return new c_Node71().m_Node_new(succ, pred, data);
	}
	public final c_Node71 p__Succ(c_Node71 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node71 node, c_Node71 succ) {
		node.m__succ = succ;
	}
	public final c_Node71 p__Pred(c_Node71 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node71 node, c_Node71 pred) {
		node.m__pred = pred;
	}
	public final ShopItem p__Data(c_Node71 node) {
		return node.m__data;
	}
}
