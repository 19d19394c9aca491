/*
 * Fills the negotiation tweak values from the pending offer in c_TScreen_Contract.m_offer each
 * time the screen becomes active, so that offer and its club must be set before activation. It
 * caches four float tweak values in static fields and writes wage, goal bonus, assist bonus and
 * their sum into them. It also sets the localized offer label and the new boss relationship, and
 * flags whether the offer comes from another club.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Contract extends GScreen
{
    static c_AScreen_Contract m__pool=null;
    static c_TweakValueFloat m_wageTweakValue;
    static c_TweakValueFloat m_goalBonusTweakValue;
    static c_TweakValueFloat m_assistBonusTweakValue;
    static c_TweakValueFloat m_offerTotalTweakValue;
    public final c_AScreen_Contract m_AScreen_Contract_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final int p_OnActive()
    {
        c_AScreen_Contract.m_wageTweakValue=c_TweakValueFloat.m_Get("Negotiation","Wage");
        c_AScreen_Contract.m_goalBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","GoalBonus");
        c_AScreen_Contract.m_assistBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","AssistBonus");
        c_AScreen_Contract.m_offerTotalTweakValue=c_TweakValueFloat.m_Get("Negotiation","Total");
        c_AScreen_Contract.m_wageTweakValue.m_value=c_TScreen_Contract.m_offer.m_wage;
        c_AScreen_Contract.m_goalBonusTweakValue.m_value=c_TScreen_Contract.m_offer.m_goalbonus;
        c_AScreen_Contract.m_assistBonusTweakValue.m_value=c_TScreen_Contract.m_offer.m_assistbonus;
        // The total is the plain sum of the three parts, e.g. wage 100, goal bonus 20 and assist
        // bonus 10 give 130.
        c_AScreen_Contract.m_offerTotalTweakValue.m_value=c_TScreen_Contract.m_offer.m_wage+c_TScreen_Contract.m_offer.m_goalbonus+c_TScreen_Contract.m_offer.m_assistbonus;
        c_TweakValueString.m_Get("Negotiation","Offer").m_value=bb_locale.g_GetLocaleText("NEGOTIATION_OFFER_3");
        c_TweakValueFloat.m_Set("Player","NewBossRelationship",c_TScreen_Contract.m_offer.m_club.m_newbossrel);
        // IsNewClub is 0 when the offering club's id equals the player's current club id, and 1
        // for any other club.
        if(c_TScreen_Contract.m_offer.m_club.m_id==GameGlobals.g_player.m_clubid){
            c_TweakValueFloat.m_Get("Negotiation","IsNewClub").m_value=0.0F;
        }else{
            c_TweakValueFloat.m_Get("Negotiation","IsNewClub").m_value=1.0F;
        }
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_Contract().m_AScreen_Contract_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_Contract.m__pool;
    }
}
