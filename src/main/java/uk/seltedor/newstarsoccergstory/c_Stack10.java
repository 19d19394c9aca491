/*
 * Growable stack of strings that is also used as a list. Entries below m_length are live, and a
 * push onto a full array grows it to twice the length plus 10. Slots dropped by trimming or
 * removal are set to m_NIL. p_Contains matches by string content through p_Equals6, which is not
 * final and so a subclass can override it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack10{
    String[] m_data = bb_std_lang.emptyStringArray;
    int m_length = 0;
    public final c_Stack10 m_Stack_new(){
        return this;
    }
    public final c_Stack10 m_Stack_new2(String[] t_data){
        this.m_data=(String[])bb_std_lang.sliceArray(t_data,0);
        this.m_length=bb_std_lang.length(t_data);
        return this;
    }
    public final void p_Push28(String t_value){
        if(m_length==bb_std_lang.length(m_data)){
            m_data=bb_std_lang.resize(m_data,m_length*2+10);
        }
        m_data[m_length]=t_value;
        m_length+=1;
    }
    public final void p_Push29(String[] t_values,int t_offset,int t_count){
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            p_Push28(t_values[t_offset+t_i]);
        }
    }
    public final void p_Push30(String[] t_values,int t_offset){
        p_Push29(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
    }
    public final boolean p_Contains(String t_value){
        for(int t_i=0;t_i<m_length;t_i=t_i+1){
            if(p_Equals6(m_data[t_i],t_value)){
                return true;
            }
        }
        return false;
    }
    public final int p_Length2(){
        return m_length;
    }
    /**
     * Shrinking clears the dropped slots. Growing past the capacity resizes to the larger of twice
     * the length plus 10 and the new length: from length 4, a new length of 30 gives capacity 30,
     * and 12 gives 18 if the array was shorter than 12.
     */
    public final void p_Length(int t_newlength){
        if(t_newlength<m_length){
            for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
                m_data[t_i]=m_NIL;
            }
        }else{
            if(t_newlength>bb_std_lang.length(m_data)){
                m_data=bb_std_lang.resize(m_data,bb_math2.g_Max(m_length*2+10,t_newlength));
            }
        }
        m_length=t_newlength;
    }
    public final String[] p_ToArray(){
        String[] t_t=bb_std_lang.stringArray(m_length);
        for(int t_i=0;t_i<m_length;t_i=t_i+1){
            t_t[t_i]=m_data[t_i];
        }
        return t_t;
    }
    static String m_NIL;
    /**
     * Shifts every later entry down by one to keep the order, then clears the freed last slot;
     * removing index 1 of [a,b,c] leaves [a,c].
     */
    public final void p_Remove(int t_index){
        for(;t_index<m_length-1;t_index=t_index+1){
            m_data[t_index]=this.m_data[t_index+1];
        }
        m_length-=1;
        m_data[m_length]=m_NIL;
    }
    public boolean p_Equals6(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs)==0;
    }
    public final String p_Get2(int t_index){
        return m_data[t_index];
    }
}
