/*
 * Expands the line, evaluates it from index 4 as a float, and stores the result in the simple
 * variable indexed by the character code at index 2.
 */
package uk.seltedor.newstarsoccergstory;

class ParseCalc implements c_BufferParsable {
	public final ParseCalc initParseCalc() {
		return this;
	}

	@Override
	public final int p_Parse(String statement) {
		ParseBuffer.expandLine2(false);
		c_MathUtils.m_SimpleVars[ParseBuffer.activeBuff[2]] = c_MathUtils.evalFloat(ParseBuffer.activeBuff, 4, ParseBuffer.endParse);
		ParseBuffer.nextLine();
		return 0;
	}
}
