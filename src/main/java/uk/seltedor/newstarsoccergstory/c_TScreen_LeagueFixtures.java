/*
 * Runs the league fixtures screen, in one of two modes: the upcoming round with a match-kit
 * picker, or the previous round's results. m_CreateScreen builds the widgets once and must run
 * before m_SetUpScreen, which uses them. m_SetUpScreen then calls m_SetUpFixturesTable to fill the
 * table and, for a next match, m_ButtonKits to set up the kit preview. All state lives in static
 * fields shared by every call: m_competition, m_showresults, m_kitnum, and the list container with
 * its running y offset used by m_AddFixture. The Back and Continue handlers read m_showresults to
 * decide whether to play matches or move on to another screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_LeagueFixtures extends GScreen{
	static c_TScreen_LeagueFixtures m__pool;
	/**
	 * Container gadget that m_AddFixture parents fixture gadgets under. It is set on activation,
	 * cleared on shelve and at the start of each table setup, and looked up again lazily when
	 * null.
	 */
	static c_GGadget m_fixtureListHook;
	/**
	 * Vertical position for the next fixture gadget. m_ClearList resets it to a tweak offset, and
	 * each added gadget's height is added to it.
	 */
	static float m_fixtureYPos;
	static c_TScreen m_screen;
	static c_TLabel m_lbl_Name;
	static c_TPanel m_pan_Title;
	static c_TTable m_tbl_FixturesLeague;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Back;
	static c_TButton m_btn_Play;
	static c_TButton m_btn_Kits;
	static c_TLabel m_lbl_Kit1;
	static c_TLabel m_lbl_Kit1b;
	static c_TLabel m_lbl_Kit2;
	static c_TLabel m_lbl_Kit2b;
	static c_TLabel m_lbl_KitPan;
	static c_TLabel m_lbl_KitSelect;
	/**
	 * 1 while showing the previous round's results, 0 while showing the upcoming round. It picks
	 * the listed round and the branch taken by m_ButtonPlay.
	 */
	static int m_showresults;
	/**
	 * Competition whose fixtures are shown. m_GetTeam reads its level to choose between nation and
	 * club lookup.
	 */
	static c_TCompetition m_competition;
	/**
	 * Index 0 to 3 of the current home/away kit combination for the next fixture.
	 */
	static int m_kitnum;
	public final c_TScreen_LeagueFixtures m_TScreen_LeagueFixtures_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final int p_OnActive(){
		// Fetches the list container again each time the screen becomes active, so m_AddFixture
		// has a parent to attach to.
		m_fixtureListHook=c_GGadget.m_CreateDurable(this,"FixtureList",0,0);
		return 0;
	}
	@Override
	public final int p_Shelve(){
		// Dropping the hook before shelving makes the next m_AddFixture look the container up
		// again instead of reusing the one from the previous activation.
		m_fixtureListHook=null;
		super.p_Shelve();
		return 0;
	}
	public static int m_ShowKitButton(){
		c_GGadget.m_CreateDisposable3("MatchKit",0,0).p_Show();
		return 0;
	}
	/**
	 * Stacks one fixture's gadget below the previous one in the active container. The container is
	 * "FixtureList" when the current game screen is leaguefixtures and "TeamList" when it is
	 * league. On any other screen, or with no gadget, only an error is printed.
	 */
	public static int m_AddFixture(c_TFixture fixture){
		c_GGadget ggadget=fixture.p_GetGadget(null);
		if(m_fixtureListHook==null){
			if(c_GShell.m_GetCurrent("GameScreen").name.compareTo("leaguefixtures")==0){
				m_fixtureListHook=c_GGadget.m_CreateDurable3("FixtureList",0,0);
			}else if(c_GShell.m_GetCurrent("GameScreen").name.compareTo("league")==0){
				m_fixtureListHook=c_GGadget.m_CreateDurable3("TeamList",0,0);
			}
		}
		if(ggadget!=null && m_fixtureListHook!=null){
			ggadget.m_root.p_SetParent(m_fixtureListHook.m_root);
			ggadget.p_SetPosition2(10.0f,m_fixtureYPos,true);
			// Example: with an offset of 20 and gadgets 60 high, the gadgets land at 20, 80, 140
			// and so on.
			m_fixtureYPos+=(float)ggadget.m_root.p_Height();
			// When the player's club or nation plays in this fixture, the list scrolls to the
			// child just added, so the player's latest-added fixture is the one brought into view.
			if(GameGlobals.g_player.p_OnTeam2(fixture.p_GetHomeTeamId()) || GameGlobals.g_player.p_OnTeam2(fixture.p_GetAwayTeamId())){
				bb_std_lang.as(c_ScrollingList.class,m_fixtureListHook.m_root.m_doodad).p_ScrollTo(m_fixtureListHook.m_root.p_ChildCount()-1,2,false);
			}
		}else{
			bb_std_lang.print("ERROR: Fixture GetGadget returns NULL or TeamList not found");
		}
		return 0;
	}
	/**
	 * Sets the kits for the player's next fixture by writing m_awaykit on both teams, then updates
	 * the preview. Classic appearance uses the label icons; the other appearance uses TeamStrip
	 * tweak values. A call with initial true restarts at combination 0 and handles a colour clash;
	 * any other call moves to the next combination.
	 */
	public static int m_ButtonKits(boolean initial){
		c_TFixture fix=GameGlobals.g_player.p_GetNextFixture();
		if(fix!=null){
			c_TBase_Team clb1=null;
			c_TBase_Team clb2=null;
			// Level 1 competitions look teams up as nations, level 0 as clubs.
			int level=c_TCompetition.m_SelectById(fix.m_compid).level;
			if(level==1){
				clb1=c_TNation.m_SelectById(fix.p_GetHomeTeamId());
				clb2=c_TNation.m_SelectById(fix.p_GetAwayTeamId());
				bb_various.g_Applog("Team1 Kit:"+String.valueOf(clb1.m_kitstylehome));
				bb_various.g_Applog(clb1.m_colshirthome1);
				bb_various.g_Applog(clb1.m_colshirthome2);
			}else if(level==0){
				clb1=c_TClub.m_SelectById(fix.p_GetHomeTeamId());
				clb2=c_TClub.m_SelectById(fix.p_GetAwayTeamId());
			}
			// Cycle through the four home/away kit combinations
			m_kitnum+=1;
			// After 3 the index wraps to 0, so presses go 0,1,2,3,0. An initial call forces 0
			// whatever the previous value was.
			if(m_kitnum>3 || initial){
				m_kitnum=0;
			}
			// Combination order, home team first: both in home kits; away team in its away kit;
			// both in away kits; home team in its away kit.
			if(m_kitnum==0){
				clb1.m_awaykit=0;
				clb2.m_awaykit=0;
			}else if(m_kitnum==1){
				clb1.m_awaykit=0;
				clb2.m_awaykit=1;
			}else if(m_kitnum==2){
				clb1.m_awaykit=1;
				clb2.m_awaykit=1;
			}else if(m_kitnum==3){
				clb1.m_awaykit=1;
				clb2.m_awaykit=0;
			}
			if(initial){
				// Only on the initial call, and with both teams in home kits: if their first shirt
				// colours are equal, the away team switches to its away kit. m_kitnum becomes 1,
				// so the next press goes to combination 2.
				if(clb1.p_GetShirtColour1(false).compareTo(clb2.p_GetShirtColour1(false))==0){
					clb1.m_awaykit=0;
					clb2.m_awaykit=1;
					m_kitnum=1;
				}
			}
			if(GameGlobals.g_IsAppearanceClassic()){
				// The stripe overlays are cleared first, so an away kit or an unlisted style shows
				// only the base shirt. Only home styles 2, 8 and 10 load an overlay image.
				m_lbl_Kit1b.p_SetIcon(null,2,2,"FFFFFF",1.0f);
				m_lbl_Kit2b.p_SetIcon(null,2,2,"FFFFFF",1.0f);
				if(clb1.m_awaykit==0){
					int homestyle=clb1.m_kitstylehome;
					if(homestyle==2){
						m_lbl_Kit1b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt2.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}else if(homestyle==8){
						m_lbl_Kit1b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt8.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}else if(homestyle==10){
						m_lbl_Kit1b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt10.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}
				}
				if(clb2.m_awaykit==0){
					int awaystyle=clb2.m_kitstylehome;
					if(awaystyle==2){
						m_lbl_Kit2b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt2.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}else if(awaystyle==8){
						m_lbl_Kit2b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt8.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}else if(awaystyle==10){
						m_lbl_Kit2b.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Shirt10.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
					}
				}
				// The base shirt label is tinted with the first shirt colour and the overlay label
				// on top of it with the second.
				m_lbl_Kit1.p_SetIconColour(clb1.p_GetShirtColour1(false));
				m_lbl_Kit2.p_SetIconColour(clb2.p_GetShirtColour1(false));
				m_lbl_Kit1b.p_SetIconColour(clb1.p_GetShirtColour2(false));
				m_lbl_Kit2b.p_SetIconColour(clb2.p_GetShirtColour2(false));
			}else{
				// In the non-classic appearance the colours are published as TeamStrip tweak
				// values instead of being set on the labels.
				c_TweakValueColour.m_Set("TeamStrip","HomeKitColour",clb1.p_GetShirtColour1(false));
				c_TweakValueColour.m_Set("TeamStrip","HomeStripesColour",clb1.p_GetShirtColour2(false));
				c_TweakValueColour.m_Set("TeamStrip","AwayKitColour",clb2.p_GetShirtColour1(false));
				c_TweakValueColour.m_Set("TeamStrip","AwayStripesColour",clb2.p_GetShirtColour2(false));
				// Styles 2, 8 and 10 map to 1, 2 and 3. Any other style, or an away kit, gives
				// the plain style 0.
				c_TweakValueFloat.m_Set("TeamStrip","HomeKitStyle",0.0f);
				c_TweakValueFloat.m_Set("TeamStrip","AwayKitStyle",0.0f);
				if(clb1.m_awaykit==0){
					int homestyle=clb1.m_kitstylehome;
					if(homestyle==2){
						c_TweakValueFloat.m_Set("TeamStrip","HomeKitStyle",1.0f);
					}else if(homestyle==8){
						c_TweakValueFloat.m_Set("TeamStrip","HomeKitStyle",2.0f);
					}else if(homestyle==10){
						c_TweakValueFloat.m_Set("TeamStrip","HomeKitStyle",3.0f);
					}
				}
				if(clb2.m_awaykit==0){
					int awaystyle=clb2.m_kitstylehome;
					if(awaystyle==2){
						c_TweakValueFloat.m_Set("TeamStrip","AwayKitStyle",1.0f);
					}else if(awaystyle==8){
						c_TweakValueFloat.m_Set("TeamStrip","AwayKitStyle",2.0f);
					}else if(awaystyle==10){
						c_TweakValueFloat.m_Set("TeamStrip","AwayKitStyle",3.0f);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * In results mode m_SetUpScreen hides Back, so this handler then acts like Continue rather
	 * than returning to the game menu.
	 */
	public static int m_ButtonBack(){
		if(m_btn_Back.m_hidden==0){
			c_TScreen_GameMenu.m_SetUpScreen(0,true);
		}else{
			m_ButtonPlay();
		}
		return 0;
	}
	/**
	 * Results mode goes to the web page if there is a headline result. Otherwise it opens the
	 * league table for the previous fixture's competition when that competition is of type 0 or 4,
	 * and the league home screen in every other case. Upcoming mode plays the matches.
	 */
	public static int m_ButtonPlay(){
		bb_std_lang.print("TScreen_LeagueFixtures.ButtonPlay");
		if(m_showresults==1){
			if(GameGlobals.g_player.m_headlineresult.compareTo("")!=0){
				c_TScreen_WebPage.m_SetUpScreen("leaguefixtures",false,false);
			}else{
				c_TFixture fix=GameGlobals.g_player.p_GetPrevFixture();
				if(fix!=null){
					c_TCompetition comp=c_TCompetition.m_SelectById(fix.m_compid);
					if(comp!=null && (comp.compType==0 || comp.compType==4)){
						c_TScreen_League.m_SetUpScreen(comp.competitionId);
						return 0;
					}
				}
				c_TScreen_League.m_ButtonHome();
			}
		}else{
			bb_various.g_Applog("PlayMatches");
			GameGlobals.g_player.p_PlayMatches();
		}
		return 0;
	}
	/**
	 * Builds the widgets only while m_screen is null, so repeated calls don't add duplicates. The
	 * layout is 640 wide: title band from 0 to 160, body from 160 to 800, navigation band from 800
	 * to 960.
	 */
	public static int m_CreateScreen(){
		if(m_screen==null){
			m_screen=c_TScreen.m_CreateScreen("leaguefixtures","",0,false);
			m_pan_Title=c_TPanel.m_CreatePanel("leaguefixtures.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
			m_screen.p_AddGadget(m_pan_Title);
			m_lbl_Name=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Name","",16,16,608,128,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,2,0.0f);
			m_pan_Title.p_AddChild3(m_lbl_Name,false);
			m_pan_Nav=c_TPanel.m_CreatePanel("leaguefixtures.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
			m_screen.p_AddGadget(m_pan_Nav);
			m_btn_Back=c_TButton.m_CreateButton("leaguefixtures.btn_Back",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true);
			m_pan_Nav.p_AddChild3(m_btn_Back,false);
			// Kit widgets are placed relative to the nav panel's y, so for example y+64 gives 864.
			m_lbl_KitPan=c_TLabel.m_CreateLabel("leaguefixtures.lbl_kits","",160,(int)(m_pan_Nav.m_y+16.0f),272,128,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,1,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_KitPan,false);
			m_lbl_KitSelect=c_TLabel.m_CreateLabel("leaguefixtures.lbl_KitSelect",bb_locale.g_GetLocaleText("Match Kits"),160,(int)(m_pan_Nav.m_y+22.0f),272,32,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_KitSelect,false);
			m_lbl_Kit1=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit1","",192,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,2,bb_various.g_LoadMyImageAsset("Images/Icons/Shirt.png",1,c_Image.m_DefaultFlags,false,0,0),1.0f,0,0,0,0,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_Kit1,false);
			// Kit1b sits at exactly the same spot as Kit1 and starts with no image. It is the
			// stripe overlay that m_ButtonKits fills; Kit2b mirrors it over Kit2.
			m_lbl_Kit1b=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit1b","",192,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_Kit1b,false);
			m_btn_Kits=c_TButton.m_CreateButton("leaguefixtures.btn_Kits","",264,(int)(m_pan_Nav.m_y+64.0f),62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Refresh32.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
			m_pan_Nav.p_AddChild3(m_btn_Kits,false);
			m_lbl_Kit2=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit2","",336,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,2,bb_various.g_LoadMyImageAsset("Images/Icons/Shirt.png",1,c_Image.m_DefaultFlags,false,0,0),1.0f,0,0,0,0,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_Kit2,false);
			m_lbl_Kit2b=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit2b","",336,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f);
			m_pan_Nav.p_AddChild3(m_lbl_Kit2b,false);
			m_btn_Play=c_TButton.m_CreateButton("leaguefixtures.btn_Play",bb_locale.g_GetLocaleText("Continue"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowR,"",1.0f,1,"",null,false);
			m_pan_Nav.p_AddChild3(m_btn_Play,false);
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("leaguefixtures.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
			// The five column widths, 68+170+164+170+68, add up to the full 640 width. The middle
			// column heading later shows the week or the first fixture's date.
			m_tbl_FixturesLeague=c_TTable.m_CreateTable("leaguefixtures.tbl_fixtures",0,160,640,44,1,"00FF00",1.0f,1,null,0,0);
			m_tbl_FixturesLeague.p_AddColumn(68,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
			m_tbl_FixturesLeague.p_AddColumn(170,bb_locale.g_GetLocaleText("fixture_Home"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
			m_tbl_FixturesLeague.p_AddColumn(164,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
			m_tbl_FixturesLeague.p_AddColumn(170,bb_locale.g_GetLocaleText("fixture_Away"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
			m_tbl_FixturesLeague.p_AddColumn(68,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
			m_screen.p_AddGadget(m_tbl_FixturesLeague);
		}
		return 0;
	}
	public static int m_SetTitle(String title){
		return 0;
	}
	/**
	 * Depends on m_competition having been set by m_SetUpFixturesTable. Levels other than 0 and 1
	 * return null.
	 */
	public static c_TBase_Team m_GetTeam(int teamid){
		c_TBase_Team team=null;
		int level=m_competition.level;
		if(level==1){
			team=c_TNation.m_SelectById(teamid);
		}else if(level==0){
			team=c_TClub.m_SelectById(teamid);
		}
		return team;
	}
	/**
	 * The competition comes from the fixture if given, otherwise from cp. With both null the
	 * method returns before touching any widget. It lists the next round, or the previous one in
	 * results mode; a cup (compType 1) lists every fixture.
	 */
	public static int m_SetUpFixturesTable(boolean results,c_TFixture fix,c_TCompetition cp){
		int groupno=-1;
		int resultline=0;
		int filtround=0;
		m_showresults=(results)?1:0;
		bb_std_lang.print("SetUpFixturesTable:"+String.valueOf(m_showresults));
		// Clearing the hook makes m_AddFixture look the container up again for this fresh list.
		m_fixtureListHook=null;
		if(fix!=null){
			m_competition=c_TCompetition.m_SelectById(fix.m_compid);
		}else if(cp!=null){
			m_competition=cp;
		}else{
			return 0;
		}
		m_lbl_Name.p_SetText2(m_competition.m_tla,"",-1,-1,1.0f);
		m_SetTitle(m_competition.m_tla);
		// Only competition type 1 gets the cup icon; every other type clears the title icon.
		if(m_competition.compType==1){
			m_lbl_Name.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Cup.png",1,c_Image.m_DefaultFlags,false,0,0),1,2,"FFFFFF",1.0f);
		}else{
			m_lbl_Name.p_SetIcon(null,2,2,"FFFFFF",1.0f);
		}
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueString.m_Get("Match","LeagueName").m_value=m_competition.m_tla;
			c_TweakValueFloat.m_Get("Menu","LeagueType").m_value=m_competition.p_GetCompetitionType();
		}
		m_tbl_FixturesLeague.p_ClearItems();
		if(m_showresults==0){
			filtround=m_competition.p_GetNextRound();
		}else{
			filtround=m_competition.getPrevRound();
		}
		bb_various.g_Applog("filt_round:"+String.valueOf(filtround));
		c_TMyDate today=null;
		int listtop=0;
		int listtop2=0;
		int rows=0;
		int lastleg=0;
		m_tbl_FixturesLeague.p_SetColumnHeading(2,bb_locale.g_GetLocaleText("Week")+" "+String.valueOf(m_competition.startWeek));
		m_ClearList();
		// A cup is listed only once all its fixtures are populated; other types are always listed.
		if(m_competition.compType!=1 || m_competition.p_AllFixturesPopulated()!=0){
			c_IDepEnumerator6 fixtureIt=m_competition.fixtures.p_ObjectEnumerator();
			while(fixtureIt.p_HasNext()){
				c_TFixture f=fixtureIt.p_NextObject();
				// This first pass fills m_name1 for every fixture that will be listed, ahead of
				// the sort call.
				if(f.m_round==filtround || m_competition.compType==1){
					f.m_name1=f.p_GetStringHomeTeam();
				}
			}
			bb_GSLeagueFixturesUtility.g_GSSortLeagueFixtures();
			c_ArrayList6 fixtures = new c_ArrayList6().m_ArrayList_new();
			c_IDepEnumerator6 fixtureIt2=m_competition.fixtures.p_ObjectEnumerator();
			while(fixtureIt2.p_HasNext()){
				c_TFixture f2=fixtureIt2.p_NextObject();
				if(f2.m_round==filtround || m_competition.compType==1){
					if(today==null){
						today=c_TMyDate.m_Create(f2.m_sdate,1,1);
						m_tbl_FixturesLeague.p_SetColumnHeading(2,today.p_GetString("WWWW"));
					}
					// With fewer than two groups, a date separator row is added when the date
					// moves on or when the second leg starts. Otherwise a "Group n" row is added
					// each time the group number changes. Example: fixtures in groups 1, 1, 2 give
					// header, fixture, fixture, header, fixture, so rows ends at 5.
					if(m_competition.groups<2){
						// The leg test adds a separator at the switch from leg 1 to leg 2 even
						// when both fall on the same date.
						if(f2.m_sdate>today.m_sdate || (f2.m_leg>lastleg && f2.m_leg==2)){
							today.p_SetDate(f2.m_sdate,1,1);
							String[] txt=new String[]{"","",today.p_GetString("WWWW")};
							m_tbl_FixturesLeague.p_AddItem2(txt,"","");
							rows+=1;
						}
					}else{
						if(f2.m_groupno!=groupno){
							groupno=f2.m_groupno;
							String[] txt2=new String[]{"","",bb_locale.g_GetLocaleText("Group")+" "+String.valueOf(groupno)};
							m_tbl_FixturesLeague.p_AddItem2(txt2,"","");
							rows+=1;
						}
					}
					m_tbl_FixturesLeague.p_AddItem2(f2.p_GetStringArrayForLeague(),"","");
					rows+=1;
					fixtures.p_AddLast19(f2);
					lastleg=f2.m_leg;
					// rows counts separator rows too, so these markers are table row positions.
					// listtop is the player's fixture on today's date, listtop2 the first unplayed
					// one, and resultline the last one with a result.
					if(f2.p_TeamPlaying(GameGlobals.g_player.m_clubid) || f2.p_TeamPlaying(GameGlobals.g_player.m_nationid)){
						if(f2.m_sdate==GameGlobals.g_player.m_date.m_sdate){
							listtop=rows;
						}
						if(f2.m_result==0 && listtop2==0){
							listtop2=rows;
						}
						if(f2.m_result==1){
							resultline=rows;
						}
					}
				}
			}
			if(GameGlobals.g_IsAppearanceNew()){
				bb_GSLeagueFixturesUtility.g_GSAddFixturesToScreen(fixtures);
			}
			// The row height is the table height divided by items plus one, plus 1, clamped to the
			// range 40 to 80. Example: a height of 640 with 15 items gives 640/16+1 = 41; with 5
			// items the result exceeds 80 and is clamped to 80.
			m_tbl_FixturesLeague.itemHeight=bb_various.g_ValidateMinMaxFloat(m_tbl_FixturesLeague.m_h/(m_tbl_FixturesLeague.p_CountItems()+1)+1.0f,40.0f,80.0f);
			// The selected row is today's fixture first, then the first unplayed one, then the
			// last result, and otherwise row 0.
			if(listtop>0){
				m_tbl_FixturesLeague.p_SelectItemByRow(listtop);
			}else if(listtop2>0){
				m_tbl_FixturesLeague.p_SelectItemByRow(listtop2);
			}else if(resultline>0){
				m_tbl_FixturesLeague.p_SelectItemByRow(resultline);
			}else{
				m_tbl_FixturesLeague.p_SelectItemByRow(0);
			}
		}
		return 0;
	}
	/**
	 * Resets the y offset so fixture gadgets added after this call start again at the top.
	 */
	public static int m_ClearList(){
		m_fixtureYPos=c_TweakValueFloat.m_Get("Menu","LeagueFixturesYOffset").m_value;
		return 0;
	}
	/**
	 * Activates the screen and hides Back and the kit widgets. Results mode then builds the
	 * previous round and raises the league Continue flag. Upcoming mode shows Back, moves the date
	 * to the next fixture and builds its round, then offers the kit picker.
	 */
	public static int m_SetUpScreen(boolean results){
		c_TFixture nextfix=null;
		c_TScreen.m_SetActive("leaguefixtures","GameScreen","",false,false,0);
		c_TScreen_GameMenu.m_UpdateTitlePanel();
		m_tbl_FixturesLeague.p_Show();
		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Pressed Play Match",11);
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueFloat.m_Get("Menu","HomeButtonDisabled").m_value=1.0f;
			if(results){
				c_TweakValueFloat.m_Get("Menu","ShowPlayEnergy").m_value=0.0f;
			}else{
				c_TweakValueFloat.m_Get("Menu","ShowPlayEnergy").m_value=1.0f;
				c_GGadget.m_CreateDisposable3("BackButton",0,0).p_Show();
			}
			c_TweakValueFloat.m_Set("Menu","LeagueFixturesScroll",0.0f);
			c_TweakValueFloat.m_Set("Menu","LeagueFixturesResults",(results)?1:0);
		}
		m_btn_Back.p_Hide();
		m_lbl_KitPan.p_Hide();
		m_lbl_KitSelect.p_Hide();
		m_lbl_Kit1.p_Hide();
		m_lbl_Kit1b.p_Hide();
		m_lbl_Kit2.p_Hide();
		m_lbl_Kit2b.p_Hide();
		m_btn_Kits.p_Hide();
		m_btn_Play.p_SetIcon(GameGlobals.g_imgArrowR,2,2,"FFFFFF",1.0f);
		if(results){
			bb_std_lang.print("Trying to show results...");
			nextfix=GameGlobals.g_player.p_GetPrevFixture();
			m_SetUpFixturesTable(results,nextfix,null);
			c_TScreen_League.m_flagContinueButton=true;
		}else{
			m_btn_Back.p_Show();
			nextfix=GameGlobals.g_player.p_GetNextFixture();
			if(nextfix!=null){
				// The date is moved before the table is built, so the today's-date test in
				// m_SetUpFixturesTable matches this fixture's day.
				GameGlobals.g_player.p_SkipToDate(nextfix.m_sdate,0,0);
				m_SetUpFixturesTable(results,nextfix,null);
				// The kit picker appears only when the competition's next round is at or after
				// this fixture's round, and only when both teams resolve.
				if(m_competition==null || m_competition.p_GetNextRound()>=nextfix.m_round){
					c_TBase_Team hometeam=m_GetTeam(nextfix.p_GetHomeTeamId());
					c_TBase_Team awayteam=m_GetTeam(nextfix.p_GetAwayTeamId());
					if(hometeam!=null && awayteam!=null){
						m_lbl_KitPan.p_Show();
						m_lbl_KitSelect.p_Show();
						m_lbl_Kit1.p_Show();
						m_lbl_Kit1b.p_Show();
						m_lbl_Kit2.p_Show();
						m_lbl_Kit2b.p_Show();
						m_btn_Kits.p_Show();
						if(GameGlobals.g_IsAppearanceNew()){
							m_ShowKitButton();
						}
						// Passing true restarts the kit cycle and resolves a first-colour clash
						// before showing the preview.
						m_ButtonKits(true);
						// The selection status colours the Continue arrow. Statuses 2-4 and 7-9
						// give orange, 5, 6, 10 and 11 give red, and 1 or any other value keeps
						// the default arrow.
						int status=GameGlobals.g_player.m_selectionstatus;
						if(status==1){
						}else if(status==2){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==3){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==4){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==5){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==6){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==7){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==8){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==9){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==10){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}else if(status==11){
							m_btn_Play.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false,0,0),2,2,"FFFFFF",1.0f);
						}
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TScreen_LeagueFixtures().m_TScreen_LeagueFixtures_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
