package uk.seltedor.newstarsoccergstory;

class c_TextPassthroughParser extends c_BaseParser{
	public c_TextPassthroughParser(){
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] record){
		// Always creates a base instance with instant true, type 14 and outcomeCol at column
		// 6.
		return new c_BaseInstance().m_BaseInstance_new(record,6,true,14);
	}

	public final c_TextPassthroughParser m_TextPassthroughParser_new(){
		super.m_BaseParser_new();
		return this;
	}
}
