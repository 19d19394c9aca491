/*
 * Growable array stack of c_ConstInfo: only the first m_length slots of m_data are used, and the
 * array can be longer. A push onto a full array grows it to twice the length plus 10, so an empty
 * stack first grows to 10 slots. p_ToArray returns a new array holding only the used slots.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack{
    c_ConstInfo[] m_data = new c_ConstInfo[0];
    int m_length = 0;
    public final c_Stack m_Stack_new(){
        return this;
    }
    public final c_Stack m_Stack_new2(c_ConstInfo[] t_data){
        this.m_data=(c_ConstInfo[])bb_std_lang.sliceArray(t_data,0);
        this.m_length=bb_std_lang.length(t_data);
        return this;
    }
    public final void p_Push(c_ConstInfo t_value){
        if(m_length==bb_std_lang.length(m_data)){
            m_data=(c_ConstInfo[])bb_std_lang.resize(m_data,m_length*2+10,c_ConstInfo.class);
        }
        m_data[m_length]=t_value;
        m_length+=1;
    }
    public final void p_Push2(c_ConstInfo[] t_values,int t_offset,int t_count){
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            p_Push(t_values[t_offset+t_i]);
        }
    }
    public final void p_Push3(c_ConstInfo[] t_values,int t_offset){
        // Pushes every element from the offset to the array's end.
        p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
    }
    public final c_ConstInfo[] p_ToArray(){
        c_ConstInfo[] t_t=new c_ConstInfo[m_length];
        for(int t_i=0;t_i<m_length;t_i=t_i+1){
            t_t[t_i]=this.m_data[t_i];
        }
        return t_t;
    }
}
