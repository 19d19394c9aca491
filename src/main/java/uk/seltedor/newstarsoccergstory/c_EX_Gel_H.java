/*
 * Maps the token "h" to the current gel subject's height, read through p_Height and written
 * through p_SetHeight. Each evaluation yields a new float expression.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_H extends c_EX_NonInstantiated{
    static c_EX_Gel_H m_inst;
    static c_EX_Gel_H m__pool;
    
    public final c_EX_Gel_H m_EX_Gel_H_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        // Advances the phrase cursor by the token length, which is 1 here.
        c_Phrase.m_toke+=p_token().length();
        return this;
    }
    public final String p_token(){
        return "h";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return c_EX_Gel.m_subject.p_Height();
    }
    public final String p_AsString(){
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }
    public final int p_Set16(c_Expression val){
        c_EX_Gel.m_subject.p_SetHeight(val.p_AsFloat());
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_H().m_EX_Gel_H_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
