package uk.seltedor.newstarsoccergstory;

/**
 * Every operation here is a no-op returning 0, and tempClone returns null. None are final, so
 * subtypes can override them.
 */
class c_Layer {
    String name = "";
    int m_depth = 0;
    boolean backFaceCulling = false;
    boolean alphaTest = false;
    c_Layer poolNext = null;

    public final c_Layer init() {
        return this;
    }

    public int addPacket(c_RenderPacket p) {
        return 0;
    }

    public int flush() {
        return 0;
    }

    public int draw() {
        return 0;
    }

    public c_Layer tempClone() {
        return null;
    }

    public int drawLastPacket() {
        return 0;
    }
}
