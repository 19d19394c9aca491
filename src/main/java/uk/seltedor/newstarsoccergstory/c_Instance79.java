/*
 * Returns an IncrementTweak object taken from the shared IncrementTweak pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance79{
    static public IncrementTweak m_Allocate(){
        return (IncrementTweak)IncrementTweak.pool.p_Allocate();
    }
}
