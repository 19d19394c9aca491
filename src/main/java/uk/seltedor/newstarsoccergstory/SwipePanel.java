/*
 * Script branch that lets the user drag a panel by touch and writes the drag into float tweaks.
 * p_Parse builds it from field/value pairs: exps 0 and 1 are the vertical position and release
 * velocity, and the optional exps 2 and 3 add horizontal ones. Each p_Update2 maps the touch into
 * the gel's local space, starts a drag on a swipe hit, tracks it while the touch is held, and on
 * release hands the last per-update velocity to a velocity tweak. The true chain runs while
 * dragging and the false chain runs otherwise; each is rearmed on the step into the other state.
 */
package uk.seltedor.newstarsoccergstory;

class SwipePanel extends c_Branch{
    boolean enabled=true;
    /**
     * Optional expression whose value picks the touch slot this panel reads in the swipeHit and
     * swipeDown arrays; null means slot 0.
     */
    c_Expression index=null;
    boolean swiping=false;
    /**
     * 0 until an axis is chosen, 1 for vertical and 2 for horizontal.
     */
    int swipedir=0;
    float lastY=0.0f;
    float originalY=0.0f;
    float originalTweak=0.0f;
    float velocity=0.0f;
    float originalX=0.0f;
    float lastX=0.0f;
    float originalTweak_x=0.0f;
    static SwipePanel pool;
    public SwipePanel(){
    }
    public final SwipePanel init(){
        super.m_Branch_new();
        return this;
    }
    @Override
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        // The index expression is instantiated before it is shared with the instance, which copies
        // only enabled and index.
        SwipePanel q=bb_std_lang.as(SwipePanel.class, this.m_instance);
        q.enabled=this.enabled;
        if(this.index!=null){
            this.index.p_InstantiateOnce();
        }
        q.index=this.index;
        return 0;
    }
    @Override
    public final int p_Parse(String bufr){
        c_Phrase phrase=null;
        phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        // The pooled branch is published as the pending branch and added to the doodad gel before
        // its caveats are parsed.
        SwipePanel b=c_Instance90.m_Allocate();
        ParseBranch.pendingBranch=b;
        b.m_flags=c_Language.m_Flags;
        String field=phrase.p_PopString("");
        String value1=phrase.p_PopString("");
        b.m_exps = new c_Expression[2];
        (b.m_exps)[0]=new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(field,value1));
        String field2=phrase.p_PopString("");
        String value2=phrase.p_PopString("");
        b.m_exps[1]=new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(field2,value2));
        String field3=phrase.p_PopString("");
        // an optional second pair of tweaks enables horizontal swiping
        if(field3.length()>0){
            b.m_exps = (c_Expression[]) bb_std_lang.resize(b.m_exps, 4, c_Expression.class);
            String value3=phrase.p_PopString("");
            (b.m_exps)[2]=new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(field3,value3));
            String field4=phrase.p_PopString("");
            String value4=phrase.p_PopString("");
            b.m_exps[3]=new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(field4,value4));
        }
        b.enabled=true;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(b);
        b.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }
    @Override
    public final int p_ResolveLinks(){
        super.p_ResolveLinks();
        // Replaces the template's index with its resolved per-instance counterpart.
        this.index=c_Instance43.m_Of(this.index);
        return 0;
    }
    @Override
    public final int p_Shelve(){
        // Drops any drag in progress and releases the index, so a reused pooled panel starts idle.
        this.swiping=false;
        if(this.index!=null){
            this.index.p_Shelve();
        }
        this.index=null;
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel gel){
        int active=0;
        // Bit value 1 on the gel disables the panel for this update.
        if((gel.m_flags&1)==0 && this.enabled){
            int idx=0;
            if(this.index!=null){
                idx=(int)(this.index.p_AsFloat());
            }
            if(bb_touch.g_GTouchHit2(0,0) || bb_touch.g_GTouchDown2(0,0)){
                // Queues a type-2 touch packet carrying the current touch position, the start
                // touch position and the slot index.
                c_TouchPacket queuePacket=c_RenderPool2.m_AllocateAndQueue();
                queuePacket.m_gel=gel;
                queuePacket.m_tx=c_GelSheet.m_touch[0];
                queuePacket.m_ty=c_GelSheet.m_touch[1];
                queuePacket.m_tsx=c_GelSheet.m_touchStart[0];
                queuePacket.m_tsy=c_GelSheet.m_touchStart[1];
                queuePacket.m_type=2;
                queuePacket.m_index=idx;
            }
            // Bakes the gel's transform so the shared global touch point can be mapped into the
            // gel's local space.
            gel.m_bakedTrans.concat(c_Gel.m_transtack,gel.m_trans);
            c_GelRect.m_globalTrans.m_x=c_TouchPacket.m_touchx;
            c_GelRect.m_globalTrans.m_y=c_TouchPacket.m_touchy;
            c_GelRect.m_localTrans.p_GetLocal(gel.m_bakedTrans,c_GelRect.m_globalTrans);
            float localx=c_GelRect.m_localTrans.m_x;
            float localy=c_GelRect.m_localTrans.m_y;
            // A fresh hit starts a drag by recording the origins, the starting tweak values and a
            // zero velocity; horizontal values are recorded only when the X tweaks exist.
            if(c_Gel.m_swipeHit[idx]==gel){
                this.swipedir=0;
                this.lastY=localy;
                this.originalY=localy;
                this.originalTweak=this.m_exps[0].p_AsFloat();
                this.velocity=0.0f;
                if(bb_std_lang.length(this.m_exps)>2){
                    this.originalX=localx;
                    this.lastX=localx;
                    this.originalTweak_x=this.m_exps[2].p_AsFloat();
                }
                active=1;
            }else{
                // A drag continues while the slot reports this gel held, or while any touch stays
                // down after a drag began, so the finger may leave the panel.
                if(c_Gel.m_swipeDown[idx]==gel || (bb_touch.g_gtouchdown && this.swiping)){
                    this.swiping=true;
                    // pick the swipe axis once the touch has moved far enough
                    if(this.swipedir==0){
                        // With X tweaks, the choice waits until the touch has moved more than 10
                        // units on either axis and then takes the larger, with ties going
                        // vertical; dx 12 and dy 5 pick horizontal. Without X tweaks the drag is
                        // vertical at once.
                        if(bb_std_lang.length(this.m_exps)>2){
                            float dx=bb_math2.g_Abs2(localx-this.originalX);
                            float dy=bb_math2.g_Abs2(localy-this.originalY);
                            if(dx>10.0f || dy>10.0f){
                                if(dx>dy){
                                    this.swipedir=2;
                                }else{
                                    this.swipedir=1;
                                }
                            }
                        }else{
                            this.swipedir=1;
                        }
                    }
                    if(this.swipedir==1){
                        // The tweak follows the finger from its starting value, and velocity is
                        // the last update's movement; for example, y moving from 40 to 46 gives 6.
                        this.velocity=localy-this.lastY;
                        this.lastY=localy;
                        float tweakAmount=localy-this.originalY;
                        this.m_exps[0].p_Set17(this.originalTweak+tweakAmount);
                        // Past 10 units of travel, pending button down and hit states are cleared
                        // so buttons under the panel do not fire.
                        if(bb_math2.g_Abs2(this.originalY-this.lastY)>10.0f){
                            c_Gel.m_ClearAllButtonDownHit();
                        }
                    }else{
                        if(this.swipedir==2){
                            this.velocity=localx-this.lastX;
                            this.lastX=localx;
                            float tweakAmount2=localx-this.originalX;
                            this.m_exps[2].p_Set17(this.originalTweak_x+tweakAmount2);
                            if(bb_math2.g_Abs2(this.originalX-this.lastX)>10.0f){
                                c_Gel.m_ClearAllButtonDownHit();
                            }
                        }
                    }
                    active=1;
                }else{
                    this.swiping=false;
                    // On release the last velocity goes to the horizontal velocity tweak, or to
                    // the vertical one for axes 0 and 1; a zero velocity writes nothing.
                    if(this.velocity!=0.0f){
                        if(this.swipedir==2){
                            this.m_exps[3].p_Set17(this.velocity);
                        }else{
                            this.m_exps[1].p_Set17(this.velocity);
                        }
                        this.velocity=0.0f;
                    }
                }
            }
            if(active!=0){
                // Flag 16 records that the branch was active in the previous update, so the false
                // chain is rearmed only on the step into the active state.
                if(this.m_falseChain!=null && (this.m_flags&16)==0){
                    this.m_falseChain.p_Rearm(gel);
                }
                if(this.m_trueChain!=null){
                    this.m_trueChain.p_Pump2(gel);
                }
                this.m_flags|=16;
            }else{
                if(this.m_trueChain!=null && (this.m_flags&16)!=0){
                    this.m_trueChain.p_Rearm(gel);
                }
                if(this.m_falseChain!=null){
                    this.m_falseChain.p_Pump2(gel);
                }
                // With flag 8 set, the 0xfe mask clears bit value 1; the 0xef mask then clears the
                // was-active bit 16.
                if((this.m_flags&8)!=0){
                    this.m_flags&=0xfe;
                }
                this.m_flags&=0xef;
            }
        }
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new SwipePanel().init();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return SwipePanel.pool;
    }
    
}
