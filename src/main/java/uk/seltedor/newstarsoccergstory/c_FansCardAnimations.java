/*
 * Card animation set that fills the first four animation slots with named animations looked up on
 * a screen. The no-argument constructor leaves the slots as the base constructor set them.
 */
package uk.seltedor.newstarsoccergstory;

class c_FansCardAnimations extends c_CardAnimations{
	public c_FansCardAnimations() {
	}
	public final c_FansCardAnimations m_FansCardAnimations_new(GScreen t_screen){
		super.m_CardAnimations_new();
		this.m_animations[0]=t_screen.p_GetAnimation("PenAnim");
		this.m_animations[1]=t_screen.p_GetAnimation("DiscoAnim");
		this.m_animations[2]=t_screen.p_GetAnimation("ShirtAnim");
		this.m_animations[3]=t_screen.p_GetAnimation("CameraAnim");
		return this;
	}
	public final c_FansCardAnimations m_FansCardAnimations_new2(){
		super.m_CardAnimations_new();
		return this;
	}
}
