/*
 * Takes a c_GelModelAnimInstance from the static c_GelModelAnimInstance.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance24{
    static public c_GelModelAnimInstance m_Allocate(){
        return (c_GelModelAnimInstance)c_GelModelAnimInstance.m__pool.p_Allocate();
    }
}
