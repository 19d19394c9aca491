/*
 * Builds and drives the skills screen. m_CreateScreen lays out, once, a skills header, five skill
 * progress bars each with a plus button, and a navigation panel, all held in static fields. The
 * button handlers send each skill to c_TScreen_SkillChoice with its own code. m_ButtonPractice
 * swaps in a fresh player for a training match and hides Home, and m_SetUpScreen (also reached
 * through m_EndPractice) refreshes the skill tweaks, shows Home again and resets the tutorial
 * training steps. The preload methods prepare shell pages ahead of a page turn and set
 * TScreen_BookEngine.nextScreenState; m_CreateScreen must run before any method that reads
 * m_btn_Home.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Skills
{

	/**
	 * Set on the first m_CreateScreen call and never reassigned here, so later calls leave it and
	 * every gadget below as they are.
	 */
	static c_TScreen m_screen;
	static c_TProgressBar m_prg_Skills;
	static c_TButton m_btn_Skills;
	static c_TPanel m_pan_Nav;
	static c_TProgressBar m_prg_Pace;
	static c_TProgressBar m_prg_Power;
	static c_TProgressBar m_prg_Technique;
	static c_TProgressBar m_prg_Vision;
	static c_TProgressBar m_prg_SetPieces;
	static c_TButton m_btn_SetPieces;
	static c_TButton m_btn_Vision;
	static c_TButton m_btn_Technique;
	static c_TButton m_btn_Power;
	static c_TButton m_btn_Pace;
	static c_TButton m_btn_Home;
	static c_TButton m_btn_Practice;
	static c_TButton m_btn_Ratings;
	static c_TButton m_btn_Retire;
	static c_TButton m_btn_NRG;
	/**
	 * The m_screen null check makes the build happen only once. The method returns 0 whether or
	 * not anything was built.
	 */
	public static int m_CreateScreen()
	{
		if (m_screen == null)
		{
			m_screen = c_TScreen.m_CreateScreen("skills", "", 0, false);
			m_screen.p_AddGadget(c_TScreen_GameMenu.m_pan_Title);
			// The skills bar and m_btn_Skills start at the same point (12,86), so the 64-wide
			// button sits over the left end of the 302-wide bar.
			m_prg_Skills = c_TProgressBar.m_CreateProgressBar("skills.prg_Skills", bb_locale.g_GetLocaleText("Skills"), 12, 86, 302, 62, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 0, true, false);
			m_screen.p_AddGadget(m_prg_Skills);
			m_btn_Skills = c_TButton.m_CreateButton("skills.btn_Skills", "", 12, 86, 64, 62, 0, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgSkills, "", 1.0f, 6, "", (c_ImageAsset)null, false);
			m_screen.p_AddGadget(m_btn_Skills);
			// Each skill sits on its own 128-high panel, stacked from y 160 in steps of 128 (160,
			// 288, 416, 544, 672). Each bar is inset 16 pixels inside its panel, e.g. Pace at
			// 16,176 within the panel at 0,160.
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null));
			m_prg_Pace = c_TProgressBar.m_CreateProgressBar("skills.prg_Pace", bb_locale.g_GetLocaleText("Pace"), 16, 176, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 1, true, false);
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 288, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null));
			m_prg_Power = c_TProgressBar.m_CreateProgressBar("skills.prg_Power", bb_locale.g_GetLocaleText("Power"), 16, 304, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 1, true, false);
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 416, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null));
			m_prg_Technique = c_TProgressBar.m_CreateProgressBar("skills.prg_Technique", bb_locale.g_GetLocaleText("Technique"), 16, 432, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 1, true, false);
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 544, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null));
			m_prg_Vision = c_TProgressBar.m_CreateProgressBar("skills.prg_Vision", bb_locale.g_GetLocaleText("Vision"), 16, 560, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 1, true, false);
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("skills.pan_Title", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null));
			m_prg_SetPieces = c_TProgressBar.m_CreateProgressBar("skills.prg_SetPieces", bb_locale.g_GetLocaleText("Free Kicks"), 16, 688, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, (c_Image)null, 1, true, false);
			// The five bars are added to the screen only after all five panels have been added,
			// and not in their top-to-bottom order.
			m_screen.p_AddGadget(m_prg_Power);
			m_screen.p_AddGadget(m_prg_Pace);
			m_screen.p_AddGadget(m_prg_Technique);
			m_screen.p_AddGadget(m_prg_Vision);
			m_screen.p_AddGadget(m_prg_SetPieces);
			// All five skill bars get the same colour set, applied after they are created.
			m_prg_Pace.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
			m_prg_Power.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
			m_prg_Technique.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
			m_prg_Vision.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
			m_prg_SetPieces.p_SetColours("FFFFFF", "80A4FF", "", "00FF00");
			// Each plus button uses its bar's y and height and sits at x 496, right of the bar,
			// which spans 16 to 480.
			m_btn_Pace = c_TButton.m_CreateButton("skills.btn_Pace", "", 496, 176, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_btn_Power = c_TButton.m_CreateButton("skills.btn_Power", "", 496, 304, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_btn_Technique = c_TButton.m_CreateButton("skills.btn_Technique", "", 496, 432, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_btn_Vision = c_TButton.m_CreateButton("skills.btn_Vision", "", 496, 560, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_btn_SetPieces = c_TButton.m_CreateButton("skills.btn_SetPieces", "", 496, 688, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgPlus, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_screen.p_AddGadget(m_btn_Pace);
			m_screen.p_AddGadget(m_btn_Power);
			m_screen.p_AddGadget(m_btn_Technique);
			m_screen.p_AddGadget(m_btn_Vision);
			m_screen.p_AddGadget(m_btn_SetPieces);
			// The navigation strip starts where the last skill panel ends (672 + 128 = 800). Its
			// buttons are added as children of this panel, not of the screen.
			m_pan_Nav = c_TPanel.m_CreatePanel("skills.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, (c_ImageAsset)null);
			m_screen.p_AddGadget(m_pan_Nav);
			m_btn_Home = c_TButton.m_CreateButton("skills.btn_Home", bb_locale.g_GetLocaleText("Home"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHome, "Home", 1.0f, 1, "", (c_ImageAsset)null, true);
			m_pan_Nav.p_AddChild3(m_btn_Home, false);
			m_btn_Practice = c_TButton.m_CreateButton("skills.btn_Practice", bb_locale.g_GetLocaleText("skills_Practice"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgBoot, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_pan_Nav.p_AddChild3(m_btn_Practice, false);
			m_btn_Ratings = c_TButton.m_CreateButton("skills.btn_Ratings", bb_locale.g_GetLocaleText("player_Ratings"), 304, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/ClipBoard.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_pan_Nav.p_AddChild3(m_btn_Ratings, false);
			m_btn_Retire = c_TButton.m_CreateButton("skills.btn_Retire", bb_locale.g_GetLocaleText("Retire"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/HangBoots.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_btn_NRG = c_TButton.m_CreateButton("skills.btn_NRG", bb_locale.g_GetLocaleText("Drink"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgNRGBuy, "", 1.0f, 1, "", (c_ImageAsset)null, false);
			m_pan_Nav.p_AddChild3(m_btn_NRG, false);
			// Help entries are looked up by the gadget names given above, so renaming a gadget
			// means renaming its help key as well.
			m_screen.p_AddHelp("skills.prg_Skills", bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLS"), 0);
			m_screen.p_AddHelp("skills.prg_Pace", bb_locale.g_GetLocaleText("CHELPMOBILE_PACE"), 0);
			m_screen.p_AddHelp("skills.prg_Power", bb_locale.g_GetLocaleText("CHELPMOBILE_POWER"), 0);
			m_screen.p_AddHelp("skills.prg_Technique", bb_locale.g_GetLocaleText("CHELPMOBILE_TECHNIQUE"), 0);
			m_screen.p_AddHelp("skills.prg_Vision", bb_locale.g_GetLocaleText("CHELPMOBILE_VISION"), 0);
			m_screen.p_AddHelp("skills.prg_SetPieces", bb_locale.g_GetLocaleText("CHELPMOBILE_SETPIECES"), 0);
			// Seeds the player progress tweaks from the menu skill values, each raised by 0.5,
			// e.g. a menu technique of 3 gives 3.5. Defense gets a tweak even though this screen
			// has no Defense bar.
			bb_tweakinterface.g_SetProgressTweak("Player", "Technique", (c_TPlayer.m_GetMenuTechnique() + 0.5f));
			bb_tweakinterface.g_SetProgressTweak("Player", "Power", (c_TPlayer.m_GetMenuPower() + 0.5f));
			bb_tweakinterface.g_SetProgressTweak("Player", "Pace", (c_TPlayer.m_GetMenuPace() + 0.5f));
			bb_tweakinterface.g_SetProgressTweak("Player", "Vision", (c_TPlayer.m_GetMenuVision() + 0.5f));
			bb_tweakinterface.g_SetProgressTweak("Player", "SetPieces", (c_TPlayer.m_GetMenuSetPieces() + 0.5f));
			bb_tweakinterface.g_SetProgressTweak("Player", "Defense", (c_TPlayer.m_GetMenuDefense() + 0.5f));
		}
		return 0;
	}
	public static int m_EndPractice()
	{
		// Ending practice goes through the full set-up, which also shows Home again after
		// m_ButtonPractice hid it.
		c_TScreen_Skills.m_SetUpScreen(false);
		return 0;
	}
	public static int m_ButtonDefence(String preload)
	{
		// Skill-choice codes used by the buttons: 9 Defence here, 5 Pace, 4 Power, 2 Technique, 6
		// Vision, 3 set pieces. The preload argument names the shell page the choice is built
		// into.
		c_TScreen_SkillChoice.m_SetUpScreen(true, 9, 0, preload);
		return 0;
	}
	public static int m_ButtonHome()
	{
		// Home is hidden while practising; pause the match instead of leaving
		if (m_btn_Home.m_hidden != 0)
		{
			c_TMatch.m_PauseArcade(true);
		}
		else
		{
			c_TScreen_MainMenu.m_SetUpScreen();
		}
		return 0;
	}
	public static int m_ButtonPace(String preload)
	{
		c_TScreen_SkillChoice.m_SetUpScreen(true, 5, 0, preload);
		return 0;
	}
	public static int m_ButtonPower(String preload)
	{
		c_TScreen_SkillChoice.m_SetUpScreen(true, 4, 0, preload);
		return 0;
	}
	/**
	 * Practice runs with a new player that replaces GameGlobals.g_player and has club id 0. Home is then
	 * hidden, so m_ButtonHome pauses instead of leaving.
	 */
	public static int m_ButtonPractice()
	{
		// The player is replaced and given club id 0 before m_SetUpTraining is called.
		GameGlobals.g_player = (new c_TPlayer().m_TPlayer_new());
		GameGlobals.g_player.m_clubid = 0;
		c_TMatch.m_SetUpTraining(7, 1, 3, 0);
		// Setting this flag is what switches m_ButtonHome to pausing; m_SetUpScreen sets it back
		// to 0.
		m_btn_Home.m_hidden = 1;
		return 0;
	}
	/**
	 * Only a negative direction is handled; zero or above is ignored. On a preload the
	 * shell named by shellName is cleared and the main menu is activated there.
	 */
	public static void m_Preload(int direction, boolean preload, String shellName)
	{
		if (direction < 0)
		{
			if (preload == true)
			{
				// The shell named by shellName must already be in m_shellMap, because the result
				// of p_Get is used directly.
				c_GShell.m_shellMap.p_Get(shellName).p_Clear();
				c_GShell.m_SetActive(shellName, "mainmenu", false, true);
				// Tells the page engine which state comes next; the forward path uses 10 for
				// practice and 9 for skill choice.
				TScreen_BookEngine.nextScreenState = 1;
			}
			else
			{
				// Going back without a preload only hides the minigame HUD and leaves the shell
				// and nextScreenState as they are.
				c_MinigameHud.m_Hide(true);
			}
		}
	}
	/**
	 * Maps a skill index to its handler: 0 Pace, 1 Power, 2 Technique, 3 Vision, 4 set pieces, 5
	 * Defence, 6 practice. Any other value still activates the skillchoice page and sets state 9,
	 * but calls no handler and leaves SelectedSkillType unchanged.
	 */
	public static void m_PreloadForward(int skillScreen)
	{
		// The forward page is cleared for every index, including 6, where no screen is then
		// activated on it.
		c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
		if (skillScreen == 6)
		{
			m_ButtonPractice();
			TScreen_BookEngine.nextScreenState = 10;
		}
		else
		{
			String preload = "ForwardPreloadPage";
			c_GShell.m_SetActive(preload, "skillchoice", false, true);
			
			if (skillScreen == 0)
			{
				m_ButtonPace(preload);
				// SelectedSkillType receives the localised name of the chosen skill, so the next
				// page can show it.
				c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_PACE_LOWER"));
			}
			else
			{
				if (skillScreen == 1)
				{
					m_ButtonPower(preload);
					c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_POWER_LOWER"));
				}
				else
				{
					if (skillScreen == 2)
					{
						m_ButtonTechnique(preload);
						c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_TECHNIQUE_LOWER"));
					}
					else
					{
						if (skillScreen == 3)
						{
							m_ButtonVision(preload);
							c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_VISION_LOWER"));
						}
						else
						{
							if (skillScreen == 4)
							{
								m_ButtonSetPieces(preload);
								c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_SETPIECES_LOWER"));
							}
							else
							{
								if (skillScreen == 5)
								{
									m_ButtonDefence(preload);
									c_TweakValueString.m_Set("FrontEndButtons", "SelectedSkillType", bb_locale.g_GetLocaleText("SKILL_DEFENSE_LOWER"));
								}
							}
						}
					}
				}
			}
			// Reached for every index other than 6, including one that matched none of the
			// branches.
			TScreen_BookEngine.nextScreenState = 9;
		}
	}
	/**
	 * As in m_Preload, a direction of zero or above leaves the page untouched.
	 */
	public static void m_PreloadMatch(int direction, String shellName)
	{
		if (direction < 0)
		{
			c_GShell.m_shellMap.p_Get(shellName).p_Clear();
			// Unlike m_Preload, this rebuilds the page as skillchoice rather than mainmenu and
			// does not change nextScreenState.
			c_GShell.m_SetActive(shellName, "skillchoice", false, true);
		}
	}
	public static int m_ButtonSetPieces(String preload)
	{
		c_TScreen_SkillChoice.m_SetUpScreen(true, 3, 0, preload);
		return 0;
	}
	public static int m_SetUpScreen(boolean trigger)
	{
		// The skill tweaks are refreshed first, before Home is shown again and the GS set-up runs.
		m_UpdateSkills(trigger);
		m_btn_Home.m_hidden = 0;
		bb_GSScreen_Skills.g_GSSkillsSetUpScreen();
		// Each set-up pins the main tutorial at step 60 and resets every per-skill training step,
		// tackle included, to 0.
		c_TweakValueFloat.m_Set("Tutorial", "MainTutorialStep", 60.0f);
		c_TweakValueFloat.m_Set("Tutorial", "PaceTrainingStep", 0.0f);
		c_TweakValueFloat.m_Set("Tutorial", "PowerTrainingStep", 0.0f);
		c_TweakValueFloat.m_Set("Tutorial", "TechniqueTrainingStep", 0.0f);
		c_TweakValueFloat.m_Set("Tutorial", "VisionTrainingStep", 0.0f);
		c_TweakValueFloat.m_Set("Tutorial", "SetPieceTrainingStep", 0.0f);
		c_TweakValueFloat.m_Set("Tutorial", "TackleTrainingStep", 0.0f);
		return 0;
	}
	public static int m_UpdateSkills(boolean trigger)
	{
		// Hides the star button and star rating owned by c_TScreen_GameMenu, then refreshes the
		// global player skill tweaks with the argument 1.0.
		c_TScreen_GameMenu.m_btn_Star.p_Hide();
		c_TScreen_GameMenu.m_prg_StarRating.p_Hide();
		bb_GSTweakInterface.g_GSUpdateGlobalPlayerSkillTweaks(1.0f);
		return 0;
	}
	public static int m_ButtonVision(String preload)
	{
		c_TScreen_SkillChoice.m_SetUpScreen(true, 6, 0, preload);
		return 0;
	}
	public static int m_ButtonTechnique(String preload)
	{
		c_TScreen_SkillChoice.m_SetUpScreen(true, 2, 0, preload);
		return 0;
	}
}
