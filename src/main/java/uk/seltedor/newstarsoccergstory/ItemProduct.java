/*
 * Lifestyle items bought with bank money. Each item registers itself by id in the static m_range
 * table. The player's m_items[id] counter is the shared state: 0 means not owned, and buying sets
 * it to 1. p_Owned reports 1250 minus the counter, and repair counting, life bands and TryBuy all
 * read from that counter.
 */
package uk.seltedor.newstarsoccergstory;

class ItemProduct extends c_Product_Lifestyle
{
  //attributes
  static ItemProduct[] m_range;
  

  //methods
  public final ItemProduct init(String refName, int id, int price, int type, String iosProductCode)
  {
    super.m_Product_Lifestyle_new();
    bb_std_lang.print("Adding Lifestyle Item Product. Id: " + String.valueOf(id) + ", Price: " + String.valueOf(price));

    this.m_refName     = refName;
    this.m_realName    = bb_locale.g_GetLocaleText(refName);
    this.m_id          = id;
    this.m_price       = price;
    this.m_lifeType    = type;
    this.m_uid         = refName;
    this.m_description = bb_locale.g_GetLocaleText("LIFESTYLE_BONUS");
    
    // Grows the table so that index m_id fits. For example, a table of length 3 and id 5 gives a
    // new length of 6.
    if (bb_std_lang.length(m_range) <= this.m_id)
    {
      m_range = (ItemProduct[])bb_std_lang.resize(m_range, this.m_id + 1, ItemProduct.class);
    }
    
    m_range[this.m_id] = this;
    
    return this;
  }
  
  public final ItemProduct m_Product_Item_new2()
  {
    super.m_Product_Lifestyle_new();
    return this;
  }
  
  
  @Override
  public final void p_Buy()
  {
    c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_LuxuryItem", "Item_Name", m_refName, GameGlobals.g_player.p_GetSocialEventMap_Engagement());

    p_SubmitFlurryEvent();
    GameGlobals.g_player.p_UpdateBank(-m_price,true);
    // The first purchase moves the counter from 0 to 1, so p_Owned then reports 1249.
    GameGlobals.g_player.m_items[m_id]++;
    c_Product_Lifestyle.m_MadePurchaseCheck();

    // The shopping count only advances once it has been started, meaning it is above -1. Items add
    // 1 to it and properties add 3.
    if (GameGlobals.g_player.m_teammatesshoppingcount > -1)
    {
      GameGlobals.g_player.m_teammatesshoppingcount++;
    }
  }
  
  
  @Override
  public final int p_CountItemsNeedingRepairByType()
  {
    int totalDamaged = 0;
    ItemProduct item;
    for (int i = 0; i <= bb_std_lang.length(m_range) - 1; i++)
    {
      item = m_range[i];
      // An item counts when p_Owned is between 1 and 1000, which means its counter is between 250
      // and 1249.
      if (item.p_Owned() > 0 && item.p_Owned() <= 1000)
      {
        totalDamaged++;
      }
    }
    
    return totalDamaged;
  }
  
  
  @Override
  public final int p_GetLifeLeft()
  {
    int itemCursor = GameGlobals.g_player.m_items[m_id];
    // Five bands of the counter. For example, 800 gives 2, and 250 or less gives 5.
    return itemCursor > 1000 ? 1 : itemCursor > 750 ? 2 : itemCursor > 500 ? 3 : itemCursor > 250 ? 4 : 5;
  }
  
  
  @Override
  public final float p_GetRepairAllPrice()
  {
    int running = 0;
    ItemProduct item;
    for (int i = 0; i <= bb_std_lang.length(m_range) - 1; i++)
    {
      item = m_range[i];
      // Adds each item's repair price and truncates the running total to an int after every add.
      running = (int)(running + item.p_GetRepairPrice());
    }
    
    return running;
  }
  
  
  @Override
  public final String p_GetRepairAllString()
  {
    return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLITEMS");
  }
  
  @Override
  public final int p_Owned()
  {
    // For example, a counter of 300 gives 950.
    return GameGlobals.g_player == null || GameGlobals.g_player.m_items[m_id] == 0 ? 0 : 1250 - GameGlobals.g_player.m_items[m_id];
  }
  
  @Override
  public final void p_TryBuy()
  {
    // An item that is already owned goes to the repair check instead of being bought again.
    if (GameGlobals.g_player.m_items[m_id] > 0)
    {
      p_DoRepairCheck();
    }
    else if (GameGlobals.g_player.p_GetBankBalance() < m_price)
    {
      // Reports the shortfall. For example, a price of 500 and a balance of 320 report 180.
      GameGlobals.g_player.p_NotEnoughCash((int)(p_Price() - GameGlobals.g_player.p_GetBankBalance()));
    }
    else
    {
      p_Buy();
    }
  }

}
