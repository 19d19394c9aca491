/*
 * Builds and drives a menu screen for choosing a training drill level within one skill. It lays
 * out one button per drill in a grid, plus energy drink and back controls. After m_CreateScreen
 * has built the gadgets once, m_SetUpScreen records the skill and calls m_ResetButtons, which sets
 * each button's star icon and lock state from the player's per-skill star arrays. The click
 * handlers and m_PreloadForward treat a button whose alpha is below 1 as locked, so m_ResetButtons
 * must run before any of them.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_SkillChoice {
	static c_TScreen m_screen = null;
	static c_ImageAsset[] m_imgStarLevel;
	static int m_skill;
	static c_TButton[] m_btn_Level = null;
	static c_TPanel m_pan_Nav = null;
	static c_TButton m_btn_Home = null;
	static c_TButton m_btn_Skills = null;
	static c_TLabel m_lbl_LastTrained = null;
	static c_TButton m_btn_NRG = null;
	static c_TProgressBar m_prg_Skills = null;
	public static int m_ButtonHome() {
		// Returns to the skills screen, passing false as its only argument.
		c_TScreen_Skills.m_SetUpScreen(false);
		return 0;
	}
	public static int m_ButtonNRG() {
		// A button alpha below 1 means disabled, so a dimmed drink button ignores the click.
		if (!(m_btn_NRG.m_alph < 1.0f)) {
			int t_watchno = GameGlobals.g_player.p_GetNextAvailableNRG();
			// A negative watch number means no drink is available, so the player is sent to the
			// shop instead.
			if (t_watchno < 0) {
				c_TScreen_BootShop.m_SetUpScreen(1,"","");
			} else {
				if (GameGlobals.g_player.m_energy >= 100.0f) {
					c_TQuickMessage.m_ClearAll(true);
					c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"),1500);
					bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
				} else {
					// Energy above 75 but below 100 asks for confirmation through a message screen
					// tagged "DrinkNRG"; at 75 or below the drink is taken at once.
					if (GameGlobals.g_player.m_energy > 75.0f) {
						c_TQuickMessage.m_ClearAll(true);
						c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
						c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"DrinkNRG",0,"","",1,false,"","",false);
					} else {
						GameGlobals.g_player.p_DrinkNRG(t_watchno);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * b is 1-based, hence b-1 for the array, and it is passed as given to m_SetUpTraining. Debug
	 * mode or test set to true skips the lock check.
	 */
	public static int m_ButtonSkill(int b, boolean test) {
		if ((GameGlobals.g_gDebugMode == 0 && m_btn_Level[b-1].m_alph < 1.0f) && test == false) {
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
		} else {
			// The global player is replaced with a fresh one with club id 0 before training is set
			// up.
			GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
			GameGlobals.g_player.m_clubid = 0;
			c_TMatch.m_SetUpTraining(m_skill, b, 3, 0);
		}
		return 0;
	}
	/**
	 * Only a forward turn is checked. The button tested comes from a tweak value, not from direction.
	 */
	public static boolean m_CanProgress(int direction) {
		if (direction <= 0) {return true;}
		// The float tweak value is truncated to an int and used as a zero-based index into
		// m_btn_Level.
		int t_levelIndex = (int)(c_TweakValueFloat.m_Get("FrontEndButtons", "SkillsChoiceSelectedButton").m_value);
		if (m_btn_Level[t_levelIndex].m_alph < 1.0f) {
			return false;
		}
		return true;
	}
	public static int m_CreateScreen() {
		int t_rx = 0;
		int t_ry = 0;
		// The null check makes construction run once; later calls reuse the same gadgets.
		if (m_screen == null) {
			m_screen = (c_TScreen.m_CreateScreen("skillchoice","",0,false));
			m_screen.p_AddGadget((c_TGadget)c_TScreen_GameMenu.m_pan_Title);
			m_imgStarLevel[0] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars_0.png",1,c_Image.m_DefaultFlags,false,0,0);
			m_imgStarLevel[1] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars_1.png",1,c_Image.m_DefaultFlags,false,0,0);
			m_imgStarLevel[2] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars_2.png",1,c_Image.m_DefaultFlags,false,0,0);
			m_imgStarLevel[3] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars_3.png",1,c_Image.m_DefaultFlags,false,0,0);
			t_rx = 12;
			t_ry = 80+6;
			// The progress bar and the skills button share the origin (12, 86), so the button's
			// icon sits over the bar's left end.
			m_prg_Skills = c_TProgressBar.m_CreateProgressBar("skillchoice.prg_Skills",bb_locale.g_GetLocaleText("Skills"),t_rx,t_ry,302,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,(c_Image)null,0,true,false);
			m_screen.p_AddGadget((c_TGadget)m_prg_Skills);
			m_btn_Skills = c_TButton.m_CreateButton("skillchoice.btn_Skills","",t_rx,t_ry,64,62,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgSkills,"",1.0f,6,"",(c_ImageAsset)null,false);
			m_screen.p_AddGadget((c_TGadget)m_btn_Skills);
			// Five half-alpha panels, each 128 high, stack from y=160 to y=800 behind the rows of
			// level buttons.
			m_screen.p_AddGadget((c_TGadget)c_TPanel.m_CreatePanel("skillchoice.pan_1","",0,160,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,(c_ImageAsset)null));
			m_screen.p_AddGadget((c_TGadget)c_TPanel.m_CreatePanel("skillchoice.pan_2","",0,288,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,(c_ImageAsset)null));
			m_screen.p_AddGadget((c_TGadget)c_TPanel.m_CreatePanel("skillchoice.pan_3","",0,416,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,(c_ImageAsset)null));
			m_screen.p_AddGadget((c_TGadget)c_TPanel.m_CreatePanel("skillchoice.pan_4","",0,544,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,(c_ImageAsset)null));
			m_screen.p_AddGadget((c_TGadget)c_TPanel.m_CreatePanel("skillchoice.pan_5","",0,672,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,(c_ImageAsset)null));
			int t_rxstart = 16;
			int t_rystart = 176;
			int t_rxw = 140;
			int t_rxtab = 16;
			int t_ryh = 96;
			int t_rytab = 32;
			t_rx = t_rxstart;
			t_ry = t_rystart;
			// The grid places 140-wide buttons with a 16 gap from x=16, giving x = 16, 172, 328,
			// 484. The next step reaches 640, which exceeds 576, so each row holds four buttons.
			// Rows are 96+32 = 128 apart, starting at y=176.
			m_btn_Level = new c_TButton[bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()];
			for(int t_i2=0;t_i2<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i2=t_i2+1){
				// The star icon picked here is random and is only a placeholder. m_ResetButtons
				// replaces it with the real level.
				m_btn_Level[t_i2] = c_TButton.m_CreateButton("skillchoice.btn_Level"+String.valueOf(t_i2+1),"Level "+String.valueOf(t_i2+1),t_rx,t_ry,t_rxw,t_ryh,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgStarLevel[bb_various.g_Rand2(0,3)],"",1.0f,1,"",(c_ImageAsset)null,false);
				m_btn_Level[t_i2].m_iconalignx = 2;
				m_btn_Level[t_i2].m_iconaligny = t_rytab;
				m_screen.p_AddGadget((c_TGadget)m_btn_Level[t_i2]);
				t_rx = t_rx + t_rxw+t_rxtab;
				if (t_rx > 576) {
					t_rx = t_rxstart;
					t_ry = t_ry + t_ryh+t_rytab;
				}
			}
			// The nav panel starts at y=800, directly below the last background panel. The back
			// and drink buttons are its children, but the label is added to the screen itself.
			m_pan_Nav = c_TPanel.m_CreatePanel("skillchoice.pan_Nav","",0,640+160,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,(c_ImageAsset)null);
			m_screen.p_AddGadget((c_TGadget)m_pan_Nav);
			m_btn_Home = c_TButton.m_CreateButton("skillchoice.btn_Home",bb_locale.g_GetLocaleText("navigate_Back"),16,736+80,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",(c_ImageAsset)null,true);
			m_pan_Nav.p_AddChild3((c_TGadget)m_btn_Home,false);
			m_lbl_LastTrained = c_TLabel.m_CreateLabel("skillchoice.lbl_LastTrained","",160,736+80,320,128,"666666","FFFFFF",1.0f,1,1,2,(c_ImageAsset)null,1.0f,0,0,0,0,0.0f);
			m_screen.p_AddGadget((c_TGadget)m_lbl_LastTrained);
			m_btn_NRG = c_TButton.m_CreateButton("skillchoice.btn_NRG",bb_locale.g_GetLocaleText("Drink"),496,736+80,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgNRGBuy,"",1.0f,1,"",(c_ImageAsset)null,false);
			m_pan_Nav.p_AddChild3((c_TGadget)m_btn_NRG,false);
			// Help text is attached to the second level button and to the last-trained label.
			m_screen.p_AddHelp("skillchoice.btn_Level2",bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLCHOICE1"),0);
			m_screen.p_AddHelp("skillchoice.lbl_LastTrained",bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLCHOICE3"),0);
		}
		return 0;
	}
	/**
	 * Does nothing unless direction is negative.
	 */
	public static void m_Preload(int direction, boolean preload, String shellName) {
		if (direction < 0) {
			if (preload) {
				// The named shell is cleared before it is activated with "skills", so it starts
				// empty.
				c_GShell.m_shellMap.p_Get(shellName).p_Clear();
				c_GShell.m_SetActive(shellName,"skills",false,true);
				TScreen_BookEngine.nextScreenState = 8;
			} else {
				c_MinigameHud.m_Hide(true);
			}
		}
		return;
	}
	public static void m_PreloadForward(int b) {
		// m_PreloadForward takes a zero-based index, unlike m_ButtonSkill, which is why b+1 is
		// passed to training. Locked buttons do nothing.
		if (!(m_btn_Level[b].m_alph < 1.0f)) {
			c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
			GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
			GameGlobals.g_player.m_clubid = 0;
			// Points match setup at the forward preload page so that the training screen is built
			// there before the page turn.
			c_TMatch.m_screenShell = "ForwardPreloadPage";
			c_TMatch.m_SetUpTraining(m_skill, b+1, 3, 0);
			TScreen_BookEngine.nextScreenState = 10;
			TScreen_BookEngine.currentPage.p_ForcePageChange(1);
		}
	}
	public static int m_ResetButtons() {
		// First pass: every button starts dimmed with the zero-star icon, so drills whose level is
		// not raised below stay locked.
		for(int t_i2=0;t_i2<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i2=t_i2+1){
			m_btn_Level[t_i2].p_SetIcon(m_imgStarLevel[0],2,32,"FFFFFF",1.0f);
			m_btn_Level[t_i2].p_SetAlph(0.5f,0.5f,0.5f);
		}
		int t_starslevel = 0;
		int t_prevlevel = 0;
		for(int t_i3=0;t_i3<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i3=t_i3+1){
			t_starslevel = 0;
			int t_skill = m_skill;
			// Skill codes map to star arrays: 5 pace, 4 power, 2 technique, 6 vision, 9 defense, 3
			// set pieces. Any other code leaves every level at 0.
			if (t_skill == 5) {
				t_starslevel = c_TPlayer.m_menuPace[t_i3];
			} else {
				if (t_skill == 4) {
					t_starslevel = c_TPlayer.m_menuPower[t_i3];
				} else {
					if (t_skill == 2) {
						t_starslevel = c_TPlayer.m_menuTechnique[t_i3];
					} else {
						if (t_skill == 6) {
							t_starslevel = c_TPlayer.m_menuVision[t_i3];
						} else {
							if (t_skill == 9) {
								t_starslevel = c_TPlayer.m_menuDefense[t_i3];
							} else {
								if (t_skill == 3) {
									t_starslevel = c_TPlayer.m_menuSetpieces[t_i3];
								}
							}
						}
					}
				}
			}
			m_btn_Level[t_i3].p_SetIcon(m_imgStarLevel[t_starslevel],2,32,"FFFFFF",1.0f);
		}
		// Third pass unlocks a drill if any one rule holds. The rules are: it is the first drill
		// with fewer than 4 stars; it has 1 to 3 stars; the previous drill has stars and this one
		// has none; or it is the last drill and has stars. For stars [3,1,0,0], drills 1 to 3
		// unlock and drill 4 stays dimmed. A 4-star drill that is not last stays dimmed.
		for(int t_i=0;t_i<=bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1;t_i=t_i+1){
			t_starslevel = 0;
			t_prevlevel = 0;
			int t_skill2 = m_skill;
			if (t_skill2 == 5) {
				t_starslevel = c_TPlayer.m_menuPace[t_i];
				if (t_i > 0) {
					t_prevlevel = c_TPlayer.m_menuPace[t_i-1];
				}
			} else {
				if (t_skill2 == 4) {
					t_starslevel = c_TPlayer.m_menuPower[t_i];
					if (t_i > 0) {
						t_prevlevel = c_TPlayer.m_menuPower[t_i-1];
					}
				} else {
					if (t_skill2 == 2) {
						t_starslevel = c_TPlayer.m_menuTechnique[t_i];
						if (t_i > 0) {
							t_prevlevel = c_TPlayer.m_menuTechnique[t_i-1];
						}
					} else {
						if (t_skill2 == 6) {
							t_starslevel = c_TPlayer.m_menuVision[t_i];
							if (t_i > 0) {
								t_prevlevel = c_TPlayer.m_menuVision[t_i-1];
							}
						} else {
							if (t_skill2 == 9) {
								t_starslevel = c_TPlayer.m_menuDefense[t_i];
								if (t_i > 0) {
									t_prevlevel = c_TPlayer.m_menuDefense[t_i-1];
								}
							} else {
								if (t_skill2 == 3) {
									t_starslevel = c_TPlayer.m_menuSetpieces[t_i];
									if (t_i > 0) {
										t_prevlevel = c_TPlayer.m_menuSetpieces[t_i-1];
									}
								}
							}
						}
					}
				}
			}
			if (t_i == 0 && t_starslevel < 4) {
				m_btn_Level[t_i].p_SetAlph(1.0f,1.0f,1.0f);
			}
			if (t_starslevel > 0 && t_starslevel < 4) {
				m_btn_Level[t_i].p_SetAlph(1.0f,1.0f,1.0f);
			}
			if (t_prevlevel > 0 && t_starslevel == 0) {
				m_btn_Level[t_i].p_SetAlph(1.0f,1.0f,1.0f);
			}
			if (t_i == bb_GSScreen_Skills.g_GSGetMaxTrainingDrills()-1 && t_starslevel > 0) {
				m_btn_Level[t_i].p_SetAlph(1.0f,1.0f,1.0f);
			}
		}
		return 0;
	}
	public static int m_SetUpScreen(boolean reload, int skill, int level, String showScreen) {
		m_CreateScreen();
		m_skill = skill;
		// Skill code 8 is shown using the code 5 arrays.
		if (m_skill == 8) {
			m_skill = 5;
		}
		m_ResetButtons();
		// The shell named by showScreen is cast to the skill-choice screen, and its buttons are
		// reset with the same skill code.
		c_AScreen_SkillChoice t_asscreen = bb_std_lang.as(c_AScreen_SkillChoice.class, c_GShell.m_GetCurrent(showScreen));
		t_asscreen.p_ResetButtons(m_skill);
		return 0;
	}
	public static int m_UpdateNRGButton() {
		int t_watchno = GameGlobals.g_player.p_GetNextAvailableNRG();
		// The icon is chosen by watch number when a drink is available; otherwise the button shows
		// the buy icon and text.
		if (t_watchno < 0) {
			m_btn_NRG.p_SetIcon(GameGlobals.g_imgNRGBuy,2,2,"FFFFFF",1.0f);
			m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Buy"),"",-1,-1,1.0f);
		} else {
			m_btn_NRG.p_SetIcon(GameGlobals.g_imgNRGDrink[t_watchno],2,2,"FFFFFF",1.0f);
			m_btn_NRG.p_SetText2(bb_locale.g_GetLocaleText("Drink"),"",-1,-1,1.0f);
		}
		return 0;
	}
}
