/*
 * Static helpers for text parsing: converting one hex digit, and splitting the parameter list
 * found between parentheses, either from a String or from the shared parse buffer.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringUtils {
	public static int m_CharHexToDecimal(int digit) {
		// ASCII '0'-'9' (48-57) give 0-9 and 'A'-'F' (65-70) give 10-15. Any other code is treated
		// as lowercase, so 'c' (99) gives 99 - 87 = 12.
		if (digit >= 48 && digit <= 57) {
			return digit - 48;
		}
		if (digit >= 65 && digit <= 70) {
			return digit - 55;
		}
		return digit - 87;
	}
	static String[] m_bufferedparams;
	public static String[] m_ParseParams(String csvstring, String separator) {
		// If there is no '(', indexOf returns -1 and from becomes 0.
		int from = csvstring.indexOf("(", 0);
		from += 1;
		int to = csvstring.lastIndexOf(")", csvstring.length() - 1);
		return bb_std_lang.split(bb_std_lang.slice(csvstring, from, to), separator);
	}
	// Splits the parse buffer's text between '(' (40) and ')' (41) at the separator.
	public static String[] m_ParseParamsFromBuffer(String separator) {
		int count = 0;
		int pos = ParseBuffer.activeBuff[ParseBuffer.parse];
		// Moves the shared ParseBuffer.parse cursor forward to the first '(' and leaves it on the
		// closing ')'. Only the first character of separator is used.
		while (pos != 40) {
			ParseBuffer.parse += 1;
			pos = ParseBuffer.activeBuff[ParseBuffer.parse];
		}
		int start = ParseBuffer.parse + 1;
		int char_ = (int)(separator.charAt(0));
		while (pos != 41) {
			ParseBuffer.parse += 1;
			pos = ParseBuffer.activeBuff[ParseBuffer.parse];
			// Each separator or ')' ends a parameter, and an empty one gives "". For example,
			// "(a,,b)" yields "a", "", "b", and "()" yields one "".
			if (pos == char_ || pos == 41) {
				if (ParseBuffer.parse > start) {
					m_bufferedparams[count] = bb_std_lang.fromCharsRange(ParseBuffer.activeBuff, start, ParseBuffer.parse);
				} else {
					m_bufferedparams[count] = "";
				}
				count += 1;
				start = ParseBuffer.parse + 1;
			}
		}
		// Results are written into the shared m_bufferedparams array, which must already hold
		// enough slots. Only the filled part is copied out.
		return (String[]) bb_std_lang.sliceArray(m_bufferedparams, 0, count);
	}
}
