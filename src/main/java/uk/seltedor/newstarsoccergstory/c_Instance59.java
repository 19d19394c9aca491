/*
 * Takes a c_Trigger from the static c_Trigger.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance59{
    static public c_Trigger m_Allocate(){
        return (c_Trigger)c_Trigger.m__pool.p_Allocate();
    }
}
