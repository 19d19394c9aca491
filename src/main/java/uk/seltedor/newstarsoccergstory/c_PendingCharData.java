/*
 * Plain record of a pending character request: face, size and font ids, the character code, and a
 * flag marking metrics requests.
 */
package uk.seltedor.newstarsoccergstory;

class c_PendingCharData {
	int m_faceId;
	int m_sizeId;
	int m_fontId;
	int m_character;
	boolean m_isMetrics;

	c_PendingCharData() {
		m_faceId = 0;
		m_sizeId = 0;
		m_fontId = 0;
		m_character = 0;
		m_isMetrics = false;
	}

	public final c_PendingCharData m_PendingCharData_new() {
		return this;
	}
}
