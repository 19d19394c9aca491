/*
 * Builds the shop's product catalogue in one static pass: registerProducts empties the inherited
 * catalogue, then creates each product object and hands it to addProduct. Each product is
 * initialised from fixed numbers, values read from tweak categories, localised description text or
 * global parameters. The boot range 21 to 26 is chosen by the paid-version flag, so the catalogue
 * differs between builds. After all products are added, three helpers copy global parameter
 * strings into string tweaks under the "Products" category, covering best-value flags,
 * most-popular flags and shop ordering. The helpers read only globals, so they can also be run
 * alone.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Inherits the catalogue and addProduct from c_ProductRegistry and adds only static members, so it
 * needs no instance.
 */
class SoccerProducts extends c_ProductRegistry
{
    /**
     * Must run after the tweak categories "Shop-Staff" and "Shop-Lifestyle", the locale text and
     * the GameGlobals parameters are ready, since prices, descriptions and boot match counts are
     * read from them once, here, at call time.
     */
    public static void registerProducts( )
    {
        // Starts from an empty catalogue, so each call rebuilds the product list from scratch.
        m_catalogue.clear();

        // NRG soft purchases.
        addProduct( new NrgSoftProduct().init( 1, "nrg_1", "NRG_1", 1 ) );
        addProduct( new NrgSoftProduct().init( 2, "nrg_2", "NRG_2", 1 ) );
        addProduct( new NrgSoftProduct().init( 3, "nrg_3", "NRG_3", 1 ) );
        addProduct( new NrgSoftProduct().init( 4, "nrg_4", "NRG_4", 1 ) );

        // NRG hard purchases.
        addProduct( new c_Product_NRG_Hard().m_Product_NRG_Hard_new( 5, "supernrg_1.1", "NRG_S", 1, "uk.seltedor.freestory.supernrg_1.1") );
        addProduct( new c_Product_NRG_Hard().m_Product_NRG_Hard_new( 6, "supernrg_4.1", "NRG_SMulti", 4, "uk.seltedor.freestory.supernrg_4.1") );

        // Boot soft purchases.
        addProduct( new BootSoftProduct().init( 1,      3,      5,      "NS-Pure",       5,  5,   5,          0 ) );
        addProduct( new BootSoftProduct().init( 2,      5,      7,      "NS-Mercury",   10, 10,  5,          0 ) );
        addProduct( new BootSoftProduct().init( 3,      5,      7,      "NS-Geo",       5,  10,  10,         0 ) );
        addProduct( new BootSoftProduct().init( 4,      5,      7,      "NS-Carnivore", 10, 5,   10,         0 ) );
        addProduct( new BootSoftProduct().init( 5,      10,     10,     "NS-Tempo",     10, 10,  10,         0 ) );
        addProduct( new BootSoftProduct().init( 6,      15,     10,     "NS-Lema",      15, 15,  10,         0 ) );
        addProduct( new BootSoftProduct().init( 7,      15,     10,     "NS-Viper",     10, 15,  15,         0 ) );
        addProduct( new BootSoftProduct().init( 8,      15,     10,     "NS-Neptune",   15, 10,  15,         0 ) );
        addProduct( new BootSoftProduct().init( 9,      20,     15,     "NS-Raptor",    15, 15,  15,         0 ) );
        addProduct( new BootSoftProduct().init( 10,     30,     15,     "NS-Cortex",    20, 20,  15,         0 ) );
        addProduct( new BootSoftProduct().init( 11,     30,     15,     "NS-Hunter",    15, 20,  20,         0 ) );
        addProduct( new BootSoftProduct().init( 12,     30,     15,     "NS-Bullet",    20, 15,  20,         0 ) );
        addProduct( new BootSoftProduct().init( 13,     40,     20,     "NS-Strike",    20, 20,  20,         0 ) );
        addProduct( new BootSoftProduct().init( 14,     50,     20,     "NS-Prey",      25, 25,  20,         0 ) );
        addProduct( new BootSoftProduct().init( 15,     50,     20,     "NS-Cobra",     20, 25,  25,         0 ) );
        addProduct( new BootSoftProduct().init( 16,     50,     20,     "NS-Dynamic",   25, 20,  25,         0 ) );
        addProduct( new BootSoftProduct().init( 17,     100,    25,     "NS-Uzi",       25, 25,  25,         0 ) );
        addProduct( new BootSoftProduct().init( 18,     150,    30,     "NS-Punk",      30, 30,  30,         0 ) );
        addProduct( new BootSoftProduct().init( 19,     200,    35,     "NS-Falcon",    35, 35,  35,         0 ) );
        addProduct( new BootSoftProduct().init( 20,     250,    40,     "NS-Instinct",  40, 40,  40,         0 ) );
        // Ids 21 to 26 are registered in both branches, with the same names and final values 1, 2
        // or 3, but the flag changes how: any non-zero g_gPaidVersion gives six soft boots, while
        // zero gives three soft boots with steeper numbers and three hard ones.
        if ( GameGlobals.g_gPaidVersion != 0 )
        {
            // Paid branch: all six are BootSoftProduct, e.g. NS-CNTRL_Mk2 gets 300 and 20, against
            // 400 and 30 in the other branch.
            addProduct( new BootSoftProduct().init( 21,     250,    15,     "NS-CNTRL_Mk1",  10, 10,  10,        1 ) );
            addProduct( new BootSoftProduct().init( 22,     300,    20,     "NS-CNTRL_Mk2",  20, 20,  20,        1 ) );
            addProduct( new BootSoftProduct().init( 23,     400,    30,     "NS-SWRV_Mk1",   30, 30,  30,        2 ) );
            addProduct( new BootSoftProduct().init( 24,     500,    40,     "NS-CNTRL_Mk3",  40, 40,  40,        1 ) );
            addProduct( new BootSoftProduct().init( 25,     500,    40,     "NS-SWRV_Mk2",   40, 40,  40,        2 ) );
            addProduct( new BootSoftProduct().init( 26,     750,    40,     "NS-SWRV+CNTRL", 40, 40,  40,        3 ) );
        }
        else
        {
            // Free branch: ids 22 and 23 take higher numbers than in the paid branch, e.g.
            // NS-SWRV_Mk1 gets 500 and 45 instead of 400 and 30.
            addProduct( new BootSoftProduct().init( 21,     250,    15,     "NS-CNTRL_Mk1",  10, 10,  10,        1 ) );
            addProduct( new BootSoftProduct().init( 22,     400,    30,     "NS-CNTRL_Mk2",  20, 20,  20,        1 ) );
            addProduct( new BootSoftProduct().init( 23,     500,    45,     "NS-SWRV_Mk1",   30, 30,  30,        2 ) );
            // ProductBootHard takes a match count from a global parameter in place of the two
            // leading numeric columns of the soft boots, plus an identifier string, so these three
            // depend on the GameGlobals values being set before this method runs.
            addProduct( new ProductBootHard().init( 24,     GameGlobals.fuseparamSuperboots1Matches,    "NS-CNTRL_Mk3",  40, 40,  40,        1, "com.newstargames.newstarsoccer.superboots_1.1" ) );
            addProduct( new ProductBootHard().init( 25,     GameGlobals.fuseparamSwrvboots1Matches,     "NS-SWRV_Mk2",   40, 40,  40,        2, "com.newstargames.newstarsoccer.swrvboots_1.1" ) );
            addProduct( new ProductBootHard().init( 26,     GameGlobals.fuseparamSwrvboots2Matches,     "NS-SWRV+CNTRL", 40, 40,  40,        3, "com.newstargames.newstarsoccer.swrvboots_2.1" ) );
        }

        // Starbux.
        addProduct( new BuxProduct().init( 0, "uk.seltedor.freestory.starbux_1.1" ) );
        addProduct( new BuxProduct().init( 1, "uk.seltedor.freestory.starbux_2.1" ) );
        addProduct( new BuxProduct().init( 2, "uk.seltedor.freestory.starbux_3.1" ) );
        addProduct( new BuxProduct().init( 3, "uk.seltedor.freestory.starbux_4.1" ) );
        addProduct( new BuxProduct().init( 4, "uk.seltedor.freestory.starbux_5.1" ) );
        addProduct( new BuxProduct().init( 5, "uk.seltedor.freestory.starbux_6.1" ) );
        addProduct( new BuxProduct().init( 6, "uk.seltedor.freestory.starbux_7.1" ) );
        addProduct( new BuxProduct().init( 7, "uk.seltedor.freestory.starbux_8.1" ) );
        addProduct( new BuxProduct().init( 8, "uk.seltedor.freestory.starbux_9.1" ) );
        // The free bux product takes no index or identifier and is added after the nine indexed
        // ones.
        addProduct( new c_Product_FreeBux().m_Product_FreeBux_new() );

        // Remove ads
        addProduct( new c_Product_RemoveAds().m_Product_RemoveAds_new( "uk.seltedor.freestory.careermode" ) );

        // Pitch weather pack
        addProduct( new c_Product_PitchWeatherPack().m_Product_PitchWeatherPack_new( "uk.seltedor.freestory.pitchpack1" ) );

        // Staff . . .
        c_TweakCategory tweaks = c_Tweaks.m_GetCategory( "Shop-Staff" );
        // Only the first agent and the first trainer are priced from the "Shop-Staff" tweak
        // category; levels 2 and 3 are hard products that take an identifier string instead of a
        // price.
        addProduct( new ProductAgentSoft().init( 1, (int) tweaks.get( "Agent1-Price" ) ) );
        addProduct( new ProductAgentHard().init( 2, "uk.seltedor.freestory.topagent_3.1" ) );
        addProduct( new ProductAgentHard().init( 3, "uk.seltedor.freestory.topagent_5.1" ) );
        addProduct( new c_Product_Trainer_Soft().m_Product_Trainer_Soft_new( 1, (int) tweaks.get( "Trainer1-Price" ) ) );
        addProduct( new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new( 2, "uk.seltedor.freestory.trainer_3.1" ) );
        addProduct( new c_Product_Trainer_Hard().m_Product_Trainer_Hard_new( 3, "uk.seltedor.freestory.trainer_5.1" ) );

        // Lifestyles . . .
        tweaks = c_Tweaks.m_GetCategory( "Shop-Lifestyle" );
        // Each lifestyle item uses its key string twice: as the key of its price in the
        // "Shop-Lifestyle" category and, with "item_" swapped for "item_desc_", as the locale key
        // of its description. The second number is the item index 0 to 19, and the fourth is a
        // value from 0 to 4 that varies by item, e.g. 2 for the phone and 3 for the silver chain.
        addProduct( new ItemProduct().init( "item_Phone", 0, (int) tweaks.get( "item_Phone" ), 2, bb_locale.g_GetLocaleText( "item_desc_Phone" ) ) );
        addProduct( new ItemProduct().init( "item_GamesConsole", 1, (int) tweaks.get( "item_GamesConsole" ), 2, bb_locale.g_GetLocaleText( "item_desc_GamesConsole" ) ) );
        addProduct( new ItemProduct().init( "item_MusicPlayer", 2, (int) tweaks.get( "item_MusicPlayer" ), 2, bb_locale.g_GetLocaleText( "item_desc_MusicPlayer" ) ) );
        addProduct( new ItemProduct().init( "item_Tablet", 3, (int) tweaks.get( "item_Tablet" ), 2, bb_locale.g_GetLocaleText( "item_desc_Tablet" ) ) );
        addProduct( new ItemProduct().init( "item_TV", 4, (int) tweaks.get( "item_TV" ), 2, bb_locale.g_GetLocaleText( "item_desc_TV" ) ) );
        addProduct( new ItemProduct().init( "item_DesignerSuit", 5, (int) tweaks.get( "item_DesignerSuit" ), 1, bb_locale.g_GetLocaleText( "item_desc_DesignerSuit" ) ) );
        addProduct( new ItemProduct().init( "item_SilverChain", 6, (int) tweaks.get( "item_SilverChain" ), 3, bb_locale.g_GetLocaleText( "item_desc_SilverChain" ) ) );
        addProduct( new ItemProduct().init( "item_GoldRing", 7, (int) tweaks.get( "item_GoldRing" ), 3, bb_locale.g_GetLocaleText( "item_desc_GoldRing" ) ) );
        addProduct( new ItemProduct().init( "item_Earrings", 8, (int) tweaks.get( "item_Earrings" ), 3, bb_locale.g_GetLocaleText( "item_desc_Earrings" ) ) );
        addProduct( new ItemProduct().init( "item_Watch", 9, (int) tweaks.get( "item_Watch" ), 3, bb_locale.g_GetLocaleText( "item_desc_Watch" ) ) );
        // The tattoo is the only item with 0 in the fourth column.
        addProduct( new ItemProduct().init( "item_Tattoo", 10, (int) tweaks.get( "item_Tattoo" ), 0, bb_locale.g_GetLocaleText( "item_desc_Tattoo" ) ) );
        addProduct( new ItemProduct().init( "item_PoolTable", 11, (int) tweaks.get( "item_PoolTable" ), 1, bb_locale.g_GetLocaleText( "item_desc_PoolTable" ) ) );
        addProduct( new ItemProduct().init( "item_ArcadeMachine", 12, (int) tweaks.get( "item_ArcadeMachine" ), 1, bb_locale.g_GetLocaleText( "item_desc_ArcadeMachine" ) ) );
        addProduct( new ItemProduct().init( "item_PinballTable", 13, (int) tweaks.get( "item_PinballTable" ), 1, bb_locale.g_GetLocaleText( "item_desc_PinballTable" ) ) );
        addProduct( new ItemProduct().init( "item_Laptop", 14, (int) tweaks.get( "item_Laptop" ), 2, bb_locale.g_GetLocaleText( "item_desc_Laptop" ) ) );
        addProduct( new ItemProduct().init( "item_Jukebox", 15, (int) tweaks.get( "item_Jukebox" ), 1, bb_locale.g_GetLocaleText( "item_desc_Jukebox" ) ) );
        addProduct( new ItemProduct().init( "item_HomeCinema", 16, (int) tweaks.get( "item_HomeCinema" ), 2, bb_locale.g_GetLocaleText( "item_desc_HomeCinema" ) ) );
        addProduct( new ItemProduct().init( "item_ArtSculpture", 17, (int) tweaks.get( "item_ArtSculpture" ), 4, bb_locale.g_GetLocaleText( "item_desc_ArtSculpture" ) ) );
        addProduct( new ItemProduct().init( "item_AntiqueFurniture", 18, (int) tweaks.get( "item_AntiqueFurniture" ), 4, bb_locale.g_GetLocaleText( "item_desc_AntiqueFurniture" ) ) );
        addProduct( new ItemProduct().init( "item_Painting", 19, (int) tweaks.get( "item_Painting" ), 4, bb_locale.g_GetLocaleText( "item_desc_Painting" ) ) );

        // Vehicles.
        addProduct( new VehicleProduct().init( "vehicle_Bicycle", 0, (int) tweaks.get( "vehicle_Bicycle" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Bicycle" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Scooter", 1, (int) tweaks.get( "vehicle_Scooter" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Scooter" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_SmallCar", 2, (int) tweaks.get( "vehicle_SmallCar" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_SmallCar" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Motorbike", 3, (int) tweaks.get( "vehicle_Motorbike" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Motorbike" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_SUV", 4, (int) tweaks.get( "vehicle_SUV" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_SUV" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_SailingBoat", 5, (int) tweaks.get( "vehicle_SailingBoat" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_SailingBoat" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_SportsCar", 6, (int) tweaks.get( "vehicle_SportsCar" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_SportsCar" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Helicopter", 7, (int) tweaks.get( "vehicle_Helicopter" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Helicopter" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Yacht", 8, (int) tweaks.get( "vehicle_Yacht" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Yacht" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_PrivateJet", 9, (int) tweaks.get( "vehicle_PrivateJet" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_PrivateJet" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_HangGlider", 10, (int) tweaks.get( "vehicle_HangGlider" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_HangGlider" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_JetSki", 11, (int) tweaks.get( "vehicle_JetSki" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_JetSki" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_FishingBoat", 12, (int) tweaks.get( "vehicle_FishingBoat" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_FishingBoat" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_HotAirBalloon", 13, (int) tweaks.get( "vehicle_HotAirBalloon" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_HotAirBalloon" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_HoverCraft", 14, (int) tweaks.get( "vehicle_HoverCraft" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_HoverCraft" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_BigRig", 15, (int) tweaks.get( "vehicle_BigRig" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_BigRig" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Limo", 16, (int) tweaks.get( "vehicle_Limo" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Limo" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_Tank", 17, (int) tweaks.get( "vehicle_Tank" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_Tank" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_F1Car", 18, (int) tweaks.get( "vehicle_F1Car" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_F1Car" ) ) );
        addProduct( new VehicleProduct().init( "vehicle_FighterJet", 19, (int) tweaks.get( "vehicle_FighterJet" ), 1, bb_locale.g_GetLocaleText( "vehicle_desc_FighterJet" ) ) );

        // Properties.
        addProduct( new PropertyProduct().init( "property_Apartment", 0, (int) tweaks.get( "property_Apartment" ), 4, bb_locale.g_GetLocaleText( "property_desc_Apartment" ) ) );
        addProduct( new PropertyProduct().init( "property_House", 1, (int) tweaks.get( "property_House" ), 4, bb_locale.g_GetLocaleText( "property_desc_House" ) ) );
        addProduct( new PropertyProduct().init( "property_TownHouse", 2, (int) tweaks.get( "property_TownHouse" ), 4, bb_locale.g_GetLocaleText( "property_desc_TownHouse" ) ) );
        addProduct( new PropertyProduct().init( "property_Cottage", 3, (int) tweaks.get( "property_Cottage" ), 4, bb_locale.g_GetLocaleText( "property_desc_Cottage" ) ) );
        // The stable is the only property whose fourth value is 0 rather than 4.
        addProduct( new PropertyProduct().init( "property_Stable", 4, (int) tweaks.get( "property_Stable" ), 0, bb_locale.g_GetLocaleText( "property_desc_Stable" ) ) );
        addProduct( new PropertyProduct().init( "property_HolidayVilla", 5, (int) tweaks.get( "property_HolidayVilla" ), 4, bb_locale.g_GetLocaleText( "property_desc_HolidayVilla" ) ) );
        addProduct( new PropertyProduct().init( "property_SkiChalet", 6, (int) tweaks.get( "property_SkiChalet" ), 4, bb_locale.g_GetLocaleText( "property_desc_SkiChalet" ) ) );
        addProduct( new PropertyProduct().init( "property_Mansion", 7, (int) tweaks.get( "property_Mansion" ), 4, bb_locale.g_GetLocaleText( "property_desc_Mansion" ) ) );
        addProduct( new PropertyProduct().init( "property_Castle", 8, (int) tweaks.get( "property_Castle" ), 4, bb_locale.g_GetLocaleText( "property_desc_Castle" ) ) );
        addProduct( new PropertyProduct().init( "property_PrivateIsland", 9, (int) tweaks.get( "property_PrivateIsland" ), 4, bb_locale.g_GetLocaleText( "property_desc_PrivateIsland" ) ) );
        addProduct( new PropertyProduct().init( "property_Bungalow", 10, (int) tweaks.get( "property_Bungalow" ), 4, bb_locale.g_GetLocaleText( "property_desc_Bungalow" ) ) );
        addProduct( new PropertyProduct().init( "property_Cabin", 11, (int) tweaks.get( "property_Cabin" ), 4, bb_locale.g_GetLocaleText( "property_desc_Cabin" ) ) );
        addProduct( new PropertyProduct().init( "property_BeachHouse", 12, (int) tweaks.get( "property_BeachHouse" ), 4, bb_locale.g_GetLocaleText( "property_desc_BeachHouse" ) ) );
        addProduct( new PropertyProduct().init( "property_Cafe", 13, (int) tweaks.get( "property_Cafe" ), 4, bb_locale.g_GetLocaleText( "property_desc_Cafe" ) ) );
        addProduct( new PropertyProduct().init( "property_Windmill", 14, (int) tweaks.get( "property_Windmill" ), 4, bb_locale.g_GetLocaleText( "property_desc_Windmill" ) ) );
        addProduct( new PropertyProduct().init( "property_Farm", 15, (int) tweaks.get( "property_Farm" ), 4, bb_locale.g_GetLocaleText( "property_desc_Farm" ) ) );
        addProduct( new PropertyProduct().init( "property_Vineyard", 16, (int) tweaks.get( "property_Vineyard" ), 4, bb_locale.g_GetLocaleText( "property_desc_Vineyard" ) ) );
        addProduct( new PropertyProduct().init( "property_Hotel", 17, (int) tweaks.get( "property_Hotel" ), 4, bb_locale.g_GetLocaleText( "property_desc_Hotel" ) ) );
        addProduct( new PropertyProduct().init( "property_ShoppingMall", 18, (int) tweaks.get( "property_ShoppingMall" ), 4, bb_locale.g_GetLocaleText( "property_desc_ShoppingMall" ) ) );
        addProduct( new PropertyProduct().init( "property_SkyScraper", 19, (int) tweaks.get( "property_SkyScraper" ), 4, bb_locale.g_GetLocaleText( "property_desc_SkyScraper" ) ) );

        // Balls . . .
        addProduct( new c_Product_Ball().init( 0, "NS_Pro", 2, 2, 2, 2 ) );
        addProduct( new c_Product_Ball().init( 1, "NS_Rocket", 3, 1, 1, 2 ) );
        addProduct( new c_Product_Ball().init( 2, "NS_Arrow", 3, 3, 2, 1 ) );
        addProduct( new c_Product_Ball().init( 3, "NS_Bender", 1, 1, 3, 3 ) );
        addProduct( new c_Product_Ball().init( 4, "NS_Bouncer", 2, 3, 3, 2 ) );
        addProduct( new c_Product_Ball().init( 5, "NS_Floater", 1, 3, 1, 3 ) );
        addProduct( new c_Product_Ball().init( 6, "NS_SE1", 4, 2, 2, 2 ) );
        addProduct( new c_Product_Ball().init( 7, "NS_SE2", 3, 2, 4, 2 ) );
        addProduct( new c_Product_Ball().init( 8, "NS_SE3", 2, 2, 2, 4 ) );

        // Best value, most popular tweaks . . .
        setBestValueTweaks();
        setMostPopularTweaks();
        setShopOrderTweaks();
    }

    public static void setBestValueTweaks( )
    {
        // Each value is copied as-is into a string tweak in the "Products" category, replacing
        // what the tweak held; nothing here parses or checks the string, so its format is whatever
        // the global holds.
        c_TweakValueString.m_Get( "Products", "Bux_Value" ).m_value = GameGlobals.fuseparamInappbuxBestvalue;
        c_TweakValueString.m_Get( "Products", "Staff_Value" ).m_value = GameGlobals.fuseparamInappstaffBestvalue;
        c_TweakValueString.m_Get( "Products", "Boot_Value" ).m_value = GameGlobals.fuseparamInappbootBestvalue;
        c_TweakValueString.m_Get( "Products", "NRG_Value" ).m_value = GameGlobals.fuseparamInappnrgBestvalue;
    }

    public static void setMostPopularTweaks( )
    {
        // Same pattern as setBestValueTweaks, for the "_Popular" keys of the four product groups
        // bux, staff, boot and NRG.
        c_TweakValueString.m_Get( "Products", "Bux_Popular" ).m_value = GameGlobals.fuseparamInappbuxMostpopular;
        c_TweakValueString.m_Get( "Products", "Staff_Popular" ).m_value = GameGlobals.fuseparamInappstaffMostpopular;
        c_TweakValueString.m_Get( "Products", "Boot_Popular" ).m_value = GameGlobals.fuseparamInappbootMostpopular;
        c_TweakValueString.m_Get( "Products", "NRG_Popular" ).m_value = GameGlobals.fuseparamInappnrgMostpopular;
    }

    public static void setShopOrderTweaks( )
    {
        // Five order strings are set, one more than in the other helpers, because lifestyle bux
        // ordering has its own key, "LifestyleBuxOrder", separate from "BuxOrder".
        c_TweakValueString.m_Get( "Products", "BuxOrder" ).m_value = GameGlobals.g_fuseparam_shop_order_bux;
        c_TweakValueString.m_Get( "Products", "LifestyleBuxOrder" ).m_value = GameGlobals.fuseparamShopOrderBuxLifestyle;
        c_TweakValueString.m_Get( "Products", "NRGOrder" ).m_value = GameGlobals.g_fuseparam_shop_order_nrg;
        c_TweakValueString.m_Get( "Products", "StaffOrder" ).m_value = GameGlobals.g_fuseparam_shop_order_staff;
        c_TweakValueString.m_Get( "Products", "BootOrder" ).m_value = GameGlobals.fuseparamShopOrderBoots;
    }
}
