/*
 * Fills the four card-animation slots with named animations from a screen; the no-argument
 * constructor leaves the slots as the base class sets them.
 */
package uk.seltedor.newstarsoccergstory;

class c_TeamCardAnimations extends c_CardAnimations {
	public final c_TeamCardAnimations m_TeamCardAnimations_new(GScreen screen) {
		super.m_CardAnimations_new();
		
		// Slots 0 to 3 are filled in this fixed order.
		this.m_animations[0] = screen.p_GetAnimation("BowlingAnim");
		this.m_animations[1] = screen.p_GetAnimation("GolfAnim");
		this.m_animations[2] = screen.p_GetAnimation("BatAnim");
		this.m_animations[3] = screen.p_GetAnimation("BallAnim");
		return this;
	}

	public final c_TeamCardAnimations m_TeamCardAnimations_new2() {
		super.m_CardAnimations_new();
		return this;
	}
}
