/*
 * A c_List16 whose init calls m_List_new and then returns the list.
 */
package uk.seltedor.newstarsoccergstory;

class GadgetLinkedList extends c_List16 {
	public final GadgetLinkedList init() {
		m_List_new();
		return this;
	}
}
