/*
 * Creates one placeholder text instance for each parsed record and passes the whole record to its
 * constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextPlaceholderParser extends c_BaseParser{
	public c_TextPlaceholderParser(){
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] record){
		boolean z=true;
		// Column 25 "Yes" clears instant. outcomeCol is column 6.
		if(record[25].compareTo("Yes")==0){
			z=false;
		}
		return new c_TextPlaceholderInstance().m_TextPlaceholderInstance_new(record,6,z);
	}

	public final c_TextPlaceholderParser m_TextPlaceholderParser_new(){
		super.m_BaseParser_new();
		return this;
	}
}
