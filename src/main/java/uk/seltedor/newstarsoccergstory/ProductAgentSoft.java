package uk.seltedor.newstarsoccergstory;

class ProductAgentSoft extends ProductAgent {
    
    int price = 0;

    public final ProductAgentSoft init( int iid, int iprice ) {
        super.init(iid);
        this.price = iprice;
        
        return this;
    }

    public final ProductAgentSoft initEmpty() {
        super.initEmpty();
        
        return this;
    }

    @Override
    public final void buy() {
        
        // The bank is debited before super.buy, so the quickSave there stores the reduced balance.
        c_SocialHub.m_Instance2().m_Flurry.spentBux( -this.price, "Agent", true);
        
        GameGlobals.g_player.updateBank( -this.price, false);
        
        super.buy();
    }

    @Override
    public final float price() {
        return this.price;
    }

    @Override
    public final void tryBuy() {
        // A purchase with no current agent happens at once. A different agent still needs enough
        // funds, so the shortfall is reported before any swap prompt.
        int agentId = GameGlobals.g_player.gotAgent();
        
        if (agentId == 0) {
            if ( GameGlobals.g_player.getBankBalance() < price ) {
                // Shortfall is price minus player.bank, truncated to int: price 500 and bank 320
                // gives 180.
                GameGlobals.g_player.notEnoughCash( (int)( this.price() - GameGlobals.g_player.bank ));
            }
            else {
                this.buy();
            }
        } else if ( agentId == this.id ) {                
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        }
        else if ( GameGlobals.g_player.getBankBalance() < price ) {
            GameGlobals.g_player.notEnoughCash( (int)( this.price() - GameGlobals.g_player.bank ));
        }
        else {
            c_SetMessageScreen.m_SetScreen("messageagent",  0,  false,  "", 0);
            TScreenMessage.setUpScreen(bb_locale.g_GetLocaleText( "CMESSAGE_ALREADYGOTAGENT" ), true, true, "ChangeSoftAgentOrTrainer", 0, m_uid, "", 1, false, "", "", false);
        }        
    }
}
