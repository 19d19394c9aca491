/*
 * Builds the card animations for boss milestones by fetching four named animations from a screen
 * into the slots of the base card animation set.
 */
package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  Class encapsulating the animations used by boss milestone animations
//
//=============================================================================

class c_BossCardAnimations extends c_CardAnimations
//__________________
{
    //=========================================================================
    //
    //   Construction
    //
    //=========================================================================

    public final c_BossCardAnimations m_BossCardAnimations_new(GScreen gabScreen)
    //______________________________________________________________
    {
        super.m_CardAnimations_new();

        // The base constructor runs first, then these fill slots 0 to 3 in a fixed order, so the
        // inherited array must hold at least four entries.
        this.m_animations[0] = gabScreen.p_GetAnimation("BatAnim");
        this.m_animations[1] = gabScreen.p_GetAnimation("ChairAnim");
        this.m_animations[2] = gabScreen.p_GetAnimation("BananaAnim");
        this.m_animations[3] = gabScreen.p_GetAnimation("ShirtAnim");

        return this;
    }

    public final c_BossCardAnimations m_BossCardAnimations_new2()
    //______________________________________________________________
    {
        // Without a screen, the slots stay as the base constructor left them.
        super.m_CardAnimations_new();
        return this;
    }
}
