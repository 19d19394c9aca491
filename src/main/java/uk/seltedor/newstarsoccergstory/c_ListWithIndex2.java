/*
 * Adds counting and indexed reads of c_Gel items to c_List4 through its p__Count and p__Get.
 */
package uk.seltedor.newstarsoccergstory;

class c_ListWithIndex2 extends c_List4 {
	public final c_ListWithIndex2 m_ListWithIndex_new() {
		super.m_List_new();
		return this;
	}
	public final int p_Count() {
		return p__Count();
	}
	public final c_Gel p_Get2(int index) {
		return p__Get(index);
	}
}
