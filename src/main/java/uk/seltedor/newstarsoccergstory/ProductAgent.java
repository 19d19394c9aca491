/*
 * An abstract store product that grants one of three agent contracts, chosen by the numeric id
 * passed to init. init sets the uid, and the localized name and description come from keys built
 * from that id. Subclasses take payment their own way and then call p_Buy here. p_Buy clears the
 * player's three agent slots, fills the slot for this id with the contract period, saves, logs a
 * social event and shows a confirmation. p_MatchesRemaining and p_Owned read those same player
 * fields back, so all of these methods share the global player as their state.
 */
package uk.seltedor.newstarsoccergstory;

abstract class ProductAgent extends c_Product {
    
    int id = 0;
    String displayString = "";

    /**
     * Must run before anything else reads id. For example, iid 2 gives uid "Agent_2" and locale
     * keys "iap_Agent2" and "iap_Agent2_desc".
     */
    public final ProductAgent init( int iid ) {
        super.m_Product_new();
        
        bb_std_lang.print("Adding Agent Product. Id: " + String.valueOf(iid));
        
        this.id = iid;
        this.m_uid = "Agent_" + String.valueOf(id);
        
        displayString = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(id));
        this.m_description = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(id) + "_desc");
        
        return this;
    }

    /**
     * Leaves id at 0 and displayString empty, so p_MatchesRemaining returns 0 and p_Owned matches
     * only a player whose p_GotAgent also returns 0.
     */
    public ProductAgent initEmpty() {
        super.m_Product_new();
        
        return this;
    }

    @Override
    public void p_Buy() {
        GameGlobals.g_player.m_iapsPurchased_Agent ++;
        
        int agentContractPeriod = c_TPlayer.m_GetAgentContractPeriod( this.id );
     
        // Clearing all three slots first means that after a purchase at most one slot is non-zero;
        // an id outside 1..3 leaves all of them at zero.
        GameGlobals.g_player.m_iapAgent1 = 0;
        GameGlobals.g_player.m_iapAgent2 = 0;
        GameGlobals.g_player.m_iapAgent3 = 0;
        
        if ( this.id == 1 ) {
            GameGlobals.g_player.m_iapAgent1 = agentContractPeriod;
        }
        else if ( this.id == 2 ) {
            GameGlobals.g_player.m_iapAgent2 = agentContractPeriod;
        }
        else if ( this.id == 3 ) {
            GameGlobals.g_player.m_iapAgent3 = agentContractPeriod;
        }
        
        GameGlobals.g_player.p_QuickSave();            
        
        // Maps ids to odd numbers: id 1 gives "topagent_1", id 2 gives "topagent_3" and id 3 gives
        // "topagent_5".
        c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Agent", "Agent_Name", "topagent_" + String.valueOf( ((this.id-1) *2) +1 ), GameGlobals.g_player.p_GetSocialEventMap_Engagement() );
        
        bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0f, 1.0f, true);
        c_SetMessageScreen.m_SetScreen("messageagent",  0,  false,  "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText( "CMESSAGE_AGENTBOOST" ), false, true, "", 0, "", "", 1, false, "", "", false);
    }

    @Override
    public final String p_DisplayString() {
        return displayString;
    }

    @Override
    public final float p_Durable() {
        return 1.0f;
    }

    @Override
    public final float p_MatchesRemaining() {
        
        if ( this.id == 1 ) {
            // The result is the slot value minus one; an empty slot gives -1.
            return GameGlobals.g_player.m_iapAgent1 - 1;
        }
        else if ( this.id == 2 ) {
            return GameGlobals.g_player.m_iapAgent2 - 1;
        }
        else if ( this.id == 3 ) {
            return GameGlobals.g_player.m_iapAgent3 - 1;
        }
        
        return 0.0f;
    }

    @Override
    public final int p_Owned() {
        
        // This is the only method here that checks the player for null before using it.
        if (GameGlobals.g_player == null) {
            return 0;
        }
        
        if ( GameGlobals.g_player.p_GotAgent() == this.id) {
            // Integer percentage of the contract left: 5 weeks remaining of a 10-week period gives
            // 50.
            return (GameGlobals.g_player.p_AgentWeeksRemaining() *100) / c_TPlayer.m_GetAgentContractPeriod( this.id );
        }
        
        return 0;
    }
}
