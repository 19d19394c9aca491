/*
 * Handles a gloss command by setting source and destination blend modes on the current doodad
 * target when it is a drawing gel. Otherwise it reports a parse error, and in both cases it moves
 * the buffer to the next line.
 */
package uk.seltedor.newstarsoccergstory;

class c_GlossHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_GlossHelper m_GlossHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_GelDraw t_draw=bb_std_lang.as(c_GelDraw.class,c_SceneFactory.m_gelForDoodads);
		if(t_draw!=null){
			t_draw.p_SetDestBlend(1);
			t_draw.p_SetSrcBlend(774);
		}else{
			c_Language.m_ParseError("Gloss command attached to non-rendering GEL");
		}
		ParseBuffer.nextLine();
		return 0;
	}
}
