/*
 * Takes a c_EX_ReplaceSubString from the static c_EX_ReplaceSubString.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance183{
    static public c_EX_ReplaceSubString m_Allocate(){
        return (c_EX_ReplaceSubString)c_EX_ReplaceSubString.m__pool.p_Allocate();
    }
}
