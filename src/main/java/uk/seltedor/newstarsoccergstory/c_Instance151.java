/*
 * Takes a c_SliderBar from the static c_SliderBar.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance151{
    static public c_SliderBar m_Allocate(){
        return (c_SliderBar)c_SliderBar.m__pool.p_Allocate();
    }
}
