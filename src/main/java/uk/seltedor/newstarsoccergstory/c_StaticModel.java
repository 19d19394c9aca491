/*
 * Model holding a float vertex array, built through the base model constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_StaticModel extends c_ModelBase{
    float[] verts = bb_std_lang.emptyFloatArray;
    static StaticModelMap map;

    public final c_StaticModel initStaticModel(){
        super.m_ModelBase_new();
        return this;
    }
}
