/*
 * Base for lifestyle products bought for a fixed cash price that can wear and be repaired.
 * m_lifeType decides whether wear applies and which repair wording is shown. p_GetRepairPrice
 * scales the stored price by the life left. p_DoRepairCheck combines that price with the
 * subclass's repair-all totals to build a message screen. m_MadePurchaseCheck runs the shared
 * post-purchase steps: collection achievements, a quick save, the first-session event and the
 * lifestyle tweak value.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Product_Lifestyle extends c_Product
{
  //attributes
  String m_refName = "";
  String m_realName = "";
  int m_id;
  /**
   * Base price in cash; p_Price returns it and repair costs are percentages of it.
   */
  int m_price;
  /**
   * A value of 0 means the product doesn't wear; 1 to 5 choose the repair, upgrade, clean, restore
   * or replace wording in p_DoRepairCheck.
   */
  int m_lifeType;


  //methods
  public static void m_MadePurchaseCheck()
  {
    bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 2, 0, 1, 1, true);
    boolean itmOwnAll = true;
    boolean vehOwnAll = true;
    boolean prpOwnAll = true;

    // Any zero entry in the player's ownership array clears that category's flag. The loop bound
    // comes from the product range, so an empty range leaves the flag true.
    for (int i = 0; i <= bb_std_lang.length(ItemProduct.m_range) - 1; i++)
    {
      if (GameGlobals.g_player.m_items[i] == 0)
      {
        itmOwnAll = false;
      }
    }

    for (int i = 0; i <= bb_std_lang.length(VehicleProduct.m_range) - 1; i++)
    {
      if (GameGlobals.g_player.m_vehicles[i] == 0)
      {
        vehOwnAll = false;
      }
    }

    for (int i = 0; i <= bb_std_lang.length(PropertyProduct.m_range) - 1; i++)
    {
      if (GameGlobals.g_player.m_properties[i] == 0)
      {
        prpOwnAll = false;
      }
    }

    if (itmOwnAll){GameGlobals.g_player.p_CheckAchievement(27);}
    if (vehOwnAll){GameGlobals.g_player.p_CheckAchievement(28);}
    if (prpOwnAll){GameGlobals.g_player.p_CheckAchievement(29);}
    // Achievement 30 needs all three categories complete and is checked after the three
    // per-category ones.
    if (itmOwnAll && vehOwnAll && prpOwnAll){GameGlobals.g_player.p_CheckAchievement(30);}
    GameGlobals.g_player.p_QuickSave();

    if (GameGlobals.g_fuse_FirstSession)
    {
      c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Purchased_LifestyleItem", "IAP_Made", GameGlobals.g_player.p_CountIAPsMade());
    }

    c_TweakValueFloat.m_Set("Player", "Lifestyle", GameGlobals.g_player.p_GetLifestyle());
  }


  public static void m_RepairNotNeeded()
  {
    c_TQuickMessage.m_ClearAll(true);
    bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1, 1.0f, true);
  }
  
  
  public final c_Product_Lifestyle m_Product_Lifestyle_new()
  {
    super.m_Product_new();
    return this;
  }
  
  public abstract int p_CountItemsNeedingRepairByType();
  
  
  @Override
  public final String p_DisplayString()
  {
    return bb_locale.g_GetLocaleText(this.m_refName);
  }

  
  public final void p_DoRepairCheck()
  {
    // An owned value above 1000 counts as needing no repair, so only the error sound plays and
    // quick messages are cleared.
    if (p_Owned() > 1000)
    {
      m_RepairNotNeeded();
    }
    else
    {
      int       thisRepairPrice = (int)p_GetRepairPrice();
      String    repairAllString = "";
      int       repairAllPrice  = 0;
      // The repair-all offer appears only when more than one item of this type needs repair;
      // otherwise repairAllString stays empty.
      if (p_CountItemsNeedingRepairByType() > 1)
      {
        repairAllString = p_GetRepairAllString();
        repairAllPrice  = (int)p_GetRepairAllPrice();
        repairAllString = bb_std_lang.replace(repairAllString, "$price", bb_various.g_GetStringCash(repairAllPrice));
      }
      
      bb_various.g_Applog(repairAllString);

      // Each life type uses its own message key with the same $price and $item substitutions; a
      // type outside 1 to 5 shows no screen.
      switch (m_lifeType)
      {
        case 1:
          c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
          c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPAIR" ), "$price", bb_various.g_GetStringCash(thisRepairPrice)), "$item", bb_various.g_MyToUpper(m_realName)),true, true, "RepairItem", 0, m_realName, "", 1, false, "", repairAllString, false);
          break;
        case 2:
          c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
          c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKUPGRADE"), "$price", bb_various.g_GetStringCash(thisRepairPrice)), "$item", bb_various.g_MyToUpper(m_realName)),true, true, "RepairItem", 0, m_realName, "", 1, false, "", repairAllString, false);
          break;
        case 3:
          c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
          c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKCLEAN"  ), "$price", bb_various.g_GetStringCash(thisRepairPrice)), "$item", bb_various.g_MyToUpper(m_realName)),true, true, "RepairItem", 0, m_realName, "", 1, false, "", repairAllString, false);
          break;
        case 4:
          c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
          c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKRESTORE"), "$price", bb_various.g_GetStringCash(thisRepairPrice)), "$item", bb_various.g_MyToUpper(m_realName)),true, true, "RepairItem", 0, m_realName, "", 1, false, "", repairAllString, false);
          break;
        case 5:
          c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
          c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPLACE"), "$price", bb_various.g_GetStringCash(thisRepairPrice)), "$item", bb_various.g_MyToUpper(m_realName)),true, true, "RepairItem", 0, m_realName, "", 1, false, "", repairAllString, false);
          break;
      }
    } 
  }
  
  
  @Override
  public final float p_Durable()
  {
    return m_lifeType == 0 ? 0 : 1;
  }

  public abstract float p_GetRepairAllPrice();
  public abstract String p_GetRepairAllString();


  public final float p_GetRepairPrice()
  {
    float repairMeter;
    if (m_lifeType == 0)
    {
      repairMeter = 0;
    }
    else
    {
      // Repair cost is a share of the price set by the life left: 1 costs 70%, 2 costs 45%, 3
      // costs 25%, 4 costs 10% and 5 is free. For a price of 250 the unit is 2.5, so life left 2
      // gives 112.5, which p_DoRepairCheck truncates to 112.
      float repairUnit = m_price / 100.0f;
      repairMeter = 0;

      switch (p_GetLifeLeft())
      {
        case 1:  repairMeter = repairUnit * 70; break;
        case 2:  repairMeter = repairUnit * 45; break;
        case 3:  repairMeter = repairUnit * 25; break;
        case 4:  repairMeter = repairUnit * 10; break;
        case 5:  return 0;
      }

      // Wearing types cost at least 1. A price of 5 at life left 4 gives 0.5, which is raised to
      // 1, and a life-left value outside 1 to 5 also ends here as 1.
      if (repairMeter < 1) repairMeter = 1;
    }

    return repairMeter;
  }
  

  @Override
  public final float p_Price()
  {
    return m_price;
  }


  public final void p_SubmitFlurryEvent()
  {
    String deviceName = this.m_refName;
    // When the ref name contains an underscore, the part after the first underscore names the
    // device in the analytics event.
    if (this.m_refName.indexOf("_") != -1)
    {
      String[] halves = bb_std_lang.split(this.m_refName, "_");
      deviceName = halves[1];
    }

    // The price is sent negated as the amount of cash spent.
    c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-m_price, deviceName, true);
  }

}
