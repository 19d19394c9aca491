/*
 * Takes a c_Selector from the static c_Selector.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance60{
    static public c_Selector m_Allocate(){
        return (c_Selector)c_Selector.m__pool.p_Allocate();
    }
}
