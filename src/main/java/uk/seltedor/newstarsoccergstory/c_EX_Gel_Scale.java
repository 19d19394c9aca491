/*
 * Maps the token "scale" to the current gel subject's scale. Reads return the transform's m_si
 * field, and writes apply one uniform value to both axes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Scale extends c_EX_NonInstantiated{
    static c_EX_Gel_Scale m_inst;
    static c_EX_Gel_Scale m__pool;
    
    public final c_EX_Gel_Scale m_EX_Gel_Scale_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return this;
    }
    public final String p_token(){
        return "scale";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return c_EX_Gel.m_subject.m_trans.m_si;
    }
    public final String p_AsString(){
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }
    public final int p_Set16(c_Expression val){
        var scale = val.p_AsFloat();
        // The same value goes to both axes, so setting 2 calls p_SetScale(2, 2) and any earlier
        // difference between the axes is lost.
        c_EX_Gel.m_subject.m_trans.p_SetScale(scale,scale);
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Scale().m_EX_Gel_Scale_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
