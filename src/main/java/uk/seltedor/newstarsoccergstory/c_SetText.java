/*
 * Sets the text of a named text element each time the doodad updates. Parsing reads an element
 * reference and then a text string, translating the text through the GUI interface when the
 * parsing object was built as localised. ImprintInstance copies the reference, text and flag to
 * the instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetText extends c_Doodad{
	boolean m_localised=false;
	public final c_SetText m_SetText_new(boolean localised){
		super.m_Doodad_new();
		this.m_localised=localised;
		return this;
	}
	String m_text="";
	String m_externalref="";
	public final c_SetText m_SetText_new2(){
		super.m_Doodad_new();
		m_localised=false;
		m_text="";
		m_externalref="";
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetText i=bb_std_lang.as(c_SetText.class,(m_instance));
		i.m_text=this.m_text;
		i.m_externalref=this.m_externalref;
		i.m_localised=m_localised;	
		return 0;
	}
	static c_SetText m__pool;
	public final c_Instantiatable p__Fact(){
		return new c_SetText().m_SetText_new2();
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final int p_Parse(String str){
		c_SetText i=c_Instance86.m_Allocate();
		i.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(i);
		
		c_Phrase q=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		i.m_externalref=q.p_PopString("");
		i.m_text=q.p_PopString("");
		// The parser's own flag is tested, not the new instance's, so translation happens once at
		// parse time and updates write the stored result.
		if(m_localised){
			i.m_text=c_GUIInterface.m_Get().getText(i.m_text);
		}
		
		i.p_ParseCaveats();
		q.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel ges){
		// The reference is looked up on the rendering screen; when that gives no c_GelText,
		// nothing is set.
		c_GelText gel=bb_std_lang.as(c_GelText.class,GScreen.m_rendering.getGraphicalElement(m_externalref));
		if(gel!=null){
			gel.p_SetText(m_text);
		}
		return 0;
	}
}
