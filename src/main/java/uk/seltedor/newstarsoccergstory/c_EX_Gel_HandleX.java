/*
 * Maps the token "hx" to the current gel subject's horizontal handle. It reads the value as a
 * float and writes it through the subject's two-argument handle setter.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_HandleX extends c_EX_NonInstantiated{
    static c_EX_Gel_HandleX m_inst;
    static c_EX_Gel_HandleX m__pool;
    
    public final c_EX_Gel_HandleX m_EX_Gel_HandleX_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return this;
    }
    public final String p_token(){
        return "hx";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return c_EX_Gel.m_subject.p_GetHandleX();
    }
    public final String p_AsString(){
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }
    public final int p_Set16(c_Expression val){
        // The current handle Y is passed back unchanged, so only X moves: with the handle at (4,
        // 8), setting 10 gives (10, 8).
        c_EX_Gel.m_subject.p_SetHandle(val.p_AsFloat(),c_EX_Gel.m_subject.p_GetHandleY());
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_HandleX().m_EX_Gel_HandleX_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
