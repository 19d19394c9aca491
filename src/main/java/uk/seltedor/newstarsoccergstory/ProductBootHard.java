/*
 * Real-money boots built on c_Product_Boot plus a store SKU. p_TryBuy picks a path. Boots the
 * player already owns bring up a message tagged "ChangeHardBat". Other boots the player holds
 * bring up a message tagged "ChangeSoftBat". With no boots held it starts a store purchase. p_Buy
 * writes this boot's id and use count to the player, plays a sound, checks achievement 26, redraws
 * the boot shop, and for control-boosting boots also checks achievement 66 and post-purchase info,
 * then saves.
 */
package uk.seltedor.newstarsoccergstory;

class ProductBootHard extends c_Product_Boot {

    public final ProductBootHard init(int iid, int iuses, String titleKey, int ipaceBoost, int ipowerBoost, int itechBoost, int iControlBoost, String iskuname) {
        super.init(iid, iuses, titleKey, ipaceBoost, ipowerBoost, itechBoost, iControlBoost);
        
        this.p_SetSku(iskuname);
       
        return this;
    }

    public final ProductBootHard initEmpty() {
        super.initEmpty();
        
        return this;
    }

    @Override
    public final void p_Buy() {
        // Replaces whatever boots the player had; the use count restarts at m_uses.
        GameGlobals.g_player.m_bootid = this.id;
        GameGlobals.g_player.m_bootuses = this.m_uses;
        bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0f, 1.0f, true);
        GameGlobals.g_player.p_CheckAchievement(26);
        c_TScreen_BootShop.m_SetUpScreen(2, "", "");
        
        // Only boots with a positive control boost trigger the extra achievement and info check.
        if ( this.controlBoost > 0 ) {
            GameGlobals.g_player.p_CheckAchievement( 66 );
            GameGlobals.g_player.p_CheckPostPurchaseInfo( this.controlBoost );
        }
        
        GameGlobals.g_player.p_QuickSave();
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
        if ( GameGlobals.g_player.m_bootid == this.id ) {
            c_SetMessageScreen.m_SetScreen("message",  0,  false,  "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_BOOTS"), true, true, "ChangeHardBat", 0, m_uid, "", 1, false, "", "", false);

        } else {
            // A boot id above 0 means some boots are already held; 0 means none.
            if ( GameGlobals.g_player.m_bootid > 0 ) {
                c_SetMessageScreen.m_SetScreen("message",  0,  false,  "", 0);
                // "$num" in the message becomes this product's use count, so m_uses 10 shows "10".
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BOOTSHAVEMATCHES"), "$num", String.valueOf(this.m_uses)), true, true, "ChangeSoftBat", 0, m_uid, "", 1, false, "", "", false);
            } else {
                
                // An empty SKU, as left by initEmpty, skips the purchase.
                if ( this.m_sku.compareTo( "" ) != 0 ) {
                    c_SocialHub.m_Instance2().p_PurchaseProduct( this.m_sku );
                }
            }
        }
    }
}
