/*
 * Exposes the bottom edge of the current gel subject as a read-only number under the token
 * "bottom". The value is the subject's y translation plus an extent chosen by the subject's
 * concrete type. Each evaluation wraps that value in a new float expression.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Bottom extends c_EX_NonInstantiated{
    static c_EX_Gel_Bottom m_inst;
    static c_EX_Gel_Bottom m__pool;
    
    public final c_EX_Gel_Bottom m_EX_Gel_Bottom_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        // Moves the phrase cursor past the token text, so "bottom" advances it by 6.
        c_Phrase.m_toke += p_token().length();
        return this;
    }
    public final String p_token(){
        return "bottom";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final String p_AsString(){
        // String.valueOf keeps the float form, so 30 reads as "30.0".
        return String.valueOf(p_AsFloat());
    }
    public final float p_AsFloat(){
        // The extent stays 0 for a subject that is neither a text box nor a rect, so the result is
        // then just y. A rect at y 10 with height 20 gives 30.
        float b=0.0f;
        c_GelTextBoxFR fr=bb_std_lang.as(c_GelTextBoxFR.class,c_EX_Gel.m_subject);
        if((fr)!=null){
            b=fr.p_GetBottom();
        }else{
            c_GelRect rect=bb_std_lang.as(c_GelRect.class,c_EX_Gel.m_subject);
            if((rect)!=null){
                b=rect.p_Height();
            }
        }
        return c_EX_Gel.m_subject.m_trans.m_y+b;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Float().m_EX_Float_new2(p_AsFloat()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
