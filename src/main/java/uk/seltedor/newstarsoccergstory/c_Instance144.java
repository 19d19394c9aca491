/*
 * Takes a c_EX_NLTween from the static c_EX_NLTween.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance144{
    static public c_EX_NLTween m_Allocate(){
        return (c_EX_NLTween)c_EX_NLTween.m__pool.p_Allocate();
    }
}
