/*
 * Parses text-fading instances from file lines with fixed settings and the "ParaTemplate" gadget,
 * except that ids starting with "PROL" switch to "FadingTextTemplate".
 */
package uk.seltedor.newstarsoccergstory;

class c_FadingTextParser extends c_BaseParser{
	public c_FadingTextParser() {
	}
	public final c_FadingTextParser m_FadingTextParser_new(){
		super.m_BaseParser_new();
		return this;
	}
	@Override
	public final c_BaseInstance p_CreateInst(String[] t_fileLines){
		c_TextFadingInstance t_inst=new c_TextFadingInstance().m_TextFadingInstance_new(t_fileLines,6,true,true,false,true,"ParaTemplate",0.75f,1.0f);
		if(t_inst.m_id.startsWith("PROL"))
			t_inst.m_gadgName="FadingTextTemplate";
		return t_inst;
	}
}
