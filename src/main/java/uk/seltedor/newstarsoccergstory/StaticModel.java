package uk.seltedor.newstarsoccergstory;

class StaticModel extends ModelBase{
    /**
     * Positions read from the model file, three floats per vertex.
     */
    float[] verts = bb_std_lang.emptyFloatArray;
    static StringMap map;

    public final StaticModel initStaticModel(){
        super.init();
        return this;
    }
}
