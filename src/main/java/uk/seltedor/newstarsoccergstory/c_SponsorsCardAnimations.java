/*
 * Fills the four animation slots of c_CardAnimations from the skin, in the order phone, cash,
 * chair and camera. The second constructor leaves the slots as the base constructor sets them.
 */
package uk.seltedor.newstarsoccergstory;

class c_SponsorsCardAnimations extends c_CardAnimations{
    public final c_SponsorsCardAnimations m_SponsorsCardAnimations_new(GScreen t_skin){
        super.m_CardAnimations_new();
        m_animations[0]=t_skin.p_GetAnimation("PhoneAnim");
        m_animations[1]=t_skin.p_GetAnimation("CashAnim");
        m_animations[2]=t_skin.p_GetAnimation("ChairAnim");
        m_animations[3]=t_skin.p_GetAnimation("CameraAnim");
        return this;
    }
    public final c_SponsorsCardAnimations m_SponsorsCardAnimations_new2(){
        super.m_CardAnimations_new();
        return this;
    }
}
