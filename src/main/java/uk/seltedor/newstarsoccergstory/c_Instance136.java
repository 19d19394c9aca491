/*
 * Takes a c_EX_FramerateLerp from the static c_EX_FramerateLerp.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance136{
    static public c_EX_FramerateLerp m_Allocate(){
        return (c_EX_FramerateLerp)c_EX_FramerateLerp.m__pool.p_Allocate();
    }
}
