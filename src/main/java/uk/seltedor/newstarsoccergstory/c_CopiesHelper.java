/*
 * Parses a Copies command. Two numbers from the buffer tuple set the repeat counts of the current
 * gel: tx/ty on a c_GelDrawTiled, or columns/rows on a c_GelTilePoly. Any other gel type reports a
 * parse error.
 */
package uk.seltedor.newstarsoccergstory;

class c_CopiesHelper extends c_SceneFactory implements c_BufferParsable
{
    public final c_CopiesHelper m_CopiesHelper_new()
    {
        super.m_SceneFactory_new();
        return this;
    }
    public final int p_Parse(String t_arg)
    {
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Phrase t_phrs=c_Phrase.m_parsed.p_PopTupleContents();
        // Missing values default to 0, and the int cast truncates fractions, so 2.7 becomes 2.
        int t_txi=(int)t_phrs.p_PopFloat(0.0f);
        int t_tyi=(int)t_phrs.p_PopFloat(0.0f);
        c_GelDrawTiled t_tiledgel=bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
        if(t_tiledgel!=null){
            t_tiledgel.m_tx=t_txi;
            t_tiledgel.m_ty=t_tyi;
        }else{
            c_GelTilePoly t_polygel=bb_std_lang.as(c_GelTilePoly.class,c_SceneFactory.m_gelForDoodads);
            if(t_polygel!=null){
                t_polygel.m_columns=t_txi;
                t_polygel.m_rows=t_tyi;
            }else{
                c_Language.m_ParseError("Copies command attached to non-tiled image GEL");
            }
        }
        // The phrase is shelved after whichever branch ran.
        t_phrs.p_Shelve();
        return 0;
    }
}
