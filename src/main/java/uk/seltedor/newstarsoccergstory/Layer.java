package uk.seltedor.newstarsoccergstory;

/**
 * Every operation here is a no-op returning 0, and tempClone returns null. None are final, so
 * subtypes can override them.
 */
class Layer {
    String name = "";
    int depth = 0;
    boolean backFaceCulling = false;
    boolean alphaTest = false;
    Layer poolNext = null;

    public final Layer init() {
        return this;
    }

    public int addPacket(RenderPacket p) {
        return 0;
    }

    public int flush() {
        return 0;
    }

    public int draw() {
        return 0;
    }

    public Layer tempClone() {
        return null;
    }

    public int drawLastPacket() {
        return 0;
    }
}
