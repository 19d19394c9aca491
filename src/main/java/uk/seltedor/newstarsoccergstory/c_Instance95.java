/*
 * Returns a Wrap object taken from the shared Wrap pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance95{
    static public Wrap m_Allocate(){
        return (Wrap)Wrap.pool.p_Allocate();
    }
}
