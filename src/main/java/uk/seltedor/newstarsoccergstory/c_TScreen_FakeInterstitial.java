/*
 * Routes clicks on in-game house adverts to game screens and prepares the ten advert slots those
 * adverts are drawn from. m_PreLoad fills slots 0-4 from configured image and store-link
 * parameters, and slots 5-9 from bundled images paired with fixed in-app locations.
 * m_NavigateToAppLocation decodes a pipe-separated location string and opens the matching shop,
 * lifestyle, casino or skills screen. m_CloseScreen unloads any advert screen and returns to the
 * game menu. m_screen is shared state between opening and closing.
 */
package uk.seltedor.newstarsoccergstory;

@SuppressWarnings("all")
class c_TScreen_FakeInterstitial {
    static c_TScreen m_screen = null;
    /**
     * Set by m_PreLoad to a random value from bb_various.g_Rand2 with bounds 1 and 5.
     */
    static int m_nextFakeInterstitialAd;
    // Slots 0-4 hold the remote adverts, slots 5-9 the bundled offline ones.
    static c_FakeInterstitial[] m_adverts;

    /**
     * Reads a location of the form "prefix|section|kind|item". The first field is never read, so
     * "app|store|nrg" and "x|store|nrg" navigate alike.
     */
    public static void m_NavigateToAppLocation(String location) {
        String[] parts = bb_std_lang.split(location, "|");
        bb_std_lang.print(" ----- Fake Ad clicked. Location: " + location);
        // These two flags are set before any field is checked, so they change even when the
        // location leads nowhere and the method returns without navigating.
        c_TScreen.setPreviousScreen = false;
        c_TScreen.m_previousScreenName = "fake-interstitial";
        if (bb_std_lang.length(parts) > 1) {
            String section = parts[1];
            // The shop tab is chosen by kind: boots opens 2, nrg opens 1, bux opens 3, and any
            // other kind falls back to 3. An optional fourth field is passed through as the item
            // to show.
            if (section.compareTo("store") == 0) {
                if (bb_std_lang.length(parts) > 2) {
                    String storeType = parts[2];
                    if (storeType.compareTo("boots") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(2, "", parts[3]);
                            return;
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(2, "", "");
                            return;
                        }
                    } else if (storeType.compareTo("nrg") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(1, "", parts[3]);
                            return;
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(1, "", "");
                            return;
                        }
                    } else if (storeType.compareTo("bux") == 0) {
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "", parts[3]);
                            return;
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                            return;
                        }
                    } else if (storeType.compareTo("staff") == 0) {
                        // Staff items open tab 0, or tab 3 in the classic appearance. For example,
                        // "app|store|staff|X" in classic passes tab 3 and item "X".
                        int i = 0;
                        if (GameGlobals.g_IsAppearanceClassic()) {
                            i = 3;
                        }
                        if (bb_std_lang.length(parts) > 3) {
                            c_TScreen_BootShop.m_SetUpScreen(i, "", parts[3]);
                            return;
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(i, "", "");
                            return;
                        }
                    } else {
                        c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                        return;
                    }
                }
                // A "store" location with no kind field opens nothing.
                return;
            } else if (section.compareTo("lifestyle") == 0) {
                if (bb_std_lang.length(parts) > 2) {
                    String lifestyleType = parts[2];
                    // Lifestyle kinds map items to 1, vehicles to 2 and property to 3. An unknown
                    // or missing kind opens nothing.
                    if (lifestyleType.compareTo("items") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(1);
                        return;
                    } else if (lifestyleType.compareTo("vehicles") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(2);
                        return;
                    } else if (lifestyleType.compareTo("property") == 0) {
                        c_TScreen_ShopLifestyle.m_SetUpScreen(3);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (section.compareTo("casino") == 0) {
                if (bb_std_lang.length(parts) > 2) {
                    String casinoGame = parts[2];
                    if (casinoGame.compareTo("blackjack") == 0) {
                        BlackJackScreen.setUpScreen();
                        return;
                    } else if (casinoGame.compareTo("roulette") == 0) {
                        c_TScreen_Roulette.m_SetUpScreen();
                        return;
                    } else if (casinoGame.compareTo("slots") == 0) {
                        c_TScreen_Slots.m_SetUpScreen();
                        return;
                    } else if (casinoGame.compareTo("horseracing") == 0) {
                        // "horseracing" and "racing" both open the same racing screen.
                        TScreen_Racing.setUpScreen();
                        return;
                    } else if (casinoGame.compareTo("racing") == 0) {
                        TScreen_Racing.setUpScreen();
                        return;
                    } else {
                        // An unknown casino game, or none given, falls back to the casino lobby
                        // screen.
                        c_TScreen_Casino.m_SetUpScreen(true);
                        return;
                    }
                } else {
                    c_TScreen_Casino.m_SetUpScreen(true);
                    return;
                }
            } else if (section.compareTo("skill") == 0) {
                c_TScreen_Skills.m_SetUpScreen(true);
                return;
            } else {
                return;
            }
        }
        // Reached when the location has fewer than two fields, for example "app", so no screen
        // changes.
        return;
    }

    /**
     * m_adverts must already hold at least ten elements, because this method writes indices 0 to 9
     * without allocating the array.
     */
    public static void m_PreLoad() {
        m_nextFakeInterstitialAd = bb_various.g_Rand2(1, 5);
        // Each pass fills remote slot i and its offline partner i+5. For example, i=2 writes slot
        // 2 from the third set of remote parameters and slot 7 with offline image 3 linked to the
        // boots shop.
        for (int i = 0; i <= 4; i++) {
            int slot = i + 1;
            if (slot == 1) {
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_1_image_url, GameGlobals.g_fuseparam_fake_interstitial_1_store_url);
                } else {
                    // When the remote advert is not activated, the slot still receives an advert
                    // built from empty strings, so later reads never meet a null element.
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[i + 5] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(i + 1) + ".png", "app|store|nrg");
            } else if (slot == 2) {
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_2_image_url, GameGlobals.g_fuseparam_fake_interstitial_2_store_url);
                } else {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[i + 5] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(i + 1) + ".png", "app|store|staff|com.newstargames.newstarsoccer.topagent_1.1");
            } else if (slot == 3) {
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_3_image_url, GameGlobals.g_fuseparam_fake_interstitial_3_store_url);
                } else {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[i + 5] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(i + 1) + ".png", "app|store|boots");
            } else if (slot == 4) {
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_4_image_url, GameGlobals.g_fuseparam_fake_interstitial_4_store_url);
                } else {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[i + 5] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(i + 1) + ".png", "app|lifestyle|items");
            } else if (slot == 5) {
                if (GameGlobals.g_fuseparam_fake_interstitial_1_activated > 0) {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new(GameGlobals.g_fuseparam_fake_interstitial_5_image_url, GameGlobals.g_fuseparam_fake_interstitial_5_store_url);
                } else {
                    m_adverts[i + 0] = new c_FakeInterstitial().m_FakeInterstitial_new("", "");
                }
                m_adverts[i + 5] = new c_FakeInterstitial().m_FakeInterstitial_new("Images/fake-ad/offline-ad-" + String.valueOf(i + 1) + ".png", "app|store|staff|com.newstargames.newstarsoccer.trainer_1.1");
            }
        }
    }

    /**
     * The null check lets this be called when no advert screen was ever built. The game menu is
     * activated in either case.
     */
    public static void m_CloseScreen() {
        if (m_screen != null) {
            m_screen.p_Unload();
            m_screen = null;
        }
        bb_std_lang.print("CLOSING FAKE INTERSTITIAL CURRENTLY ONLY TAKES YOU TO GAME SCREEN");
        c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
    }
}
