package uk.seltedor.newstarsoccergstory;

/**
 * Takes a c_SwipePanel from its pool; the cast needs that pool to hold only this type.
 */
class c_Instance90{
    static public c_SwipePanel m_Allocate(){
        return (c_SwipePanel)c_SwipePanel.m__pool.p_Allocate();
    }
}
