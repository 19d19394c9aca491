/*
 * Holds the static state shared by script parsing: a cursor (at, length, lineCount) over the
 * current source string, the word table that go matches keywords against, and int buffers that
 * hold lines after parameter and constant substitution. pushSourceFile saves the cursor,
 * parameters and file on stacks, and popSourceFile restores them, so the two calls must pair. go
 * sets c_Language.m_Flags from the prefixes of each statement and hands each matched keyword to
 * its parser, which moves at itself.
 */
package uk.seltedor.newstarsoccergstory;

class ParseBuffer {
	static boolean logUnparsedLines;
	static int endParse;
	static int at;
	static int length;
	/**
	 * Start index in activeBuff for findUnparsed; expandLine2 resets it to 0.
	 */
	static int parse;
	static c_StringMap9 params;
	static c_StringMap9 consts;
	static c_StringMap9 emptyParams;
	static String source;
	static int constUnp;
	static IntStack atStack;
	static IntStack lengthStack;
	static c_Stack18 paramStack;
	static boolean earlyOut;
	/**
	 * Stores expanded parameter lines end to end, each ending in 0; paramBase and paramEnd bracket
	 * the newest one.
	 */
	static int[] paramBuff;
	static int paramEnd;
	static int paramBase;
	static IntStack paramBaseStack;
	static int lineCount;
	static int lastLineCount;
	static IntStack lineCountStack;
	static c_SourceFile sourceFile;
	/**
	 * Key length from the last compareAt or compareConst that ran to the end; callers advance past
	 * a match by this amount.
	 */
	static int matchLen;
	static c_StringMap10 words;
	static c_Stack14 sourceFileStack;
	static int[] nextBuff;
	static int[] activeBuff;
	static int[] constVals;
	static c_StringMap18 sourceFileCache;

	public static int discardExpandedParameterLine() {
		// The new base minus one is the previous line's end, which undoes expandParameterLine.
		paramEnd = paramBase - 1;
		paramBase = paramBaseStack.pop();
		return 0;
	}

	public static int pushSourceFile(c_SourceFile file, int pos, int len, c_StringMap9 p, int line) {
		earlyOut = false;
		sourceFileStack.p_Push40(sourceFile);
		sourceFile = file;
		source = file.m_source;
		words = file.m_lang;
		lengthStack.push(length);
		logUnparsedLines = file.m_lang.m_logUnparsedLines;
		// A len of 0 means parse to the end of the file's source.
		if (len == 0) {
			length = source.length();
		} else {
			length = len;
		}
		atStack.push(at);
		at = pos;
		paramStack.p_Push52(params);
		if (p != null) {
			params = p;
		} else {
			params = emptyParams;
		}
		lineCountStack.push(lineCount);
		lineCount = line;
		return 0;
	}

	public static int substituteConst(int[] pOut, int outPos, int aOut) {
		// Copies the zero-terminated value that starts at outPos in constVals.
		int c = constVals[outPos];
		while (c != 0) {
			boolean write = true;
			// '?' may start a nested constant reference
			if (c == 63) {
				int index = getConstMatchingConstVal(outPos);
				if (index >= 0) {
					outPos += matchLen;
					aOut = substituteConst(pOut, index, aOut);
					write = false;
				}
			}
			if (write) {
				pOut[aOut] = c;
				aOut++;
				outPos++;
			}
			c = constVals[outPos];
		}
		return aOut;
	}

	public static int expandLine(int[] pOut, int aOut, boolean trim) {
		int i = aOut;
		int c = source.charAt(at);
		// Stops at NUL, CR, LF or the end of the source, leaving at on the line ending for
		// nextLine.
		while (c != 0 && c != 10 && c != 13) {
			boolean write = true;
			// '?' may start a parameter or constant reference
			if (c == 63) {
				int index = getParamMatchingAt(params);
				if (index >= 0) {
					write = false;
					at += matchLen;
					// Parameter values are zero-terminated in paramBuff at the node's index, and
					// parameters are tried before constants.
					c = paramBuff[index];
					while (c != 0) {
						pOut[i] = c;
						i++;
						index++;
						c = paramBuff[index];
					}
				} else {
					index = getParamMatchingAt(consts);
					if (index >= 0) {
						write = false;
						at += matchLen;
						i = substituteConst(pOut, index, i);
					}
				}
			}
			if (write) {
				pOut[i] = c;
				i++;
				at++;
			}
			if (at >= length) {
				break;
			}
			c = source.charAt(at);
		}
		// Trailing spaces and tabs are cut back no further than aOut, so "ab  " written at 0 ends
		// with i at 2.
		if (trim && i > aOut) {
			c = pOut[i - 1];
			while (c == 32 || c == 9) {
				i--;
				if (i == aOut) {
					break;
				}
				c = pOut[i - 1];
			}
		}
		// The 0 terminator is written but is not counted in the returned end.
		pOut[i] = 0;
		return i;
	}

	public static int expandLine2(boolean trim) {
		endParse = expandLine(nextBuff, 0, trim);
		int[] tmp = nextBuff;
		nextBuff = activeBuff;
		activeBuff = tmp;
		parse = 0;
		return 0;
	}

	public static int expandParameterLine(boolean trim) {
		paramBaseStack.push(paramBase);
		// Each line starts one past the previous terminator; with paramEnd at 9, the new line
		// starts at 10.
		paramBase = paramEnd + 1;
		paramEnd = expandLine(paramBuff, paramBase, trim);
		return 0;
	}

	public static int findUnparsed(String k) {
		int first = k.charAt(0);
		int keyLen = k.length();
		// Last start index where the whole key still fits: with endParse 10 and a three-character
		// key, that index is 7.
		int last = endParse - keyLen;
		for (int i = parse; i <= last; i++) {
			if (activeBuff[i] == first) {
				int j = 1;
				while (j < keyLen && activeBuff[i + j] == k.charAt(j)) {
					j++;
				}
				if (j == keyLen) {
					return i;
				}
			}
		}
		return -1;
	}

	public static int getConstMatchingConstVal(int i) {
		c_Node14 n = consts.m_root;
		while (n != null) {
			int c = compareConst(n.m_key, i);
			if (c == 0) {
				return n.p_Value();
			}
			// A positive comparison means the text sorts after the key, so the walk goes right.
			if (c > 0) {
				n = n.m_right;
			} else {
				n = n.m_left;
			}
		}
		return -1;
	}

	public static int getParamMatchingAt(c_StringMap9 m) {
		c_Node14 n = m.m_root;
		while (n != null) {
			int c = compareAt(n.m_key);
			if (c == 0) {
				return n.p_Value();
			}
			if (c > 0) {
				n = n.m_right;
			} else {
				n = n.m_left;
			}
		}
		return -1;
	}

	public static int compareConst(String k, int m) {
		int keyLen = k.length();
		int[] buffer = constVals;
		int i = 0;
		while (i < keyLen) {
			int l = buffer[m + i] - k.charAt(i);
			if (l != 0) {
				return l;
			}
			i = i + 1;
		}
		matchLen = keyLen;
		return 0;
	}

	public static int compareAt(String k) {
		int keyLen = k.length();
		String buffer = source;
		int i = 0;
		int objectLen = length;
		// Caps the comparison at the characters left in the source. With at 8, length 10 and key
		// "abc", a matching "ab" returns -1, so it is not a match.
		int searchLen = objectLen - at;
		if (searchLen > keyLen) {
			searchLen = keyLen;
		}
		while (i < searchLen) {
			int l = buffer.charAt(at + i) - k.charAt(i);
			if (l != 0) {
				return l;
			}
			i = i + 1;
		}
		matchLen = keyLen;
		return searchLen - keyLen;
	}

	public static int trim() {
		if (at < length) {
			int c = source.charAt(at);
			while (c == 32 || c == 9) {
				at += 1;
				if (at >= length) {
					return 0;
				}
				c = source.charAt(at);
			}
			return 0;
		}
		return 0;
	}

	public static int go() {
		trim();
		while (at < length && !earlyOut) {
			// Each statement starts with flag 1; '.' adds 2, '!' adds 8, and ':' adds 4, plus 2
			// unless '.' or '!' came first. So ':' alone gives 7 and '!:' gives 13.
			c_Language.m_Flags = 1;
			if (source.charAt(at) == '.') {
				c_Language.m_Flags |= 2;
				at += 1;
			}
			if (source.charAt(at) == '!') {
				c_Language.m_Flags |= 8;
				at += 1;
			}
			if (source.charAt(at) == ':') {
				if ((c_Language.m_Flags & 10) == 0) {
					c_Language.m_Flags |= 2;
				}
				c_Language.m_Flags |= 4;
				at += 1;
			}
			c_Node13 n = words.p_GetNodeMatchingAt(source, at);
			if (n != null) {
				at += n.p_Key().length();
				// When a matched keyword ends in '(', the cursor steps back onto it so the parser
				// sees the bracket.
				if (source.charAt(at - 1) == '(') {
					at -= 1;
				}
				try {
					if (c_Language.m_pauseParsing) {
						c_Language.m_pauseParsing = false;
					}
					n.p_Value().p_Parse(n.p_Key());
				} catch (ThrowableObject e) {
					// Reports the file and line, then the exception's message if it is a
					// c_SpineException.
					c_Language.m_ParseError("UIScript line caused exception (" + sourceFile.m_file + " line " + String.valueOf(lineCount) + ")");
					c_SpineException ext = bb_std_lang.as(c_SpineException.class, e);
					if (ext != null) {
						c_Language.m_ParseError(ext.m_message);
					}
					bb_std_lang.debugStop();
				}
			} else {
				// A line that starts with no known keyword is skipped whole.
				nextLine();
			}
			trim();
		}
		return 0;
	}

	public static int skipPast(int c) {
		while (at < length && source.charAt(at) != c) {
			at += 1;
		}
		// Moves one past the found character, or to one past length when the character is absent.
		at += 1;
		return 0;
	}

	public static int nextCharOnSourceLine() {
		if (at >= length) {
			return -1;
		}
		int c = source.charAt(at);
		if (c == 10 || c == 13) {
			return -1;
		}
		at += 1;
		return c;
	}

	public static int nextLine() {
		// Clears the pending branch; ParseBranch reads it before calling here.
		ParseBranch.pendingBranch = null;
		if (at < length) {
			int c = source.charAt(at);
			while (true) {
				if (c == 10 || c == 13) {
					break;
				}
				at += 1;
				if (at >= length) {
					return 0;
				}
				c = source.charAt(at);
			}
			// Only LF counts a line, so a CRLF pair adds one, a lone CR adds none, and runs of
			// blank lines are consumed as well.
			while (c == 10 || c == 13) {
				if (c == 10) {
					lineCount += 1;
				}
				at += 1;
				if (at >= length) {
					break;
				}
				c = source.charAt(at);
			}
			return 0;
		}
		return 0;
	}

	public static int popSourceFile() {
		// An empty file stack leaves source empty and words null; at, length, lineCount and params
		// are restored either way.
		sourceFile = sourceFileStack.p_Pop();
		if (sourceFile != null) {
			source = sourceFile.m_source;
			words = sourceFile.m_lang;
			logUnparsedLines = sourceFile.m_lang.m_logUnparsedLines;
		} else {
			source = "";
			words = null;
		}
		at = atStack.pop();
		length = lengthStack.pop();
		lineCount = lineCountStack.pop();
		earlyOut = false;
		params = paramStack.p_Pop();
		return 0;
	}

	public static String getStack() {
		String str = "";
		if (sourceFile == null) {
			str = "<no source>\n";
		} else {
			// The current file reports lastLineCount, and files below it report their saved line
			// count minus one; the loop stops before index 0.
			str = str + sourceFile.m_file + " (" + String.valueOf(lastLineCount) + ")";
			for (int i = sourceFileStack.p_Length2() - 1; i > 0; i = i + -1) {
				str = str + "\n" + sourceFileStack.p_Get2(i).m_file + " (" + String.valueOf(lineCountStack.get(i) - 1) + ")";
			}
			str = str + "\n";
		}
		return str;
	}
}
