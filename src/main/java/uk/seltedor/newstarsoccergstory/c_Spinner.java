/*
 * Rotates its gel by m_spin on every update, then scales the spin by m_angularDrag, so the
 * rotation fades over time. p_Parse builds one from a scene line and attaches it to the current
 * gel for doodads. p_ImprintInstance copies the spin, drag and tweak onto the pooled instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_Spinner extends c_Doodad{
    float m_spin = 0.0f;
    float m_angularDrag = 0.0f;
    c_TweakValueFloat m_tweak = null;
    public final c_Spinner m_Spinner_new(){
        super.m_Doodad_new();
        return this;
    }
    @Override
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        c_Spinner t_in=bb_std_lang.as(c_Spinner.class,this.m_instance);
        t_in.m_spin=this.m_spin;
        t_in.m_angularDrag=this.m_angularDrag;
        t_in.m_tweak=this.m_tweak;
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_Gel){
        // With a tweak attached, its output replaces the spin on every update, so the drag applied
        // below never carries over to the next update.
        if(m_tweak!=null){
            m_spin=m_tweak.p_Output();
        }
        t_Gel.m_trans.p_Rotate(m_spin);
        // Drag compounds per update: spin 10 with drag 0.9 turns 10, then 9, then 8.1. The default
        // drag of 1 read in p_Parse keeps the spin constant.
        m_spin*=m_angularDrag;
        return 0;
    }
    @Override
    public int p_Parse(String t_Line){
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        c_Spinner t_newGel=c_Instance48.m_Allocate();
        t_newGel.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_newGel);
        // Spin defaults to 0 and drag to 1 when the line omits them; any remaining parameters
        // choose the tweak.
        t_newGel.m_spin=t_p.p_PopFloat(0.0f);
        t_newGel.m_angularDrag=t_p.p_PopFloat(1.0f);
        t_newGel.m_tweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_p));
        t_p.p_Shelve();
        t_newGel.p_ParseCaveats();
        return 0;
    }
    @Override
    public c_Instantiatable p__Fact(){
        return (new c_Spinner().m_Spinner_new());
    }
    static c_Spinner m__pool;
    @Override
    public c_Instantiatable p__Pool(){
        return m__pool;
    }
}
