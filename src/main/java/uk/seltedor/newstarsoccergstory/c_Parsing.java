/*
 * Abstract parse source with a name and a line index starting at 1; each subclass supplies its
 * current line text.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Parsing {
	String m_name;
	int m_lineIndex;
	static c_Parsing m_lastUsed;

	c_Parsing() {
		m_name = "";
		m_lineIndex = 1;
	}

	public abstract String p_CurrentLine();
}
