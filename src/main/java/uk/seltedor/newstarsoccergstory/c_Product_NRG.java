/*
 * Base for energy-can products, each registered under "NRG_" plus its id with a can type and
 * quantity. m_UpdateAvailability reads the store's product list and, in the free version only, may
 * mark NRG_5 and NRG_6 unavailable. It then calls m_UpdateNRGOrder, which drops unavailable
 * products from the configured shop order and publishes the result, so availability has to be
 * settled before the order is rebuilt.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Product_NRG extends c_Product
{
  //attributes
  int m_id;
  String m_type = "";
  int m_quantity;
  String m_displayString = "";


  //methods
  public static void m_UpdateAvailability()
  {
    String allSkus = c_SocialHub.m_Instance2().p_GetProductsDescription();
    bb_std_lang.print(allSkus);
    
    if (GameGlobals.g_gPaidVersion == 0)
    {
      c_Product_NRG nrg = bb_std_lang.as(c_Product_NRG.class, c_ProductRegistry.m_Get("NRG_5"));
      // NRG_5 stays available only when both its primary and Alt SKUs are in the store list and
      // the show parameter isn't "NO"; every other case clears the flag, and nothing here sets it
      // back to true. NRG_6 below follows the same rule with its own SKUs and parameter.
      if (allSkus.indexOf("uk.seltedor.freestory.supernrg_1.1") != -1 && GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("NO") != 0)
      {
        if (allSkus.indexOf("uk.seltedor.freestory.supernrg_Alt_1.1") == -1 || GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("NO") == 0)
        {
          nrg.available = false;
        }
      }
      else
      {
        nrg.available = false;
      }

      nrg = bb_std_lang.as(c_Product_NRG.class, c_ProductRegistry.m_Get("NRG_6"));
      if (allSkus.indexOf("uk.seltedor.freestory.supernrg_4.1") != -1 && GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("NO") != 0)
      {
        if (allSkus.indexOf("uk.seltedor.freestory.supernrg_Alt_4.1") == -1 || GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("NO") == 0)
        {
          nrg.available = false;
        }
      }
      else
      {
        nrg.available = false;
      }
    }
    
    m_UpdateNRGOrder();
  }
  
  public static void m_UpdateNRGOrder()
  {
    String orderStr = GameGlobals.g_fuseparam_shop_order_nrg;
    
    String[] items = bb_std_lang.split(GameGlobals.g_fuseparam_shop_order_nrg, "|");
    for (String item : items)
    {
      c_Product p = c_ProductRegistry.m_Get(bb_std_lang.replace(item, "_L", "")); // strips the "_L" suffix to match the product uid
      if (p != null)
      {
        if (!p.available)
        {
          // Removal works on the running copy, so each unavailable product is taken out in turn.
          orderStr = c_Product.m_RemoveFromOrder(p, orderStr);
        }
      }
    }
    
    c_TweakValueString.m_Set("Products", "NRGOrder", orderStr);
    
  }
  
  
  public final c_Product_NRG m_Product_NRG_new(int id, String type, String locKeyBase, int quantity)
  {
    super.m_Product_new();
    
    this.m_id          = id;
    this.m_type        = type;
    this.m_quantity    = quantity;
    this.m_uid         = "NRG_" + String.valueOf(this.m_id);
    this.m_displayString = bb_locale.g_GetLocaleText(locKeyBase + "_Title");
    this.m_description = bb_locale.g_GetLocaleText(locKeyBase + "_Description");
    return this;
  }
  
  
  public final c_Product_NRG m_Product_NRG_new2()
  {
    super.m_Product_new();
    return this;
  }
  
  
  
  @Override
  public final int p_Consumable()
  {
    return 1;
  }


  @Override
  public final String p_DescriptionString()
  {
    // $num becomes the player's current can count of this type.
    return bb_std_lang.replace(m_description, "$num", String.valueOf(GameGlobals.g_player.p_GetNRGCount(m_type)));
  }


  @Override
  public final String p_DisplayString()
  {
    return m_displayString;
  }


  public final String p_GetFlurryName()
  {
    return m_id == 1 ? "Classic" : m_id == 2 ? "Skills" : m_id == 3 ? "Charm" : m_id == 4 ? "Gold" : "UNKNOWN";
  }


  
  
}
