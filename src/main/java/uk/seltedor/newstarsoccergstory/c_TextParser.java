package uk.seltedor.newstarsoccergstory;

class c_TextParser extends c_BaseParser{
	public c_TextParser(){
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] record){
		// Column 27 "Yes" picks a typewriter instance. Column 25 "Yes" clears instant. In both
		// cases outcomeCol is column 6.
		if(record[27].compareTo("Yes")==0){
			boolean z=true;
			if(record[25].compareTo("Yes")==0){
				z=false;
			}
			return new c_TextTypewriterInstance().m_TextTypewriterInstance_new(record,6,z,"ParaTemplate");
		}else{
			boolean z2=true;
			if(record[25].compareTo("Yes")==0){
				z2=false;
			}
			return new c_TextInstance().m_TextInstance_new(record,6,z2,"ParaTemplate");
		}
	}

	public final c_TextParser m_TextParser_new(){
		super.m_BaseParser_new();
		return this;
	}
}
