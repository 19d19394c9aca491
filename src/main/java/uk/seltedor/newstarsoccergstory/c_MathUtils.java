package uk.seltedor.newstarsoccergstory;

class c_MathUtils
{
	/**
	 * Variable values, indexed by the character code that follows '@'.
	 */
	static float[] m_SimpleVars;
	/**
	 * Shared end position left by the last ']' or ':' or parse call. Nested calls and callers read
	 * it straight after a call, before another parse overwrites it.
	 */
	static int m_closingBracket;
	
	// expects int[] array-to-float variables are represented by '@' then char
	public static float evalFloat(int[] calc,int startPos,int endPos)
	{
		// Evaluates strictly left to right with no precedence: "2+3*4" gives 20, not 14. The int
		// codes are the same character values that evalFloat2 compares as chars.
		float r = 0, b = 0, a = 1, v = 0, r2 = 0;
		boolean pendingCalc = false;
		int op = 0, opPending = 0, pos = startPos;
		float fraction = 1;
		boolean decimalMode = false;

		// don't do anything on empty strings
		if (endPos == 0)
			return 0;
		
		// parse the string
		while (pos < endPos)
		{
			// variable
			if (calc[pos] == 64)
			{
				// the next element is the variable index
				v = m_SimpleVars[calc[pos+1]];
				pos++;
			}
			// handle all numbers
			else if (calc[pos] >= 48 && calc[pos] <= 57)
			{
				if (decimalMode)
					fraction*=0.1f;
				else
					v*=10;
				// Digits after '.' scale down by tenths: "1.25" builds 1, then 1.2, then 1.25.
				v += (calc[pos] - 48) * fraction;
			}
			// calculate MAX and MIN
			else if (calc[pos] == 77 || calc[pos] == 109)
			{
				// split up the function parameters
				r2 = evalFloat(calc, pos + 4, endPos);
				float r3 = evalFloat(calc, m_closingBracket + 1, endPos);
				if (calc[pos + 1] == 65 || calc[pos + 1] == 97)
					v = bb_math2.g_Max2(r2, r3);
				else if (calc[pos + 1] == 73 || calc[pos + 1] == 105)
					v = bb_math2.g_Min2(r2, r3);
				pos = m_closingBracket;
			}
			// calculate LERP
			else if (calc[pos] == 76 || calc[pos] == 108)
			{
				// each parameter starts after the end found by the previous one
				v = bb_functions.g_Lerp(evalFloat(calc, pos + 5, endPos), evalFloat(calc, m_closingBracket + 1, endPos),
						evalFloat(calc, m_closingBracket + 1, endPos));
				pos = m_closingBracket;
			}
			else if (calc[pos] == 42)
			{
				// multiplication
				pendingCalc = true;
				opPending = 2;
			}
			else if (calc[pos] == 43)
			{
				// addition
				pendingCalc = true;
				opPending = 0;
			}
			// could be negative numbers
			else if (calc[pos] == 45)
			{
				// operational minus
				if (pos != startPos)
				{
					pendingCalc = true;
					opPending = 1;
				}
				// negative numbers
				else
					a =-1;
			}
			else if (calc[pos] == 47)
			{
				// division
				pendingCalc = true;
				opPending = 3;
			}
			else if (calc[pos] == 46)
			{
				// decimal place
				decimalMode = true;
			}
			else if (calc[pos] == 124)
			{
				// a|b|t format
				// is this a|b
				pendingCalc = true;
				// With "0|10|0.5", b holds 0 and r holds 10 when t arrives, giving lerp(0, 10,
				// 0.5).
				opPending = 4;
				if (op == 4)
				{
					// this is a|b|t
					opPending = 5;
				}
			}
			// handle brackets
			else if (calc[pos] == 91)
			{
				// open bracket
				v = evalFloat(calc, pos + 1, endPos);
				// Resumes at the ']' where the nested evaluation stopped.
				pos = m_closingBracket;
			}
			else if (calc[pos] == 93)
			{
				// closing bracket/comma
				m_closingBracket = pos;
				// Jumping to endPos-1 makes the next pos++ reach the end. That applies the pending
				// term and returns.
				pos = endPos - 1;
			}
			else if (calc[pos] == 58)
			{
				// closing bracket/comma
				m_closingBracket = pos;
				pos = endPos - 1;
			}
			else if (calc[pos] == 63)
			{
				// special handling for ternary system
				return r;
			}
			pos++;
			// Reaching the end always applies the last term.
			if (pos == endPos)
				pendingCalc = true;
			if (pendingCalc)
			{
				// handle pending calculations
				pendingCalc = false;
				
				// add/subtract?
				v *= a;
				if (op == 0)
					r += v;
				else if (op == 1)
					r -= v;
				else if (op == 2)
					r *= v;
				else if (op == 3)
					r /= v;
				else if (op == 4)
				{
					b = r;
					r = v;
				}
				else if (op == 5)
				{
					r = bb_functions.g_Lerp(b, r, v);
				}
				op = opPending;
				v = 0;
				fraction = 1;
				decimalMode = false;
				startPos = pos;
				a = 1;
			}
		}
		return r;
	}
	
	// string version; variables are represented by '@' then char
	public static float m_EvalFloat2(String calc,int startPos)
	{
		// Same grammar and rules as evalFloat, reading chars up to the end of the string. startPos
		// lets nested calls begin mid-string.
		float r = 0, b = 0, a = 1, v = 0, r2 = 0;
		boolean pendingCalc = false;
		int op = 0, opPending = 0, pos = startPos;
		float fraction = 1;
		boolean decimalMode = false;

		// don't do anything on empty strings
		if (calc.length() == 0)
			return 0;
		
		// parse the string
		while (pos < calc.length())
		{
			// variable
			if (calc.charAt(pos) == '@')
			{
				// the next char is the variable index
				v = m_SimpleVars[calc.charAt(pos+1)];
				pos++;
			}
			// handle all numbers
			else if (calc.charAt(pos) >= '0'  && calc.charAt(pos) <= '9')
			{
				if (decimalMode)
					fraction*=0.1f;
				else
					v*=10;
				v += ((int)calc.charAt(pos) - 48) * fraction;
			}
			// calculate MAX and MIN
			else if (calc.charAt(pos) == 'M' || calc.charAt(pos) == 'm')
			{
				// split up the function parameters
				r2 = m_EvalFloat2(calc, pos + 4);
				float r3 = m_EvalFloat2(calc, m_closingBracket + 1);
				if (calc.charAt(pos + 1) == 'A' || calc.charAt(pos + 1) == 'a')
					v = bb_math2.g_Max2(r2, r3);
				else if (calc.charAt(pos + 1) == 'I' || calc.charAt(pos + 1) == 'i')
					v = bb_math2.g_Min2(r2, r3);
				pos = m_closingBracket;
			}
			// calculate LERP
			else if (calc.charAt(pos) == 'L' || calc.charAt(pos) == 'l')
			{
				// each parameter starts after the end found by the previous one
				v = bb_functions.g_Lerp(m_EvalFloat2(calc, pos + 5), m_EvalFloat2(calc, m_closingBracket + 1),
						m_EvalFloat2(calc, m_closingBracket + 1));
				pos = m_closingBracket;
			}
			else if (calc.charAt(pos) == '*')
			{
				// multiplication
				pendingCalc = true;
				opPending = 2;
			}
			else if (calc.charAt(pos) == '+')
			{
				// addition
				pendingCalc = true;
				opPending = 0;
			}
			// could be negative numbers
			else if (calc.charAt(pos) == '-')
			{
				// operational minus
				if (pos != startPos)
				{
					pendingCalc = true;
					opPending = 1;
				}
				// negative numbers
				else
					a =-1;
			}
			else if (calc.charAt(pos) == '/')
			{
				// division
				pendingCalc = true;
				opPending = 3;
			}
			else if (calc.charAt(pos) == '.')
			{
				// decimal place
				decimalMode = true;
			}
			else if (calc.charAt(pos) == '|')
			{
				// a|b|t format
				// is this a|b
				pendingCalc = true;
				opPending = 4;
				if (op == 4)
				{
					// this is a|b|t
					opPending = 5;
				}
			}
			// handle brackets
			else if (calc.charAt(pos) == '[')
			{
				// open bracket
				v = m_EvalFloat2(calc, pos + 1);
				pos = m_closingBracket;
			}
			else if (calc.charAt(pos) == ']')
			{
				// closing bracket/comma
				m_closingBracket = pos;
				pos = calc.length() - 1;
			}
			else if (calc.charAt(pos) == ':')
			{
				// closing bracket/comma
				m_closingBracket = pos;
				pos = calc.length() - 1;
			}
			else if (calc.charAt(pos) == '?')
			{
				// special handling for ternary system
				return r;
			}
			pos++;
			if (pos == calc.length())
				pendingCalc = true;
			if (pendingCalc)
			{
				// handle pending calculations
				pendingCalc = false;
				
				// add/subtract?
				v *= a;
				if (op == 0)
					r += v;
				else if (op == 1)
					r -= v;
				else if (op == 2)
					r *= v;
				else if (op == 3)
					r /= v;
				else if (op == 4)
				{
					b = r;
					r = v;
				}
				else if (op == 5)
				{
					r = bb_functions.g_Lerp(b, r, v);
				}
				op = opPending;
				v = 0;
				fraction = 1;
				decimalMode = false;
				startPos = pos;
				a = 1;
			}
		}
		return r;
	}
	

	// parses a number or '@' variable from a string; the end position is left in closingBracket
	public static float parseFloat(String calc,int startPos)
	{
		// An empty string returns 0 and leaves closingBracket unchanged. Otherwise digits and '.'
		// are read until the first other char: "12.5x" gives 12.5 with closingBracket at the 'x'.
		float r = 0;
		int pos = startPos;
		float fraction = 1;
		boolean decimalMode = false;

		// don't do anything on empty strings
		if (calc.length() == 0)
			return 0;

		// variable
		if (calc.charAt(pos) == '@')
		{
			// the next char is the variable index
			r = m_SimpleVars[calc.charAt(pos+1)];
			// Skips the '@' and its index char.
			m_closingBracket = pos + 2;
		}
		else
		{
			int len = calc.length();
			while (pos < len)
			{
				if (calc.charAt(pos) >= '0'  && calc.charAt(pos) <= '9')
				{
					if (decimalMode)
						fraction*=0.1f;
					else
						r*=10;
					r += ((int)calc.charAt(pos) - 48) * fraction;
				}
				else if (calc.charAt(pos) == '.')
					decimalMode = true;
				else
					break;
				pos++;
			}
			m_closingBracket = pos;
		}
		return r;
	}
	
	// parses a number or '@' variable from an int array; the end position is left in closingBracket
	public static float m_ParseFloat2(int[] calc,int startPos,int endPos)
	{
		// Same as parseFloat over startPos to endPos. An empty range returns 0 and leaves
		// closingBracket unchanged.
		float r = 0;
		int pos = startPos;
		float fraction = 1;
		boolean decimalMode = false;

		// don't do anything on empty strings
		if (endPos - pos == 0)
			return 0;

		// variable
		if (calc[pos] == '@')
		{
			// the next element is the variable index
			r = m_SimpleVars[calc[pos + 1]];
			m_closingBracket = pos + 2;
		}
		else
		{
			while (pos < endPos)
			{
				if (calc[pos] >= '0'  && calc[pos] <= '9')
				{
					if (decimalMode)
						fraction*=0.1f;
					else
						r*=10;
					r += (calc[pos] - 48) * fraction;
				}
				else if (calc[pos] == '.')
					decimalMode = true;
				else
					break;
				pos++;
			}
			m_closingBracket = pos;
		}
		 
		return r;
	}
	
	public static float m_ValidateMinMaxFloat(float value,float min,float max)
	{
		// If min exceeds max the result is always max, because the upper check runs last.
		if (value < min)
			value = min;
		if (value > max)
			value = max;
		return value;
	}
}
