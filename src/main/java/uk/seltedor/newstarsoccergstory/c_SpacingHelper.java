/*
 * Parses a spacing command from the script buffer and applies its numbers to the GEL that doodads
 * currently attach to, c_SceneFactory.m_gelForDoodads. A tiled-image GEL takes two values, a
 * tile-poly GEL takes six, and any other GEL raises a parse error.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpacingHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_SpacingHelper m_SpacingHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String s){
		c_Phrase l_phrase = (c_Phrase)null;
		c_GelDrawTiled l_dt=null;
		c_GelTilePoly l_tp=null;
		// The returned phrase is discarded; the next line reads the tuple from c_Phrase.m_parsed
		// instead.
		c_Phrase.m_ParseFromBuffer(null,0);
		l_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		l_dt = bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
		if(l_dt!=null){
			// Missing values fall back to the current spacing, so a one-value tuple changes only
			// m_sx.
			l_dt.m_sx=l_phrase.p_PopFloat(l_dt.m_sx);
			l_dt.m_sy=l_phrase.p_PopFloat(l_dt.m_sy);
		}else{
			l_tp = bb_std_lang.as(c_GelTilePoly.class,c_SceneFactory.m_gelForDoodads);
			if(l_tp!=null){
				// Here missing values default to 0.0, so axes left out are reset rather than kept.
				l_tp.m_scx=l_phrase.p_PopFloat(0.0f);
				l_tp.m_scy=l_phrase.p_PopFloat(0.0f);
				l_tp.m_scz=l_phrase.p_PopFloat(0.0f);
				l_tp.m_srx=l_phrase.p_PopFloat(0.0f);
				l_tp.m_sry=l_phrase.p_PopFloat(0.0f);
				l_tp.m_srz=l_phrase.p_PopFloat(0.0f);
			}else{
				c_Language.m_ParseError("Copies command attached to non-tiled image GEL");
			}
		}
		l_phrase.p_Shelve();
		return 0;
	}
}
