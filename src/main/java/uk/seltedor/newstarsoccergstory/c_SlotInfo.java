package uk.seltedor.newstarsoccergstory;

/**
 * A default u of 0 counts as valid; unassigned slots must set 65535 explicitly.
 */
class c_SlotInfo
{
	int m_u;
	int m_v;
	int m_row;
	int m_slot;
	int m_index;
	public c_SlotInfo() {
		this.m_u = 0;
		this.m_v = 0;
		this.m_row = 0;
		this.m_slot = 0;
		this.m_index = 0;
	}
	public final c_SlotInfo m_SlotInfo_new() {
		return this;
	}
	// a u of 65535 marks a slot that was not assigned
	public final boolean p_Valid() {
		return this.m_u != 65535;
	}
}
