/*
 * A c_List17 whose listNew runs m_List_new, and whose objectEnumerator returns a new
 * ObjectEnumerator already bound to this list.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The c_StatHistory rows in insertion order.
 */
class ObjectList extends c_List17 {
	public final ObjectList listNew() {
		m_List_new();
		return this;
	}
	public final ObjectEnumerator objectEnumerator() {
		ObjectEnumerator enumerator = new ObjectEnumerator();
		enumerator.p__Init(this);
		return enumerator;
	}
}
