/*
 * Fills the four card animation slots in order with animations looked up by name on a screen; the
 * no-argument constructor leaves the slots as the base class sets them.
 */
package uk.seltedor.newstarsoccergstory;

class c_GirlfriendCardAnimations extends c_CardAnimations{
	public final c_GirlfriendCardAnimations m_GirlfriendCardAnimations_new(GScreen t_screen){
		super.m_CardAnimations_new();
		this.m_animations[0]=t_screen.p_GetAnimation("RoseAnim");
		this.m_animations[1]=t_screen.p_GetAnimation("PrezzieAnim");
		this.m_animations[2]=t_screen.p_GetAnimation("CocktailAnim");
		this.m_animations[3]=t_screen.p_GetAnimation("HolidayAnim");
		return this;
	}
	public final c_GirlfriendCardAnimations m_GirlfriendCardAnimations_new2(){
		super.m_CardAnimations_new();
		return this;
	}
}
