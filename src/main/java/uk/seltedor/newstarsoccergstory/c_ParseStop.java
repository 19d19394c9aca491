/*
 * Handles a stop line: skips past the line, sets the parse buffer's early-out flag, and records
 * this instance's type as the shared stop reason.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseStop implements c_BufferParsable {
	int m_type;
	/**
	 * Static, so it holds the type of whichever stop was parsed last, across all instances.
	 */
	static int m_reason;

	c_ParseStop() {
		m_type = 0;
	}

	public final c_ParseStop m_ParseStop_new(int t_type) {
		this.m_type = t_type;
		return this;
	}

	public final c_ParseStop m_ParseStop_new2() {
		return this;
	}

	public final int p_Parse(String t_line) {
		ParseBuffer.nextLine();
		ParseBuffer.earlyOut = true;
		c_ParseStop.m_reason = this.m_type;
		return 0;
	}
}
