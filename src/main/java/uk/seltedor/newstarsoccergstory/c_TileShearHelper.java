/*
 * Takes two floats from the next tuple in the shared phrase buffer, each defaulting to 0, and
 * applies them as shearX and shearY on c_SceneFactory.m_gelForDoodads if it is a c_GelDrawTiled.
 * Any other kind raises a parse error, and the phrase is shelved either way.
 */
package uk.seltedor.newstarsoccergstory;

class c_TileShearHelper extends c_SceneFactory implements c_BufferParsable{
    public final c_TileShearHelper m_TileShearHelper_new(){
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_text){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
        c_GelDrawTiled t_tgel=bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
        if(t_tgel!=null){
            t_tgel.m_shearX=t_p.p_PopFloat(0.0f);
            t_tgel.m_shearY=t_p.p_PopFloat(0.0f);
        }else{
            c_Language.m_ParseError("Copies command attached to non-tiled image GEL");
        }
        t_p.p_Shelve();
        return 0;
    }
}
