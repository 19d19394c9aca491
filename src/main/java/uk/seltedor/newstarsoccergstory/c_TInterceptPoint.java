/*
 * Plain zero-initialised holder for an int flag, two float parameters and an x, y point.
 */
package uk.seltedor.newstarsoccergstory;

class c_TInterceptPoint{
    int m_intercept=0;
    float m_intercept_AB=0.0f;
    float m_intercept_CD=0.0f;
    float x=0.0f;
    float y=0.0f;
    public final c_TInterceptPoint init(){
        return this;
    }
}
