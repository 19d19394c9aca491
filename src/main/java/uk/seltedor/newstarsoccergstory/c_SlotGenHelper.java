/*
 * Records the minimum and maximum width and height of a slot, adjusted maxima and a row count.
 * CanContain compares only the maximum sizes.
 */
package uk.seltedor.newstarsoccergstory;

class c_SlotGenHelper
{
	int m_minW;
	int m_minH;
	int m_maxW;
	int m_maxH;
	int m_maxWAdjusted;
	int m_maxHAdjusted;
	int m_rows;
	public c_SlotGenHelper() {
		this.m_minW = 0;
		this.m_minH = 0;
		this.m_maxW = 0;
		this.m_maxH = 0;
		this.m_maxWAdjusted = 0;
		this.m_maxHAdjusted = 0;
		this.m_rows = 0;
	}
	public final c_SlotGenHelper m_SlotGenHelper_new() {
		return this;
	}
	public final boolean p_CanContain(c_SlotGenHelper t_rhs) {
		if(t_rhs.m_maxW <= this.m_maxW && t_rhs.m_maxH <= this.m_maxH) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * The adjusted maxima start equal to the given maxima, and the row count is reset to zero.
	 */
	public final void p_Setup3(int t_minWIn,int t_minHIn,int t_maxWIn,int t_maxHIn) {
		this.m_minW = t_minWIn;
		this.m_minH = t_minHIn;
		this.m_maxW = t_maxWIn;
		this.m_maxH = t_maxHIn;
		this.m_maxWAdjusted = t_maxWIn;
		this.m_maxHAdjusted = t_maxHIn;
		this.m_rows = 0;
	}
}
