package uk.seltedor.newstarsoccergstory;

class ParseBranch implements c_BufferParsable {
	static c_Branch pendingBranch;

	public final ParseBranch initParseBranch() {
		return this;
	}

	@Override
	public final int p_Parse(String statement) {
		// Captured first because nextLine below clears pendingBranch.
		c_Branch p = pendingBranch;
		ParseBuffer.nextLine();
		pendingBranch = null;
		ParseBuffer.go();
		if (p != null) {
			c_Func.m_parsingFunction = false;
			// the first block parsed becomes the true chain, the second the false chain
			if (p.m_trueChain == null) {
				p.m_trueChain = p.m_chain;
				pendingBranch = p;
			} else {
				p.m_falseChain = p.m_chain;
				pendingBranch = null;
			}
			p.m_chain = null;
		}
		// Cleared so the enclosing go loop carries on after this block.
		ParseBuffer.earlyOut = false;
		return 0;
	}
}
