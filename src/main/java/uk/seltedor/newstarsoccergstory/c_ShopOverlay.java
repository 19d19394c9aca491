/*
 * Opens and closes the ShopOverlay shell screen and remembers which one is showing. m_Create
 * activates a screen by type and keeps its screen and type. The bux and NRG variants first write
 * the Menu tweaks the screen reads, such as ItemString. Queued types open one per m_Update call
 * while no quick message is showing. m_Close pops the screen only if it is still the current
 * ShopOverlay, and can restore the ItemString saved by the bux variant.
 */
package uk.seltedor.newstarsoccergstory;

// Popup that lets you choose an IAP by satisfying some need.
class c_ShopOverlay{
	static GScreen m_guiscrn;
	static String m_currentType;
	static c_List m_upsellQueue;
	
	static String m_previousItemString;

	//--------------------------------------------------------------------------
	static public void m_Close(boolean v){
		if(m_guiscrn!=null){
			if(v){
				c_TweakValueString.m_Set("Menu", "ItemString", m_previousItemString);
			}
			// The shell is popped only while this screen is still the current ShopOverlay, so a
			// different overlay shown since then stays open.
			if(c_GShell.m_GetCurrent("ShopOverlay") == m_guiscrn){
				c_GShell.m_Pop("ShopOverlay");
			}
			m_guiscrn = null;
		}
		c_TScreen_GameMenu.m_UpdatePanels();
	}

	//--------------------------------------------------------------------------
	static public void m_Create(String type){
		c_GShell.m_SetActive("ShopOverlay", type, false, true);
		m_guiscrn = c_GShell.m_GetCurrent("ShopOverlay");
		m_currentType = type;
	}

	//--------------------------------------------------------------------------
	static public void m_CreateForBuxShop(){
		int required = (int)(c_TweakValueFloat.m_Get("Menu", "BuxShort").m_value);
		
		c_TweakValueString.m_Set("Menu", "BuxShortDescription", bb_std_lang.replace(bb_locale.g_GetLocaleText("UPSELL_INSUFFICIENT_BUX_DETAILS"), "$num", String.valueOf(required)));
		
		// Checks Bux_1 to Bux_9 in order and picks the first pack worth at least the shortfall; a
		// shortfall of 250 picks the first pack valued 250 or more. If no pack qualifies, the
		// button tweak and ItemString are left unchanged.
		for(int i = 1; i <= 9; i++){
			BuxProduct bux = bb_std_lang.as(BuxProduct.class, c_ProductRegistry.m_catalogue.p_Get("Bux_" + String.valueOf(i)));
			if(bux.m_value >= required){
				//show this button
				c_TweakValueFloat.m_Set("Menu", "BuxButtonRequired", i);
				m_previousItemString = c_TweakValueString.m_Get("Menu", "ItemString").m_value;
				c_TweakValueString.m_Set("Menu", "ItemString", bux.m_uid);
				break;
			}
		}		
		
		m_Create("BuxOverlay");
	}

	static public void m_CreateForNRGShop(){
		c_Product_NRG.m_UpdateAvailability();
		// NRGOrder is a list separated by "|"; its first entry, with "_L" removed, becomes the
		// selected item.
		String[] s=bb_std_lang.split(c_TweakValueString.m_Get("Products", "NRGOrder").p_OutputString(), "|");
		if(bb_std_lang.length(s)>0){
			String s1=bb_std_lang.replace(s[0],"_L","");
			c_TweakValueString.m_Get("Menu","ItemString").m_value=s1;
		}
		m_Create("NRGOverlay");
	}

	//--------------------------------------------------------------------------
	static public void m_Queue(String type){
		m_upsellQueue.p_AddLast( type);
	}

	//--------------------------------------------------------------------------
	static public void m_Update(){
		// Queued types wait while any quick message is showing.
		if(m_upsellQueue.p_Count() != 0 && c_TQuickMessage.m_Count() == 0){
			String join = m_upsellQueue.p_First();
			m_upsellQueue.p_Remove3(join);
			m_Create(join);
		}
	}
	
	static public int m_ButtonDrinkNRG(){

		if(m_currentType.compareTo("upsellnrg") == 0){
			GameGlobals.g_player.p_DrinkNRG(GameGlobals.g_player.p_GetNextAvailableNRG());
		}else{
			String value = c_TweakValueString.m_Get("Menu", "ItemString").m_value;
		
			int quantity = 0;
			// Maps the selected NRG item to the quantity passed to DrinkNRG. NRG_5 and NRG_6 both
			// give 4, and an unlisted value gives 0.
			if(value.compareTo("NRG_1") == 0) quantity = 0;
			else if(value.compareTo("NRG_2") == 0) quantity = 1;
			else if(value.compareTo("NRG_3") == 0) quantity = 2;
			else if(value.compareTo("NRG_4") == 0) quantity = 3;
			else if(value.compareTo("NRG_5") == 0) quantity = 4;
			else if(value.compareTo("NRG_6") == 0) quantity = 4;
			
			// At an energy of 100 or more nothing is drunk; a message and the error sound play
			// instead.
			if(GameGlobals.g_player.m_energy >= 100){
				c_TQuickMessage.m_ClearAll(true);
				c_TQuickMessage.m_Create("splashmessageNRG", bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"), 1500);
				bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
			} else {
				if (quantity > 0)
				{
					m_Close(false);
				}
				GameGlobals.g_player.p_DrinkNRG(quantity);
			}
		}
		// When the quantity was above 0, the earlier m_Close(false) already set m_guiscrn to null.
		// This call then only refreshes the panels and leaves ItemString as it is.
		m_Close(true);
		
		return 0;
	}
}
