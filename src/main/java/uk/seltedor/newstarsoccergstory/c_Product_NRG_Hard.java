/*
 * Energy cans bought with real money through a store SKU. p_TryBuy starts the store purchase only
 * when a SKU is set. p_Buy credits the cans, counts the purchase for achievement 25, logs it and
 * saves. Ownership reports the player's current can count of the type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_NRG_Hard extends c_Product_NRG
{
  //methods
  public final c_Product_NRG_Hard m_Product_NRG_Hard_new(int id, String type, String locKeyBase, int quantity, String iosProductCode)
  {
    super.m_Product_NRG_new(id, type, locKeyBase, quantity);
    
    p_SetSku(iosProductCode);
    
    return this;
  }
  
  public final c_Product_NRG_Hard m_Product_NRG_Hard_new2()
  {
    super.m_Product_NRG_new2();
    return this;
  }
  
  
  @Override
  public final void p_Buy()
  {
    GameGlobals.g_player.m_iapsPurchased_NRG++;
    // Checked after the purchase counter is incremented, so this purchase counts toward it.
    GameGlobals.g_player.p_CheckAchievement(25);
    bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 2, 0, 1, 1, true);
    
    GameGlobals.g_player.p_AwardNRGCans(m_type, m_quantity);
    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(m_quantity, "RMPurchase");

    GameGlobals.g_player.p_QuickSave();
  }
  

  @Override
  public final int p_Owned()
  {
    // Owned is a count rather than a flag, and is 0 when no player is loaded.
    return GameGlobals.g_player != null ? GameGlobals.g_player.p_GetNRGCount(m_type) : 0;
  }
  
  @Override
  public final float p_Price()
  {
    // the paid version takes the price from the player, otherwise from the store
    return GameGlobals.g_gPaidVersion != 0 ? GameGlobals.g_player.p_GetNRGPrice(m_type) : bb_numberparser.g_TryStrToFloat(c_SocialHub.m_Instance2().p_GetPrice(m_sku));
  }
  
  @Override
  public final String p_PriceString()
  {
    return GameGlobals.g_gPaidVersion != 0 ? super.p_PriceString() : bb_GSProducts.g_GetDecimalPriceString(p_Price());
  }  

  
  @Override
  public final void p_TryBuy()
  {
    if (m_sku.compareTo("") != 0)
    {
      c_SocialHub.m_Instance2().p_PurchaseProduct(m_sku);
    }
  }

}
