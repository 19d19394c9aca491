/*
 * Lets expressions read and set the current gel subject's depth through the token "depth". The
 * depth reads as a float and is shown through the int-or-float string helper.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Depth extends c_EX_NonInstantiated{
    static c_EX_Gel_Depth m_inst;
    static c_EX_Gel_Depth m__pool;
    
    public final c_EX_Gel_Depth m_EX_Gel_Depth_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return this;
    }
    public final String p_token(){
        return "depth";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return c_EX_Gel.m_subject.m_depth;
    }
    public final String p_AsString(){
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }
    public final int p_Set16(c_Expression val){
        // The cast truncates toward zero, so 2.7 stores 2 and -2.7 stores -2.
        c_EX_Gel.m_subject.m_depth=(int)val.p_AsFloat();
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Depth().m_EX_Gel_Depth_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
