/*
 * Binds the token "colour" to the current gel subject's colour, which expressions can read, write
 * and compare. The subject's own colour takes precedence. When the subject has none, the top of
 * the shared gel colour stack is used for reads and comparisons instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Colour extends c_EX_NonInstantiated{
    static c_EX_Gel_Colour m_inst;
    static c_EX_Gel_Colour m__pool;
    
    public final c_EX_Gel_Colour m_EX_Gel_Colour_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return (m_inst);
    }
    public final String p_token(){
        return "colour";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_Compare7(c_Expression v){
        // Comparison yields the distance between the given colour and either the subject's colour
        // or the stack top.
        if((c_EX_Gel.m_subject.m_colour)!=null){
            return v.p_AsColour().p_Distance(c_EX_Gel.m_subject.m_colour);
        }else{
            return c_Gel.m_colstack.p_Top().p_Distance(v.p_AsColour());
        }
    }
    public final c_GColour p_AsColour(){
        if((c_EX_Gel.m_subject.m_colour)!=null){
            return c_EX_Gel.m_subject.m_colour;
        }else{
            return c_Gel.m_colstack.p_Top();
        }
    }
    public final int p_Set16(c_Expression v){
        // A subject with no colour gets a new object built from the value. Otherwise the value
        // goes to the existing object's p_Clone4, so the object the subject holds stays the same.
        if((c_EX_Gel.m_subject.m_colour)==null){
            c_EX_Gel.m_subject.m_colour=(new c_GColour().m_GColour_new4(v.p_AsColour()));
        }else{
            c_EX_Gel.m_subject.m_colour.p_Clone4(v.p_AsColour());
        }
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_Colour().m_EX_Colour_new(p_AsColour()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Colour().m_EX_Gel_Colour_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
