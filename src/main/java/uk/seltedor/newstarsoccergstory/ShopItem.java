package uk.seltedor.newstarsoccergstory;

/**
 * A shop entry keyed by type (1 items, 2 vehicles, 3 property) and a 1-based id. Each id indexes
 * element id-1 of the matching player array.
 */
class ShopItem implements IDepComparable{



	// Fields.
	int type;
	int id;
	String name;
	int price;
	int lifetype;
	
	//life type - 0 no repair

	
	String referencename;
	
	c_ImageAsset img;

	
	

	
	// Statics.

	
	// All created shop items.
	static ShopItemList items;
	
	// The gender of the item to use.. 0 - male, 1 - female;
	static int itemGender;
	//the criteria to sort the items by
	static int sortBy;

	/**
	 * Only entries with a price above 0 are counted.
	 */
	public static int countAllItems() { 
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			
			if(e.price > 0) {
				count = count + 1;	
			}
		}
		
		return count;
	}
	
	public static int countItemsByType(int type) { 
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			
			if(e.type == type) {
				if(e.price > 0) {
					count = count + 1;					
				}
			}
		}
		
		return count;
	}
	
	public static int countItemsNeedingRepairByType(int type) {
		IDepEnumerator it = items.objectEnumerator();
		int count = 0;
		
		while(it.hasNext()) {
			ShopItem e = it.nextObject();
			if(e.type == type) {
				if(e.owned()) {
					// Anything below perfect condition (5) counts as needing repair.
					if(e.getLifeLeft() < 5) {
						count = count + 1;							
					}
				}
			}
		}
		
		return count;
		
	}
	
	public static int createItem(int type, int id, String name, int price, int lifetype) {
		ShopItem ci = new ShopItem().init();
		
		ci.type = type;
		ci.id = id;
		// name holds the localized text, while referencename keeps the key. Look up by the key
		// when the text could differ by locale.
		ci.name = bb_locale.g_GetLocaleText(name);
		ci.price = price;
		ci.lifetype = lifetype;
		ci.referencename = name;
		
		// Female variants first, falling back to the default image
		if(ShopItem.itemGender == 1) {
			if(type == 1) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Items/Items_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 2) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Vehicles/Vehicles_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 3) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Property/Property_" + String.valueOf(id) + "f.png", 1, c_Image.m_DefaultFlags,false,0,0);
			}					
		} 

		// If a female image fails to load and img stays null, the default image is loaded instead.
		// Types outside 1 to 3 get no image.
		if(ShopItem.itemGender == 0 || ci.img == null) {
			if(type == 1) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Items/Items_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 2) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Vehicles/Vehicles_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			} else if(type == 3) {
				ci.img = bb_various.loadMyImageAsset("Images/Shop/Property/Property_" + String.valueOf(id) + ".png", 1, c_Image.m_DefaultFlags,false,0,0);
			}
		}
		
		
		return 0;
	}
	
	public static ShopItem getItemByName(String name) {
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.name.compareTo(name) == 0) {
				return ci;
			}
		}
		
		return null;
	}

	public static ShopItem getItemByRefName(String referencename) {
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.referencename.compareTo(referencename) == 0) {
				return ci;
			}
		}
		
		return null;
	}

	public static ItemList getItemsByType(int type) {
		
		ItemList out = (new ItemList().init());

		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.type == type) {
				out.addLast34(ci);
			}
		}
		
		return out;
	}
	
	public static ShopItem getRandomItemByType(int type) {

		// Positions count from 1 over items of this type in the current list order. A num outside
		// that range returns null.
		int num = bb_various.g_Rand(countItemsByType(type));
		int count = 1;
		
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.type == type) {
				if(count == num)
					return ci;					

				count = count + 1;
			}
		}
		
		return null;
	}
	
	public static int getRepairAllPrice(int type) {
		int out = 0;

		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.type == type) {
				if(ci.owned())
					out = (int)(out + ci.getRepairPrice());
			}
		}
		
		return out;
	}

	public static int repairAll(int type) {
		bb_various.g_Applog("RepairAll:" + String.valueOf(type));
		IDepEnumerator e = items.objectEnumerator();
		
		while(e.hasNext()) {
			ShopItem ci = e.nextObject();
			
			if(ci.type == type) {
				if(ci.price > 0) {
					if(ci.owned()) {
						if(ci.type == 1) {
							// A stored value of 1 reads as perfect condition (5) and stays above
							// 0, so the item remains owned.
							GameGlobals.g_player.items[ci.id - 1] = 1;
						} else if(ci.type == 2) {
							GameGlobals.g_player.vehicles[ci.id - 1] = 1;
						} else if(ci.type == 3) {
							GameGlobals.g_player.properties[ci.id - 1] = 1;
						}
					}
				}
			}
		}
		
		return 0;
	}
	


	public static int setUp(int gender) {
		if(items != null)
			items.clear();
		
		// This must be set before createItem, which reads it to choose the image variant.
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

		
		// The list is kept sorted by price, with id breaking ties.
		ShopItem.sortBy = SORTBY_PRICE;
		items.sort3(false, null);
		return 0;
	}

	public static int updateLife() {
		ShopItem.sortBy = SORTBY_PRICE;
		// The lifestyle update runs with the list sorted the opposite way, then the usual order is
		// restored before the post-update hook.
		items.sort3(true, null);
		
		bb_GSPlayerUtility.gsUpdateLifestyleItems();
		

		ShopItem.sortBy = SORTBY_PRICE;
		items.sort3(false, null);
		bb_GSLifestyleItemUtility.gsOnItemLifeUpdated();
		
		return 0;
	}

	
	/**
	 * Every initialised item appends itself to the shared list. Calling init twice adds the item
	 * twice.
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
			if(this.id>bb_std_lang.as(ShopItem.class,other).id){
				return 1;
			} else if(this.id<bb_std_lang.as(ShopItem.class,other).id){
				return -1;
			}
			

		}

		// For any other sortBy value, only the id comparison below applies.
		if(ShopItem.sortBy==SORTBY_PRICE) {
			if(this.price>bb_std_lang.as(ShopItem.class,other).price){
				return 1;
			} else if(this.price<bb_std_lang.as(ShopItem.class,other).price){
				return -1;
			}
			

		}

		
		// Ties fall back to the id
		if(this.id>bb_std_lang.as(ShopItem.class,other).id){
			return 1;
		} else if(this.id<bb_std_lang.as(ShopItem.class,other).id){
			return -1;
		}

		return 0;
	}

	/**
	 * The stored value is wear, so higher means worse. For example, 600 gives 3, 250 gives 5 and
	 * 251 gives 4. An unowned 0 reads as perfect.
	 */
	public final int getLifeLeft() { 
		//returns
		//1	- broke
		//2	- badly damaged
		//3	- needs repair
		//4	- slightly worn
		//5 - perfect condition        
		int out = 0;
		if(this.type == 1) {
			out = GameGlobals.g_player.items[this.id - 1];
		} else if(this.type == 2) {
			out = GameGlobals.g_player.vehicles[this.id - 1];
		} else if(this.type == 3) {
			out = GameGlobals.g_player.properties[this.id - 1];
		}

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
	 * The cost is a share of the price: 70, 45, 25 or 10 percent by condition, with a minimum of
	 * 1. For example, price 150 needing repair costs 37.5, and price 5 slightly worn rises from
	 * 0.5 to 1. lifetype 0 and perfect items cost 0.
	 */
	public final float getRepairPrice() {
		if(this.lifetype == 0)
			return 0.0f;
		float div = (float)price / 100.0f;
		float out = 0.0f;
		int val = this.getLifeLeft();
		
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
		
		if(out < 1.0f)
			out = 1.0f;
		
		return out;
	}

	/**
	 * Owned means the stored value is above 0. Types outside 1 to 3 are never owned.
	 */
	public final boolean owned() {  
		if(this.type == 1) {
			if(GameGlobals.g_player.items[this.id-1] > 0)
				return true;
		} else if(this.type == 2) {
			if(GameGlobals.g_player.vehicles[this.id-1] > 0)
				return true;
		} else if(this.type == 3) {
			if(GameGlobals.g_player.properties[this.id-1] > 0)
				return true;
		}
		return false;
	}



	public ShopItem() {
		this.type = 0;
		this.id = 0;
		this.name = "";
		this.price = 0;
		this.lifetype = 0;
		this.referencename = "";
		this.img = null;
	}

	

	
	// Class consts

	static final int SORTBY_ID = 1;
	static final int SORTBY_PRICE = 35;

}
