/*
 * Takes a c_SizeToFit from the static c_SizeToFit.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance52{
    static public c_SizeToFit m_Allocate(){
        return (c_SizeToFit)c_SizeToFit.m__pool.p_Allocate();
    }
}
