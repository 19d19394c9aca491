/*
 * Node in a singly linked chain of style entries, each holding an optional colour and an x, y
 * offset. p_Clone copies the colour and, by recursion, the rest of the chain, so the copy shares
 * no colour or node with the original.
 */
package uk.seltedor.newstarsoccergstory;

class c_StyleElement {
	c_GColour m_col = null;
	float m_offX = 0.0f;
	float m_offY = 0.0f;
	c_StyleElement m_nxt = null;
	public final c_StyleElement m_StyleElement_new() {
		return this;
	}
	public final c_StyleElement p_Clone() {
		c_StyleElement dup = new c_StyleElement().m_StyleElement_new();
		if (m_col != null) {
			dup.m_col = new c_GColour().m_GColour_new4(m_col);
		}
		dup.m_offX = m_offX;
		dup.m_offY = m_offY;
		if (m_nxt != null) {
			dup.m_nxt = m_nxt.p_Clone();
		}
		return dup;
	}
}
