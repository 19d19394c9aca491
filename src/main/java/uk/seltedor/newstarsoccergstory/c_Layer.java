/*
 * A render layer with a name, a depth and two render flags, whose packet, flush and draw methods
 * do nothing here. Each returns 0, and the clone returns null, so a subclass must override them to
 * get real behaviour.
 */
package uk.seltedor.newstarsoccergstory;

class c_Layer {
    String m_name = "";
    int m_depth = 0;
    boolean m_backFaceCulling = false;
    boolean m_alphaTest = false;
    c_Layer m__poolnxt = null;

    public final c_Layer m_Layer_new() {
        return this;
    }

    public int p_AddPacket(c_RenderPacket p) {
        return 0;
    }

    public int p_Flush() {
        return 0;
    }

    public int p_Draw() {
        return 0;
    }

    public c_Layer p_TempClone2() {
        return null;
    }

    public int drawLastPacket() {
        return 0;
    }
}
