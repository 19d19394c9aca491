/*
 * Builds and queries a static catalogue of shop entries, with item, vehicle and property types,
 * whose ownership and wear are read from the player arrays in GameGlobals. m_SetUp clears the
 * shared list, records the gender, and creates every entry through createItem; each entry's init
 * call appends it to the static list, and the list is then sorted by price. Queries walk that list
 * with an enumerator and read the player's stored value at index id-1. That value maps to a 1-5
 * condition grade, which drives repair pricing, repair counts and repair-all resets. The static
 * sortBy field picks compare's ordering, so it must be set before any sort.
 */
package uk.seltedor.newstarsoccergstory;

class ShopItem implements DepComparable{



	// Fields.
	int m_type;
	/**
	 * One-based, so the player array index is m_id - 1; id 20 needs arrays of at least 20 slots.
	 */
	int m_id;
	/**
	 * Localized display text, while m_referencename keeps the untranslated key passed to
	 * createItem.
	 */
	String m_name;
	int m_price;
	/**
	 * Only zero is tested here: it makes the repair price 0 whatever the condition.
	 */
	int m_lifetype;
	
	//life type - 0 no repair

	
	String m_referencename;
	
	c_ImageAsset m_img;

	
	

	
	// Statics.

	
	// All created shop items.
	static ShopItemList items;
	
	// The gender of the item to use.. 0 - male, 1 - female;
	static int itemGender;
	//the criteria to sort the items by
	static int sortBy;

	/**
	 * Counts only entries with a positive price, across all types.
	 */
	public static int m_CountAllItems() { 
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			
			if(e.m_price > 0) {
				count = count + 1;	
			}
		}
		
		return count;
	}
	
	public static int m_CountItemsByType(int type) { 
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			
			if(e.m_type == type) {
				if(e.m_price > 0) {
					count = count + 1;					
				}
			}
		}
		
		return count;
	}
	
	/**
	 * Counts owned entries graded below 5, meaning a stored value above 250.
	 */
	public static int m_CountItemsNeedingRepairByType(int type) {
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			if(e.m_type == type) {
				if(e.p_Owned()) {
					if(e.p_GetLifeLeft() < 5) {
						count = count + 1;							
					}
				}
			}
		}
		
		return count;
		
	}
	
	/**
	 * Always returns 0; the new entry is reached through the static list, not the return value.
	 */
	public static int createItem(int type, int id, String name, int price, int lifetype) {
		// init appends the entry to the list before any field is set.
		ShopItem ci = new ShopItem().init();
		
		ci.m_type = type;
		ci.m_id = id;
		ci.m_name = bb_locale.g_GetLocaleText(name);
		ci.m_price = price;
		ci.m_lifetype = lifetype;
		ci.m_referencename = name;
		
		// Female variants first, falling back to the default image
		if(ShopItem.itemGender == 1) {
			if(type == 1) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Items/Items_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 2) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Vehicles/Vehicles_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 3) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Property/Property_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			}					
		} 

		// Runs for non-female gender, or when the female block left no image, for example when the
		// type is outside 1-3 or the loader returned null.
		if(ShopItem.itemGender == 0 || ci.m_img == null) {
			if(type == 1) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Items/Items_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 2) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Vehicles/Vehicles_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 3) {
				ci.m_img = bb_various.g_LoadMyImageAsset("Images/Shop/Property/Property_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			}
		}
		
		
		return 0;
	}
	
	/**
	 * Exact match on the localized name, so results depend on the current locale; the first match
	 * in list order wins.
	 */
	public static ShopItem m_GetItemByName(String name) {
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_name.compareTo(name) == 0) {
				return ci;
			}
		}
		
		return null;
	}

	/**
	 * Matches the locale-independent key given to createItem.
	 */
	public static ShopItem m_GetItemByRefName(String referencename) {
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_referencename.compareTo(referencename) == 0) {
				return ci;
			}
		}
		
		return null;
	}

	/**
	 * Unlike the count methods, this includes zero-priced entries.
	 */
	public static ItemList m_GetItemsByType(int type) {
		
		ItemList out = (new ItemList().init());

		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_type == type) {
				out.addLast34(ci);
			}
		}
		
		return out;
	}
	
	public static ShopItem m_GetRandomItemByType(int type) {

		int num = bb_various.g_Rand(m_CountItemsByType(type));
		// Numbering starts at 1, so the entry returned is the num-th of this type in list order;
		// num of 0, or past the last match, returns null.
		int count = 1;
		
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_type == type) {
				if(count == num)
					return ci;					

				count = count + 1;
			}
		}
		
		return null;
	}
	
	/**
	 * Sums repair prices of owned entries only, truncating after each addition: prices 1.5 then
	 * 2.5 give (int)1.5 = 1, then (int)(1 + 2.5) = 3.
	 */
	public static int m_GetRepairAllPrice(int type) {
		int out = 0;

		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_type == type) {
				if(ci.p_Owned())
					out = (int)(out + ci.p_GetRepairPrice());
			}
		}
		
		return out;
	}

	/**
	 * Sets each owned, priced entry's stored value to 1, which grades as perfect (5) yet stays
	 * above 0, so the entry remains owned.
	 */
	public static int m_RepairAll(int type) {
		bb_various.g_Applog("RepairAll:" + String.valueOf(type));
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.m_type == type) {
				if(ci.m_price > 0) {
					if(ci.p_Owned()) {
						if(ci.m_type == 1) {
							GameGlobals.g_player.m_items[ci.m_id - 1] = 1;
						} else if(ci.m_type == 2) {
							GameGlobals.g_player.m_vehicles[ci.m_id - 1] = 1;
						} else if(ci.m_type == 3) {
							GameGlobals.g_player.m_properties[ci.m_id - 1] = 1;
						}
					}
				}
			}
		}
		
		return 0;
	}
	


	public static int m_SetUp(int gender) {
		// Clearing first stops repeated setup from doubling the list, since each createItem
		// appends.
		if(items != null)
			items.clear();
		
		// Must come before the createItem calls, which choose images from it.
		ShopItem.itemGender = gender;
		
		//items
		ShopItem.createItem(1, 1, "item_Phone", 10, 2);
		ShopItem.createItem(1, 2, "item_GamesConsole", 15, 2);
		ShopItem.createItem(1, 3, "item_MusicPlayer", 20, 2);
		ShopItem.createItem(1, 4, "item_Tablet", 40, 2);
		ShopItem.createItem(1, 5, "item_TV", 35, 2);
		ShopItem.createItem(1, 6, "item_DesignerSuit", 50, 1);
		ShopItem.createItem(1, 7, "item_SilverChain", 65, 3);
		ShopItem.createItem(1, 8, "item_GoldRing", 70, 3);
		ShopItem.createItem(1, 9, "item_Earrings", 75, 3);
		ShopItem.createItem(1, 10, "item_Watch", 80, 3);
		ShopItem.createItem(1, 11, "item_Tattoo", 5, 0);
		ShopItem.createItem(1, 12, "item_PoolTable", 25, 1);
		ShopItem.createItem(1, 13, "item_ArcadeMachine", 30, 1);
		ShopItem.createItem(1, 14, "item_PinballTable", 45, 1);
		ShopItem.createItem(1, 15, "item_Laptop", 55, 2);
		ShopItem.createItem(1, 16, "item_Jukebox", 60, 1);
		ShopItem.createItem(1, 17, "item_HomeCinema", 85, 2);
		ShopItem.createItem(1, 18, "item_ArtSculpture", 90, 4);
		ShopItem.createItem(1, 19, "item_AntiqueFurniture", 100, 4);
		ShopItem.createItem(1, 20, "item_Painting", 150, 4);
		
		//vehicles
		ShopItem.createItem(2, 1, "vehicle_Bicycle", 10, 1);
		ShopItem.createItem(2, 2, "vehicle_Scooter", 30, 1);
		ShopItem.createItem(2, 3, "vehicle_SmallCar", 50, 1);
		ShopItem.createItem(2, 4, "vehicle_Motorbike", 80, 1);
		ShopItem.createItem(2, 5, "vehicle_SUV", 90, 1);
		ShopItem.createItem(2, 6, "vehicle_SailingBoat", 60, 1);
		ShopItem.createItem(2, 7, "vehicle_SportsCar", 110, 1);
		ShopItem.createItem(2, 8, "vehicle_Helicopter", 150, 1);
		ShopItem.createItem(2, 9, "vehicle_Yacht", 175, 1);
		ShopItem.createItem(2, 10, "vehicle_PrivateJet", 200, 1);
		ShopItem.createItem(2, 11, "vehicle_HangGlider", 20, 1);
		ShopItem.createItem(2, 12, "vehicle_JetSki", 40, 1);
		ShopItem.createItem(2, 13, "vehicle_FishingBoat", 70, 1);
		ShopItem.createItem(2, 14, "vehicle_HotAirBalloon", 100, 1);
		ShopItem.createItem(2, 15, "vehicle_HoverCraft", 120, 1);
		ShopItem.createItem(2, 16, "vehicle_BigRig", 130, 1);
		ShopItem.createItem(2, 17, "vehicle_Limo", 140, 1);
		ShopItem.createItem(2, 18, "vehicle_Tank", 250, 1);
		ShopItem.createItem(2, 19, "vehicle_F1Car", 500, 1);
		ShopItem.createItem(2, 20, "vehicle_FighterJet", 1000, 1);
		
		//property
		ShopItem.createItem(3, 1, "property_Apartment", 25, 4);
		ShopItem.createItem(3, 2, "property_House", 75, 4);
		ShopItem.createItem(3, 3, "property_TownHouse", 150, 4);
		ShopItem.createItem(3, 4, "property_Cottage", 200, 4);
		ShopItem.createItem(3, 5, "property_Stable", 700, 0);
		ShopItem.createItem(3, 6, "property_HolidayVilla", 300, 4);
		ShopItem.createItem(3, 7, "property_SkiChalet", 500, 4);
		ShopItem.createItem(3, 8, "property_Mansion", 800, 4);
		ShopItem.createItem(3, 9, "property_Castle", 1000, 4);
		ShopItem.createItem(3, 10, "property_PrivateIsland", 1500, 4);
		ShopItem.createItem(3, 11, "property_Bungalow", 50, 4);
		ShopItem.createItem(3, 12, "property_Cabin", 100, 4);
		ShopItem.createItem(3, 13, "property_BeachHouse", 250, 4);
		ShopItem.createItem(3, 14, "property_Cafe", 400, 4);
		ShopItem.createItem(3, 15, "property_Windmill", 650, 4);
		ShopItem.createItem(3, 16, "property_Farm", 600, 4);
		ShopItem.createItem(3, 17, "property_Vineyard", 900, 4);
		ShopItem.createItem(3, 18, "property_Hotel", 1250, 4);
		ShopItem.createItem(3, 19, "property_ShoppingMall", 2500, 4);
		ShopItem.createItem(3, 20, "property_SkyScraper", 5000, 4);

		
		// Sets the ordering before sorting; compare breaks price ties by id.
		ShopItem.sortBy = SORTBY_PRICE;
		items.sort3(false, null);
		return 0;
	}

	/**
	 * Sorts with the first argument true, runs the player lifestyle update over that order, then
	 * re-sorts with false before signalling that item life has changed.
	 */
	public static int m_UpdateLife() {
		ShopItem.sortBy = SORTBY_PRICE;
		items.sort3(true, null);
		
		bb_GSPlayerUtility.g_GSUpdateLifestyleItems();
		

		ShopItem.sortBy = SORTBY_PRICE;
		items.sort3(false, null);
		bb_GSLifestyleItemUtility.g_GSOnItemLifeUpdated();
		
		return 0;
	}

	
	/**
	 * Creates the shared list on first use; calling init twice on one object adds it twice.
	 */
	public final ShopItem init() {
		if(items == null) 
			items = new ShopItemList().init();
		
		items.addLast34(this);
		
		return this;
	}

	@Override
	public final int compare(Object other) {
		
		if(other == this) {
			return 0;	
		}		

		if(ShopItem.sortBy==SORTBY_ID) {
			// bb_std_lang.as casts the argument, so other must be a ShopItem.
			if(this.m_id>bb_std_lang.as(ShopItem.class,other).m_id){
				return 1;
			} else if(this.m_id<bb_std_lang.as(ShopItem.class,other).m_id){
				return -1;
			}
			

		}

		if(ShopItem.sortBy==SORTBY_PRICE) {
			if(this.m_price>bb_std_lang.as(ShopItem.class,other).m_price){
				return 1;
			} else if(this.m_price<bb_std_lang.as(ShopItem.class,other).m_price){
				return -1;
			}
			

		}

		
		// Ties fall back to the id
		if(this.m_id>bb_std_lang.as(ShopItem.class,other).m_id){
			return 1;
		} else if(this.m_id<bb_std_lang.as(ShopItem.class,other).m_id){
			return -1;
		}

		return 0;
	}

	public final int p_GetLifeLeft() { 
		//returns
		//1	- broke
		//2	- badly damaged
		//3	- needs repair
		//4	- slightly worn
		//5 - perfect condition        
		int out = 0;
		// A higher stored value means more wear, and 0 (not owned) grades as perfect.
		if(this.m_type == 1) {
			out = GameGlobals.g_player.m_items[this.m_id - 1];
		} else if(this.m_type == 2) {
			out = GameGlobals.g_player.m_vehicles[this.m_id - 1];
		} else if(this.m_type == 3) {
			out = GameGlobals.g_player.m_properties[this.m_id - 1];
		}

		// Thresholds are exclusive: 251 gives 4, 250 gives 5, 600 gives 3 and 1001 gives 1.
		if(out > 1000)
			return 1;
		if(out > 750)
			return 2;
		if(out > 500)		
			return 3;
		if(out > 250)		
			return 4;

		return 5;

	}
	
	/**
	 * Charges a percentage of the price by grade; price 80 at grade 3 gives 0.8 * 25 = 20.
	 * Ownership is not checked here.
	 */
	public final float p_GetRepairPrice() {
		if(this.m_lifetype == 0)
			return 0.0f;
		// Price per percent, so the multipliers below are percentages of the price.
		float div = (float)m_price / 100.0f;
		float out = 0.0f;
		int val = this.p_GetLifeLeft();
		
		if(val == 1) {
			//broke
			out = div * 70f;
		} else if(val == 2) {
			//badly damaged
			out = div * 45f;
		} else if(val == 3) {
			//needs repair
			out = div * 25f;
		} else if(val == 4) {
			//slightly worn
			out = div * 10f;
		} else if(val == 5) {
			//perfect condition
			return 0.0f;
		}
		
		// Any damaged entry costs at least 1: price 2 at grade 4 gives 0.2, raised to 1.
		if(out < 1.0f)
			out = 1.0f;
		
		return out;
	}

	/**
	 * Owned means the stored value is above 0; a type outside 1-3 is never owned.
	 */
	public final boolean p_Owned() {  
		if(this.m_type == 1) {
			if(GameGlobals.g_player.m_items[this.m_id-1] > 0)
				return true;
		} else if(this.m_type == 2) {
			if(GameGlobals.g_player.m_vehicles[this.m_id-1] > 0)
				return true;
		} else if(this.m_type == 3) {
			if(GameGlobals.g_player.m_properties[this.m_id-1] > 0)
				return true;
		}
		return false;
	}



	/**
	 * Does not add the entry to the list; only init does.
	 */
	public ShopItem() {
		this.m_type = 0;
		this.m_id = 0;
		this.m_name = "";
		this.m_price = 0;
		this.m_lifetype = 0;
		this.m_referencename = "";
		this.m_img = null;
	}

	

	
	// Class consts

	static final int SORTBY_ID = 1;
	static final int SORTBY_PRICE = 35;

}
