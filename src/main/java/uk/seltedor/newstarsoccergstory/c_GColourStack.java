/*
 * Keeps a fixed stack of colours in a static array, so every instance shares one stack, and each
 * push combines a colour with the current top using the same copy, multiply or per-channel rules
 * as c_GColour.p_Mix. The constructor must run first to fill the 200 slots; PushMix writes into
 * the slot above the top, Top reads the current slot, and Pop moves back down one, so pushes and
 * pops need to be paired.
 */
package uk.seltedor.newstarsoccergstory;

class c_GColourStack extends Object{
    /**
     * Creating any instance replaces this array, discarding colours already pushed.
     */
    static  c_GColour[] m_stack = null;
    /**
     * Index of the current top; it starts at 0, where a default opaque white sits.
     */
    static int m_stacktop;
    public final c_GColourStack m_GColourStack_new() {
        m_stack=new c_GColour[200];
        for(int t_c=0;t_c<200;t_c=t_c+1){
            m_stack[t_c]=new c_GColour().m_GColour_new5();
        }
        return this;
    }
    /**
     * Only moves the index; the slot's colour stays until the next push overwrites it.
     */
    public final int p_Pop() {
        c_GColourStack.m_stacktop-=1;
        return 0;
    }
    public final int p_PushMix(c_GColour t_col) {
        c_GColourStack.m_stacktop+=1;
        c_GColour t_top=c_GColourStack.m_stack[c_GColourStack.m_stacktop-1];
        c_GColour t_pushcol=c_GColourStack.m_stack[c_GColourStack.m_stacktop];
        // A null push repeats the top's RGBA so the next Pop restores the same state.
        if(t_col==null){
            t_pushcol.m_r=t_top.m_r;
            t_pushcol.m_g=t_top.m_g;
            t_pushcol.m_b=t_top.m_b;
            t_pushcol.m_a=t_top.m_a;
            return 0;
        }
        float t_mix=t_col.m_rMix+t_col.m_gMix+t_col.m_bMix+t_col.m_aMix;
        if(t_mix==0.0f){
            t_pushcol.m_r=t_col.m_r;
            t_pushcol.m_g=t_col.m_g;
            t_pushcol.m_b=t_col.m_b;
            t_pushcol.m_a=t_col.m_a;
            return 0;
        }
        if(t_mix==4.0f){
            t_pushcol.m_r=t_col.m_r*t_top.m_r*0.0039215689f;
            t_pushcol.m_g=t_col.m_g*t_top.m_g*0.0039215689f;
            t_pushcol.m_b=t_col.m_b*t_top.m_b*0.0039215689f;
            t_pushcol.m_a=t_col.m_a*t_top.m_a;
            return 0;
        }
        // Partial mix factors pass the pushed channel, the multiplied channel and the mix factor
        // to g_Lerp.
        t_pushcol.m_r=bb_functions.g_Lerp(t_col.m_r,t_top.m_r*t_col.m_r*0.0039215689f,t_col.m_rMix);
        t_pushcol.m_g=bb_functions.g_Lerp(t_col.m_g,t_top.m_g*t_col.m_g*0.0039215689f,t_col.m_gMix);
        t_pushcol.m_b=bb_functions.g_Lerp(t_col.m_b,t_top.m_b*t_col.m_b*0.0039215689f,t_col.m_bMix);
        t_pushcol.m_a=bb_functions.g_Lerp(t_col.m_a,t_top.m_a*t_col.m_a,t_col.m_aMix);
        return 0;
    }
    public final c_GColour p_Top() {
        return c_GColourStack.m_stack[c_GColourStack.m_stacktop];
    }
}
