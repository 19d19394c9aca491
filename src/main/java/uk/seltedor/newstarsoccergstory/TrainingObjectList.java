/*
 * A c_List27 whose init runs m_List_new and returns the list.
 */
package uk.seltedor.newstarsoccergstory;

class TrainingObjectList extends c_List27 {
	public final TrainingObjectList init() {
		m_List_new();
		return this;
	}
}
