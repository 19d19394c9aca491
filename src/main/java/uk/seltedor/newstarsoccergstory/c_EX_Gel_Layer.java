/*
 * Binds the token "layer" to the current gel subject's layer index. The numeric value is the raw
 * index, while reads and writes as a string go through the current strata's layer names.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Layer extends c_EX_NonInstantiated{
    static c_EX_Gel_Layer m_inst;
    static c_EX_Gel_Layer m__pool;
    
    public final c_EX_Gel_Layer m_EX_Gel_Layer_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke+=p_token().length();
        return this;
    }
    public final String p_token(){
        return "layer";
    }
    public final boolean p_Complete(){
        return true;
    }
    public final float p_AsFloat(){
        return c_EX_Gel.m_subject.m_layer;
    }
    public final String p_AsString(){
        // A negative index reads as "None". Otherwise the index selects from the current strata's
        // layer array, so index 2 gives the third layer's name.
        return c_EX_Gel.m_subject.m_layer>=0 ? c_GStrata.m_current.m_layers[c_EX_Gel.m_subject.m_layer].m_name : "None";
    }
    public final int p_Set16(c_Expression val){
        var name=val.p_AsString();
        // The name is turned back into an index through the current strata's name-to-index map.
        c_EX_Gel.m_subject.m_layer=c_GStrata.m_current.m_layerIndices.p_Get(name);
        return 0;
    }
    public final c_Expression p_Evaluate(){
        return (new c_EX_String().m_EX_String_new(p_AsString()));
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_Layer().m_EX_Gel_Layer_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
