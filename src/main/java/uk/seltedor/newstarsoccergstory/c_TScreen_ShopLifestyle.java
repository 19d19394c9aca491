/*
 * Runs the lifestyle shop screen, which has three sections of stock (1 items, 2 vehicles, 3
 * property) and keeps all of its gadgets in static fields. m_SetUpScreen builds the gadgets on
 * first use through m_CreateScreen, records the section, and fills the table with one row for each
 * priced ShopItem of that type. m_Update sets the buy button's alpha, text and icon for the
 * current selection, and m_Buy reads that alpha before it charges the bank or sends owned goods to
 * m_DoRepairCheck's confirmation screen. After a purchase, m_MadePurchaseCheck refreshes the bank
 * and lifestyle display, checks the completion achievements and saves. m_ButtonHome leaves for the
 * relationships screen and turns the teammates shopping count into a relationship change.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_ShopLifestyle
{
	// fields
	// -----------------------------

	static int m_section = 0;
	/**
	 * Stays null until m_CreateScreen runs, and m_SetUpScreen uses that null check to build the
	 * gadgets only once. m_ButtonHome replaces it with whatever p_Unload returns.
	 */
	static c_TScreen m_screen = null;
	static c_TButton m_btn_Home = null;

	static c_TPanel m_pan_Title = null;
	static c_TButton m_btn_Items = null;
	static c_TButton m_btn_Vehicles = null;
	static c_TButton m_btn_Property = null;
	static c_TButton m_btn_AddBux = null;

	static c_TTable m_tbl_Shop = null;

	static c_TPanel m_pan_Nav = null;
	static c_TButton m_btn_Buy = null;
	static c_TLabel m_lbl_Bank = null;
	static c_TProgressBar m_prg_Lifestyle = null;

	/**
	 * Its m_value is overwritten on every m_Update with the localized buy text, or with the
	 * upper-cased repair verb when the new appearance is active.
	 */
	static c_TweakValueString m_twk_BtnPlayText;

	/**
	 * Indexed by p_GetLifeLeft, so slots 0 to 5 must be filled; m_CreateScreen loads all six. Slot
	 * 5 is shown on every fresh purchase that has a life type.
	 */
	static c_ImageAsset[] m_imgLifeLeft;

	/**
	 * Swapped onto the buy button by m_Update when an owned item is below full life.
	 */
	static c_ImageAsset m_imgRepair = null;
	
	// methods
	// ---------------------------------------------

	public static int m_ButtonHome() {
		// The shop screen is unloaded before the relationships screen is set up in any of the
		// three branches.
		m_screen = m_screen.p_Unload();
		if (GameGlobals.g_player.m_teammatesshoppingcount == -1) {
			// not shopping with teammates
			c_TScreen_Relationships.m_SetUpScreen(false, false);
		} else if (GameGlobals.g_player.m_teammatesshoppingcount == 0) {
			// no purchases made, relationship drops
			GameGlobals.g_player.p_UpdateRelationship(1, -5.0f, true);
			c_TScreen_Relationships.m_SetUpScreen(false, false);
		} else {
			// The count grows in m_Buy by 1 for an item, 2 for a vehicle and 3 for a property. For
			// example, one item plus one vehicle gives 3, so 6 is passed with bounds 1 and 5
			// before the relationship update.
			int amount = bb_various.g_ValidateMinMax(GameGlobals.g_player.m_teammatesshoppingcount * 2, 1, 5);

			GameGlobals.g_player.p_UpdateRelationship(1, amount, true);
			c_TScreen_Relationships.m_SetUpScreen(false, false);
		}
		// Resetting to -1 makes the next shop visit count as not shopping with teammates, until
		// something else sets the count to 0 or above.
		GameGlobals.g_player.m_teammatesshoppingcount = -1;
		return 0;
	}

	/**
	 * Has two purchase paths chosen by g_IsAppearanceNew. The new path delegates to the product
	 * registry, and the old path works from the selected table row and m_section. Returns 0 on
	 * every path.
	 */
	public static int m_Buy() {

		if (GameGlobals.g_IsAppearanceNew() == true) {
			// new shop appearance
			String refName = c_TweakValueString.m_Get("Menu", "ItemString").m_value;
			c_Product product = c_ProductRegistry.m_Get(refName);

			if (product == null) {
				bb_std_lang.print("P is null");
			} else {
				bb_std_lang.print("Trying to buy " + product.m_uid + " for " + product.p_PriceString());
				product.p_TryBuy();
			}

		}
		else {
			// normal old school item purchase shop
			if (m_btn_Buy.m_alph < 1.0f) {
				// can't do anything
				return 0;
			}

			int selectedstockrow = m_tbl_Shop.p_GetSelectedItem();
			// Table rows are numbered from 1, matching itemCount in m_SetUpScreen, so a value
			// below 1 means no row is selected.
			if (selectedstockrow >= 1) {
				// player is trying to buy or repair something
				ShopItem selectedItem = m_GetSelectedItem();

				if (m_section == 1) {
					// ITEMS
					if (GameGlobals.g_player.m_items[selectedItem.m_id-1] > 0) {
						// already owns. so repair
						m_DoRepairCheck();
					} else {
						// Only the shortfall is reported: with a balance of 300 and a price of
						// 500, p_NotEnoughCash receives 200.
						if (GameGlobals.g_player.p_GetBankBalance() < selectedItem.m_price) {
							// not enough cash
							GameGlobals.g_player.p_NotEnoughCash(selectedItem.m_price - GameGlobals.g_player.p_GetBankBalance());
						} else {
							c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_LuxuryItem", "Item_Name", selectedItem.m_referencename, GameGlobals.g_player.p_GetSocialEventMap_Engagement());
							// The bank is debited before the ownership count rises, so
							// m_MadePurchaseCheck sees both the new balance and the new ownership.
							GameGlobals.g_player.p_UpdateBank(-selectedItem.m_price, true);
							GameGlobals.g_player.m_items[selectedItem.m_id-1]++;
							// An owned row blanks the price column, in the same shape
							// m_SetUpScreen uses for owned rows, so the row matches a fresh load
							// of the table.
							String[] itemRows = new String[3];
							itemRows[0] = "";
							itemRows[1] = selectedItem.m_name;
							itemRows[2] = "";
							m_tbl_Shop.p_SetItemFields(selectedstockrow, itemRows);
							// Life type 0 shows a tick; any other life type shows the index 5 life
							// icon, the same value at which m_Update treats an item as needing no
							// repair.
							if (selectedItem.m_lifetype == 0) {
								// no life
								c_ImageAsset[] newimgs = {selectedItem.m_img, null, GameGlobals.g_imgTick};
								m_tbl_Shop.p_SetItemIcons(selectedstockrow, newimgs);
							} else {
								c_ImageAsset[] newimgs = {selectedItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[5]};
								m_tbl_Shop.p_SetItemIcons(selectedstockrow, newimgs);
							}
							// Called after the ownership array is incremented, so the achievement
							// scan includes the new purchase.
							m_MadePurchaseCheck();
							// Only counted while shopping with teammates (count 0 or above); an
							// item adds 1.
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
								GameGlobals.g_player.m_teammatesshoppingcount++;
							}
						}
					}
				}
				else if (m_section == 2) {
					// VEHICLES
					if (GameGlobals.g_player.m_vehicles[selectedItem.m_id-1] > 0) {
						// already owns. so repair/upgrade
						m_DoRepairCheck();
					} else {
						if (GameGlobals.g_player.p_GetBankBalance() < selectedItem.m_price) {
							// not enough cash
							GameGlobals.g_player.p_NotEnoughCash(selectedItem.m_price - GameGlobals.g_player.p_GetBankBalance());
						} else {
							c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Vehicle", "Vehicle_Name", selectedItem.m_referencename, GameGlobals.g_player.p_GetSocialEventMap_Engagement());
							GameGlobals.g_player.p_UpdateBank(-selectedItem.m_price, true);
							GameGlobals.g_player.m_vehicles[selectedItem.m_id-1]++;
							String[] itemRows = new String[3];
							itemRows[0] = "";
							itemRows[1] = selectedItem.m_name;
							itemRows[2] = "";
							m_tbl_Shop.p_SetItemFields(selectedstockrow, itemRows);
							// Vehicles have no tick case and always get the full-life icon after
							// purchase.
							c_ImageAsset[] newimgs = {selectedItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[5]};
							m_tbl_Shop.p_SetItemIcons(selectedstockrow, newimgs);
							m_MadePurchaseCheck();
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
								// A vehicle adds 2 to the teammates count.
								GameGlobals.g_player.m_teammatesshoppingcount += 2;
							}
						}
					}
				}
				else if (m_section == 3) {
					// PROPERTY
					if (GameGlobals.g_player.m_properties[selectedItem.m_id-1] > 0) {
						// already owns. so repair/upgrade
						m_DoRepairCheck();
					} else {
						if (GameGlobals.g_player.p_GetBankBalance() < selectedItem.m_price) {
							// not enough cash
							GameGlobals.g_player.p_NotEnoughCash(selectedItem.m_price - GameGlobals.g_player.p_GetBankBalance());
						} else {
							// For the first property, nothing is charged here. The message screen
							// receives the "BuyProperty" tag, the row and the name, and the buy
							// happens only if that screen acts on them.
							if (GameGlobals.g_player.p_CountProperties() == 0) {
								// first property: ask for confirmation
								c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
								// "$price" in the locale text is replaced with the formatted price
								// before the prompt is shown.
								c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROPERTYCHECK"), "$price", bb_various.g_GetStringCash(selectedItem.m_price)), true, true, "BuyProperty", selectedstockrow, selectedItem.m_name, "", 1, false, "", "", false);
							} else {
								c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Property", "Property_Name", selectedItem.m_referencename, GameGlobals.g_player.p_GetSocialEventMap_Engagement());
								GameGlobals.g_player.p_UpdateBank(-selectedItem.m_price, true);
								GameGlobals.g_player.m_properties[selectedItem.m_id-1]++;
								String[] itemRows = new String[3];
								itemRows[0] = "";
								itemRows[1] = selectedItem.m_name;
								itemRows[2] = "";
								m_tbl_Shop.p_SetItemFields(selectedstockrow, itemRows);
								c_ImageAsset[] newimgs = {selectedItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[5]};
								m_tbl_Shop.p_SetItemIcons(selectedstockrow, newimgs);
								m_MadePurchaseCheck();
								if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
									// A property adds 3 to the teammates count.
									GameGlobals.g_player.m_teammatesshoppingcount += 3;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Builds every gadget on a 640-wide layout: a title panel from y 0 to 160, the table from y
	 * 160, and a nav panel from y 800 to 960. It must run before any other method here, since they
	 * all dereference these fields.
	 */
	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("shop", "", 0, false);
			
		m_imgRepair = bb_various.g_LoadMyImageAsset("Images/Icons/Repair.png", 1, 1, false, 0, 0);

		m_twk_BtnPlayText = c_TweakValueString.m_Get("Menu", "PlayButtonText");
		m_twk_BtnPlayText.m_value = bb_locale.g_GetLocaleText("BUY_CAPS");

		// Loads Life_0 to Life_5, filling the six slots that p_GetLifeLeft indexes.
		for (int i = 0; i <= 5; i++) {
			c_TScreen_ShopLifestyle.m_imgLifeLeft[i] = bb_various.g_LoadMyImageAsset("Images/Icons/Life_" + String.valueOf(i) + ".png", 1, 1, false, 0, 0);
		}
		
		c_TScreen_ShopLifestyle.m_pan_Title = c_TPanel.m_CreatePanel("shop.pan_title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		c_TScreen_ShopLifestyle.m_screen.p_AddGadget(c_TScreen_ShopLifestyle.m_pan_Title);
	
		// When g_gPaidVersion is 0, four 140-wide buttons sit at x 16, 172, 328 and 484 with 16
		// pixels between them, including AddBux. Otherwise three 192-wide buttons sit at 16, 224
		// and 432, and m_btn_AddBux stays null.
		if (GameGlobals.g_gPaidVersion == 0) {
	
			c_TScreen_ShopLifestyle.m_btn_Items = c_TButton.m_CreateButton("shop.btn_Items", bb_locale.g_GetLocaleText("Items"), 16, 16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Items.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f,	1, "", null, false);
			c_TScreen_ShopLifestyle.m_btn_Vehicles = c_TButton.m_CreateButton("shop.btn_Vehicles", bb_locale.g_GetLocaleText("Vehicles"), 172, 16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Vehicles.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
			c_TScreen_ShopLifestyle.m_btn_Property = c_TButton.m_CreateButton("shop.btn_Property", bb_locale.g_GetLocaleText("Property"), 328, 16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Property.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
			c_TScreen_ShopLifestyle.m_btn_AddBux = c_TButton.m_CreateButton("shop.btn_AddBux", bb_locale.g_GetLocaleText("Get Bux"), 484, 16, 140, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Cart.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1,	"", null, false);
	
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Items, false);
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Vehicles, false);
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Property, false);
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_AddBux, false);
	
		} else {
	
			c_TScreen_ShopLifestyle.m_btn_Items = c_TButton.m_CreateButton("shop.btn_Items", bb_locale.g_GetLocaleText("Items"), 16, 16, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Items.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f,	1, "", null, false);
			c_TScreen_ShopLifestyle.m_btn_Vehicles = c_TButton.m_CreateButton("shop.btn_Vehicles", bb_locale.g_GetLocaleText("Vehicles"), 224, 16, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Vehicles.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
			c_TScreen_ShopLifestyle.m_btn_Property = c_TButton.m_CreateButton("shop.btn_Property", bb_locale.g_GetLocaleText("Property"), 432, 16, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Shop/Shop_Property.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
					
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Items, false);
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Vehicles, false);
			c_TScreen_ShopLifestyle.m_pan_Title.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Property, false);

		}
	
		// shop table
		c_TScreen_ShopLifestyle.m_tbl_Shop = c_TTable.m_CreateTable("shop.tbl_Shop", 0, 160, 640, 92, 1, "00FF00", 1.0f, 0, null, 0, 0);
		c_TScreen_ShopLifestyle.m_tbl_Shop.p_AddColumn(142, "Item", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 0);
		c_TScreen_ShopLifestyle.m_tbl_Shop.p_AddColumn(304, "Name", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		c_TScreen_ShopLifestyle.m_tbl_Shop.p_AddColumn(194, "Price", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		c_TScreen_ShopLifestyle.m_screen.p_AddGadget(c_TScreen_ShopLifestyle.m_tbl_Shop);
		
		c_TScreen_ShopLifestyle.m_pan_Nav = c_TPanel.m_CreatePanel("shop.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		c_TScreen_ShopLifestyle.m_screen.p_AddGadget(c_TScreen_ShopLifestyle.m_pan_Nav);
	
		// Of the buttons created here, only this one passes true as the last argument.
		m_btn_Home = c_TButton.m_CreateButton("shop.btn_Home", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true);
		c_TScreen_ShopLifestyle.m_pan_Nav.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Home, false);
	
		// The progress bar and bank label share the middle column at x 160, width 272: the bar at
		// y 816, and the label 56 + 16 lower at 888.
		c_TScreen_ShopLifestyle.m_prg_Lifestyle = c_TProgressBar.m_CreateProgressBar("shop.prg_Lifestyle", bb_locale.g_GetLocaleText("Lifestyle"), 160, 816, 272, 56, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
	
		c_TScreen_ShopLifestyle.m_lbl_Bank = c_TLabel.m_CreateLabel("shop.lbl_Bank", "", 160, 888, 272, 56, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
		c_TScreen_ShopLifestyle.m_pan_Nav.p_AddChild3(c_TScreen_ShopLifestyle.m_lbl_Bank, false);
		c_TScreen_ShopLifestyle.m_pan_Nav.p_AddChild3(c_TScreen_ShopLifestyle.m_prg_Lifestyle, false);
	
		// The buy button spans x 448 to 624, leaving the same 16-pixel margin as the back button
		// on the left.
		c_TScreen_ShopLifestyle.m_btn_Buy = c_TButton.m_CreateButton("shop.btn_Buy", bb_locale.g_GetLocaleText("Buy"), 448, 816, 176, 128, 1, 0,	bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCash, "", 1.0f, 1, "", null, false);
		c_TScreen_ShopLifestyle.m_pan_Nav.p_AddChild3(c_TScreen_ShopLifestyle.m_btn_Buy, false);
	
		return 0;
	}

	/**
	 * Does nothing but play an error when life is already 5. Otherwise it opens a message screen
	 * tagged "RepairItem" for the selected row, worded by life type, with an extra repair-all
	 * prompt when more than one item of the same type needs work.
	 */
	public static int m_DoRepairCheck() {
		ShopItem selectedItem = m_GetSelectedItem();
		if (selectedItem.p_GetLifeLeft() == 5) {
			// doesn't need repairing
			m_RepairNotNeeded();
		} else {
			// needs repairing/replacement
			int theprice = (int)selectedItem.p_GetRepairPrice();
	
			String repairAllPrompt = "";
			// The repair-all text is built only when at least two items of this type need repair.
			// The locale key is chosen by type 1, 2 or 3, and any other type leaves the prompt
			// empty.
			if (ShopItem.m_CountItemsNeedingRepairByType(selectedItem.m_type) > 1) {
				bb_various.g_Applog("CountItemsNeedingRepairByType:" + String.valueOf(ShopItem.m_CountItemsNeedingRepairByType(selectedItem.m_type)));
				if (selectedItem.m_type == 1) {
					repairAllPrompt = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLITEMS"), "$price", bb_various.g_GetStringCash(ShopItem.m_GetRepairAllPrice(selectedItem.m_type)));
				}
				else if (selectedItem.m_type == 2) {
					repairAllPrompt = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLVEHICLES"), "$price", bb_various.g_GetStringCash(ShopItem.m_GetRepairAllPrice(selectedItem.m_type)));
				}
				else if (selectedItem.m_type == 3) {
					repairAllPrompt = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLPROPERTY"), "$price", bb_various.g_GetStringCash(ShopItem.m_GetRepairAllPrice(selectedItem.m_type)));
				}
			}
			// Logged even when empty.
			bb_various.g_Applog(repairAllPrompt);
	
			// Life type 0 opens no screen, so the press produces no visible result.
			if (selectedItem.m_lifetype == 0) {
	
			}
			else if (selectedItem.m_lifetype == 1) {
				// repair/touch up
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				// "$price" and "$item" are both substituted, with the name upper-cased. The five
				// branches differ only in the locale key.
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPAIR"), "$price", bb_various.g_GetStringCash(theprice)), "$item", bb_various.g_MyToUpper(selectedItem.m_name)), true, true, "RepairItem", m_tbl_Shop.selectedItem, selectedItem.m_name, "", 1, false, "", repairAllPrompt, false);
			}
			else if (selectedItem.m_lifetype == 2) {
				// upgrade
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKUPGRADE"), "$price", bb_various.g_GetStringCash(theprice)), "$item", bb_various.g_MyToUpper(selectedItem.m_name)), true, true, "RepairItem", m_tbl_Shop.selectedItem, selectedItem.m_name, "", 1, false, "", repairAllPrompt, false);
			}
			else if (selectedItem.m_lifetype == 3) {
				// clean
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKCLEAN"), "$price", bb_various.g_GetStringCash(theprice)), "$item", bb_various.g_MyToUpper(selectedItem.m_name)), true, true, "RepairItem", m_tbl_Shop.selectedItem, selectedItem.m_name, "", 1, false, "", repairAllPrompt, false);
			}
			else if (selectedItem.m_lifetype == 4) {
				// restore
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKRESTORE"), "$price", bb_various.g_GetStringCash(theprice)), "$item", bb_various.g_MyToUpper(selectedItem.m_name)), true, true, "RepairItem", m_tbl_Shop.selectedItem, selectedItem.m_name, "", 1, false, "", repairAllPrompt, false);
			}
			else if (selectedItem.m_lifetype == 5) {
				// replace
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPLACE"), "$price", bb_various.g_GetStringCash(theprice)), "$item", bb_various.g_MyToUpper(selectedItem.m_name)), true, true, "RepairItem", m_tbl_Shop.selectedItem, selectedItem.m_name, "", 1, false, "", repairAllPrompt, false);
			}

		}	
		return 0;
	}

	/**
	 * In the new appearance, the item is found by the reference name taken from the tweak's
	 * p_OutputString; otherwise it is found by the name in column 1 of the selected row. m_Update
	 * treats a null result as nothing selected.
	 */
	public static ShopItem m_GetSelectedItem() {
		ShopItem ret;

		if (GameGlobals.g_IsAppearanceNew() == true) {
			// new appearance: item is chosen by reference name
			String refName = c_TweakValueString.m_Get("Menu", "ItemString").p_OutputString();

			ret = ShopItem.m_GetItemByRefName(refName);
		} else {
			ret = ShopItem.m_GetItemByName(c_TScreen_ShopLifestyle.m_tbl_Shop.p_GetSelectedText(1));
		}

		return ret;
	}
	
	/**
	 * Plays the cash sound, refreshes the section colours and bank label without forcing the
	 * lifestyle bar, scans ownership for the completion achievements, then quick-saves.
	 */
	public static int m_MadePurchaseCheck() {

		bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 2, 0, 1.0f, 1.0f, true);
	
		// update the bank balance display
		c_TScreen_ShopLifestyle.m_UpdateButtonsAndCash(false);
	
		// check achievements
		boolean hasallitems = true;
		boolean hasallvehicles = true;
		boolean hasallproperty = true;
		// Each loop checks the first N ownership slots, where N is the count of ShopItems of that
		// type; with 3 vehicles, slots 0 to 2 are checked. One zero count clears the flag.
		for (int a = 0; a <= ShopItem.m_CountItemsByType(1) - 1; a++) {
			if (GameGlobals.g_player.m_items[a] == 0) {
				hasallitems = false;
			}
		}
		for (int a = 0; a <= ShopItem.m_CountItemsByType(2) - 1; a++) {
			if (GameGlobals.g_player.m_vehicles[a] == 0) {
				hasallvehicles = false;
			}
		}
		for (int a = 0; a <= ShopItem.m_CountItemsByType(3) - 1; a++) {
			if (GameGlobals.g_player.m_properties[a] == 0) {
				hasallproperty = false;
			}
		}
		if (hasallitems == true) {
			GameGlobals.g_player.p_CheckAchievement(27);
		}
		if (hasallvehicles == true) {
			GameGlobals.g_player.p_CheckAchievement(28);
		}
		if (hasallproperty == true) {
			GameGlobals.g_player.p_CheckAchievement(29);
		}
		// Achievement 30 is checked only when all three flags stay true.
		if (hasallitems == true && hasallvehicles == true && hasallproperty == true) {
			GameGlobals.g_player.p_CheckAchievement(30);
		}
	
		// Saved after the achievement checks, so the purchase and any achievement it triggers are
		// stored together.
		GameGlobals.g_player.p_QuickSave();
	
		if (GameGlobals.g_fuse_FirstSession == true) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Purchased_LifestyleItem", "IAP_Made", GameGlobals.g_player.p_CountIAPsMade());
 		}
		
		return 0;
	}

	/**
	 * Clears any quick messages and plays the error sound; the player's data is left unchanged.
	 */
	public static int m_RepairNotNeeded() {
		c_TQuickMessage.m_ClearAll(true);
		bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
		return 0;
	}

	/**
	 * Runs in a fixed order: it creates the screen if needed, activates it, stores the section,
	 * clears the table, reports the shop entry, then rebuilds the rows and refreshes the buttons
	 * and cash.
	 */
	public static int m_SetUpScreen(int sectiontoload) {
		if (c_TScreen_ShopLifestyle.m_screen == null) {
			c_TScreen_ShopLifestyle.m_CreateScreen();
		}
		c_TScreen.m_SetActive("shop", "GameScreen", "", false, false, 0);
		c_TScreen_ShopLifestyle.m_section = sectiontoload;

		c_TScreen_ShopLifestyle.m_tbl_Shop.p_ClearItems();

		c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();

		String[] itemRows = new String[0];
		// itemCount is the number of the row just added. It starts at 1 and rises only for priced
		// items, so zero-price items leave no gap: prices of 0, 500 and 800 give rows 1 and 2.
		int itemCount = 1;
		c_Enumerator19 a = ShopItem.m_GetItemsByType(c_TScreen_ShopLifestyle.m_section).p_ObjectEnumerator();
		while (a.p_HasNext()) {
			ShopItem itemItem = a.p_NextObject();

			// skip items without a price
			if (itemItem.m_price != 0) {
				if (c_TScreen_ShopLifestyle.m_section == 1) {
					// items
					if (GameGlobals.g_player.m_items[itemItem.m_id-1] > 0) {
						// player already owns it
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						itemRows[2] = "";
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						if (itemItem.m_lifetype == 0) {
							// no life
							c_ImageAsset[] newimgs = {itemItem.m_img, null, GameGlobals.g_imgTick};
							m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
						} else {
							// The life icon is picked by p_GetLifeLeft, which must fall in 0 to 5
							// to index the loaded icons.
							c_ImageAsset[] newimgs = {itemItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[itemItem.p_GetLifeLeft()]};
							m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
						}
					} else {
						// not purchased
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						// Unowned rows show the price and no status icon; the price column of
						// owned rows is blank.
						itemRows[2] = bb_various.g_GetStringCash(itemItem.m_price);
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						c_ImageAsset[] newimgs = {itemItem.m_img, null, null};
						m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
					}
				}
				else if (c_TScreen_ShopLifestyle.m_section == 2) {
					// vehicles
					if (GameGlobals.g_player.m_vehicles[itemItem.m_id-1] > 0) {
						// player already owns it
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						itemRows[2] = "";
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						c_ImageAsset[] newimgs = {itemItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[itemItem.p_GetLifeLeft()]};
						m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
					} else {
						// not purchased
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						itemRows[2] = bb_various.g_GetStringCash(itemItem.m_price);
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						c_ImageAsset[] newimgs = {itemItem.m_img, null, null};
						m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
					}
				}
				else if (c_TScreen_ShopLifestyle.m_section == 3) {
					// property
					if (GameGlobals.g_player.m_properties[itemItem.m_id-1] > 0) {
						// player already owns it
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						itemRows[2] = "";
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						c_ImageAsset[] newimgs = {itemItem.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[itemItem.p_GetLifeLeft()]};
						m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
					} else {
						// not purchased
						itemRows = new String[3];
						itemRows[0] = "";
						itemRows[1] = itemItem.m_name;
						itemRows[2] = bb_various.g_GetStringCash(itemItem.m_price);
						m_tbl_Shop.p_AddItem2(itemRows, "", "");
						c_ImageAsset[] newimgs = {itemItem.m_img, null, null};
						m_tbl_Shop.p_SetItemIcons(itemCount, newimgs);
					}
				}
				itemCount++;
			}
		}
	
		// Passing true forces the lifestyle bar to update on entry.
		m_UpdateButtonsAndCash(true);
		
		// Retired mode dims the buy button after loading; m_Update applies the same rule on later
		// updates.
		if (GameGlobals.g_player.m_retired != 0) {
			// retired mode
			c_TScreen_ShopLifestyle.m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		
		return 0;
	}
	
	/**
	 * First restores the buy button to full alpha, the "Buy" text and the cash icon, so nothing
	 * from the previous selection remains. It then dims or relabels the button for the current
	 * selection.
	 */
	public static int m_Update() {
		c_TScreen_ShopLifestyle.m_btn_Buy.p_SetAlph(1.0f, 1.0f, 1.0f);
		c_TScreen_ShopLifestyle.m_btn_Buy.p_SetText2(bb_locale.g_GetLocaleText("Buy"), "", -1, -1, 1.0f);
		c_TScreen_ShopLifestyle.m_btn_Buy.p_SetIcon(GameGlobals.g_imgCash, 2, 2, "FFFFFF", 1.0f);
		m_twk_BtnPlayText.m_value = bb_locale.g_GetLocaleText("BUY_CAPS");

		// get selected item
		ShopItem selectedItem = m_GetSelectedItem();
	
		if (selectedItem == null) {
			c_TScreen_ShopLifestyle.m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
		} else {
			// item is ok
			if (GameGlobals.g_player.m_retired != 0) {
				// retired mode
				c_TScreen_ShopLifestyle.m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
			} else {
				// An owned item at full life is dimmed. An owned item below full life becomes
				// repairable and takes a life-type verb, and an unowned item keeps the default Buy
				// state.
				if (selectedItem.p_Owned() == true) {
						// item already bought
						if (selectedItem.p_GetLifeLeft() == 5) {
							// item is 100%
							c_TScreen_ShopLifestyle.m_btn_Buy.p_SetAlph(0.5f, 0.5f, 0.5f);
						} else {
							// item needs repairing
							c_ProductRegistry.m_Get(selectedItem.m_referencename).p_SetRepairable(true);
							String theText = "";
							if (selectedItem.m_lifetype == 0) {
	
							} else if (selectedItem.m_lifetype == 1) {
								// repair
								theText = bb_locale.g_GetLocaleText("item_Repair");
							} else if (selectedItem.m_lifetype == 2) {
								// upgrade
								theText = bb_locale.g_GetLocaleText("item_Upgrade");
							} else if (selectedItem.m_lifetype == 3) {
								// clean
								theText = bb_locale.g_GetLocaleText("item_Clean");
							} else if (selectedItem.m_lifetype == 4) {
								// restore
								theText = bb_locale.g_GetLocaleText("item_Restore");
							} else if (selectedItem.m_lifetype == 5) {
								// replace
								theText = bb_locale.g_GetLocaleText("item_Replace");
							}
							// Life type 0 leaves the text empty, so the button keeps "Buy" and the
							// cash icon at full alpha, although m_DoRepairCheck opens nothing for
							// that type.
							if (theText.length() > 0) {
								c_TScreen_ShopLifestyle.m_btn_Buy.p_SetText2(theText, "", -1, -1, 1.0f);
								c_TScreen_ShopLifestyle.m_btn_Buy.p_SetIcon(c_TScreen_ShopLifestyle.m_imgRepair, 2, 2, "FFFFFF", 1.0f);
								if (GameGlobals.g_IsAppearanceNew() == true) {
									// new appearance
									c_TScreen_ShopLifestyle.m_twk_BtnPlayText.m_value = theText.toUpperCase();
								}
							}
						}
				}
			}
		}
		return 0;
	}

	/**
	 * Resets the three section buttons to white and then highlights the one matching m_section in
	 * green; m_btn_AddBux is not recoloured. Also refreshes the bank label and the lifestyle bar,
	 * forcing the bar only when asked.
	 */
	public static int m_UpdateButtonsAndCash(boolean forcelifestyleupdate) {
		
		// buttons
		c_TScreen_ShopLifestyle.m_btn_Items.p_SetColour3("FFFFFF", "FFFFFF");
		c_TScreen_ShopLifestyle.m_btn_Vehicles.p_SetColour3("FFFFFF", "FFFFFF");
		c_TScreen_ShopLifestyle.m_btn_Property.p_SetColour3("FFFFFF", "FFFFFF");
		if (c_TScreen_ShopLifestyle.m_section == 1) {
			c_TScreen_ShopLifestyle.m_btn_Items.p_SetColour3("00FF00", "FFFFFF");
		}
		else if (c_TScreen_ShopLifestyle.m_section == 2) {
			c_TScreen_ShopLifestyle.m_btn_Vehicles.p_SetColour3("00FF00", "FFFFFF");
		}
		else if (c_TScreen_ShopLifestyle.m_section == 3) {
			c_TScreen_ShopLifestyle.m_btn_Property.p_SetColour3("00FF00", "FFFFFF");
		}
	
		// cash
		c_TScreen_ShopLifestyle.m_lbl_Bank.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.p_GetBankBalance()), "", -1, -1, 1.0f);
	
		// set lifestyle
		c_TScreen_ShopLifestyle.m_prg_Lifestyle.p_SetPercent(GameGlobals.g_player.p_GetLifestyle(), forcelifestyleupdate, 0.0f);
	
		return 0;
	}

}
