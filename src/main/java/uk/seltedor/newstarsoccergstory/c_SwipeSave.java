/*
 * Holds a swipe's timer, direction and distance. init zeroes only the timer, init2 sets all three,
 * and setDirDist changes direction and distance without touching the timer.
 */
package uk.seltedor.newstarsoccergstory;

class c_SwipeSave extends Object{
    int timer=0;
    float direction=0.0f;
    float distance=0.0f;
    public c_SwipeSave(){
    }
    public final c_SwipeSave init(){
        this.timer=0;
        return this;
    }
    public final c_SwipeSave init2(int timer2,float dir,float dist){
        this.timer=timer2;
        this.direction=dir;
        this.distance=dist;
        return this;
    }
    public final void setDirDist(float dir,float dist){
        this.direction=dir;
        this.distance=dist;
    }
    
}
