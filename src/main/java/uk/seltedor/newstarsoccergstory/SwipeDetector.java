/*
 * Turns presses and releases of the primary touch into swipes. update must run once per frame: it
 * keeps a SwipeInfo for a single frame and advances the timer of the newest saved move in the
 * match's shared swipeMoves list. On each press and on each release it finalises that entry and
 * pushes a fresh one.
 */
package uk.seltedor.newstarsoccergstory;

class SwipeDetector extends Object{
    SwipeInfo swipe;
    /**
     * 0 while no touch is held and 1 between press and release; x and y hold the press point in
     * virtual coordinates.
     */
    int swiping=0;
    float x=0.0f;
    float y=0.0f;
    public SwipeDetector(){
        swipe = null;
    }
    public final SwipeDetector init(){
        return this;
    }
    public final SwipeInfo getSwipe(){
        return swipe;
    }
    public final void update(){
        // Clearing first means getSwipe returns non-null only on the update in which the release
        // happened.
        if(swipe!=null){
            swipe = null;
        }
        if(c_TMatch.m_swipeMoves.p_Length2()>0){
            c_TMatch.m_swipeMoves.p_Get2(c_TMatch.m_swipeMoves.p_Length2()-1).timer++;
        }
        if(this.swiping==0){
            if((bb_input.g_TouchDown(0))!=0){
                this.swiping=1;
                this.x=bb_virtualdisplay.g_VTouchX(0,false);
                this.y=bb_virtualdisplay.g_VTouchY(0,false);
                if(c_TMatch.m_swipeMoves.p_Length2()>0){
                    c_TMatch.m_swipeMoves.p_Get2(c_TMatch.m_swipeMoves.p_Length2()-1).setDirDist(0.0f,0.0f);
                }
                c_TMatch.m_swipeMoves.p_Push58(new c_SwipeSave().init());
            }
        }else{
            if(this.swiping==1){
                if((bb_input.g_TouchDown(0))==0){
                    this.swiping=0;
                    if(c_TMatch.m_swipeMoves.p_Length2()>0){
                        this.swipe = new SwipeInfo().init();
                        // Direction is in degrees, so xvel and yvel form a unit vector; for
                        // example, dir 90 gives xvel about 0 and yvel 1.
                        this.swipe.dir=bb_various.g_GetDirection(this.x,this.y,bb_virtualdisplay.g_VTouchX(0,false),bb_virtualdisplay.g_VTouchY(0,false));
                        this.swipe.dist=bb_various.g_GetDistance(this.x,this.y,bb_virtualdisplay.g_VTouchX(0,false),bb_virtualdisplay.g_VTouchY(0,false));
                        this.swipe.xvel=(float)Math.cos(this.swipe.dir*bb_std_lang.D2R);
                        this.swipe.yvel=(float)Math.sin(this.swipe.dir*bb_std_lang.D2R);
                        c_TMatch.m_swipeMoves.p_Get2(c_TMatch.m_swipeMoves.p_Length2()-1).setDirDist(this.swipe.dir,this.swipe.dist);
                        c_TMatch.m_swipeMoves.p_Push58(new c_SwipeSave().init());
                    }
                }
            }
        }
    }
}
