package uk.seltedor.newstarsoccergstory;

class Over extends c_Branch {
	static Over pool;

	public final Over initOver() {
		super.initBranch();
		return this;
	}

	@Override
	public final int parse(String statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		Over b = (Over) bb_std_lang.as(Over.class, ExpressionAllocator.allocate().captureExps(1));
		// ParseBranch reads the blocks that follow and fills this branch's true and false chains
		// from them.
		ParseBranch.pendingBranch = b;
		return 0;
	}

	@Override
	public final int update(c_Gel gel) {
		// Bit 16 records that the pointer was over the element. Leaving rearms the true chain only
		// if that bit was set.
		if (gel.p_MouseOver() != 0) {
			flags |= 16;
			if (trueChain != null) {
				trueChain.pump(gel);
			}
			if (falseChain != null) {
				falseChain.rearm(gel);
			}
		} else {
			if (falseChain != null) {
				falseChain.pump(gel);
			}
			if ((flags & 16) != 0) {
				if (trueChain != null) {
					trueChain.rearm(gel);
				}
				if ((flags & 8) != 0) {
					// Masking with 254 clears bit 1 and any bit above 128, and leaves bit 16 set.
					flags &= 254;
				}
			}
		}
		return 0;
	}

	@Override
	public final c_Instantiatable newFact() {
		return new Over().initOver();
	}

	@Override
	public final c_Instantiatable getPool() {
		return pool;
	}
}
