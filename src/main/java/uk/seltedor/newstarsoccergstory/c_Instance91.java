/*
 * Returns a c_Message object taken from the shared c_Message pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance91{
    static public c_Message m_Allocate(){
        return (c_Message)c_Message.m__pool.p_Allocate();
    }
}
