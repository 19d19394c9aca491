/*
 * A pooled rectangle: m__poolnxt links instances into a reusable scratch chain.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScissorRect extends c_Rect {

    static c_ScissorRect m_pool = null;
    c_ScissorRect m__poolnxt = null;

    public final c_ScissorRect m_ScissorRect_new() {
        super.m_Rect_new2();
        return this;
    }
}
