/*
 * Sells a pair of boots for in-game bank money: init adds a price to the base boot settings,
 * p_TryBuy decides whether to buy at once or first show a message, and p_Buy fits the boots,
 * charges the bank and saves.
 */
package uk.seltedor.newstarsoccergstory;

class BootSoftProduct extends c_Product_Boot
{
  //attributes
  int m_price;
  
  
  //methods
  public final BootSoftProduct init(int id, int price, int uses, String titleKey,
                               int paceBoost, int powerBoost,  int techBoost,
                               int controlBoost)
  {
    super.init(id,uses,titleKey,paceBoost,powerBoost,techBoost,controlBoost);
    
    this.m_price = price;
    return this;
  }

  public final BootSoftProduct m_Product_Boot_Soft_new2()
  {
    super.initEmpty();
    return this;
  }

  @Override
  public final void p_Buy()
  {
    // The boots worn are replaced by these, with this product's count of uses.
    GameGlobals.g_player.m_bootid = id;
    GameGlobals.g_player.m_bootuses = m_uses;

    c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-m_price, getFlurryName(), true);
    GameGlobals.g_player.p_UpdateBank(-m_price, false);
    GameGlobals.g_player.p_CheckAchievement(26);

    if (controlBoost > 0)
    {
      GameGlobals.g_player.p_CheckAchievement(66);
      GameGlobals.g_player.p_CheckPostPurchaseInfo(controlBoost);
    }

    // The save runs last so it holds the new boots, the lower balance and any achievement checked
    // above.
    GameGlobals.g_player.p_QuickSave();
    
  }

  @Override
  public final float p_Price()
  {
    return m_price;
  }

  @Override
  public final void p_TryBuy()
  {
    // The cash check comes first, so both message screens only appear when the boots are
    // affordable; a balance of 30 against a price of 50 reports a shortfall of 20.
    if (GameGlobals.g_player.p_GetBankBalance() < m_price)
    {
      GameGlobals.g_player.p_NotEnoughCash(m_price - GameGlobals.g_player.p_GetBankBalance());
    } else if (GameGlobals.g_player.m_bootid == id) {
      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("MESSAGE_ALREADY_OWN_BOOTS"), true, true, "ChangeSoftBat", 0, m_uid, "", 1, false, "", "", false);
    } else if (GameGlobals.g_player.m_bootid > 0) {
      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BOOTSHAVEMATCHES"), "$num", String.valueOf(m_uses)), true, true, "ChangeSoftBat", 0, m_uid, "", 1, false, "", "", false);
    } else {
      p_Buy();
    }
  }
    
}
