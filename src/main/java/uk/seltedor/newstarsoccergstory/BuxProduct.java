/*
 * A bundle of bux bought with real money through the social hub: init takes its amount from
 * g_fuseparam_showinapp_bux by index, p_TryBuy starts the store purchase by sku, and p_Buy credits
 * the amount to the bank.
 */
package uk.seltedor.newstarsoccergstory;

class BuxProduct extends c_Product
{
  //attributes
  int m_value;
  String m_displayString = "";


  //methods
  public final BuxProduct init(int index, String sku)
  {
    super.m_Product_new();
    this.m_value         = GameGlobals.g_fuseparam_showinapp_bux[index];
    // Ids count from one, so index 0 gives "Bux_1".
    this.m_uid           = "Bux_" + String.valueOf(index + 1);
    this.m_displayString = bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"), "$num", String.valueOf(this.m_value));
    this.m_description   = bb_locale.g_GetLocaleText("Bux_Desc_Generic_C");

    p_SetSku(sku);

    return this;
  }


  public final BuxProduct m_Product_Bux_new2()
  {
    super.m_Product_new();
    return this;
  }
  
  @Override
  public final int p_Amount()
  {
    return m_value;
  }
    
  
  @Override
  public final void p_Buy()
  {
    // Counts each bux purchase before crediting the amount.
    GameGlobals.g_player.m_iapsPurchased_Bux++;

    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(m_value, "RMPurchase", true);
    GameGlobals.g_player.p_UpdateBank(m_value,true);
  }
  
  @Override
  public final int p_Consumable()
  {
    return 1;
  }

  @Override
  public final String p_DisplayString()
  {
    return m_displayString;
  }

  @Override
  public final int p_Owned()
  {
    return 0;
  }

  @Override
  public final float p_Price()
  {
    // The store price string is trimmed and parsed. An empty or non-numeric string gives 0.
    return bb_numberparser.g_TryStrToFloat(c_SocialHub.m_Instance2().p_GetPrice(m_sku).trim());
  }
  
  @Override
  public final String p_PriceString()
  {
    // The formatted string comes from the parsed store price, so an unreadable price is formatted
    // as 0.
    return bb_GSProducts.g_GetDecimalPriceString(p_Price());
  }

  @Override
  public final void p_TryBuy()
  {
    // With no sku set, nothing is requested from the store.
    if (m_sku.compareTo("") != 0)
    {
      c_SocialHub.m_Instance2().p_PurchaseProduct(m_sku);
    }
  }  
}
