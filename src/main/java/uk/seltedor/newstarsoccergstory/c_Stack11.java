/*
 * Growable stack of GScreen that offers both stack and list use: push, pop and top work on the
 * end, while p_Get2 and p_Set4 reach any index. p_Pop and p_Top index m_length-1, so they need a
 * non-empty stack; check p_IsEmpty first. Every emptied slot is set to m_NIL so the array does not
 * keep references to removed screens.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack11{
    GScreen[] m_data = new GScreen[0];
    int m_length = 0;
    public final c_Stack11 m_Stack_new(){
        return this;
    }
    public final c_Stack11 m_Stack_new2(GScreen[] t_data){
        this.m_data=(GScreen[])bb_std_lang.sliceArray(t_data,0);
        this.m_length=bb_std_lang.length(t_data);
        return this;
    }
    public final boolean p_IsEmpty(){
        return m_length==0;
    }
    public final c_Enumerator24 p_ObjectEnumerator(){
        return (new c_Enumerator24().m_Enumerator_new(this));
    }
    public final GScreen p_Get2(int t_index){
        return m_data[t_index];
    }
    public final int p_Length2(){
        return m_length;
    }
    public final void p_Length(int t_newlength){
        if(t_newlength<m_length){
            for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
                m_data[t_i]=m_NIL;
            }
        }else{
            if(t_newlength>bb_std_lang.length(m_data)){
                m_data=(GScreen[])bb_std_lang.resize(m_data,bb_math2.g_Max(m_length*2+10,t_newlength),GScreen.class);
            }
        }
        m_length=t_newlength;
    }
    static GScreen m_NIL;
    /**
     * Clears each used slot before resetting the length, so no screen stays referenced.
     */
    public final void p_Clear(){
        for(int t_i=0;t_i<m_length;t_i=t_i+1){
            m_data[t_i]=m_NIL;
        }
        m_length=0;
    }
    /**
     * The length drops first so that it indexes the old top, and that slot is cleared after it is
     * read.
     */
    public final GScreen p_Pop(){
        m_length-=1;
        GScreen t_v=m_data[m_length];
        m_data[m_length]=m_NIL;
        return t_v;
    }
    public final void p_Set4(int t_index,GScreen t_value){
        m_data[t_index]=t_value;
    }
    public final void p_Push31(GScreen t_value){
        if(m_length==bb_std_lang.length(m_data)){
            m_data=(GScreen[])bb_std_lang.resize(m_data,m_length*2+10,GScreen.class);
        }
        m_data[m_length]=t_value;
        m_length+=1;
    }
    public final void p_Push32(GScreen[] t_values,int t_offset,int t_count){
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            p_Push31(t_values[t_offset+t_i]);
        }
    }
    public final void p_Push33(GScreen[] t_values,int t_offset){
        p_Push32(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
    }
    public final GScreen p_Top(){
        return m_data[m_length-1];
    }
}
