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
        SocialHub.instance().flurry.spentBux( -this.price, "Agent", true);
        
        GameGlobals.player.updateBank( -this.price, false);
        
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
        int agentId = GameGlobals.player.gotAgent();
        
        if (agentId == 0) {
            if ( GameGlobals.player.getBankBalance() < price ) {
                // Shortfall is price minus player.bank, truncated to int: price 500 and bank 320
                // gives 180.
                GameGlobals.player.notEnoughCash( (int)( this.price() - GameGlobals.player.bank ));
            }
            else {
                this.buy();
            }
        } else if ( agentId == this.id ) {                
            Various.playMySound(GameGlobals.sndError, 2, 0, 1.0f, 1.0f, true);
        }
        else if ( GameGlobals.player.getBankBalance() < price ) {
            GameGlobals.player.notEnoughCash( (int)( this.price() - GameGlobals.player.bank ));
        }
        else {
            SetMessageScreen.setScreen("messageagent",  0,  false,  "", 0);
            TScreenMessage.setUpScreen(LocaleText.getLocaleText( "CMESSAGE_ALREADYGOTAGENT" ), true, true, "ChangeSoftAgentOrTrainer", 0, uid, "", 1, false, "", "", false);
        }        
    }
}
