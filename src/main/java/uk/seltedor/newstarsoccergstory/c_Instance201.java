/*
 * Takes a c_MechDigit from the static c_MechDigit.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance201{
    static public c_MechDigit m_Allocate(){
        return (c_MechDigit)c_MechDigit.m__pool.p_Allocate();
    }
}
