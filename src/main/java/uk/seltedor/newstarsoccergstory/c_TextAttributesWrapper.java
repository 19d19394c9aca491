/*
 * Removes ¬-delimited commands from a string and returns the remaining text together with a stack
 * of TextAttributes. Each attribute records the index in the stripped text where its command
 * stood. A reset at index 0 is pushed first when the text has plain characters before its first
 * command or has no commands at all. Every stack ends with the shared static m_terminator.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextAttributesWrapper {
	String m_commandlessText = "";
	c_Stack29 m_attributes = null;

	public static c_TextAttributesWrapper m_Calculate(String text) {
		c_Stack29 t_s = new c_Stack29().m_Stack_new();
		int t_current = 0;
		int t_first = 0;
		String t_token="";
		t_first = text.indexOf("\u00ac", t_current);
		// A command at index 0 itself becomes the first entry, so the reset is only needed when
		// plain text comes first.
		if (t_first > 0) {
			t_s.p_Push85(new c_TextAttributes().m_TextAttributes_new("s", 0));
		}
		while (t_first >= 0) {
			int t_last = text.indexOf("\u00ac", t_first + 1);
			// An unpaired ¬ ends the parsing and stays in the returned text.
			if (t_last < 0) {
				break;
			}
			t_token = bb_std_lang.slice(text, t_first + 1, t_last);
			// For example, "ab¬r¬cd" yields the token "r", the text "abcd" and an attribute at
			// position 2.
			text = bb_std_lang.slice(text, 0, t_first) + bb_std_lang.slice(text, t_last + 1);
			t_s.p_Push85(new c_TextAttributes().m_TextAttributes_new(t_token.toLowerCase(), t_first));
			// the command was cut out, so the next one may start right at t_first
			t_current = t_first;
			t_first = text.indexOf("\u00ac", t_current);
		}
		if (t_s.p_Length2() == 0) {
			t_s.p_Push85(new c_TextAttributes().m_TextAttributes_new("s", 0));
		}
		// The same static instance is pushed at the end of every result.
		t_s.p_Push85(m_terminator);
		return new c_TextAttributesWrapper().m_TextAttributesWrapper_new(text, t_s);
	}

	public final c_TextAttributesWrapper m_TextAttributesWrapper_new(String text, c_Stack29 attributes) {
		this.m_commandlessText = text;
		this.m_attributes = attributes;
		return this;
	}

	public final c_TextAttributesWrapper m_TextAttributesWrapper_new2() {
		return this;
	}

	static c_TextAttributes m_terminator;
}
