/*
 * Binds the token "img" to the current gel subject's image source, read and written by its
 * reference name as a string. Only draw gels hold a source. For any other subject the name reads
 * as empty, and a write leaves the subject unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Image extends c_EX_NonInstantiated{
    static c_EX_Gel_Image m_inst;
    static c_EX_Gel_Image m__pool;
    
    public final c_EX_Gel_Image m_EX_Gel_Image_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return (m_inst);
    }
    public final String p_token(){
        return "img";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_Compare7(c_Expression arg){
        // Names compare lexicographically, so the sign of the result gives their order.
        return p_AsString().compareTo(arg.p_AsString());
    }
    public final String p_AsString(){
        c_GelDraw m=bb_std_lang.as(c_GelDraw.class,c_EX_Gel.m_subject);
        if((m)!=null){
            return m.m_source.m_refname;
        }else{
            return "";
        }
    }
    public final int p_Set16(c_Expression val){
        // A name that resolves to no image changes nothing.
        c_GImage m=c_AtlasManager.m_GetAtlasedImage(val.p_AsString());
        if((m)!=null){
            // When the atlas index is non-negative, that atlas is loaded before the source is
            // assigned. The load happens even when the subject turns out not to be a draw gel.
            if(m.m_atlas>=0){
                c_AtlasManager.m_LoadAtlas(m.m_atlas);
            }
            c_GelDraw gd=bb_std_lang.as(c_GelDraw.class,c_EX_Gel.m_subject);
            if((gd)!=null){
                gd.m_source=m;
            }
        }
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_String().m_EX_String_new(p_AsString()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Image().m_EX_Gel_Image_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
