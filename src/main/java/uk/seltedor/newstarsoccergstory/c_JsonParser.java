/*
 * A single cursor m__pos walks m__text; p_ParseValue peeks at the next non-whitespace char and
 * dispatches to the object, array, string or number reader, and the object and array readers call
 * p_ParseValue again for nested values. Every reader advances m__pos past what it consumed, so
 * reads happen strictly in text order. Whitespace is skipped only through p_PeekChar, which lets
 * spaces sit between tokens, while p_ParseString and p_ParseNumber read chars directly.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Reads JSON text into c_JsonValue kinds. Any text that does not follow the grammar throws
 * c_JsonError.
 */
class c_JsonParser {
	String m__text = "";
	/**
	 * Index of the next unread char; it only ever moves forward.
	 */
	int m__pos = 0;

	public final c_JsonParser m_JsonParser_new(String t_json) {
		this.m__text = t_json;
		this.m__pos = 0;
		return this;
	}
	private void p_Bad() {
		throw new c_JsonError().m_JsonError_new();
	}
	/**
	 * Skips whitespace and returns the next char without consuming it, or -1 at the end.
	 */
	public final int p_PeekChar() {
		// Every char at or below space counts as whitespace, including control chars, not only
		// space, tab, CR and LF.
		while (m__pos < m__text.length() && m__text.charAt(m__pos) <= ' ') {
			m__pos += 1;
		}
		return m__pos < m__text.length() ? m__text.charAt(m__pos) : -1;
	}
	public final void p_Expect(int t_chr) {
		if (p_PeekChar() != t_chr) {
			p_Bad();
		}
		// Skips whitespace first through p_PeekChar, then consumes exactly the one expected char.
		m__pos += 1;
	}
	public final c_JsonValue p_ParseValue() {
		int t_chr = p_PeekChar();
		if (t_chr == '{') {
			return p_ParseObject();
		}
		if (t_chr == '[') {
			return p_ParseArray();
		}
		if (t_chr == '"') {
			return new c_JsonString().m_JsonString_new(p_ParseString());
		}
		// A leading '-' or digit selects a number; '+' or '.' fall through to the literal checks
		// and then p_Bad.
		if (t_chr == '-' || (t_chr >= '0' && t_chr <= '9')) {
			return new c_JsonNumber().m_JsonNumber_new(p_ParseNumber());
		}
		// Literals match by prefix only, so "trueish" yields true and leaves m__pos at 'i', where
		// the enclosing separator check throws.
		if (m__text.startsWith("true", m__pos)) {
			m__pos += 4;
			return new c_JsonBool().m_JsonBool_new(true);
		}
		if (m__text.startsWith("false", m__pos)) {
			m__pos += 5;
			return new c_JsonBool().m_JsonBool_new(false);
		}
		if (m__text.startsWith("null", m__pos)) {
			m__pos += 4;
			return new c_JsonNull().m_JsonNull_new();
		}
		// Java needs a return after this call even though p_Bad always throws.
		p_Bad();
		return null;
	}
	public final c_JsonObject p_ParseObject() {
		p_Expect('{');
		c_StringMap30 t_data = new c_StringMap30().m_StringMap_new();
		// Handles an empty object, with or without whitespace between the braces.
		if (p_PeekChar() == '}') {
			m__pos += 1;
			return new c_JsonObject().m_JsonObject_new2(t_data);
		}
		do {
			// Keys must be quoted, so a trailing comma as in {"a":1,} throws here on '}'.
			if (p_PeekChar() != '"') {
				p_Bad();
			}
			String t_key = p_ParseString();
			p_Expect(':');
			t_data.p_Set(t_key, p_ParseValue());
			int t_chr = p_PeekChar();
			// The char after a value is consumed whatever it is, then checked: '}' ends the
			// object, ',' loops to the next key, and anything else, or -1 at the end of text,
			// throws.
			m__pos += 1;
			if (t_chr == '}') {
				break;
			}
			if (t_chr != ',') {
				p_Bad();
			}
		} while (true);
		return new c_JsonObject().m_JsonObject_new2(t_data);
	}
	public final c_JsonArray p_ParseArray() {
		p_Expect('[');
		c_Stack19 t_data = new c_Stack19().m_Stack_new();
		// Handles an empty array, with or without whitespace between the brackets.
		if (p_PeekChar() == ']') {
			m__pos += 1;
			return new c_JsonArray().m_JsonArray_new(t_data.p_ToArray());
		}
		do {
			// Values are pushed in text order, so indexes match their order in the text; [1,]
			// throws because p_ParseValue then sees ']'.
			t_data.p_Push55(p_ParseValue());
			int t_chr = p_PeekChar();
			m__pos += 1;
			if (t_chr == ']') {
				break;
			}
			if (t_chr != ',') {
				p_Bad();
			}
		} while (true);
		return new c_JsonArray().m_JsonArray_new(t_data.p_ToArray());
	}
	/**
	 * Reads a quoted string with its escapes; the opening quote is next.
	 */
	public final String p_ParseString() {
		// p_Expect skips whitespace before the opening quote, but inside the string every char is
		// kept.
		p_Expect('"');
		StringBuilder t_out = new StringBuilder();
		do {
			// Text that ends before the closing quote throws.
			if (m__pos >= m__text.length()) {
				p_Bad();
			}
			char t_chr = m__text.charAt(m__pos);
			m__pos += 1;
			if (t_chr == '"') {
				break;
			}
			// Any char other than a backslash is appended unchanged, raw control chars included.
			if (t_chr != '\\') {
				t_out.append(t_chr);
				continue;
			}
			if (m__pos >= m__text.length()) {
				p_Bad();
			}
			t_chr = m__text.charAt(m__pos);
			m__pos += 1;
			switch (t_chr) {
			case '"': case '\\': case '/':
				t_out.append(t_chr);
				break;
			case 'b':
				t_out.append('\b');
				break;
			case 'f':
				t_out.append('\f');
				break;
			case 'n':
				t_out.append('\n');
				break;
			case 'r':
				t_out.append('\r');
				break;
			case 't':
				t_out.append('\t');
				break;
			case 'u':
				if (m__pos + 4 > m__text.length()) {
					p_Bad();
				}
				try {
					t_out.append((char) Integer.parseInt(m__text.substring(m__pos, m__pos + 4), 16));
				} catch (NumberFormatException t_e) {
					p_Bad();
				}
				m__pos += 4;
				break;
			// Any other escape letter, such as \x, throws.
			default:
				p_Bad();
			}
		} while (true);
		return t_out.toString();
	}
	/**
	 * Skips the digits at the position; there must be at least one.
	 */
	private void p_Digits() {
		int t_start = m__pos;
		// Character.isDigit accepts any Unicode decimal digit, not only 0 to 9.
		while (m__pos < m__text.length() && Character.isDigit(m__text.charAt(m__pos))) {
			m__pos += 1;
		}
		if (m__pos == t_start) {
			p_Bad();
		}
	}
	public final String p_ParseNumber() {
		int t_start = m__pos;
		// Reached only after p_ParseValue saw '-' or a digit here, so this charAt is in range.
		if (m__text.charAt(m__pos) == '-') {
			m__pos += 1;
		}
		// At least one digit must follow the sign, so "-" or "-.5" throws; leading zeros as in
		// "007" are accepted.
		p_Digits();
		// A fraction needs a digit after '.', so "1." throws; an exponent is e or E, an optional
		// sign, then digits.
		if (m__pos < m__text.length() && m__text.charAt(m__pos) == '.') {
			m__pos += 1;
			p_Digits();
		}
		if (m__pos < m__text.length() && (m__text.charAt(m__pos) == 'e' || m__text.charAt(m__pos) == 'E')) {
			m__pos += 1;
			if (m__pos < m__text.length() && (m__text.charAt(m__pos) == '+' || m__text.charAt(m__pos) == '-')) {
				m__pos += 1;
			}
			p_Digits();
		}
		// Returns the raw span, e.g. "-12.5e3", up to the first char after the last digit;
		// c_JsonNumber converts it later.
		return m__text.substring(t_start, m__pos);
	}
}
