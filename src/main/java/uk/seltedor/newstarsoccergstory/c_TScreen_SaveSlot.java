/*
 * Shows three career save slots and lets the player load, start or delete a career, and sign in to
 * a network service. m_CreateScreen builds the gadgets once into static fields. m_SetUpScreen runs
 * on each activation: it parses the shared load string to find each slot's club, chapter and
 * retired flag, then copies the resulting texts, shirt colours and kit styles into named tweak
 * values. All state is static and shared, so button handlers depend on m_SetUpScreen having filled
 * the m_myclub fields. The back, slot and per-slot delete handlers do nothing while a sign-in
 * started by m_ButtonNetwork is still being polled by m_Update.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Holds no instance state of its own; every gadget, cached club and flag is a static field shared
 * by the static methods below.
 */
class c_TScreen_SaveSlot extends GScreen {
    /**
     * Runs the base screen initializer and returns the same object so it can be chained, as
     * p__Fact does.
     */
    public final c_TScreen_SaveSlot m_TScreen_SaveSlot_new() {
        super.m_GScreen_new();
        return this;
    }

    /**
     * Returned as is by p__Pool.
     */
    static c_TScreen_SaveSlot m__pool;

    @Override
    public final int p_OnActive() {
        m_SetUpScreen();
        return 0;
    }
    static c_TPanel m_pan_Title;
    static c_TLabel m_lbl_Slot0;
    static c_TButton m_btn_Slot0;
    static c_TLabel m_lbl_Slot1;
    static c_TButton m_btn_Slot1;
    static c_TLabel m_lbl_Slot2;
    static c_TButton m_btn_Slot2;
    static c_TPanel m_pan_Nav;
    /**
     * Null until m_CreateScreen first runs, which is the only condition it checks before building
     * gadgets; the back and slot handlers overwrite it with whatever p_Unload returns.
     */
    static c_TScreen m_screen;
    /**
     * Set by m_ButtonNetwork and cleared by m_Update once a login state of 0, 2 or 3 is seen;
     * while set, back, slot and per-slot delete buttons are ignored.
     */
    static boolean m_networkActive;
    static c_TButton m_btn_Network;
    static c_TButton m_btn_Back;
    static c_TButton m_btn_Tutorial;
    /**
     * Club of the career in slot 0, or null when that slot has no readable career; non-null
     * selects the load path, the ball icon, full alpha and the slot count.
     */
    static c_TClub m_myclub0;
    static c_ImageAsset m_imgStar64;
    static c_ImageAsset m_imgHangBoots;
    /**
     * Name field read from the slot's career record, left empty when the club lookup fails.
     */
    static String m_lbl_Slot0Name;
    static String m_lbl_Slot1Name;
    static String m_lbl_Slot2Name;
    /**
     * Value of field 918 of the slot's career record, or 0 when the record is shorter; any
     * non-zero value puts the hanging-boots icon on the slot button.
     */
    static int m_retired0;
    static int m_retired1;
    static int m_retired2;
    static c_TClub m_myclub1;
    static c_TClub m_myclub2;
    static c_ImageAsset m_imgGooglePlus;
    static c_ImageAsset m_imgGoogleAchievements;
    static c_TButton m_btn_Achievements;
    /**
     * Named tweak strings mirroring each slot's label text, button text and career name;
     * m_SetUpScreen writes them after all parsing so they match the gadgets.
     */
    static c_TweakValueString m_twk_slot0Data;
    static c_TweakValueString m_twk_slot0Name;
    static c_TweakValueString m_twk_slot0BtnTxt;
    static c_TweakValueString m_twk_slot1Data;
    static c_TweakValueString m_twk_slot1Name;
    static c_TweakValueString m_twk_slot1BtnTxt;
    static c_TweakValueString m_twk_slot2Data;
    static c_TweakValueString m_twk_slot2Name;
    static c_TweakValueString m_twk_slot2BtnTxt;
    /**
     * Number of slots from 0 to 3 whose club resolved, recounted from 0 on each m_SetUpScreen.
     */
    static int m_slotsinuse;
    static c_TButton m_btn_DeleteSlot0;
    /**
     * Whether the screen last saw the user logged in; decides whether m_Update has to swap the
     * network and achievements buttons back.
     */
    static boolean m_signedIn;
    static c_TButton m_btn_DeleteSlot1;
    static c_TButton m_btn_DeleteSlot2;

    /**
     * Builds the screen only while m_screen is null, so repeated calls are cheap. Each slot block
     * is 210 pixels tall: label at y, button at y + 92, next label 118 below the button. Slot 0
     * label 176 gives button 268, slot 1 label 386 and button 478, slot 2 label 596 and button
     * 688; that last 96-high button ends at 784, above the nav panel at 800.
     */
    public static int m_CreateScreen() {
        if (c_TScreen_SaveSlot.m_screen == null) {
            c_TScreen_SaveSlot.m_screen = c_TScreen.m_CreateScreen("saveslot", "", 0, false);
            // Icons are loaded only if still null, so they survive the screen being rebuilt.
            if (c_TScreen_SaveSlot.m_imgStar64 == null) {
                c_TScreen_SaveSlot.m_imgStar64 = bb_various.g_LoadMyImageAsset("Images/Icons/Star64.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
            }
            if (c_TScreen_SaveSlot.m_imgHangBoots == null) {
                c_TScreen_SaveSlot.m_imgHangBoots = bb_various.g_LoadMyImageAsset("Images/Icons/HangBoots.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
            }
            // Title panel covers y 0 to 160 and the body panel below it covers 160 to 800 of the
            // 640-wide layout.
            c_TScreen_SaveSlot.m_pan_Title = c_TPanel.m_CreatePanel("saveslot.pan_Title", bb_locale.g_GetLocaleText("Career"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_pan_Title);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("saveslot.pan_1", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            c_TScreen_SaveSlot.m_lbl_Slot0 = c_TLabel.m_CreateLabel("saveslot.lbl_Slot0", bb_locale.g_GetLocaleText("Save Slot"), 16, 176, 608, 76, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
            int slot0ButtonY = 176 + 92;
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_lbl_Slot0);
            c_TScreen_SaveSlot.m_btn_Slot0 = c_TButton.m_CreateButton("saveslot.btn_Slot0", bb_locale.g_GetLocaleText("New Career"), 16, slot0ButtonY, 496, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_Slot0);
            // Delete buttons sit at x 528, past the slot button that spans x 16 to 512, leaving a
            // 16-pixel gap.
            c_TScreen_SaveSlot.m_btn_DeleteSlot0 = c_TButton.m_CreateButton("saveslot.btn_DeleteSlot0", "", 528, slot0ButtonY, 96, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, false);
            int slot1LabelY = slot0ButtonY + 118;
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_DeleteSlot0);
            c_TScreen_SaveSlot.m_lbl_Slot1 = c_TLabel.m_CreateLabel("saveslot.lbl_Slot1", bb_locale.g_GetLocaleText("Save Slot"), 16, slot1LabelY, 608, 76, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
            int slot1ButtonY = slot1LabelY + 92;
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_lbl_Slot1);
            c_TScreen_SaveSlot.m_btn_Slot1 = c_TButton.m_CreateButton("saveslot.btn_Slot1", bb_locale.g_GetLocaleText("New Career"), 16, slot1ButtonY, 496, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_Slot1);
            c_TScreen_SaveSlot.m_btn_DeleteSlot1 = c_TButton.m_CreateButton("saveslot.btn_DeleteSlot1", "", 528, slot1ButtonY, 96, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, false);
            int slot2LabelY = slot1ButtonY + 118;
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_DeleteSlot1);
            c_TScreen_SaveSlot.m_lbl_Slot2 = c_TLabel.m_CreateLabel("saveslot.lbl_Slot2", bb_locale.g_GetLocaleText("Save Slot"), 16, slot2LabelY, 608, 76, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
            int slot2ButtonY = slot2LabelY + 92;
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_lbl_Slot2);
            c_TScreen_SaveSlot.m_btn_Slot2 = c_TButton.m_CreateButton("saveslot.btn_Slot2", bb_locale.g_GetLocaleText("New Career"), 16, slot2ButtonY, 496, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_Slot2);
            c_TScreen_SaveSlot.m_btn_DeleteSlot2 = c_TButton.m_CreateButton("saveslot.btn_DeleteSlot2", "", 528, slot2ButtonY, 96, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_DeleteSlot2);
            c_TScreen_SaveSlot.m_pan_Nav = c_TPanel.m_CreatePanel("saveslot.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_pan_Nav);
            // Back and network buttons are children of the nav panel, while the tutorial button is
            // added to the screen directly.
            c_TScreen_SaveSlot.m_btn_Back = c_TButton.m_CreateButton("saveslot.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true);
            c_TScreen_SaveSlot.m_pan_Nav.p_AddChild3(c_TScreen_SaveSlot.m_btn_Back, false);
            c_TScreen_SaveSlot.m_btn_Tutorial = c_TButton.m_CreateButton("saveslot.btn_Tutorial", bb_locale.g_GetLocaleText("Tutorial"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgSkills, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_screen.p_AddGadget(c_TScreen_SaveSlot.m_btn_Tutorial);
            if (c_TScreen_SaveSlot.m_imgGooglePlus == null) {
                c_TScreen_SaveSlot.m_imgGooglePlus = bb_various.g_LoadMyImageAsset("Images/Icons/GooglePlus.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
            }
            if (c_TScreen_SaveSlot.m_imgGoogleAchievements == null) {
                c_TScreen_SaveSlot.m_imgGoogleAchievements = bb_various.g_LoadMyImageAsset("Images/Icons/GoogleAchievements.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
            }
            // Network and achievements buttons share the same rectangle at 496,816; m_SetUpScreen
            // and m_Update keep only one of them visible.
            c_TScreen_SaveSlot.m_btn_Network = c_TButton.m_CreateButton("saveslot.btn_Network", "", 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_SaveSlot.m_imgGooglePlus, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_pan_Nav.p_AddChild3(c_TScreen_SaveSlot.m_btn_Network, false);
            c_TScreen_SaveSlot.m_btn_Achievements = c_TButton.m_CreateButton("saveslot.btn_Achievements", "", 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_SaveSlot.m_imgGoogleAchievements, "", 1.0f, 1, "", null, false);
            c_TScreen_SaveSlot.m_pan_Nav.p_AddChild3(c_TScreen_SaveSlot.m_btn_Achievements, false);
            // Looks up the nine slot tweak strings by group "SaveSlot" and key once, so
            // m_SetUpScreen can assign their m_value directly.
            c_TScreen_SaveSlot.m_twk_slot0Data = c_TweakValueString.m_Get("SaveSlot", "Slot0Data");
            c_TScreen_SaveSlot.m_twk_slot0Name = c_TweakValueString.m_Get("SaveSlot", "Slot0Name");
            c_TScreen_SaveSlot.m_twk_slot0BtnTxt = c_TweakValueString.m_Get("SaveSlot", "Slot0ButtonText");
            c_TScreen_SaveSlot.m_twk_slot1Data = c_TweakValueString.m_Get("SaveSlot", "Slot1Data");
            c_TScreen_SaveSlot.m_twk_slot1Name = c_TweakValueString.m_Get("SaveSlot", "Slot1Name");
            c_TScreen_SaveSlot.m_twk_slot1BtnTxt = c_TweakValueString.m_Get("SaveSlot", "Slot1ButtonText");
            c_TScreen_SaveSlot.m_twk_slot2Data = c_TweakValueString.m_Get("SaveSlot", "Slot2Data");
            c_TScreen_SaveSlot.m_twk_slot2Name = c_TweakValueString.m_Get("SaveSlot", "Slot2Name");
            c_TScreen_SaveSlot.m_twk_slot2BtnTxt = c_TweakValueString.m_Get("SaveSlot", "Slot2ButtonText");
        }
        return 0;
    }

    /**
     * Calls m_CreateScreen first so every static gadget exists, then resets all slots to the empty
     * state before parsing the load string, so a slot that fails to parse shows as a new career
     * rather than stale data.
     */
    public static int m_SetUpScreen() {
        m_CreateScreen();
        // Only hides one button here: achievements when auto sign-in is off or the user is logged
        // out, network when logged in; showing buttons is left to m_Update.
        if (c_TPlayer.m_networkAutoSignIn == 0) {
            m_signedIn = false;
            c_TScreen_SaveSlot.m_btn_Achievements.p_Hide();
        } else if (GameGlobals.g_network.p_isLoggedIn()) {
            m_signedIn = true;
            c_TScreen_SaveSlot.m_btn_Network.p_Hide();
        } else {
            m_signedIn = false;
            c_TScreen_SaveSlot.m_btn_Achievements.p_Hide();
        }
        // Defaults written first so the tweak mirrors are never left over from a previous
        // activation.
        c_TScreen_SaveSlot.m_twk_slot0Data.m_value = bb_locale.g_GetLocaleText("Save Slot") + " 1";
        c_TScreen_SaveSlot.m_twk_slot1Data.m_value = bb_locale.g_GetLocaleText("Save Slot") + " 2";
        c_TScreen_SaveSlot.m_twk_slot2Data.m_value = bb_locale.g_GetLocaleText("Save Slot") + " 3";
        c_TScreen_SaveSlot.m_twk_slot0BtnTxt.m_value = bb_locale.g_GetLocaleText("New Career");
        c_TScreen_SaveSlot.m_twk_slot1BtnTxt.m_value = bb_locale.g_GetLocaleText("New Career");
        c_TScreen_SaveSlot.m_twk_slot2BtnTxt.m_value = bb_locale.g_GetLocaleText("New Career");
        c_TScreen_SaveSlot.m_lbl_Slot0.p_SetText2(bb_locale.g_GetLocaleText("Save Slot") + " 1", "", -1, -1, 1.0f);
        c_TScreen_SaveSlot.m_btn_Slot0.p_SetText2(bb_locale.g_GetLocaleText("New Career"), "", -1, -1, 1.0f);
        // Delete buttons and the slot 1 and 2 buttons start at half alpha; slot 0's button is
        // raised to full later regardless of content.
        c_TScreen_SaveSlot.m_btn_DeleteSlot0.p_SetAlph(0.5f, 0.5f, 0.5f);
        c_TScreen_SaveSlot.m_lbl_Slot1.p_SetText2(bb_locale.g_GetLocaleText("Save Slot") + " 2", "", -1, -1, 1.0f);
        c_TScreen_SaveSlot.m_btn_Slot1.p_SetText2(bb_locale.g_GetLocaleText("New Career"), "", -1, -1, 1.0f);
        c_TScreen_SaveSlot.m_btn_Slot1.p_SetAlph(0.5f, 0.5f, 0.5f);
        c_TScreen_SaveSlot.m_btn_DeleteSlot1.p_SetAlph(0.5f, 0.5f, 0.5f);
        c_TScreen_SaveSlot.m_lbl_Slot2.p_SetText2(bb_locale.g_GetLocaleText("Save Slot") + " 3", "", -1, -1, 1.0f);
        c_TScreen_SaveSlot.m_btn_Slot2.p_SetText2(bb_locale.g_GetLocaleText("New Career"), "", -1, -1, 1.0f);
        c_TScreen_SaveSlot.m_btn_Slot2.p_SetAlph(0.5f, 0.5f, 0.5f);
        c_TScreen_SaveSlot.m_btn_DeleteSlot2.p_SetAlph(0.5f, 0.5f, 0.5f);
        // Cached names, clubs and retired flags are cleared so slots without a career in the load
        // string read as empty.
        c_TScreen_SaveSlot.m_lbl_Slot0Name = "";
        c_TScreen_SaveSlot.m_lbl_Slot1Name = "";
        c_TScreen_SaveSlot.m_lbl_Slot2Name = "";
        c_TScreen_SaveSlot.m_myclub0 = null;
        c_TScreen_SaveSlot.m_myclub1 = null;
        c_TScreen_SaveSlot.m_myclub2 = null;
        c_TScreen_SaveSlot.m_retired0 = 0;
        c_TScreen_SaveSlot.m_retired1 = 0;
        c_TScreen_SaveSlot.m_retired2 = 0;
        // Records the currently selected slot for the front-end button tweaks.
        c_TweakValueFloat.m_Set("FrontEndButtons", "SaveSlotSelectedButton", c_GameEngine.m_saveslot);
        c_TScreen_SaveSlot.m_networkActive = false;
        // Runs before the parsing below, which resolves club ids through c_TClub.m_SelectById.
        c_TClub.m_LoadData(0);
        c_TScreen_SaveSlot.m_slotsinuse = 0;
        // Slot s keeps its career record at load string entry 5s + 1 and chapter data at 5s + 2;
        // for slot 0 these are entries 1 and 2, and length > 2 covers both.
        if (bb_std_lang.length(c_GameEngine.m_loadstring) > 2) {
            int dataIndex = 0 + 1;
            String careerData = c_GameEngine.m_loadstring[dataIndex];
            String chapterData = c_GameEngine.m_loadstring[2];
            // Strip an embedded tweak block before parsing the career fields
            if (c_GameEngine.m_loadstring[dataIndex].startsWith("#TWEAKS")) {
                // Slicing from 7 skips the seven characters of "#TWEAKS", and endTweaks + 10 skips
                // the ten of "#ENDTWEAKS". For "#TWEAKSabc#ENDTWEAKS5,..." endTweaks is 10, the
                // tweak text is "abc" and career data starts at index 20.
                int endTweaks = c_GameEngine.m_loadstring[dataIndex].indexOf("#ENDTWEAKS", 0);
                c_Tweaks.m_Parse(bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], 7, endTweaks), false, false, false);
                careerData = bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], endTweaks + 10);
            }
            String[] fields = bb_std_lang.split(careerData, ",");
            // A record needs more than five comma fields; field 2 is the club id, field 3 the
            // career name, and field 918 the retired flag when at least 919 fields exist.
            if (bb_std_lang.length(fields) > 5) {
                int clubIndex = 0 + 2;
                // An id that fails to resolve leaves m_myclub0 null, so the slot keeps its empty
                // texts even if the record parsed.
                c_TScreen_SaveSlot.m_myclub0 = c_TClub.m_SelectById(bb_numberparser.g_TryStrToInt(fields[clubIndex].trim()));
                int nameIndex = clubIndex + 1;
                String slotName = fields[nameIndex].trim();
                int nextIndex = nameIndex + 1;
                if (bb_std_lang.length(fields) > 918) {
                    c_TScreen_SaveSlot.m_retired0 = bb_numberparser.g_TryStrToInt(fields[918].trim());
                }
                if (c_TScreen_SaveSlot.m_myclub0 != null) {
                    c_TScreen_SaveSlot.m_lbl_Slot0Name = slotName;
                    // The label becomes the club's tla, " - CH" and the second "¬"-separated part
                    // of the chapter entry; club "ABC" with chapter entry "x¬4" shows "ABC - CH4".
                    c_TScreen_SaveSlot.m_lbl_Slot0.p_SetText2(c_TScreen_SaveSlot.m_myclub0.m_tla + " - CH" + bb_std_lang.split(chapterData, "¬")[1], "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_Slot0.p_SetText2(bb_locale.g_GetLocaleText("Load Career"), "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_DeleteSlot0.p_SetAlph(1.0f, 1.0f, 1.0f);
                }
            }
        }
        // Slot 1 reads entries 6 and 7 and parses them exactly as slot 0 does.
        if (bb_std_lang.length(c_GameEngine.m_loadstring) > 6) {
            int dataIndex = 5 + 1;
            String careerData = c_GameEngine.m_loadstring[dataIndex];
            String chapterData = c_GameEngine.m_loadstring[7];
            if (c_GameEngine.m_loadstring[dataIndex].startsWith("#TWEAKS")) {
                int endTweaks = c_GameEngine.m_loadstring[dataIndex].indexOf("#ENDTWEAKS", 0);
                c_Tweaks.m_Parse(bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], 7, endTweaks), false, false, false);
                careerData = bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], endTweaks + 10);
            }
            String[] fields = bb_std_lang.split(careerData, ",");
            if (bb_std_lang.length(fields) > 5) {
                int clubIndex = 0 + 2;
                c_TScreen_SaveSlot.m_myclub1 = c_TClub.m_SelectById(bb_numberparser.g_TryStrToInt(fields[clubIndex].trim()));
                int nameIndex = clubIndex + 1;
                String slotName = fields[nameIndex].trim();
                int nextIndex = nameIndex + 1;
                if (bb_std_lang.length(fields) > 918) {
                    c_TScreen_SaveSlot.m_retired1 = bb_numberparser.g_TryStrToInt(fields[918].trim());
                }
                if (c_TScreen_SaveSlot.m_myclub1 != null) {
                    c_TScreen_SaveSlot.m_lbl_Slot1Name = slotName;
                    c_TScreen_SaveSlot.m_lbl_Slot1.p_SetText2(c_TScreen_SaveSlot.m_myclub1.m_tla + " - CH" + bb_std_lang.split(chapterData, "¬")[1], "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_Slot1.p_SetText2(bb_locale.g_GetLocaleText("Load Career"), "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_DeleteSlot1.p_SetAlph(1.0f, 1.0f, 1.0f);
                }
            }
        }
        // Slot 2 reads entries 11 and 12 and parses them exactly as slot 0 does.
        if (bb_std_lang.length(c_GameEngine.m_loadstring) > 11) {
            int dataIndex = 10 + 1;
            String careerData = c_GameEngine.m_loadstring[dataIndex];
            String chapterData = c_GameEngine.m_loadstring[12];
            if (c_GameEngine.m_loadstring[dataIndex].startsWith("#TWEAKS")) {
                int endTweaks = c_GameEngine.m_loadstring[dataIndex].indexOf("#ENDTWEAKS", 0);
                c_Tweaks.m_Parse(bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], 7, endTweaks), false, false, false);
                careerData = bb_std_lang.slice(c_GameEngine.m_loadstring[dataIndex], endTweaks + 10);
            }
            String[] fields = bb_std_lang.split(careerData, ",");
            if (bb_std_lang.length(fields) > 5) {
                int clubIndex = 0 + 2;
                c_TScreen_SaveSlot.m_myclub2 = c_TClub.m_SelectById(bb_numberparser.g_TryStrToInt(fields[clubIndex].trim()));
                int nameIndex = clubIndex + 1;
                String slotName = fields[nameIndex].trim();
                int nextIndex = nameIndex + 1;
                if (bb_std_lang.length(fields) > 918) {
                    c_TScreen_SaveSlot.m_retired2 = bb_numberparser.g_TryStrToInt(fields[918].trim());
                }
                if (c_TScreen_SaveSlot.m_myclub2 != null) {
                    c_TScreen_SaveSlot.m_lbl_Slot2Name = slotName;
                    c_TScreen_SaveSlot.m_lbl_Slot2.p_SetText2(c_TScreen_SaveSlot.m_myclub2.m_tla + " - CH" + bb_std_lang.split(chapterData, "¬")[1], "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_Slot2.p_SetText2(bb_locale.g_GetLocaleText("Load Career"), "", -1, -1, 1.0f);
                    c_TScreen_SaveSlot.m_btn_DeleteSlot2.p_SetAlph(1.0f, 1.0f, 1.0f);
                }
            }
        }
        // Counts only slots whose club resolved, so a record with an unknown club id is not
        // counted.
        if (c_TScreen_SaveSlot.m_myclub0 != null) {
            c_TScreen_SaveSlot.m_slotsinuse++;
        }
        if (c_TScreen_SaveSlot.m_myclub1 != null) {
            c_TScreen_SaveSlot.m_slotsinuse++;
        }
        if (c_TScreen_SaveSlot.m_myclub2 != null) {
            c_TScreen_SaveSlot.m_slotsinuse++;
        }
        // Used slots get the ball icon and empty ones the star; the retired checks that follow run
        // afterwards, so hanging boots replace either icon.
        if (c_TScreen_SaveSlot.m_myclub0 != null) {
            c_TScreen_SaveSlot.m_btn_Slot0.p_SetIcon(GameGlobals.g_imgBallIcon, 1, 2, "FFFFFF", 0.5f);
        } else {
            c_TScreen_SaveSlot.m_btn_Slot0.p_SetIcon(c_TScreen_SaveSlot.m_imgStar64, 1, 2, "FFFFFF", 0.5f);
        }
        if (c_TScreen_SaveSlot.m_myclub1 != null) {
            c_TScreen_SaveSlot.m_btn_Slot1.p_SetIcon(GameGlobals.g_imgBallIcon, 1, 2, "FFFFFF", 0.5f);
        } else {
            c_TScreen_SaveSlot.m_btn_Slot1.p_SetIcon(c_TScreen_SaveSlot.m_imgStar64, 1, 2, "FFFFFF", 0.5f);
        }
        if (c_TScreen_SaveSlot.m_myclub2 != null) {
            c_TScreen_SaveSlot.m_btn_Slot2.p_SetIcon(GameGlobals.g_imgBallIcon, 1, 2, "FFFFFF", 0.5f);
        } else {
            c_TScreen_SaveSlot.m_btn_Slot2.p_SetIcon(c_TScreen_SaveSlot.m_imgStar64, 1, 2, "FFFFFF", 0.5f);
        }
        if (c_TScreen_SaveSlot.m_retired0 != 0) {
            c_TScreen_SaveSlot.m_btn_Slot0.p_SetIcon(c_TScreen_SaveSlot.m_imgHangBoots, 1, 2, "FFFFFF", 0.5f);
        }
        if (c_TScreen_SaveSlot.m_retired1 != 0) {
            c_TScreen_SaveSlot.m_btn_Slot1.p_SetIcon(c_TScreen_SaveSlot.m_imgHangBoots, 1, 2, "FFFFFF", 0.5f);
        }
        if (c_TScreen_SaveSlot.m_retired2 != 0) {
            c_TScreen_SaveSlot.m_btn_Slot2.p_SetIcon(c_TScreen_SaveSlot.m_imgHangBoots, 1, 2, "FFFFFF", 0.5f);
        }
        // Slot unlocking: slot 0 is always full alpha, slot 1 once slot 0 or 1 has a career, slot
        // 2 once both 0 and 1 do or slot 2 itself does. With only slot 1 used, slots 0 and 1 are
        // full and slot 2 stays at half alpha.
        c_TScreen_SaveSlot.m_btn_Slot0.p_SetAlph(1.0f, 1.0f, 1.0f);
        if (c_TScreen_SaveSlot.m_myclub0 != null || c_TScreen_SaveSlot.m_myclub1 != null) {
            c_TScreen_SaveSlot.m_btn_Slot1.p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        if ((c_TScreen_SaveSlot.m_myclub0 != null && c_TScreen_SaveSlot.m_myclub1 != null) || c_TScreen_SaveSlot.m_myclub2 != null) {
            c_TScreen_SaveSlot.m_btn_Slot2.p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        // Clears the last-save-slot marker to -1 and persists global data.
        c_TPlayer.m_opLastSaveSlot = -1;
        c_TPlayer.m_SaveGlobalData();
        // Copies final gadget texts into the tweak mirrors after parsing, so they show "Load
        // Career" and club labels for used slots.
        c_TScreen_SaveSlot.m_twk_slot0Data.m_value = c_TScreen_SaveSlot.m_lbl_Slot0.m_txt;
        c_TScreen_SaveSlot.m_twk_slot0BtnTxt.m_value = c_TScreen_SaveSlot.m_btn_Slot0.m_txt;
        c_TScreen_SaveSlot.m_twk_slot0Name.m_value = c_TScreen_SaveSlot.m_lbl_Slot0Name;
        c_TScreen_SaveSlot.m_twk_slot1Data.m_value = c_TScreen_SaveSlot.m_lbl_Slot1.m_txt;
        c_TScreen_SaveSlot.m_twk_slot1BtnTxt.m_value = c_TScreen_SaveSlot.m_btn_Slot1.m_txt;
        c_TScreen_SaveSlot.m_twk_slot1Name.m_value = c_TScreen_SaveSlot.m_lbl_Slot1Name;
        c_TScreen_SaveSlot.m_twk_slot2Data.m_value = c_TScreen_SaveSlot.m_lbl_Slot2.m_txt;
        c_TScreen_SaveSlot.m_twk_slot2BtnTxt.m_value = c_TScreen_SaveSlot.m_btn_Slot2.m_txt;
        c_TScreen_SaveSlot.m_twk_slot2Name.m_value = c_TScreen_SaveSlot.m_lbl_Slot2Name;
        // Home kit style maps to a tweak float: 2 gives 1, 8 gives 2, 10 gives 3, any other value
        // 0. A club with home style 8 sets Slot0KitStyle to 2.0. Empty slots fall to
        // m_ResetSaveSlotTweaks instead.
        if (c_TScreen_SaveSlot.m_myclub0 != null) {
            c_TweakValueColour.m_Set("SaveSlot", "Slot0Shirt1Col", c_TScreen_SaveSlot.m_myclub0.p_GetShirtColour1(false));
            c_TweakValueColour.m_Set("SaveSlot", "Slot0Shirt2Col", c_TScreen_SaveSlot.m_myclub0.p_GetShirtColour2(false));
            int kitStyle = c_TScreen_SaveSlot.m_myclub0.m_kitstylehome;
            if (kitStyle == 2) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot0KitStyle", 1.0f);
            } else if (kitStyle == 8) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot0KitStyle", 2.0f);
            } else if (kitStyle == 10) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot0KitStyle", 3.0f);
            } else {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot0KitStyle", 0.0f);
            }
        } else {
            m_ResetSaveSlotTweaks(0);
        }
        // Same colour and kit style mapping for slot 1.
        if (c_TScreen_SaveSlot.m_myclub1 != null) {
            c_TweakValueColour.m_Set("SaveSlot", "Slot1Shirt1Col", c_TScreen_SaveSlot.m_myclub1.p_GetShirtColour1(false));
            c_TweakValueColour.m_Set("SaveSlot", "Slot1Shirt2Col", c_TScreen_SaveSlot.m_myclub1.p_GetShirtColour2(false));
            int kitStyle = c_TScreen_SaveSlot.m_myclub1.m_kitstylehome;
            if (kitStyle == 2) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot1KitStyle", 1.0f);
            } else if (kitStyle == 8) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot1KitStyle", 2.0f);
            } else if (kitStyle == 10) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot1KitStyle", 3.0f);
            } else {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot1KitStyle", 0.0f);
            }
        } else {
            m_ResetSaveSlotTweaks(1);
        }
        // Same colour and kit style mapping for slot 2.
        if (c_TScreen_SaveSlot.m_myclub2 != null) {
            c_TweakValueColour.m_Set("SaveSlot", "Slot2Shirt1Col", c_TScreen_SaveSlot.m_myclub2.p_GetShirtColour1(false));
            c_TweakValueColour.m_Set("SaveSlot", "Slot2Shirt2Col", c_TScreen_SaveSlot.m_myclub2.p_GetShirtColour2(false));
            int kitStyle = c_TScreen_SaveSlot.m_myclub2.m_kitstylehome;
            if (kitStyle == 2) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot2KitStyle", 1.0f);
            } else if (kitStyle == 8) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot2KitStyle", 2.0f);
            } else if (kitStyle == 10) {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot2KitStyle", 3.0f);
            } else {
                c_TweakValueFloat.m_Set("SaveSlot", "Slot2KitStyle", 0.0f);
            }
        } else {
            m_ResetSaveSlotTweaks(2);
        }
        return 0;
    }

    /**
     * Acts only on a backward preload. It clears shell shellName, makes the main menu its
     * active screen and moves the book engine to state 1.
     */
    public static void m_Preload(int direction, boolean preload, String shellName) {
        if (preload && direction < 0) {
            // Clears the named shell before making the main menu its active screen.
            c_GShell.m_shellMap.p_Get(shellName).p_Clear();
            c_GShell.m_SetActive(shellName, "mainmenu", false, true);
            TScreen_BookEngine.nextScreenState = 1;
        }
    }

    /**
     * Does nothing unless the book engine is in screen state 2. Stores i as the current save slot,
     * then routes to club selection or the loading screen.
     */
    public static void m_PreloadForward(int i) {
        if (TScreen_BookEngine.screenState != 2) {
            return;
        }
        c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
        c_GameEngine.m_saveslot = i;
        // True when slot i has no cached club, including any i outside 0 to 2. For i = 1 with
        // m_myclub1 null this sets up club choice with loadingPlayer 1 and next state 3; otherwise
        // it is the loading screen with loadingPlayer 2 and next state 6.
        if ((i != 0 || c_TScreen_SaveSlot.m_myclub0 == null) && ((i != 1 || c_TScreen_SaveSlot.m_myclub1 == null) && (i != 2 || c_TScreen_SaveSlot.m_myclub2 == null))) {
            TScreen_BookEngine.loadingPlayer = 1;
            c_GShell.m_SetActive("ForwardPreloadPage", "chooseclub", false, true);
            c_TScreen_ChooseClub.m_SetUpScreen("ForwardPreloadPage");
            TScreen_BookEngine.nextScreenState = 3;
            return;
        }
        TScreen_BookEngine.loadingPlayer = 2;
        c_GShell.m_SetActive("ForwardPreloadPage", "loadingscreen", false, true);
        TScreen_BookEngine.nextScreenState = 6;
    }

    /**
     * Always false while the delete-progress popup is shown. Otherwise forward turns are always
     * allowed, and 0 or backward only once the first tutorial-step tweak reaches 60.
     */
    public static boolean m_CanProgess(int direction) {
        if (c_TweakValueFloat.m_Get("FrontEndButtons", "ShowDeleteProgress").m_value != 1.0f) {
            // With the popup flag not 1, a backward turn with the first tutorial step at 59
            // returns false, and at 60 returns true.
            return direction > 0 || !(c_StoriesTutorial.m_twk_ftueSteps[0].m_value < 60.0f);
        }
        return false;
    }

    /**
     * Builds keys from the slot number, so i = 1 writes "Slot1Shirt1Col", "Slot1Shirt2Col" and
     * "Slot1KitStyle": both shirts white and kit style 0, the same keys m_SetUpScreen fills for
     * used slots.
     */
    public static void m_ResetSaveSlotTweaks(int i) {
        c_TweakValueColour.m_Set("SaveSlot", "Slot" + String.valueOf(i) + "Shirt1Col", "FFFFFF");
        c_TweakValueColour.m_Set("SaveSlot", "Slot" + String.valueOf(i) + "Shirt2Col", "FFFFFF");
        c_TweakValueFloat.m_Set("SaveSlot", "Slot" + String.valueOf(i) + "KitStyle", 0.0f);
    }

    /**
     * Rewinds the loaded career to the start of the chapter chosen in the ChapterToDelete tweak,
     * drops all later story progress, saves the career and refreshes the slots.
     */
    public static void m_ClearChapterProgress() {
        int i = (int) c_TweakValueFloat.m_Get("FrontEndButtons", "ChapterToDelete").m_value;
        // Read before any removal because chapter i's path is deleted below; chapter i must be in
        // the path with a first entry that has at least one instance, or this lookup fails.
        String firstInstanceId = GameGlobals.g_player.m_storyPath.m_path.p_Get2(i).p_Get2(0).instances.p_Get2(0).m_id;
        // Walks chapters i through 19; only chapters present in the story path have their path,
        // save data and per-chapter tally entries removed.
        for (int chapter = i; chapter <= 19; chapter++) {
            if (GameGlobals.g_player.m_storyPath.m_path.p_Contains2(chapter)) {
                GameGlobals.g_player.m_storyPath.m_path.p_Get2(chapter).p_Clear();
                GameGlobals.g_player.m_storyPath.m_path.p_Remove(chapter);
                if (GameGlobals.g_player.m_storySaveData.p_Contains2(chapter)) {
                    GameGlobals.g_player.m_storySaveData.p_Get2(chapter).p_Clear();
                    GameGlobals.g_player.m_storySaveData.p_Remove(chapter);
                }
                // Every tally key and sub-key loses its entry for this chapter, so counts from
                // deleted chapters are not kept.
                c_KeyEnumerator10 tallyKeys = GameGlobals.g_player.m_storyTally.p_Keys().p_ObjectEnumerator();
                while (tallyKeys.p_HasNext()) {
                    String tallyKey = tallyKeys.p_NextObject();
                    c_KeyEnumerator11 subKeys = GameGlobals.g_player.m_storyTally.p_Get(tallyKey).p_Keys().p_ObjectEnumerator();
                    while (subKeys.p_HasNext()) {
                        String subKey = subKeys.p_NextObject();
                        GameGlobals.g_player.m_storyTally.p_Get(tallyKey).p_Get(subKey).p_Remove(chapter);
                    }
                }
            }
        }
        // Regenerates the stored save strings from the trimmed maps.
        GameGlobals.g_player.p_ResetStorySaveDataString();
        GameGlobals.g_player.p_ResetStoryTallySaveString();
        // Saved so the Book/PageNum tweak can be set back after the career is written with a
        // changed page number.
        float savedPageNum = GameGlobals.g_twk_PageNum.m_value;
        // m_chapterPageNums holds "#"-separated "chapter/page" entries. Entries for chapters below
        // i are kept; chapter i's page minus 1 goes into the page tweak. "1/3#2/8#3/15#" with i =
        // 2 keeps "1/3#" and sets 7, which the later + 1 turns into 8 before saving.
        String[] pageEntries = bb_std_lang.split(GameGlobals.g_player.m_chapterPageNums, "#");
        GameGlobals.g_player.m_chapterPageNums = "";
        int length = bb_std_lang.length(pageEntries) - 1;
        for (int entry = 0; entry <= length; entry++) {
            if (pageEntries[entry].length() != 0) {
                String[] entryParts = bb_std_lang.split(pageEntries[entry], "/");
                if (bb_std_lang.length(entryParts) >= 2) {
                    // Integer.parseInt throws NumberFormatException if the chapter part is not a
                    // whole number.
                    if (Integer.parseInt(entryParts[0].trim()) < i) {
                        GameGlobals.g_player.m_chapterPageNums = GameGlobals.g_player.m_chapterPageNums + entryParts[0] + "/" + entryParts[1] + "#";
                    } else if (Integer.parseInt(entryParts[0].trim()) == i) {
                        GameGlobals.g_twk_PageNum.m_value = Float.parseFloat(entryParts[1].trim()) - 1.0f;
                    }
                }
            }
        }
        // Rebuilds chapter i's starting path from the saved instance id and moves current and
        // last-save positions to point 0 of the chapter given by m_forwardPLChapterNo.
        GameGlobals.g_player.m_storyPath.p_CreateInitialPathForChapter(firstInstanceId);
        GameGlobals.g_player.m_storyPath.m_currentChapterNo = GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo;
        GameGlobals.g_player.m_storyPath.m_currentPathPoint = 0;
        GameGlobals.g_player.m_storyPath.m_lastSaveChapterPoint = GameGlobals.g_player.m_storyPath.m_currentChapterNo;
        GameGlobals.g_player.m_storyPath.m_lastSavePathPoint = 0;
        // Rewinding to chapter 6 or earlier also clears m_canSwerveBall.
        if (i <= 6) {
            GameGlobals.g_player.m_canSwerveBall = 0;
        }
        // Page is advanced by one, the career saved with it, then the Book/PageNum tweak is set
        // back to the value read before the edits.
        GameGlobals.g_twk_PageNum.m_value = GameGlobals.g_twk_PageNum.m_value + 1.0f;
        GameGlobals.g_player.p_SaveCareer();
        c_TweakValueFloat.m_Set("Book", "PageNum", savedPageNum);
        m_SetUpScreen();
    }

    /**
     * Polls sign-in while m_networkActive is set. Login state 1 leaves the flag set and changes
     * nothing; 0 and 2 bring back the network button; 3 shows achievements, turns on auto sign-in
     * and saves it. Other values also leave the flag set.
     */
    public static int m_Update() {
        if (c_TScreen_SaveSlot.m_networkActive) {
            int loginState = GameGlobals.g_network.p_getLoginState();
            if (loginState == 0) {
                c_TScreen_SaveSlot.m_btn_Network.p_Show();
                c_TScreen_SaveSlot.m_networkActive = false;
            } else if (loginState != 1) {
                if (loginState == 2) {
                    c_TScreen_SaveSlot.m_btn_Network.p_Show();
                    m_signedIn = false;
                    c_TScreen_SaveSlot.m_networkActive = false;
                } else if (loginState == 3) {
                    c_TScreen_SaveSlot.m_btn_Achievements.p_Show();
                    m_signedIn = true;
                    c_TScreen_SaveSlot.m_networkActive = false;
                    c_TPlayer.m_networkAutoSignIn = 1;
                    c_TPlayer.m_SaveGlobalData();
                }
            }
        } else if (m_signedIn && !GameGlobals.g_network.p_isLoggedIn()) {
            m_signedIn = false;
            c_TScreen_SaveSlot.m_btn_Network.p_Show();
            c_TScreen_SaveSlot.m_btn_Achievements.p_Hide();
        }
        return 0;
    }

    /**
     * Ignored during sign-in; otherwise keeps whatever p_Unload returns in m_screen and sets up
     * the main menu. m_CreateScreen builds gadgets again only when that value is null.
     */
    public static int m_ButtonBack() {
        if (!c_TScreen_SaveSlot.m_networkActive) {
            c_TScreen_SaveSlot.m_screen = c_TScreen_SaveSlot.m_screen.p_Unload();
            c_TScreen_MainMenu.m_SetUpScreen();
        }
        return 0;
    }

    public static int m_ButtonNetwork() {
        bb_std_lang.print("Network SignIn Started");
        // Flag is set before sign-in begins so m_Update starts polling and other buttons are
        // blocked; the network button stays hidden until m_Update shows it again.
        c_TScreen_SaveSlot.m_networkActive = true;
        c_TScreen_SaveSlot.m_btn_Network.p_Hide();
        GameGlobals.g_network.p_beginUserSignIn();
        return 0;
    }

    /**
     * Unlike the other handlers, this one does not check m_networkActive.
     */
    public static int m_ButtonAchievements() {
        GameGlobals.g_network.p_showAchievements();
        return 0;
    }

    public static void m_DeleteCareer() {
        // Each save slot occupies five entries of the load string
        int i = c_GameEngine.m_saveslot * 5;
        // Slot s clears entries 5s + 1 to 5s + 3, so slot 2 clears 11, 12 and 13; the load string
        // is saved before the screen is refreshed.
        c_GameEngine.m_loadstring[i + 1] = "";
        c_GameEngine.m_loadstring[i + 2] = "";
        c_GameEngine.m_loadstring[i + 3] = "";
        c_TPlayer.m_SaveTheLoadString();
        // The cached club is cleared too, and m_SetUpScreen then re-reads the slot from the
        // cleared entries.
        int slot = c_GameEngine.m_saveslot;
        if (slot == 0) {
            c_TScreen_SaveSlot.m_myclub0 = null;
        } else if (slot == 1) {
            c_TScreen_SaveSlot.m_myclub1 = null;
        } else if (slot == 2) {
            c_TScreen_SaveSlot.m_myclub2 = null;
        }
        m_SetUpScreen();
    }

    /**
     * Opens the chapter-progress popup for slot i. For i of 0, 1 or 2 it proceeds when that slot's
     * club is set; it loads that career so the popup reflects its story path.
     */
    public static void m_ButtonDeleteSlot(int i) {
        boolean z;
        if (i == 0) {
            z = c_TScreen_SaveSlot.m_myclub0 != null;
        } else if (i == 1) {
            z = c_TScreen_SaveSlot.m_myclub1 != null;
        } else {
            z = i != 2 || c_TScreen_SaveSlot.m_myclub2 != null;
        }
        if (z) {
            c_GameEngine.m_saveslot = i;
            c_TPlayer.m_LoadCareer();
            // Makes saveslot the top of the GameScreen shell when the shell is empty or another
            // screen is on top, and leaves it alone otherwise.
            if (c_GShell.m_shellMap.p_Get("GameScreen").p_Length2() == 0 || c_GShell.m_shellMap.p_Get("GameScreen").p_Top().name.compareTo("saveslot") != 0) {
                c_GShell.m_SetActive("GameScreen", "saveslot", false, true);
            }
            int chapter = 0;
            while (chapter <= 19) {
                // Chapter 0 uses the gadget named "P" and chapters 1 to 19 their number; each
                // shows its Active sub-gadget if the story path has that chapter, and NotActive
                // otherwise.
                c_GGadget gadget = chapter == 0 ? c_GGadget.m_CreateDisposable3("P", 0, 0) : c_GGadget.m_CreateDisposable3(String.valueOf(chapter), 0, 0);
                if (GameGlobals.g_player.m_storyPath.m_path.p_Contains2(chapter)) {
                    gadget.p_CreateDisposableSubGadget("Active", 0, 0).p_Show();
                    gadget.p_CreateDisposableSubGadget("NotActive", 0, 0).p_Hide();
                } else {
                    gadget.p_CreateDisposableSubGadget("Active", 0, 0).p_Hide();
                    gadget.p_CreateDisposableSubGadget("NotActive", 0, 0).p_Show();
                }
                chapter++;
            }
            // Setting this flag to 1 makes m_CanProgess return false until m_HidePopup sets it
            // back to 0.
            c_TweakValueFloat.m_Set("FrontEndButtons", "ShowDeleteProgress", 1.0f);
        }
    }

    /**
     * Clears the popup flag and refreshes the slots from the load string.
     */
    public static void m_HidePopup() {
        c_TweakValueFloat.m_Set("FrontEndButtons", "ShowDeleteProgress", 0.0f);
        m_SetUpScreen();
    }

    /**
     * When no sign-in is running and slot 0 has a career, records 0 as the current save slot and
     * does nothing further.
     */
    public static int m_ButtonDeleteSlot0() {
        if (!c_TScreen_SaveSlot.m_networkActive && c_TScreen_SaveSlot.m_myclub0 != null) {
            c_GameEngine.m_saveslot = 0;
            if (c_TScreen_SaveSlot.m_myclub0 != null) {
            }
        }
        return 0;
    }

    /**
     * Ignored during sign-in. Otherwise selects slot 0 and unloads this screen; a used slot opens
     * the message screen with the "LoadCareer" action, an empty one starts a new career.
     */
    public static int m_ButtonSlot0() {
        if (!c_TScreen_SaveSlot.m_networkActive) {
            c_GameEngine.m_saveslot = 0;
            c_TScreen_SaveSlot.m_screen = c_TScreen_SaveSlot.m_screen.p_Unload();
            if (c_TScreen_SaveSlot.m_myclub0 != null) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "LoadCareer", 0, "", "", 1, false, "", "", false);
            } else {
                c_TPlayer.m_DoNewCareer();
            }
            // All cached clubs are cleared and the main menu unloaded once a slot has been chosen.
            c_TScreen_SaveSlot.m_myclub0 = null;
            c_TScreen_SaveSlot.m_myclub1 = null;
            c_TScreen_SaveSlot.m_myclub2 = null;
            c_TScreen_MainMenu.m_screen = c_TScreen_MainMenu.m_screen.p_Unload();
        }
        return 0;
    }

    /**
     * When no sign-in is running and slot 1 has a career, records 1 as the current save slot and
     * does nothing further.
     */
    public static int m_ButtonDeleteSlot1() {
        if (!c_TScreen_SaveSlot.m_networkActive && c_TScreen_SaveSlot.m_myclub1 != null) {
            c_GameEngine.m_saveslot = 1;
            if (c_TScreen_SaveSlot.m_myclub1 != null) {
            }
        }
        return 0;
    }

    /**
     * Same flow as m_ButtonSlot0 for slot 1.
     */
    public static int m_ButtonSlot1() {
        if (!c_TScreen_SaveSlot.m_networkActive) {
            c_GameEngine.m_saveslot = 1;
            c_TScreen_SaveSlot.m_screen = c_TScreen_SaveSlot.m_screen.p_Unload();
            if (c_TScreen_SaveSlot.m_myclub1 != null) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "LoadCareer", 0, "", "", 1, false, "", "", false);
            } else {
                c_TPlayer.m_DoNewCareer();
            }
            c_TScreen_SaveSlot.m_myclub0 = null;
            c_TScreen_SaveSlot.m_myclub1 = null;
            c_TScreen_SaveSlot.m_myclub2 = null;
            c_TScreen_MainMenu.m_screen = c_TScreen_MainMenu.m_screen.p_Unload();
        }
        return 0;
    }

    /**
     * When no sign-in is running and slot 2 has a career, records 2 as the current save slot and
     * does nothing further.
     */
    public static int m_ButtonDeleteSlot2() {
        if (!c_TScreen_SaveSlot.m_networkActive && c_TScreen_SaveSlot.m_myclub2 != null) {
            c_GameEngine.m_saveslot = 2;
            if (c_TScreen_SaveSlot.m_myclub2 != null) {
            }
        }
        return 0;
    }

    /**
     * Same flow as m_ButtonSlot0 for slot 2.
     */
    public static int m_ButtonSlot2() {
        if (!c_TScreen_SaveSlot.m_networkActive) {
            c_GameEngine.m_saveslot = 2;
            c_TScreen_SaveSlot.m_screen = c_TScreen_SaveSlot.m_screen.p_Unload();
            if (c_TScreen_SaveSlot.m_myclub2 != null) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "LoadCareer", 0, "", "", 1, false, "", "", false);
            } else {
                c_TPlayer.m_DoNewCareer();
            }
            c_TScreen_SaveSlot.m_myclub0 = null;
            c_TScreen_SaveSlot.m_myclub1 = null;
            c_TScreen_SaveSlot.m_myclub2 = null;
            c_TScreen_MainMenu.m_screen = c_TScreen_MainMenu.m_screen.p_Unload();
        }
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return c_TScreen_SaveSlot.m__pool;
    }
}
