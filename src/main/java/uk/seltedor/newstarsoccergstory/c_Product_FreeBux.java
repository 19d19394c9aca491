/*
 * Offers free currency for watching a rewarded ad. The product is never owned, costs 0 and shows
 * the localized "free" label. p_TryBuy skips any store purchase and goes straight to p_Buy, which
 * sets the player's rewarded-ad selection to 2 and asks the social hub to show the ad.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_FreeBux extends c_Product
{
  //attributes
  String m_displayString = "";


  //methods
  public final c_Product_FreeBux m_Product_FreeBux_new()
  {
    super.m_Product_new();
    this.m_uid           = "FreeBux";
    this.m_displayString = bb_locale.g_GetLocaleText("shop_go_to_free_bux");
    this.m_description   = bb_locale.g_GetLocaleText("shop_free_bux_viddescription");

    return this;
  }

  
  @Override
  public final void p_Buy()
  {
    bb_std_lang.print("Requested Free BUX for watching ad");
    GameGlobals.g_player.m_rewardedAdSelection = 2;
    c_SocialHub.m_Instance2().p_DisplayRewardedAd();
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
    return 0;
  }
  
  @Override
  public final String p_PriceString()
  {
    return bb_locale.g_GetLocaleText("shop_Free");
  }

  @Override
  public final void p_TryBuy()
  {
    p_Buy();
  }  

}
