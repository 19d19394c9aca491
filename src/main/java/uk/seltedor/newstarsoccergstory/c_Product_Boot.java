/*
 * Keeps every boot in a static array indexed by id and decides each season which boots the shop
 * shows. init fills in a boot's boosts, builds its localized description, registers stat tweaks
 * and places it in m_range. updateAvailability clears and resets every boot's available flag, then
 * calls ensureBootsAvailability for control boosts 1 and 2. It finishes with updateBootOrder,
 * which removes unavailable boots from the shop order string. Ownership and matches remaining come
 * from the player's current boot id and its remaining uses.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Product_Boot extends c_Product {

    /**
     * Also the boot's slot in m_range, so two boots with the same id overwrite each other.
     */
    int id = 0;
    int controlBoost = 0;
    /**
     * Filled by addToRange; ids that were never registered leave null slots, so every loop skips
     * nulls.
     */
    static c_Product_Boot[] m_range;
    String paceString = "";
    String powerString = "";
    String techString = "";
    /**
     * Number of matches a fresh pair lasts; also the divisor in p_Owned.
     */
    int m_uses = 0;
    String realName = "";
    int paceBoost = 0;
    int powerBoost = 0;
    int techBoost = 0;
    int visionBoost = 0;
    String usesString = "";

    /**
     * When no boot with this control boost is available, the lowest-id boot with that boost and an
     * empty SKU is made available. If all such boots carry a SKU, nothing changes.
     */
    public static void ensureBootsAvailability( int iControlBoost) {
        boolean available = false;
        
        for (int i = 0; i < bb_std_lang.length(c_Product_Boot.m_range); i++) {
            c_Product_Boot boots = c_Product_Boot.m_range[i];
            if (boots == null) {
                continue;
            }
            
            if (boots.controlBoost == iControlBoost) {
                if (boots.available) {
                    available = true;
                }
            }
        }
        
        if (!available) {
            for (int i = 0; i < bb_std_lang.length(c_Product_Boot.m_range); i++) {
                c_Product_Boot boots2 = c_Product_Boot.m_range[i];
                if (boots2 == null) {
                    continue;
                }
                
                if (boots2.controlBoost == iControlBoost) {
                    // Only boots with no store SKU are chosen as the fallback.
                    if (boots2.m_sku.compareTo("") == 0) {
                        boots2.available = true;
                        break;
                    }
                }
            }
        }
    }
    

    /**
     * Each non-null boot passes through a chain of checks, and the first rule that matches makes
     * it available and skips the remaining checks.
     */
    public static void updateAvailability() {    
        // The rota starts at the player's age mod 6. For example, age 20 gives a start of 2.
        int curYear = GameGlobals.g_player.p_GetAge() % 6;
    
        for (int i = 0; i < bb_std_lang.length(c_Product_Boot.m_range); i++) {
            c_Product_Boot boots = c_Product_Boot.m_range[i];
            if ( boots == null) {
                continue;
            }   

            // Every flag is cleared first, so availability from the previous call never carries
            // over.
            boots.available = false;

            // we dont chuck the starter in the random list (if they havent bought it yet) so we should give that to the Y1 players
            if ( boots.id == 1 && GameGlobals.g_player.m_date.p_GetYear() == 1) {
                boots.available = true;
                continue;
            }

            // we need the previous boots (in case they didnt buy new ones) as an option.
            if ( boots.id == GameGlobals.g_player.m_bootid) {
                boots.available = true;
                continue;
            }
            
            // A boot with a known SKU is shown when its flag is "YES". Several SKUs share the same
            // flag. With any other value, or an unknown SKU, the boot falls through to the rota.
            if (boots.m_sku.compareTo("") != 0 ) {
                if (boots.m_sku.compareTo("uk.seltedor.freestory.superboots_1.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSuperboots1.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
                else if (boots.m_sku.compareTo("uk.seltedor.freestory.swrvboots_1.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots1.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
                else if (boots.m_sku.compareTo("uk.seltedor.freestory.swrvboots_2.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots2.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
                else if (boots.m_sku.compareTo("com.newstarsoccer.swrvboots_Alt1_2.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots2.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
                else if (boots.m_sku.compareTo("com.newstarsoccer.swrvboots_alt2_2.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots2.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }   
                else if (boots.m_sku.compareTo("uk.seltedor.freestory.swrvboots_alt1_2.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots2.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
                else if (boots.m_sku.compareTo("uk.seltedor.freestory.swrvboots_alt2_2.1") == 0 ) {
                    if ( GameGlobals.fuseparamShowinappSwrvboots2.compareTo("YES") == 0 ) {
                        boots.available = true;
                        continue;
                    }
                }
            }
            else {
                // With g_gPaidVersion 0, boots without a SKU and with an id above 21 are always
                // available.
                if ( GameGlobals.g_gPaidVersion == 0 && boots.id > 21 ) {
                    boots.available = true;
                    continue;
                }
            }
            
            // use the rota to ensure we only have boots available for this year.
            if ( curYear == 0 ) {
                // Only boots that reach this point take a rota position. Each sixth one, counting
                // from the starting offset, becomes available.
                boots.available = true;
            }
            
            // The counter wraps from 5 to 0. Starting at 2, the 5th, 11th and 17th rota boots are
            // the ones marked available.
            curYear ++;
            
            if ( curYear > 5 ) {
                curYear = 0;
            }
        }
        
        // now lets make sure there is at least one boot we can get.
        ensureBootsAvailability( 1 );
        // These calls must come before updateBootOrder, so that any boot they re-enable stays in
        // the order string.
        ensureBootsAvailability( 2 );
        
        
        // might have broken order by removing unavailable boots.
        updateBootOrder();
    }

    /**
     * Starts from the configured shop order, removes each unavailable boot from it and stores the
     * result as the "Products" tweak "YearBootOrder".
     */
    public static void updateBootOrder() {
        String orderString = GameGlobals.fuseparamShopOrderBoots;
        
        for (int i = 0; i < bb_std_lang.length(c_Product_Boot.m_range); i++) {
            c_Product_Boot boots = c_Product_Boot.m_range[i];
            if ( boots == null) {
                continue;
            }
            
            if (!boots.available) {
                orderString = c_Product.m_RemoveFromOrder( boots, orderString );
            }
        }
        
        c_TweakValueString.m_Set("Products", "YearBootOrder", orderString );
    }

    /**
     * The uses and the three boosts are kept both as ints and as strings. The getters return the
     * strings, and the strings also build the description.
     */
    public final c_Product_Boot init( int iid, int iuses, String titleKey, int ipaceBoost, int ipowerBoost, int itechBoost, int iControlBoost ) {
        super.m_Product_new();
        
        id = iid;
        m_uses = iuses;
        
        realName = bb_locale.g_GetLocaleText("Title_" + titleKey);
        
        // For example, id 7 gives "Boot_7", which prefixes the four tweak keys registered below.
        m_uid = "Boot_" + String.valueOf(iid);
       
        paceBoost = ipaceBoost;
        powerBoost = ipowerBoost;
        techBoost = itechBoost;
        
        visionBoost = 0;
                            
        controlBoost = iControlBoost;
        
        usesString = String.valueOf(m_uses);
        powerString = String.valueOf(powerBoost);
        paceString = String.valueOf(paceBoost);
        techString = String.valueOf(techBoost);        
        
        // The description reads uses, power, pace and technique, each with a localized label.
        m_description = bb_locale.g_GetLocaleText("Item_Uses") + ": " + usesString;
        m_description += ", " + bb_locale.g_GetLocaleText("Power") + ": " + powerString;
        m_description += ", " + bb_locale.g_GetLocaleText("Pace") + ": " + paceString;
        m_description += ", " + bb_locale.g_GetLocaleText("Technique") + ": " + techString;

        c_TweakCategory products = c_Tweaks.m_GetCategory( "Products" );

        products.m_tweaks.p_Set19(m_uid + "_" + "Power", new c_ProductPower().m_ProductPower_new( this ) );
        products.m_tweaks.p_Set19(m_uid + "_" + "Pace", new c_ProductPace().m_ProductPace_new( this ) );
        products.m_tweaks.p_Set19(m_uid + "_" + "Tech", new ProductTech().init( this ) );
        products.m_tweaks.p_Set19(m_uid + "_" + "ControlBoost", new c_ProductControlBoost().m_ProductControlBoost_new( this ) );   
        
        // Registration happens last, so the boot is fully set up before it appears in m_range.
        this.addToRange();
        
        return this;
    }

    public c_Product_Boot initEmpty() {
        super.m_Product_new();
        
        return this;
    }

    /**
     * Grows m_range to id + 1 when it is too short. This keeps array positions equal to ids.
     */
    public final void addToRange() {
        
        if ( bb_std_lang.length(m_range) <= this.id) {
            m_range = (c_Product_Boot[])bb_std_lang.resize(m_range, this.id + 1, c_Product_Boot.class);
        }
        
        m_range[this.id] = this;
    }

    @Override
    public final int p_ControlBoost() {
        return controlBoost;
    }

    @Override
    public final String p_DisplayString() {
        return realName;
    }

    @Override
    public final float p_Durable() {
        return 1;
    }

    /**
     * The localized name with every "NS-" removed and surrounding spaces trimmed.
     */
    public final String getFlurryName() {
        String data = bb_std_lang.replace(realName, "NS-", "");        
        return data.trim();
    }

    @Override
    public final String p_MatchesDuration() {
        return usesString;
    }

    /**
     * Returns the player's remaining uses if this is their current boot, otherwise 0.
     */
    @Override
    public final float p_MatchesRemaining() {
        if ( GameGlobals.g_player.m_bootid == id ) {
            return (float)GameGlobals.g_player.m_bootuses;
        }

        return 0;
    }

    /**
     * Remaining uses as a whole percentage of the full uses. It is 0 when there is no player or
     * the player wears another boot.
     */
    @Override
    public final int p_Owned() {
        int owned = 0;

        if ( GameGlobals.g_player != null ) {
            if ( GameGlobals.g_player.m_bootid == id ) {
                // Integer division truncates; 2 uses left out of 3 gives 200 / 3 = 66.
                owned = (GameGlobals.g_player.m_bootuses * 100) / m_uses;
            }
        }
        
        return owned;
    }

    @Override
    public final String p_Pace() {
        return paceString;
    }

    @Override
    public final String p_Power() {
        return powerString;
    }

    @Override
    public final String p_Tech() {
        return techString;
    }
}
