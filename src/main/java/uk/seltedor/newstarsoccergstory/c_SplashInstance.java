/*
 * Shows a splash animation as one step of a scripted sequence; token 4 names the template "Splash"
 * plus the type. p_CheckForIssue2 measures the template against the screen bottom. p_Setup4 clones
 * the template into m_splashGadget at the start Y, and the update, pause and resume methods read
 * the Spine element from that clone, so p_Setup4 must run first. p_HasUpdateFinished starts
 * playback and any crowd sound on the first update, and reports completion once the animation ends
 * or loops.
 */
package uk.seltedor.newstarsoccergstory;

class c_SplashInstance extends c_BaseInstance{
    String m_splashType = "";
    c_GGadget m_splashGadget = null;
    boolean m_playSfx = false;
    public final c_SplashInstance m_SplashInstance_new(String[] t_tokens,int t_outcomeCol,boolean t_instant){
        super.m_BaseInstance_new(t_tokens,t_outcomeCol,t_instant,0);
        return this;
    }
    public final c_SplashInstance m_SplashInstance_new2(){
        super.m_BaseInstance_new2();
        return this;
    }
    @Override
    public final void p_Parse2(String[] t_tokens){
        // Only token 4 is kept; a type of Goal selects the template "SplashGoal".
        m_splashType=t_tokens[4];
    }
    @Override
    public final c_InstanceIssue p_CheckForIssue2(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType){
        // The splash template is looked up under the "page" shell. Activate that shell unless it
        // is already on top of this shell's stack.
        if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
            c_GShell.m_SetActive(t_shell,"page",false,true);
        }
        c_GTemplate t_splashTemplate=c_GTemplate.m_CreateDisposable2(t_shell,"Splash"+m_splashType,0,0);
        m_height=0;
        if(t_startY!=80){
            t_startY+=0;
            m_height+=0;
        }
        // Reject when the template's bottom edge, shifted by the start, passes 960. For
        // example, a start of 100 with y 700 and height 200 gives 1000. m_height stays 0 in that
        // case.
        if(t_startY+(t_splashTemplate.p_Y()+t_splashTemplate.p_H())>960.0f){
            return (new c_InstanceIssue().m_InstanceIssue_new(this,true,true,0,-1));
        }
        // On success m_height is exactly the template height, since it was reset to 0 above.
        m_height+=t_splashTemplate.p_H();
        m_height+=0;
        // Returning null reports no issue for this placement.
        return null;
    }
    @Override
    public final void p_Setup4(int t_startY,int t_dir,String t_shell){
        if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
            c_GShell.m_SetActive(t_shell,"page",false,true);
        }
        c_GGadget t_parent=c_GGadget.m_CreateDisposable2(t_shell,"Parent",0,0);
        c_GTemplate t_splashTemplate=c_GTemplate.m_CreateDisposable2(t_shell,"Splash"+m_splashType,0,0);
        // The clone is kept in m_splashGadget because every later method finds the SpineInstance
        // sub-gadget through it.
        this.m_splashGadget=t_splashTemplate.p_CloneDurable();
        if(t_startY!=80){
            t_startY+=0;
        }
        this.m_splashGadget.p_SetParent2(t_parent);
        // Keeps the template's X and puts the gadget at the start Y, shifted down by the display's
        // top edge.
        this.m_splashGadget.p_SetPosition2(this.m_splashGadget.p_X(),t_startY+c_VirtualDisplay.m_Display.m_device_ss_TopEdge,true);
        // A positive direction holds the animation at speed 0 until the first update starts it and
        // plays its sound. Any other direction jumps straight to animation time 1, the point
        // p_HasUpdateFinished treats as finished, with no sound.
        if(t_dir>0){
            SpineGraphicalElement t_spineSplashGel=bb_std_lang.as(SpineGraphicalElement.class,this.m_splashGadget.p_CreateDisposableSubGadget("SpineInstance",0,0).p_GetElement(0));
            t_spineSplashGel.setSpeed(0.0f);
            m_playSfx=true;
        }else{
            bb_std_lang.as(SpineGraphicalElement.class,this.m_splashGadget.p_CreateDisposableSubGadget("SpineInstance",0,0).p_GetElement(0)).setAnimationTimeFloat(1.0f);
            m_playSfx=false;
        }
    }
    @Override
    public final boolean p_HasUpdateFinished(float t_holdTime){
        boolean t_finished=true;
        SpineGraphicalElement t_spineSplashGel=bb_std_lang.as(SpineGraphicalElement.class,this.m_splashGadget.p_CreateDisposableSubGadget("SpineInstance",0,0).p_GetElement(0));
        // Speed and sound are applied only on the first update, and m_playSfx is cleared so the
        // sound plays at most once.
        if(m_firstUpdate){
            t_spineSplashGel.setSpeed(1.0f);
            if(m_playSfx){
                String t_1=this.m_splashType;
                // Only Goal, Pass and Disallowed have a crowd sound; other splash types play none.
                if(t_1.compareTo("Goal")==0){
                    c_AudioManager.m_Get().p_Play("CrowdGoal",1.0f,0.0f,11,true,1.0f);
                }else{
                    if(t_1.compareTo("Pass")==0){
                        c_AudioManager.m_Get().p_Play("CrowdPass",1.0f,0.0f,11,true,1.0f);
                    }else{
                        if(t_1.compareTo("Disallowed")==0){
                            c_AudioManager.m_Get().p_Play("CrowdDisallowed",1.0f,0.0f,12,true,1.0f);
                        }
                    }
                }
                m_playSfx=false;
            }
        }
        // The base method's result is discarded; completion depends only on the animation.
        super.p_HasUpdateFinished(t_holdTime);
        float t_animTime=t_spineSplashGel.getAnimationTimeFloat();
        // Finished once the animation time reaches 1. An animation whose name contains "Loop"
        // counts as finished on every update.
        if(!(t_animTime>=1.0f) && t_spineSplashGel.getAnimation2().indexOf("Loop")==-1){
            t_finished=false;
        }
        return t_finished;
    }
    @Override
    public final void p_Pause(){
        SpineGraphicalElement t_spineSplashGel=bb_std_lang.as(SpineGraphicalElement.class,this.m_splashGadget.p_CreateDisposableSubGadget("SpineInstance",0,0).p_GetElement(0));
        // Pausing sets the speed to 0 and p_Resume sets it to 1, so any other speed is not
        // restored.
        t_spineSplashGel.setSpeed(0.0f);
        super.p_Pause();
    }
    @Override
    public final void p_Resume(){
        SpineGraphicalElement t_spineSplashGel=bb_std_lang.as(SpineGraphicalElement.class,this.m_splashGadget.p_CreateDisposableSubGadget("SpineInstance",0,0).p_GetElement(0));
        t_spineSplashGel.setSpeed(1.0f);
        super.p_Resume();
    }
}
