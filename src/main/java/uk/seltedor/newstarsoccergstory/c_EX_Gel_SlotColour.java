/*
 * Gives expressions access to the colour of a named slot in the current spine gel, with the slot
 * name as the single parameter after the token. An optional mask parsed after the token limits
 * writes to chosen channels. p_Make stores that mask on a pooled instance, and p_ImprintInstance
 * carries it on to the instance it imprints. p_AsColour and p_Set16 then act on the current gel,
 * not on the expression subject used by the other gel tokens.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_SlotColour extends c_ExpressionWithTuple{
    static c_EX_Gel_SlotColour m_inst;
    static c_EX_Gel_SlotColour m__pool;
    /**
     * Each bit selects one field: 1, 2, 4 and 8 select r, g, b and a, and 16 to 128 select the
     * four mix values. The default 255 selects all eight.
     */
    int m_mask=255;
    
    public final c_EX_Gel_SlotColour m_EX_Gel_SlotColour_new(){
        super.m_ExpressionWithTuple_new();
        return this;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        var mask=0xff;
        // If more text follows the token and the next character code is 46, that character is
        // skipped and a mask is parsed from what follows. Otherwise the mask stays 0xff.
        if(c_Phrase.length>c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke]==46){
            c_Phrase.m_toke ++;
            mask=c_Phrase.parseRGBArgbaMask();            
        }
        c_Phrase.m_RequestTuple();
        // The parsed mask is stored on a freshly allocated pooled instance, not on this shared
        // one.
        var ex = c_Instance197.m_Allocate();
        ex.m_mask=mask;
        return ex;
    }
    public final String p_token(){
      return "slotcol";
    }
    /**
     * One parameter follows the token: the slot name, later read from m_children[0].
     */
    public final int p_ParamsAfter(){
        return 1;
    }
    public final int p_Bake2(c_PooledNode2 param){
        return 0;
    }
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        ((c_EX_Gel_SlotColour)(m_instance)).m_mask=m_mask;
        return 0;
    }
    /**
     * Returns null when the current gel is not a spine gel or has no such slot. Red, green and blue
     * are scaled by 255, so 0.5 becomes 127.5, while alpha passes through as is.
     */
    public final c_GColour p_AsColour(){
        var sg=bb_std_lang.as(SpineGraphicalElement.class,c_EX_CurrentGel.m_currentGel);
        c_GColour col=null;
        if(sg!=null){
            var ss=sg.p_GetSlot(m_children[0].p_AsString());
            if(ss!=null){
                col=new c_GColour().m_GColour_new3(ss.m_R*255f, ss.m_G*255f,ss.m_B*255f, ss.m_A);
            }
        }        
        return col;
    }
    public final int p_Set16(c_Expression value){
        var sg=bb_std_lang.as(SpineGraphicalElement.class,c_EX_CurrentGel.m_currentGel);
        // Nothing is written when the current gel is not a spine gel.
        if(sg!=null){
            var col=value.p_AsColour();
            var slot=sg.p_GetSlot(m_children[0].p_AsString());
            if(slot==null){
                
                bb_std_lang.print("Looking For: "+m_children[0].p_AsString());
                // Lists the slots there are, then writes nothing.
                var slots=sg.skeleton.m_Slots;
                for(int i=0;i<bb_std_lang.length(slots);i++){
                    slot=slots[i];
                    bb_std_lang.print(slot.m_Data.m_Name);
                }
                bb_std_lang.print("Not found!");
                return 0;
                
            }
            // A full mask copies the whole colour into the slot's mix colour, building a new one
            // from the value if the slot has none yet.
            if(m_mask==255){
                if(slot.m_mixCol==null){
                    slot.m_mixCol=new c_GColour().m_GColour_new4(col);
                }else{
                    slot.m_mixCol.p_Clone4(col);
                }                
            }else{

                // With a partial mask, a slot without a mix colour first gets one from
                // m_GColour_new5, and only the masked fields are then copied. Mask 9 copies r and
                // a and leaves the other six fields untouched.
                if(slot.m_mixCol==null){
                    slot.m_mixCol=new c_GColour().m_GColour_new5();
                }
                var col2=slot.m_mixCol;
                
                if((m_mask & 1)!=0){
                    col2.m_r=col.m_r;
                }
                if((m_mask & 2)!=0){
                    col2.m_g=col.m_g;
                }
                if((m_mask & 4)!=0){
                    col2.m_b=col.m_b;
                }
                if((m_mask & 8)!=0){
                    col2.m_a=col.m_a;
                }
                if((m_mask & 16)!=0){
                    col2.m_rMix=col.m_rMix;
                }
                if((m_mask & 32)!=0){
                    col2.m_gMix=col.m_gMix;
                }
                if((m_mask & 64)!=0){
                    col2.m_bMix=col.m_bMix;
                }
                if((m_mask & 128)!=0){
                    col2.m_aMix=col.m_aMix;
                }
                
            }
            
        }
        return 0;
    }
    public final c_Instantiatable p__Fact(){
        return (new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new());
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
