/*
 * Holds one finished swipe's direction in degrees, its distance and its unit-vector components.
 */
package uk.seltedor.newstarsoccergstory;

class SwipeInfo extends Object{
    float dir=0.0f;
    float dist=0.0f;
    float xvel=0.0f;
    float yvel=0.0f;
    public SwipeInfo(){
    }
    public final SwipeInfo init(){
        return this;
    }
    
}
