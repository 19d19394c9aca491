/*
 * Takes a c_EX_Sin from the static c_EX_Sin.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance174{
    static public c_EX_Sin m_Allocate(){
        return (c_EX_Sin)c_EX_Sin.m__pool.p_Allocate();
    }
}
