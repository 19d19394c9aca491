/*
 * Drives the ball's rolling animation. The constructor registers one BallRoll node with a
 * transition to itself, sets the roll facing south and then pauses it. p_Roll resumes playback
 * when the instance is in state 2 or 3, then sets the direction and the BallRoll animation.
 */
package uk.seltedor.newstarsoccergstory;

class c_BallAnimController extends AnimController {
    c_BallAnimController() {
    }
    public final c_BallAnimController m_BallAnimController_new(c_GGadget p_anim) {
        super.m_AnimController_new(p_anim, "BallAnim");
        AnimNode t_node = (new AnimNode()).m_AnimNode_new("BallRoll", 255);
        animations.p_Add51(t_node);
        transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("BallRoll", "BallRoll", 2));
        p_Roll(AnimController.CDIR_SOUTH);
        pause();
        return this;
    }
    public final c_BallAnimController m_BallAnimController_new2() {
        super.m_AnimController_new2();
        return this;
    }
    public final int p_Roll(String p_direction) {
        if (animinst.m_state == 3 || animinst.m_state == 2) {
            play2();
        }
        setDirection(p_direction);
        setAnim("BallRoll", true, false, false);
        return 0;
    }
}
