/*
 * Shows one hire offer, a trainer, an agent or a combined package at a given level, with its
 * description lines, expiry text, hired state and price. m_SetUpScreen decides whether an online
 * store purchase is possible, fills the title, table and info label, then calls m_RefreshButtons.
 * The title label's text is the shared key: m_RefreshButtons and m_ButtonHire both compare it
 * against locale texts to work out which offer is shown. For that reason m_SetUpScreen must run
 * before either of them. m_ButtonBack returns to whichever of the match review, boot shop or game
 * menu screens exists, checked in that order.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_AgentDetails {
    static c_TScreen m_screen;
    /**
     * Set on each m_SetUpScreen call. It is true only when the store listed at least one non-empty
     * product and the game is not the paid version. m_ButtonHire and the price lookup read it.
     */
    static boolean m_onlinepurchase = false;
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_Nav;
    static c_TTable m_tbl_Details;
    static c_TButton m_btn_Prev;
    static c_TButton m_btn_Next;
    static c_TLabel m_lbl_Hired;
    static c_TLabel m_lbl_Title;
    static c_TButton m_btn_Hire;
    static c_TButton m_btn_Back;
    static c_TLabel m_lbl_Info;

    /**
     * Returns to the match review if that screen exists, otherwise the boot shop, otherwise the
     * game menu. On the boot shop it reselects the row whose first-column text equals the shown
     * title.
     */
    public static int m_ButtonBack() {
        c_TScreen_GameMenu.m_UpdatePanels();
        if (GameGlobals.g_gPaidVersion == 0 && m_onlinepurchase) {
            if (c_TScreen_MatchReview.m_screen != null) {
                c_TScreen.m_SetActive("matchreview", "GameScreen", "", false, false, 0);
            } else if (c_TScreen_BootShop.m_screen != null) {
                c_TScreen.m_SetActive("bootshop", "GameScreen", "", false, false, 0);
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
            } else {
                c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
            }
        } else if (c_TScreen_MatchReview.m_screen != null) {
            c_TScreen.m_SetActive("matchreview", "GameScreen", "", false, false, 0);
        } else if (c_TScreen_BootShop.m_screen != null) {
            c_TScreen.m_SetActive("bootshop", "GameScreen", "", false, false, 0);
            c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
        } else {
            c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
        }

        return 0;
    }

    public static int m_ButtonHire() {
        // m_RefreshButtons fades the hire button to 0.5 when the shown level is already held. A
        // press on the faded button does nothing.
        if (m_btn_Hire.m_alph < 1.0F) {
            return 0;
        } else {
            // A level-1 title, or the generic title used by paid versions, hires directly and
            // passes whether the purchase goes through the store.
            if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Agent")) == 0) {
                GameGlobals.g_player.p_HireAgent1(m_onlinepurchase);
            } else if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer1")) == 0 || m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Trainer")) == 0) {
                GameGlobals.g_player.p_HireTrainer1(m_onlinepurchase);
            } else if (m_onlinepurchase) {
                c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(m_lbl_Title.m_txt, 1);
                c_TScreen_BootShop.m_BuyStarBux();
            }

            return 0;
        }
    }

    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("details", "", 0, false);
        m_pan_Title = c_TPanel.m_CreatePanel("details.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_btn_Prev = c_TButton.m_CreateButton("details.btn_Prev", "", 16, 16, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/ArrowL48.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0F, 1, "", null, false);
        m_lbl_Title = c_TLabel.m_CreateLabel("details.lbl_Title", "", 16, 16, 604, 56, "666666", "FFFFFF", 1.0F, 1, 1, 2, null, 1.0F, 0, 0, 0, 0, 0.0F);
        m_pan_Title.p_AddChild3(m_lbl_Title, false);
        m_btn_Next = c_TButton.m_CreateButton("details.btn_Next", "", 568, 16, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR48.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0F, 1, "", null, false);
        m_lbl_Hired = c_TLabel.m_CreateLabel("details.lbl_Hired", "", 16, 88, 604, 56, "666666", "FFFFFF", 1.0F, 1, 1, 2, null, 1.0F, 0, 0, 0, 0, 0.0F);
        m_pan_Title.p_AddChild3(m_lbl_Hired, false);
        // The table has a single full-width column. Its row height is set on each visit from the
        // number of lines shown.
        m_tbl_Details = c_TTable.m_CreateTable("details.tbl_Details", 0, 160, 640, 160, 0, "00FF00", 0.5F, 0, null, 0, 0);
        m_tbl_Details.p_AddColumn(640, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Details);
        m_pan_Nav = c_TPanel.m_CreatePanel("details.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Back = c_TButton.m_CreateButton("details.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0F, 1, "", null, true);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        // The info label sits between the back and hire buttons. It shows either the price, the
        // hired state or a no-connection message.
        m_lbl_Info = c_TLabel.m_CreateLabel("details.lbl_Info", "", 160, 816, 320, 128, "666666", "FFFFFF", 1.0F, 1, 1, 2, null, 1.0F, 0, 0, 0, 1, 0.0F);
        m_pan_Nav.p_AddChild3(m_lbl_Info, false);
        m_btn_Hire = c_TButton.m_CreateButton("details.btn_Hire", bb_locale.g_GetLocaleText("contract_Hire"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCash, "", 1.0F, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Hire, false);
        return 0;
    }

    /**
     * Keys everything on the title text. Level 1 fades Prev, level 3 and the combined offer fade
     * Next, and level 2 keeps both arrows bright. Hire is faded when the player already holds that
     * level, and titles matching no offer hide both arrows.
     */
    public static int m_RefreshButtons() {
        m_btn_Prev.p_Show();
        m_btn_Next.p_Show();
        m_btn_Hire.p_SetAlph(1.0F, 1.0F, 1.0F);
        if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent1")) != 0 && m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Agent")) != 0) {
            if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent2")) == 0) {
                m_btn_Prev.p_SetAlph(1.0F, 1.0F, 1.0F);
                m_btn_Next.p_SetAlph(1.0F, 1.0F, 1.0F);
                if (GameGlobals.g_player.p_GotAgent() == 2) {
                    m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                }
            } else if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Agent3")) == 0) {
                m_btn_Prev.p_SetAlph(1.0F, 1.0F, 1.0F);
                m_btn_Next.p_SetAlph(0.5F, 0.5F, 0.5F);
                if (GameGlobals.g_player.p_GotAgent() == 3) {
                    m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                }
            } else if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer1")) != 0 && m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("Trainer")) != 0) {
                if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer2")) == 0) {
                    m_btn_Prev.p_SetAlph(1.0F, 1.0F, 1.0F);
                    m_btn_Next.p_SetAlph(1.0F, 1.0F, 1.0F);
                    if (GameGlobals.g_player.p_GotTrainer() == 2) {
                        m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                    }
                } else if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("iap_Trainer3")) == 0) {
                    m_btn_Prev.p_SetAlph(1.0F, 1.0F, 1.0F);
                    m_btn_Next.p_SetAlph(0.5F, 0.5F, 0.5F);
                    if (GameGlobals.g_player.p_GotTrainer() == 3) {
                        m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                    }
                } else if (m_lbl_Title.m_txt.compareTo(bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER")) == 0) {
                    m_btn_Prev.p_SetAlph(1.0F, 1.0F, 1.0F);
                    m_btn_Next.p_SetAlph(0.5F, 0.5F, 0.5F);
                    if (GameGlobals.g_player.p_GotTrainer() == 3) {
                        m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                    }
                } else {
                    m_btn_Prev.p_Hide();
                    m_btn_Next.p_Hide();
                }
            } else {
                m_btn_Prev.p_SetAlph(0.5F, 0.5F, 0.5F);
                m_btn_Next.p_SetAlph(1.0F, 1.0F, 1.0F);
                if (GameGlobals.g_player.p_GotTrainer() == 1) {
                    m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
                }
            }
        } else {
            m_btn_Prev.p_SetAlph(0.5F, 0.5F, 0.5F);
            m_btn_Next.p_SetAlph(1.0F, 1.0F, 1.0F);
            if (GameGlobals.g_player.p_GotAgent() == 1) {
                m_btn_Hire.p_SetAlph(0.5F, 0.5F, 0.5F);
            }
        }

        return 0;
    }

    public static int m_SetUpScreen(int type, int level) {
        if (m_screen == null) {
            m_CreateScreen();
        }

        // Logs a shop-entry event through the social hub.
        c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();
        m_onlinepurchase = false;
        // Online purchase is possible only when the store reported at least one product
        String[] products = bb_std_lang.split(c_SocialHub.m_Instance2().p_GetProductsDescription(), ";");
        int productCount = 0;
        String[] items = products;
        int index = 0;

        // Counts non-empty product entries. For example, a split that yields "a", "b" and ""
        // counts 2, which allows online purchase.
        for(int count = bb_std_lang.length(products); index < count; ++index) {
            String product = items[index];
            if (product.compareTo("") != 0) {
                ++productCount;
            }
        }

        if (productCount > 0) {
            m_onlinepurchase = true;
        }

        // The paid version never uses online purchase, whatever the store reported.
        if (GameGlobals.g_gPaidVersion == 1) {
            m_onlinepurchase = false;
        }

        String title = "";
        String expiry = "";
        String[] lines = bb_std_lang.emptyStringArray;
        boolean hired = false;
        // Level 0 is treated as level 1, so locale keys, lookups and the hired check all use level
        // 1.
        if (level == 0) {
            level = 1;
        }

        // Type 2 is the combined offer and uses the agent expiry and agent level for the hired
        // check. Type 1 is the agent and type 0 the trainer. Any other type leaves the title,
        // expiry and lines empty, and hired stays false.
        if (type == 2) {
            title = bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER");
            expiry = GameGlobals.g_player.p_GetStringAgentExpiryDate(level);
            lines = GameGlobals.g_player.p_GetTrainerAgentStringIAP(level);
            if (GameGlobals.g_player.p_GotAgent() == level) {
                hired = true;
            }
        } else if (type == 1) {
            // The key is built from the level, for example level 2 becomes "iap_Agent2", the exact
            // text m_RefreshButtons matches. Paid versions replace it with the generic "Agent"
            // title.
            title = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(level));
            if (GameGlobals.g_gPaidVersion != 0) {
                title = bb_locale.g_GetLocaleText("Agent");
            }

            expiry = GameGlobals.g_player.p_GetStringAgentExpiryDate(level);
            lines = GameGlobals.g_player.p_GetAgentStringIAP(level);
            if (GameGlobals.g_player.p_GotAgent() == level) {
                hired = true;
            }
        } else if (type == 0) {
            title = bb_locale.g_GetLocaleText("iap_Trainer" + String.valueOf(level));
            if (GameGlobals.g_gPaidVersion != 0) {
                title = bb_locale.g_GetLocaleText("Trainer");
            }

            expiry = GameGlobals.g_player.p_GetStringTrainerExpiryDate(level);
            lines = GameGlobals.g_player.p_GetTrainerStringIAP(level);
            if (GameGlobals.g_player.p_GotTrainer() == level) {
                hired = true;
            }
        }

        c_TScreen.m_SetActive("details", "GameScreen", "", false, false, 0);
        m_lbl_Title.p_SetText2(title, "", -1, -1, 1.0F);
        if (hired) {
            m_lbl_Hired.p_SetIcon(GameGlobals.g_imgTick48, 2, 2, "FFFFFF", 1.0F);
        } else {
            m_lbl_Hired.p_SetIcon(GameGlobals.g_imgCross48, 2, 2, "FFFFFF", 1.0F);
        }

        m_lbl_Hired.p_SetText2(expiry, "", -1, -1, 1.0F);
        m_tbl_Details.p_ClearItems();
        items = lines;
        index = 0;

        for(int count = bb_std_lang.length(lines); index < count; ++index) {
            String line = items[index];
            m_tbl_Details.p_AddItem2(new String[]{line}, "", "");
        }

        // Row height is 640 divided by the row count, plus one. For example, 4 lines give 640 / 4
        // + 1 = 161.
        m_tbl_Details.itemHeight = 640 / m_tbl_Details.p_CountItems() + 1;
        // The icon and font size are reset on each visit so that a tick or the no-connection font
        // from an earlier offer does not carry over.
        m_lbl_Info.p_SetIcon(null, 2, 2, "FFFFFF", 1.0F);
        m_lbl_Info.m_fntsize = 1;
        if (hired) {
            m_lbl_Info.p_SetText2(bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")), "", -1, -1, 1.0F);
            m_lbl_Info.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0F);
        } else {
            String price = "";
            if (m_onlinepurchase) {
                // The price is read from column 2 of the boot shop row whose column-1 text equals
                // this offer's title.
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(title, 1);
                price = c_TScreen_BootShop.m_tbl_ShopBux.p_GetSelectedText(2);
            }

            // A store price wins. Without one, only level 1 falls back to an in-game cash price
            // from the player, and other levels show the no-connection message.
            if (price.compareTo("") != 0) {
                m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + price, "", -1, -1, 1.0F);
            } else if (level == 1) {
                if (type == 0) {
                    m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceTrainer(level)), "", -1, -1, 1.0F);
                } else if (type == 1) {
                    m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("Price") + ":|" + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceAgent(level)), "", -1, -1, 1.0F);
                }
            } else {
                // Font size 0 is used for the no-connection message; the reset above sets it back
                // to 1 on the next visit.
                m_lbl_Info.m_fntsize = 0;
                m_lbl_Info.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_NOSHOPCONNECTION"), "", -1, -1, 1.0F);
            }
        }

        // Must run after the title is set, because it decides arrow and hire states from the title
        // text.
        m_RefreshButtons();
        return 0;
    }
}
