/*
 * Applies a previously defined style template to the text GEL most recently created by the scene
 * parser. If that GEL is not text, a parse error is reported instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_UseStyleTemplateHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_UseStyleTemplateHelper m_UseStyleTemplateHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_buffer){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tuple=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_gel=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_gel!=null){
			// The style is looked up by a temporary-expression parameter, and a failed lookup
			// leaves the GEL's current style in place.
			c_StyleElement t_style=c_DefineStyleTemplateHelper.m_map.p_GetWithTempExp((c_EX_TempExp)t_tuple.popTempParameter(null));
			if(t_style!=null){
				t_gel.m_style=t_style;
			}
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		}
		// The tuple is shelved on both branches so the phrase is returned whatever the outcome.
		t_tuple.p_Shelve();
		return 0;
	}
}
