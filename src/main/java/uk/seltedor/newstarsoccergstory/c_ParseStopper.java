/*
 * Handles a stopper line by pausing language parsing, withdrawing the debug stopper's permission
 * to reparse, and moving past the line.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseStopper implements c_BufferParsable {
	public final c_ParseStopper m_ParseStopper_new() {
		return this;
	}

	public final int p_Parse(String t_line) {
		c_Language.m_pauseParsing = true;
		c_DebugStopper.m_okToReparse = false;
		ParseBuffer.nextLine();
		return 0;
	}
}
