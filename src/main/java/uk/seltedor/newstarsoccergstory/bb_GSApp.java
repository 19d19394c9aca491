/*
 * Supplies game-level hooks that configure the GUI singleton, pick data folders and detect the
 * device language. Screen classes and shells are registered by name on c_GUIInterface.m_Get(). The
 * device language is matched against a tab-separated code table and written into static fields of
 * c_TPlayer. A version string picks the database and story folders held in GameGlobals. A
 * render-pitch tweak value is set to 2 on resume and lowered by 1 on each post-render until it
 * reaches 0. Several lifecycle hooks are empty.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSApp {
	public static void g_Close() {
	}

	public static void g_Create() {
	}

	public static String g_GSGetDatabaseVersion() {
		// Fed to g_GSUpdateDatabaseFolder, "2.01" becomes 201, which selects database folder
		// v2015c and story folder v2.
		return "2.01";
	}

	public static void g_GSRegisterScreenClasses() {
		// Each call pairs a freshly built screen instance with the name it is registered under;
		// the third argument is empty for every registration here.
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Achievements()).m_AScreen_Achievements_new(), "achievements", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_BlackJack()).m_AScreen_BlackJack_new(), "blackjack", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_ChooseBoost()).m_AScreen_ChooseBoost_new(), "chooseboost", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_ChooseClub()).m_AScreen_ChooseClub_new(), "chooseclub", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Debug()).m_AScreen_Debug_new(), "debugscreen", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Contract()).m_AScreen_Contract_new(), "contract", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_DesiredTransfer()).m_AScreen_DesiredTransfer_new(), "desiredtransfer", "");
		// The same dilemma page class is registered under two names, each name getting its own
		// instance.
		c_GUIInterface.m_Get().registerScreenClass((new c_APage_Dilemma()).m_APage_Dilemma_new(), "dilemma", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_APage_Dilemma()).m_APage_Dilemma_new(), "DilemmaAgent", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_GameMenu()).m_AScreen_GameMenu_new(), "gamemenu", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Negotiate()).m_AScreen_Negotiate_new(), "negotiate", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Pairs()).m_AScreen_Pairs_new(), "pairs", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_PlayerOfTheYear()).m_AScreen_PlayerOfTheYear_new(), "playeroftheyear", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Relationships()).m_AScreen_Relationships_new(), "relationships", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_SkillChoice()).m_AScreen_SkillChoice_new(), "skillchoice", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Skills()).m_AScreen_Skills_new(), "skills", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AScreen_Slots()).m_AScreen_Slots_new(), "slots", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_APage_SelectTraining()).m_APage_SelectTraining_new(), "selecttraining", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_APage_Interview()).m_APage_Interview_new(), "interview", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_MinigameHud()).m_MinigameHud_new(), "minigamehud", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TRacing()).m_TRacing_new(), "horserace", "");
		// These screens are built through init() instead of an m_..._new method, and the result of
		// init() is what gets registered.
		c_GUIInterface.m_Get().registerScreenClass((new TScreen_Racing()).init(), "racing", "");
		c_GUIInterface.m_Get().registerScreenClass((new TScreen_RacingResult()).init(), "racingresults", "");
		// One web-page screen class serves two names, with a separate instance for each.
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_WebPage()).init(), "webpagenews", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_WebPage()).init(), "webpagestyle", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_AClassicMatchTapBall()).init(), "CLmatchmainTemplate", "");
		c_GUIInterface.m_Get().registerScreenClass((new ATutorial()).init(), "tutorial", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_BootShop()).m_TScreen_BootShop_new(), "bootshop", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_ClubFixtures()).m_TScreen_ClubFixtures_new(), "clubfixtures", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_HorsesForSale()).m_TScreen_HorsesForSale_new(), "horsesforsale", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_League()).m_TScreen_League_new(), "league", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_LeagueFixtures()).m_TScreen_LeagueFixtures_new(), "leaguefixtures", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_MyStable()).m_TScreen_MyStable_new(), "mystable", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_Roulette()).m_TScreen_Roulette_new(), "roulette", "");
		c_GUIInterface.m_Get().registerScreenClass((new c_TScreen_SaveSlot()).m_TScreen_SaveSlot_new(), "saveslot", "");
	}

	public static boolean g_GSSetLanguageFromDevice() {
		// A code such as "en_GB" or "en-GB" splits into two parts; a code with neither separator
		// becomes a single part.
		String language = bb_graphics.g_GetLanguageCode();
		String[] languageParts;
		if (language.indexOf("_") != -1)
			languageParts = bb_std_lang.split(language, "_");
		else if (language.indexOf("-") != -1)
			languageParts = bb_std_lang.split(language, "-");
		else {
			// Wrapping the lone code in a one-element array lets the matching loop treat every
			// case as an array of parts.
			String[] singlePart = bb_std_lang.stringArray(1);
			singlePart[0] = language;
			languageParts = singlePart;
		}
		// Skip the header line of the language code table
		String[] lines = (String[]) bb_std_lang.sliceArray(bb_std_lang.split(
				bb_app.g_LoadString("MyData/Languages/DeviceLanguageCodes.txt"),
				"\n"), 1);
		// Each row is tab-separated: column 0 is the language number, column 1 the code, column 3
		// the distance. Rows are scanned in order and the first match wins. For example, a row
		// coded "pt" matches a device "pt_BR" on its first part alone, while a row coded "pt_BR"
		// matches only a two-part device code whose both parts are equal.
		for (int i = 0; i <= bb_std_lang.length(lines) - 1; i++) {
			String[] columns = bb_std_lang.split(lines[i], "\t");
			if (bb_std_lang.length(columns) > 1) {
				// Table codes are split only on "_", unlike device codes, which may also use "-".
				String[] codeParts = bb_std_lang.split(columns[1], "_");
				if (bb_std_lang.length(codeParts) > 1) {
					if (bb_std_lang.length(languageParts) > 1
							&& codeParts[0].compareTo(languageParts[0]) == 0
							&& codeParts[1].compareTo(languageParts[1]) == 0) {
						c_TPlayer.m_opLanguage = bb_numberparser
								.g_TryStrToInt(columns[0]);
						c_TPlayer.m_opDistance = bb_numberparser
								.g_TryStrToInt(columns[3]);
						break;
					}
				} else if (bb_std_lang.length(codeParts) == 1
						&& codeParts[0].compareTo(languageParts[0]) == 0) {
					c_TPlayer.m_opLanguage = bb_numberparser
							.g_TryStrToInt(columns[0]);
					c_TPlayer.m_opDistance = bb_numberparser
							.g_TryStrToInt(columns[3]);
					break;
				}
			}
		}
		// If no row matches, m_opLanguage keeps whatever value it already had, so the result
		// depends on that earlier value rather than being reset here.
		return c_TPlayer.m_opLanguage != -1;
	}

	public static void g_GSSetUpGUI() {
		c_GUIInterface.m_Get().loadSoundConfig("Sounds.txt", ".mp3");
		// The boolean argument is true only for the Console, FrameRate and Debug shells.
		c_GUIInterface.m_Get().addShell("GameScreen", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("HUD", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("Ticker", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("Tutorial", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("ShopOverlay", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("Overlay", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("PurchaseOverlay", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("Console", true, "", 0, 0);
		c_GUIInterface.m_Get().addShell("FrameRate", true, "", 0, 0);
		c_GUIInterface.m_Get().addShell("Debug", true, "", 0, 0);
		c_GUIInterface.m_Get().addShell("ForwardPreloadPage", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("BackwardPreloadPage", false, "", 0, 0);
		// Only these three shells get a non-empty third argument, each a name starting with "$".
		c_GUIInterface.m_Get().addShell("PageRtoTexture", false, "$PageRtoTexture", 0, 0);
		c_GUIInterface.m_Get().addShell("PrePageTtoTexture", false, "$PrePageTtoTexture", 0, 0);
		c_GUIInterface.m_Get().addShell("PostPageRtoTexture", false, "$PostPageRtoTexture", 0, 0);
		c_GUIInterface.m_Get().addShell("TurningPageSetup", false, "", 0, 0);
		c_GUIInterface.m_Get().addShell("DrawPageTexture", false, "", 0, 0);
	}

	public static void g_GSSetupHatch() {
	}

	public static void g_GSUpdateDatabaseFolder(String version) {
		// Turn e.g. "v2.01" into the number 201
		String digits = bb_std_lang.replace(bb_std_lang.replace(version, "v", ""), ".", "");
		// Only the first three digits are kept, so "v2.0.15" becomes "2015", then "201".
		if (digits.length() > 3)
			digits = bb_std_lang.slice(digits, 0, 3);
		// An input with no digits left becomes "0", which is below both thresholds.
		if (digits.length() < 1)
			digits = "0";
		String versionText = digits;
		int versionNumber = bb_numberparser.g_TryStrToInt(versionText);
		bb_std_lang.print("UpdateDatabaseFolder: version:S = " + version
				+ " version:I = " + String.valueOf(versionNumber));
		// The two checks are independent. From 190 the database folder becomes v2015c; below 190
		// it keeps its earlier value. The story folder is always set: v2 from 201 up, otherwise
		// v1. For example, 195 gives v2015c and v1.
		if (versionNumber >= 190) {
			GameGlobals.g_gDatabaseFolder = "v2015c";
		}
		if (versionNumber >= 201) {
			GameGlobals.g_gStoryFolder = "v2";
		} else {
			GameGlobals.g_gStoryFolder = "v1";
		}
		bb_various.g_Applog("gDatabaseFolder = " + GameGlobals.g_gDatabaseFolder);
		bb_various.g_Applog("gStoryFolder = " + GameGlobals.g_gStoryFolder);
	}

	public static void g_PostRender() {
		// The tweak is looked up by group and name; when no such tweak exists the lookup is
		// treated as null and nothing happens.
		c_TweakValueFloat renderPitch = c_TweakValueFloat.m_Get("Pitch", "RenderPitch");
		// The value counts down by one per post-render while positive: after resume sets it to
		// 2.0, two renders bring it to 0.
		if (renderPitch != null && renderPitch.m_value > 0.0f) {
			renderPitch.m_value -= 1.0f;
		}
	}

	public static void g_PostUpdate() {
	}

	public static void g_PreRender() {
	}

	public static void g_PreUpdate() {
		// Runs the options-screen restore step at the start of every update.
		c_TScreen_Options.m_UpdateRestore();
	}

	public static void g_Resume() {
		c_TweakValueFloat renderPitch = c_TweakValueFloat.m_Get("Pitch", "RenderPitch");
		if (renderPitch != null) {
			// Resume sets the value to 2.0 whatever it held before, restarting the post-render
			// countdown.
			renderPitch.m_value = 2.0f;
		}
	}

	public static void g_Setup() {
	}

	public static void g_Suspend() {
	}
}
