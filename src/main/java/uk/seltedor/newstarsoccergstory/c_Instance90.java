/*
 * Returns a SwipePanel object taken from the shared SwipePanel pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance90{
    static public SwipePanel m_Allocate(){
        return (SwipePanel)SwipePanel.pool.p_Allocate();
    }
}
