/*
 * Exposes the x translation of the current gel subject's parent as a number under the token
 * "parent.x". The parent is cast to a gel for both reads and writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Parent_X extends c_EX_NonInstantiated{
    static c_EX_Gel_Parent_X m_inst;
    static c_EX_Gel_Parent_X m__pool;
    
    public final c_EX_Gel_Parent_X m_EX_Gel_Parent_X_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        // The token has 8 characters including the dot, so the cursor moves by 8.
        c_Phrase.m_toke += p_token().length();
        return this;
    }
    public final String p_token(){
        return "parent.x";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return bb_std_lang.as(c_Gel.class,c_EX_Gel.m_subject.m_parent).m_trans.m_x;
    }
    public final String p_AsString(){
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }
    public final int p_Set16(c_Expression val){
        // A write moves the parent's x translation, not the subject's own.
        bb_std_lang.as(c_Gel.class,c_EX_Gel.m_subject.m_parent).m_trans.m_x=val.p_AsFloat();
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Parent_X().m_EX_Gel_Parent_X_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
