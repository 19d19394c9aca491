/*
 * Sells the career-mode unlock as a store product whose ownership is the global career-mode flag
 * rather than per-player data. p_TryBuy shows an "already own" message when the flag is set, and
 * otherwise passes the SKU to the social hub for purchase. p_Buy sets the flag and saves global
 * data. The price comes from the store's price string for the SKU.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_CareerMode extends c_Product
{
  //attributes
  String m_displayString = "";


  //methods
  public final c_Product_CareerMode m_Product_CareerMode_new(String iosProductCode)
  {
    super.m_Product_new();
    this.m_uid           = "CareerMode";
    this.m_displayString = bb_locale.g_GetLocaleText("iap_CareerMode");
    this.m_description   = bb_locale.g_GetLocaleText("iap_CareerMode_Desc");

    // The SKU stored here is what p_Price looks up and p_TryBuy purchases; if it is empty,
    // p_TryBuy does nothing.
    p_SetSku(iosProductCode);

    return this;
  }


  public final c_Product_CareerMode m_Product_CareerMode_new2()
  {
    super.m_Product_new();
    return this;
  }
  
  
  @Override
  public final void p_Buy()
  {
    GameGlobals.g_gIAP_CareerMode = 1;
    c_TPlayer.m_SaveGlobalData();
  }

  @Override
  public final String p_DisplayString()
  {
    return m_displayString;
  }

  @Override
  public final float p_Durable()
  {
    return 0;
  }

  @Override
  public final int p_Owned()
  {
    // Any nonzero flag value reports as 1.
    return GameGlobals.g_gIAP_CareerMode != 0 ? 1 : 0;
  }

  @Override
  public final float p_Price()
  {
    // The store price string is parsed here. An empty or non-numeric string gives 0.
    return bb_numberparser.g_TryStrToFloat(c_SocialHub.m_Instance2().p_GetPrice(m_sku).trim());
  }
  
  @Override
  public final String p_PriceString()
  {
    return bb_GSProducts.g_GetDecimalPriceString(p_Price());
  }  

  @Override
  public final void p_TryBuy()
  {
    if (GameGlobals.g_gIAP_CareerMode != 0)
    {
      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_CAREERMODE"), false, true, "", 0, "", "", 1, false, "", "", false);
    }
    else if (m_sku.compareTo("") != 0)
    {
      c_SocialHub.m_Instance2().p_PurchaseProduct(m_sku);
    }
  }
}
