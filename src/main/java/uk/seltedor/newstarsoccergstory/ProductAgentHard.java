/*
 * An agent product bought with real money through the store. init attaches a store SKU, and the
 * price is read from the store by that SKU. p_TryBuy starts a store purchase only when the player
 * holds no agent. Buying the agent the player already has plays an error sound; buying a different
 * one opens a confirmation screen instead. p_Buy adds nothing to the base grant.
 */
package uk.seltedor.newstarsoccergstory;

class ProductAgentHard extends ProductAgent {

    public final ProductAgentHard init( int iid, String iskuname ) {
        super.init( iid );
        
        this.p_SetSku( iskuname );
        
        return this;
    }

    public final ProductAgentHard initEmpty() {
        super.initEmpty();
                
        return this;
    }

    @Override
    public final void p_Buy() {
        super.p_Buy();        
    }

    @Override
    public final float p_Price() {
        // The price comes from the store's price string; an empty or non-numeric one reads as 0.
        return bb_numberparser.g_TryStrToFloat( c_SocialHub.m_Instance2().p_GetPrice( this.m_sku ) );
    }

    @Override
    public final String p_PriceString() {
        return bb_GSProducts.g_GetDecimalPriceString( this.p_Price());
    }
    
    @Override
    public final void p_TryBuy() {
        int playerAgent = GameGlobals.g_player.p_GotAgent();
        
        // p_GotAgent returns 0 when no agent is held, so only this branch reaches the store.
        if ( playerAgent == 0 ) {
            // An empty SKU, as left by initEmpty, makes this a silent no-op.
            if ( this.m_sku.compareTo( "" ) != 0 ) {
                c_SocialHub.m_Instance2().p_PurchaseProduct( this.m_sku );
            }
        } else if ( playerAgent == this.id ) {
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        }
        else {
            c_SetMessageScreen.m_SetScreen("messageagent",  0,  false,  "", 0);
            // The "ChangeHardAgentOrTrainer" tag and this uid are handed to the message screen for
            // the follow-up switch.
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText( "CMESSAGE_ALREADYGOTAGENT" ), true, true, "ChangeHardAgentOrTrainer", 0, m_uid, "", 1, false, "", "", false);            
        }
    }
}
