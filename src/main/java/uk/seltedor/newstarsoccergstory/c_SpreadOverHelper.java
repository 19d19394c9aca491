/*
 * Applies a spread-over line to the current gel for doodads, which must be a c_GelSequence. It
 * reads new first and last values, each defaulting to its current value when the line omits it.
 * Any other gel type gets a parse error instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpreadOverHelper extends c_SceneFactory implements c_BufferParsable{
    public final c_SpreadOverHelper m_SpreadOverHelper_new(){
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_line){
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        c_GelSequence t_seq=bb_std_lang.as(c_GelSequence.class,c_SceneFactory.m_gelForDoodads);
        if(t_seq!=null){
            // Both values are popped before either is assigned, so each default is the old value.
            float t_newFirst=t_p.p_PopFloat(t_seq.m_first);
            float t_newLast=t_p.p_PopFloat(t_seq.m_last);
            t_seq.m_first=t_newFirst;
            t_seq.m_last=t_newLast;
        }else{
            c_Language.m_ParseError("Spreadover command attached to non-sequence GEL");
        }
        t_p.p_Shelve();
        return 0;
    }
}
