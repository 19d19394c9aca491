/*
 * A c_List33 whose init calls m_List_new and then returns the list.
 */
package uk.seltedor.newstarsoccergstory;

class EventList extends c_List33 {
	public final EventList init() {
		m_List_new();
		return this;
	}
}
