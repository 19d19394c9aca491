/*
 * Branch that pumps its true chain while the gel reports the mouse over it, and its false chain
 * otherwise. Flag bit 16 records that the pointer was over on an earlier update.
 */
package uk.seltedor.newstarsoccergstory;

class Over extends c_Branch {
	static Over pool;

	public final Over initOver() {
		super.m_Branch_new();
		return this;
	}

	@Override
	public final int p_Parse(String statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		Over b = bb_std_lang.as(Over.class, ExpressionAllocator.allocate().p_CaptureExps(1));
		// Parse only captures the condition; ParseBranch fills in the true and false chains from
		// the blocks that follow.
		ParseBranch.pendingBranch = b;
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel) {
		if (gel.p_MouseOver() != 0) {
			m_flags |= 16;
			if (m_trueChain != null) {
				m_trueChain.p_Pump2(gel);
			}
			if (m_falseChain != null) {
				m_falseChain.p_Rearm(gel);
			}
		} else {
			if (m_falseChain != null) {
				m_falseChain.p_Pump2(gel);
			}
			if ((m_flags & 16) != 0) {
				if (m_trueChain != null) {
					m_trueChain.p_Rearm(gel);
				}
				if ((m_flags & 8) != 0) {
					// Masking with 254 clears bit 1 and any bit above 128.
					m_flags &= 254;
				}
			}
			// Clearing bit 16 rearms the true chain only once per leave.
			m_flags &= 239;
		}
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new Over().initOver();
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return pool;
	}
}
