package uk.seltedor.newstarsoccergstory;

/**
 * Takes a c_IncrementTweak from its pool; the cast needs that pool to hold only this type.
 */
class c_Instance79{
    static public c_IncrementTweak m_Allocate(){
        return (c_IncrementTweak)c_IncrementTweak.m__pool.p_Allocate();
    }
}
