/*
 * An agent product bought with in-game cash at a fixed price set in init. p_TryBuy checks the bank
 * balance and either buys directly, reports the shortfall, plays an error sound for the agent
 * already held, or offers a switch. p_Buy records the spend, debits the bank and then grants the
 * agent through the base p_Buy.
 */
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
    public final void p_Buy() {
        
        // Spending is recorded as a negative amount before the bank is debited and the agent
        // granted.
        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux( -this.price, "Agent", true);
        
        GameGlobals.g_player.p_UpdateBank( -this.price, false);
        
        super.p_Buy();
    }

    @Override
    public final float p_Price() {
        return this.price;
    }

    @Override
    public final void p_TryBuy() {
        int agentId = GameGlobals.g_player.p_GotAgent();
        
        if (agentId == 0) {
            if ( GameGlobals.g_player.p_GetBankBalance() < price ) {
                // Shortfall passed on: a price of 500 with 320 in the bank gives 180.
                GameGlobals.g_player.p_NotEnoughCash( (int)( this.p_Price() - GameGlobals.g_player.m_bank ));
            }
            else {
                this.p_Buy();
            }
        } else if ( agentId == this.id ) {                
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        }
        else if ( GameGlobals.g_player.p_GetBankBalance() < price ) {
            GameGlobals.g_player.p_NotEnoughCash( (int)( this.p_Price() - GameGlobals.g_player.m_bank ));
        }
        else {
            c_SetMessageScreen.m_SetScreen("messageagent",  0,  false,  "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText( "CMESSAGE_ALREADYGOTAGENT" ), true, true, "ChangeSoftAgentOrTrainer", 0, m_uid, "", 1, false, "", "", false);
        }        
    }
}
