/*
 * Growable stack of c_CatalogueListener that can be sorted in place with a quicksort. p_Sort sorts
 * the used slots ascending or descending by multiplying every comparison by 1 or -1. Every
 * comparison goes through p_Compare6, which is not final; this base version reports "Unable to
 * compare items" and returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Stack13{
    c_CatalogueListener[] m_data = new c_CatalogueListener[0];
    int m_length = 0;
    public final c_Stack13 m_Stack_new(){
        return this;
    }
    public final c_Stack13 m_Stack_new2(c_CatalogueListener[] t_data){
        this.m_data=(c_CatalogueListener[])bb_std_lang.sliceArray(t_data,0);
        this.m_length=bb_std_lang.length(t_data);
        return this;
    }
    public final c_CatalogueListener p_Get2(int t_index){
        return m_data[t_index];
    }
    public final void p_Push37(c_CatalogueListener t_value){
        if(m_length==bb_std_lang.length(m_data)){
            m_data=(c_CatalogueListener[])bb_std_lang.resize(m_data,m_length*2+10,c_CatalogueListener.class);
        }
        m_data[m_length]=t_value;
        m_length+=1;
    }
    public final void p_Push38(c_CatalogueListener[] t_values,int t_offset,int t_count){
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            p_Push37(t_values[t_offset+t_i]);
        }
    }
    public final void p_Push39(c_CatalogueListener[] t_values,int t_offset){
        p_Push38(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
    }
    /**
     * Multiplying by -1 flips the comparison's sign, so a descending sort reuses the same
     * comparer.
     */
    public final boolean p__Less(int t_a,int t_b,int t_ascending){
        return p_Compare6(m_data[t_a],m_data[t_b])*t_ascending<0;
    }
    public final boolean p__Less2(int t_a,c_CatalogueListener t_b,int t_ascending){
        return p_Compare6(m_data[t_a],t_b)*t_ascending<0;
    }
    public final boolean p__Less3(c_CatalogueListener t_a,int t_b,int t_ascending){
        return p_Compare6(t_a,m_data[t_b])*t_ascending<0;
    }
    public final void p__Swap(int t_a,int t_b){
        c_CatalogueListener t_t=m_data[t_a];
        m_data[t_a]=m_data[t_b];
        m_data[t_b]=t_t;
    }
    /**
     * Ranges of zero or one element return at once, and a pair is put in order with at most one
     * swap.
     */
    public final void p__Sort(int t_lo,int t_hi,int t_ascending){
        if(t_hi<=t_lo){
            return;
        }
        if(t_lo+1==t_hi){
            if(p__Less(t_hi,t_lo,t_ascending)){
                p__Swap(t_hi,t_lo);
            }
            return;
        }
        int t_i=t_lo;
        int t_j=t_hi;
        // The pivot starts at the midpoint; lo 0 and hi 9 give 4.
        int t_p=t_lo+(t_hi-t_lo)/2;
        // Median of three for the pivot
        if(p__Less(t_p,t_i,t_ascending)){
            p__Swap(t_p,t_i);
        }
        if(p__Less(t_j,t_p,t_ascending)){
            p__Swap(t_j,t_p);
            if(p__Less(t_p,t_i,t_ascending)){
                p__Swap(t_p,t_i);
            }
        }
        // After the median step, data[lo] <= data[p] <= data[hi], so both ends already sit on the
        // correct side and the scan starts one slot inside each end.
        t_i=t_lo+1;
        t_j=t_hi-1;
        do{
            // The pivot value is reread on each pass because a swap may have moved it; t_p follows
            // its slot.
            c_CatalogueListener t_v=m_data[t_p];
            while(p__Less2(t_i,t_v,t_ascending)){
                t_i=t_i+1;
            }
            while(p__Less3(t_v,t_j,t_ascending)){
                t_j-=1;
            }
            // Crossed pointers end the partition without a swap.
            if(t_i>t_j){
                break;
            }
            if(t_i<t_j){
                p__Swap(t_i,t_j);
                // If the swap moved the pivot itself, t_p switches to its new slot.
                if(t_p==t_i){
                    t_p=t_j;
                }else{
                    if(t_p==t_j){
                        t_p=t_i;
                    }
                }
            }
            t_i+=1;
            t_j-=1;
        }while(t_i<=t_j);
        // j now lies left of i, so the two ranges don't overlap. Any element left between them
        // compared equal to the pivot and is already in place.
        p__Sort(t_lo,t_j,t_ascending);
        p__Sort(t_i,t_hi,t_ascending);
    }
    public final void p_Sort(boolean t_ascending){
        if(m_length==0){
            return;
        }
        p__Sort(0,m_length-1,t_ascending ? 1 : -1);
    }
    public int p_Compare6(c_CatalogueListener t_lhs,c_CatalogueListener t_rhs){
        bb_std_lang.error("Unable to compare items");
        return 0;
    }
}
