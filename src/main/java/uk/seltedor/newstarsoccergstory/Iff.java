package uk.seltedor.newstarsoccergstory;

class Iff extends c_Branch
{
	public final Iff init(){
		super.init();
		return this;
	}

	static Iff pool;
	
	@Override
	public final int parse( String tag ){
		c_Phrase.m_ParseFromBuffer( null,0 );
		ParseBranch.pendingBranch=bb_std_lang.as( c_Branch.class,BranchAllocator.allocate().captureExps( 1 ) );
		return 0;
	}
	
	@Override
	public final int update( c_Gel gel ){
		// Bit 0x10 remembers that the condition held on the previous update
		if( exps[0].asBool() ){
			// Rearm the false chain only on the false-to-true transition, while bit 0x10 is still
			// clear.
			if( falseChain!=null && (flags & 0x10)==0 ) falseChain.rearm( gel );
			if( trueChain!=null ) trueChain.pump( gel );
			
			// Move to a new state!
			flags|=0x10;
		}else{
			// Rearm the true chain only when leaving the true state.
			if( trueChain!=null && (flags & 0x10)!=0 ){
				trueChain.rearm( gel );
			}
			if( falseChain!=null ){
				falseChain.pump( gel );
			}
			
			// With bit 8 set, a false condition also clears bit 0.
			if( (flags & 8)!=0 ) flags&=0xfe;
			
			// Move to a new state!
			flags&=0xef;
		}
		return 0;
	}
	
	@Override
	public final c_Instantiatable newInstance(){
		return new Iff().init();
	}

	@Override
	public final c_Instantiatable getPool(){
		return pool;
	}
}
