package uk.seltedor.newstarsoccergstory;

/**
 * Takes a c_Wrap from its pool; the cast needs that pool to hold only this type.
 */
class c_Instance95{
    static public c_Wrap m_Allocate(){
        return (c_Wrap)c_Wrap.m__pool.p_Allocate();
    }
}
