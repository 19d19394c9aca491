/*
 * Holds model mesh data: triangle indices, UV floats, a vertex count and a polygon corner count,
 * which start as empty arrays and zeros. The constructor sets nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelBase {
    int[] tris = bb_std_lang.emptyIntArray;
    int m_polyCornerCount = 0;
    float[] uvs = bb_std_lang.emptyFloatArray;
    int m_vertCount = 0;

    public final c_ModelBase m_ModelBase_new() {
        return this;
    }
}
