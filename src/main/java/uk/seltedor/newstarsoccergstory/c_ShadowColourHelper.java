/*
 * Reads a colour argument into the style colour of the current doodad gel. This happens only when
 * that gel is a c_GelTextFR whose style has a next style; otherwise the colour is never read.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShadowColourHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_ShadowColourHelper m_ShadowColourHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}	
	public final int p_Parse(String str){
		c_Phrase q=c_Phrase.m_ParseFromBuffer(null,0);
		q=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText g=bb_std_lang.as(c_GelTextFR.class, c_SceneFactory.m_gelForDoodads);
		if(g!=null){
			if(g.m_style!=null&&g.m_style.m_nxt!=null){
				g.m_style.m_col=q.p_PopColour(null);
			}
		}
		q.p_Shelve();
		return 0;
	}
}
