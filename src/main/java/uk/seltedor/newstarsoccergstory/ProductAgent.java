package uk.seltedor.newstarsoccergstory;

abstract class ProductAgent extends Product {
    
    int id = 0;
    String displayString = "";

    /**
     * uid becomes Agent_ plus the id, so id 2 gives Agent_2, with locale keys iap_Agent2 and
     * iap_Agent2_desc.
     */
    public final ProductAgent init( int iid ) {
        super.initEmpty();
        
        bb_std_lang.print("Adding Agent Product. Id: " + String.valueOf(iid));
        
        this.id = iid;
        this.uid = "Agent_" + String.valueOf(id);
        
        displayString = LocaleText.getLocaleText("iap_Agent" + String.valueOf(id));
        this.description = LocaleText.getLocaleText("iap_Agent" + String.valueOf(id) + "_desc");
        
        return this;
    }

    public ProductAgent initEmpty() {
        super.initEmpty();
        
        return this;
    }

    @Override
    public void buy() {
        GameGlobals.player.iapsPurchasedAgent ++;
        
        int agentContractPeriod = TPlayer.getAgentContractPeriod( this.id );
     
        // At most one agent slot is ever set. All three are cleared first, and only the slot
        // matching id gets the contract period. An id outside 1–3 leaves all three at zero.
        GameGlobals.player.iapAgent1 = 0;
        GameGlobals.player.iapAgent2 = 0;
        GameGlobals.player.iapAgent3 = 0;
        
        if ( this.id == 1 ) {
            GameGlobals.player.iapAgent1 = agentContractPeriod;
        }
        else if ( this.id == 2 ) {
            GameGlobals.player.iapAgent2 = agentContractPeriod;
        }
        else if ( this.id == 3 ) {
            GameGlobals.player.iapAgent3 = agentContractPeriod;
        }
        
        GameGlobals.player.quickSave();            
        
        // The event value maps id to an odd number: id 1 gives topagent_1, id 2 gives topagent_3,
        // id 3 gives topagent_5.
        SocialHub.instance().registerEvent("Purchased_Agent", "Agent_Name", "topagent_" + String.valueOf( ((this.id-1) *2) +1 ), GameGlobals.player.getSocialEventMapEngagement() );
        
        Various.playMySound(GameGlobals.sndCashIn, 2, 0, 1.0f, 1.0f, true);
        SetMessageScreen.setScreen("messageagent",  0,  false,  "", 0);
        TScreenMessage.setUpScreen(LocaleText.getLocaleText( "CMESSAGE_AGENTBOOST" ), false, true, "", 0, "", "", 1, false, "", "", false);
    }

    @Override
    public final String displayString() {
        return displayString;
    }

    @Override
    public final float durable() {
        return 1.0f;
    }

    @Override
    public final float matchesRemaining() {
        
        // Reports one less than the stored slot value. An id outside 1–3 gives 0.
        if ( this.id == 1 ) {
            return GameGlobals.player.iapAgent1 - 1;
        }
        else if ( this.id == 2 ) {
            return GameGlobals.player.iapAgent2 - 1;
        }
        else if ( this.id == 3 ) {
            return GameGlobals.player.iapAgent3 - 1;
        }
        
        return 0.0f;
    }

    @Override
    public final int owned() {
        
        if (GameGlobals.player == null) {
            return 0;
        }
        
        if ( GameGlobals.player.gotAgent() == this.id) {
            // Percentage of the contract left, using integer division: 6 weeks left of 12 gives
            // 50. A contract period of 0 would throw ArithmeticException.
            return (GameGlobals.player.agentWeeksRemaining() *100) / TPlayer.getAgentContractPeriod( this.id );
        }
        
        return 0;
    }
}
