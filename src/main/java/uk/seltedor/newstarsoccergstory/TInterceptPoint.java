package uk.seltedor.newstarsoccergstory;

/**
 * Plain result holder. init returns this so it can follow new.
 */
class TInterceptPoint{
    int intercept=0;
    float interceptAB=0.0f;
    float interceptCD=0.0f;
    float x=0.0f;
    float y=0.0f;
    public final TInterceptPoint init(){
        return this;
    }
}
