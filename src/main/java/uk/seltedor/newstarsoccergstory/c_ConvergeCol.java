/*
 * Doodad that eases the owning gel's colour towards a target colour, once per update, by a rate
 * scaled with the frame lerp. Parsing reads the target colour and the rate from the buffer tuple
 * and makes sure the gel has a colour to blend from.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConvergeCol extends c_Doodad
{
    static c_ConvergeCol m__pool;
    c_GColour m_targetCol;
    float m_rate;
    
    public c_ConvergeCol()
    {
        // Each object gets its own colour, so that p_ImprintInstance can clone values into it.
        m_targetCol = new c_GColour().m_GColour_new5();
        m_rate = 0.0f;
    }
    public final c_ConvergeCol m_ConvergeCol_new()
    {
        super.m_Doodad_new();
        return this;
    }
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_ConvergeCol t_otherx=bb_std_lang.as(c_ConvergeCol.class,m_instance);
        t_otherx.m_targetCol.p_Clone4(m_targetCol);
        t_otherx.m_rate=m_rate;
        return 0;
    }
    public final int p_Parse(String t_arg)
    {
        c_Phrase t_phrs=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        c_ConvergeCol t_x=c_Instance71.m_Allocate();
        t_x.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(((c_Doodad)(t_x)));
        t_x.m_targetCol=t_phrs.p_PopColour(null);
        t_x.m_rate=t_phrs.p_PopFloat(0.0f);
        // p_Update2 blends the gel's colour in place, so a gel without a colour is given a new one
        // here.
        if(c_Doodad.m_gelForDoodads().m_colour==null){
            c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new5();
        }
        t_x.p_ParseCaveats();
        t_phrs.p_Shelve();
        return 0;
    }
    public final int p_Update2(c_Gel t_gel)
    {
        // The current colour is both source and destination, so each update moves it a further
        // fraction of the way towards the target.
        t_gel.m_colour.p_LerpCol(t_gel.m_colour,m_targetCol,bb_timers.g_frameLerp.p_Scale2(m_rate));
        return 0;
    }
    public final c_Instantiatable p__Fact()
    {
        return (new c_ConvergeCol().m_ConvergeCol_new());
    }
    public final c_Instantiatable p__Pool()
    {
        return (c_Instantiatable)(m__pool);
    }
}
