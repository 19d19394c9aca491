package uk.seltedor.newstarsoccergstory;

class Iff extends c_Branch
{
	public final Iff init(){
		super.m_Branch_new();
		return this;
	}

	static Iff pool;
	
	@Override
	public final int p_Parse( String tag ){
		c_Phrase.m_ParseFromBuffer( null,0 );
		ParseBranch.pendingBranch=bb_std_lang.as( c_Branch.class,BranchAllocator.allocate().p_CaptureExps( 1 ) );
		return 0;
	}
	
	@Override
	public final int p_Update2( c_Gel gel ){
		// Bit 0x10 remembers that the condition held on the previous update
		if( m_exps[0].p_AsBool() ){
			// Rearm the false chain only on the false-to-true transition, while bit 0x10 is still
			// clear.
			if( m_falseChain!=null && (m_flags & 0x10)==0 ) m_falseChain.p_Rearm( gel );
			if( m_trueChain!=null ) m_trueChain.p_Pump2( gel );
			
			// Move to a new state!
			m_flags|=0x10;
		}else{
			// Rearm the true chain only when leaving the true state.
			if( m_trueChain!=null && (m_flags & 0x10)!=0 ){
				m_trueChain.p_Rearm( gel );
			}
			if( m_falseChain!=null ){
				m_falseChain.p_Pump2( gel );
			}
			
			// With bit 8 set, a false condition also clears bit 0.
			if( (m_flags & 8)!=0 ) m_flags&=0xfe;
			
			// Move to a new state!
			m_flags&=0xef;
		}
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Fact(){
		return new Iff().init();
	}

	@Override
	public final c_Instantiatable p__Pool(){
		return pool;
	}
}
