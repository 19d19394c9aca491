/*
 * Append-only growable stack of Catalogue entries that are read back by index. p_Push34 grows the
 * array to twice the length plus 10 when it is full. The bulk pushes add a run from an array,
 * starting at an offset, either for a count or through to the array's end.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack12{
    Catalogue[] m_data = new Catalogue[0];
    int m_length = 0;
    public final c_Stack12 m_Stack_new(){
        return this;
    }
    public final c_Stack12 m_Stack_new2(Catalogue[] t_data){
        this.m_data=(Catalogue[])bb_std_lang.sliceArray(t_data,0);
        this.m_length=bb_std_lang.length(t_data);
        return this;
    }
    public final Catalogue p_Get2(int t_index){
        return m_data[t_index];
    }
    public final void p_Push34(Catalogue t_value){
        if(m_length==bb_std_lang.length(m_data)){
            m_data=(Catalogue[])bb_std_lang.resize(m_data,m_length*2+10,Catalogue.class);
        }
        m_data[m_length]=t_value;
        m_length+=1;
    }
    public final void p_Push35(Catalogue[] t_values,int t_offset,int t_count){
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            p_Push34(t_values[t_offset+t_i]);
        }
    }
    public final void p_Push36(Catalogue[] t_values,int t_offset){
        p_Push35(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
    }
}
