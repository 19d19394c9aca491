/*
 * Footballer animation controller that registers kick, volley, header, tackle and wall animations,
 * plus transitions back to Stand or Run. kick reads the ball's height, power and the player's type
 * and speed to pick one animation. Stand and WallStand handle keeping a player in the wall pose.
 */
package uk.seltedor.newstarsoccergstory;

class c_PlayerAnimController extends c_FootballerAnimController
{
    c_PlayerAnimController(){}
    public final c_PlayerAnimController init(c_AMatchPlayer owner)
    {
        super.m_FootballerAnimController_new(owner);
        this.auxprefix = "F";
        // Every animation is registered with the same value 255. Transitions pair each kick or
        // volley with Stand, SlideTackle with SlideTackleStandUp, and SlideTackleStandUp with both
        // Stand and Run.
        this.animations.add(new AnimNode().m_AnimNode_new("WallStand", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("SideKick", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("FullKick", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("RunVolley", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("StandVolley", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("Header", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("OverheadKick", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("ScissorKick", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("WalkBack", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("SlideTackle", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("SlideTackleStandUp", 255));
        this.animations.add(new AnimNode().m_AnimNode_new("FallOver", 255));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("SideKick", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("FullKick", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("RunVolley", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("StandVolley", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("Header", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("OverheadKick", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("ScissorKick", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("WallStand", "Run", 1));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("WalkBack", "Stand", 1));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("SlideTackle", "SlideTackleStandUp", 1));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("SlideTackleStandUp", "Stand", 3));
        this.transitions.add(new AnimTransition().m_AnimTransition_new("SlideTackleStandUp", "Run", 3));
        return this;
    }
    public final c_PlayerAnimController init2()
    {
        super.m_FootballerAnimController_new2();
        return this;
    }
    public final void fullKick()
    {
        this.setAnim("FullKick", true, false, false);
    }
    public final void header()
    {
        this.setAnim("Header", true, false, false);
    }
    public final void intercept(c_TMatchPlayer player)
    {
    }
    /**
     * Picks by ball height c_TBall.m_z. Above 10 it plays a header. Above 7 with player type 2 it
     * plays an overhead or scissor kick facing away from the ball. Above 3 it plays a run volley
     * at speed 1 or more, otherwise a stand volley. Near the ground it plays a side kick when
     * power is below 6, else a full kick. Example: z=8 for a type-1 player gives a volley.
     */
    public final void kick(c_TMatchPlayer player)
    {
        // Faces the ball first. Only the overhead and scissor branch then turns to the opposite
        // direction.
        this.setDirection(ABall.getBallDir());
        if(c_TBall.m_z > 10.0f)
        {
            this.header();
        }
        else if(c_TBall.m_z > 7.0f && player.m_type == 2)
        {
            this.setDirection(ABall.getBallOppositeDir());
            // The overhead kick plays only when Rand2(0, 2) returns 1, and any other result gives
            // the scissor kick.
            if(bb_various.g_Rand2(0, 2) == 1)
            {
                this.overheadKick();
            }
            else
            {
                this.scissorKick();
            }
        }
        else if(c_TBall.m_z > 3.0f)
        {
            if(player.p_Speed() >= 1.0f)
            {
                this.runVolley();
            }
            else
            {
                this.standVolley();
            }
        }
        else if(c_TBall.m_power < 6.0f)
        {
            this.sideKick();
        }
        else
        {
            this.fullKick();
        }
    }
    public final void overheadKick()
    {
        this.setAnim("OverheadKick", true, false, false);
    }
    @Override
    public final void p_Run()
    {
        this.setAnim("Run", true, false, false);
    }
    public final void runVolley()
    {
        this.setAnim("RunVolley", true, false, false);
    }
    public final void scissorKick()
    {
        this.setAnim("ScissorKick", true, false, false);
    }
    public final void sideKick()
    {
        this.setAnim("SideKick", true, false, false);
    }
    public final void slideTackle()
    {
        this.setAnim("SlideTackle", true, false, false);
    }
    public final void slideTackleStandUp()
    {
        this.setAnim("SlideTackleStandUp", true, false, false);
    }
    @Override
    public final void p_Stand()
    {
        // Keeps a WallStand animation in place while c_TBall.m_kickcount is 0. Any other
        // animation, or a kick count other than 0, switches to Stand.
        if(this.currentAnim.indexOf("WallStand", 0) == -1 || c_TBall.m_kickcount != 0)
        {
            this.setAnim("Stand", true, false, true);
        }
    }
    public final void standVolley()
    {
        this.setAnim("StandVolley", true, false, false);
    }
    public final void tackleFallOver()
    {
        this.setAnim("FallOver", true, false, false);
    }
    public final void p_WallStand()
    {
        this.setDirection(AnimController.CDIR_SOUTH);
        // Only when setAnim reports true does this choose a random start frame from 0 to
        // m_frameamount, so players placed in the wall do not all start on the same frame.
        if(this.setAnim("WallStand", true, false, false))
        {
            this.animinst.m_frame = bb_various.g_Rand2(0, this.animinst.m_frameamount);
        }
    }
}
