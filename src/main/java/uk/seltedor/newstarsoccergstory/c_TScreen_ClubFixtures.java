/*
 * Shows one team's fixtures up to the end of next year, marks results, and scrolls to where the
 * season currently stands. m_SetUpScreen stores the team in m_displayTeam and activates the
 * screen. With the classic appearance, it fills the static colour-coded table built by
 * m_CreateScreen. Otherwise, it writes the team's badge into shared MatchColours tweak values, and
 * p_OnActive builds a template-based list from the stored team. The navigation panel is the same
 * gadget the League screen owns, and the button states set here are that screen's.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_ClubFixtures extends GScreen
{
	static c_TScreen m_screen;
	static c_TBase_Team m_displayTeam;
	static c_TTable m_tbl_FixturesClub;
	static c_TPanel m_pan_Title;
	static c_TLabel m_lbl_Name;
	
	/**
	 * The screen is built only on the first call; later calls keep the existing gadgets.
	 */
	public static int m_CreateScreen(){
		if(m_screen==null){
			m_screen=c_TScreen.m_CreateScreen("clubfixtures","",0,false);
			m_pan_Title=c_TPanel.m_CreatePanel("clubfixtures.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,2,null);
			m_screen.p_AddGadget(m_pan_Title);
			m_lbl_Name=c_TLabel.m_CreateLabel("clubfixtures.lbl_Name","",16,16,608,128,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,1,0.0f);
			m_pan_Title.p_AddChild3(m_lbl_Name,false);
			m_tbl_FixturesClub=c_TTable.m_CreateTable("clubfixtures.tbl_fixturesclub",0,160,640,44,1,"00FF00",1.0f,1,null,0,0);
			m_tbl_FixturesClub.p_AddColumn(80,bb_locale.g_GetLocaleText("tla_Week"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
			m_tbl_FixturesClub.p_AddColumn(180,bb_locale.g_GetLocaleText("Competition"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
			m_tbl_FixturesClub.p_AddColumn(180,bb_locale.g_GetLocaleText("Opponent"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
			m_tbl_FixturesClub.p_AddColumn(152,bb_locale.g_GetLocaleText("Result"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
			m_tbl_FixturesClub.p_AddColumn(48,"-","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
			m_screen.p_AddGadget(m_tbl_FixturesClub);
			m_screen.p_AddGadget(c_TScreen_League.m_pan_Nav);
		}
		return 0;
	}
	
	public static int m_SetUpFixturesTable(c_TBase_Team p_team){
		bb_various.g_Applog("SetUpFixturesTable");
		m_lbl_Name.p_SetText2(p_team.m_tla,"",-1,-1,1.0f);
		m_lbl_Name.p_SetColour3(p_team.p_GetShirtColour1(false),"FFFFFF");
		m_tbl_FixturesClub.p_ClearItems();
		// -1 means nothing has been played yet, and -2 means the last fixture seen was played. The
		// first pending row after a played one records its 0-based index, and later pending rows
		// leave it unchanged.
		int g_idx=-1;
		int count=0;
		// Fixtures are kept only when their year is at most the player's current year plus one.
		c_IDepEnumerator6 it=p_team.p_GetFixtureList(-1,0).p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_TFixture fix=it.p_NextObject();
			if(fix.p_GetDate().p_GetYear()<=GameGlobals.g_player.m_date.p_GetYear()+1){
				String[] p_sla=fix.p_GetStringArrayForTeamId(p_team.m_id);
				m_tbl_FixturesClub.p_AddItem2(p_sla,"","");
				// Index 5 of the string array holds the localized result, so the colour choice
				// depends on it matching the locale texts exactly.
				String _result=p_sla[5];
				if(_result.compareTo(bb_locale.g_GetLocaleText("sla_Won"))==0){
					// The table's rows are 1-based, which is why row count+1 is used for the item
					// just added.
					m_tbl_FixturesClub.p_SetRowColour(count+1,"99FF99");
					g_idx=-2;
				}else{
					if(_result.compareTo(bb_locale.g_GetLocaleText("sla_Lost"))==0){
						m_tbl_FixturesClub.p_SetRowColour(count+1,"FF9999");
						g_idx=-2;
					}else{
						if(_result.compareTo(bb_locale.g_GetLocaleText("sla_Drawn"))==0){
							m_tbl_FixturesClub.p_SetRowColour(count+1,"9999FF");
							g_idx=-2;
						}else{
							if(g_idx==-2){
								g_idx=count;
							}
						}
					}
				}
				count+=1;
			}
		}
		// When every shown fixture is played, the view scrolls to the end. Otherwise it scrolls to
		// five rows before the next pending match: with results W, W and then pending rows, g_idx
		// is 2 and ShowItem receives -3.
		if(g_idx==-2){
			m_tbl_FixturesClub.p_ShowItem(count,true);
		}else{
			if(g_idx>-1){
				m_tbl_FixturesClub.p_ShowItem(g_idx-5,true);
			}
		}
		return 0;
	}
	
	public static int m_SetUpScreen(c_TBase_Team p_team){
		// p_OnActive reads m_displayTeam, so it is assigned before the screen is activated.
		m_displayTeam=p_team;
		c_TScreen.m_SetActive("clubfixtures","GameScreen","",false,false,0);
		if(GameGlobals.g_IsAppearanceClassic()){
			m_SetUpFixturesTable(p_team);
		}else{
			m_SetUpTeamShield(p_team);
		}
		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Pressed Play Match",11);
		// The shared League navigation is updated so that Fixtures appears as the current tab, and
		// Help is hidden.
		c_TScreen_League.m_btn_League.p_SetAlph(1.0f,1.0f,1.0f);
		c_TScreen_League.m_btn_Fixtures.p_SetAlph(0.5f,1.0f,1.0f);
		c_TScreen_League.m_btn_Help.p_Hide();
		return 0;
	}
	
	/**
	 * Clubs supply their own badge colours and style. Nations have no badge, so their home and
	 * away shirt colours are used, and the style is id mod 15: id 37 gives style 7. Teams of any
	 * other type leave the tweak values unchanged.
	 */
	public static int m_SetUpTeamShield(c_TBase_Team p_team){
		if(bb_std_lang.as(c_TClub.class,p_team)!=null){
			c_TweakValueColour.m_Get("MatchColours","Badge1Col1").m_col.p_Clone4(p_team.m_badgecol1);
			c_TweakValueColour.m_Get("MatchColours","Badge1Col2").m_col.p_Clone4(p_team.m_badgecol2);
			c_TweakValueFloat.m_Get("MatchColours","BadgeStyle1").m_value=p_team.m_badgestyle;
		}else{
			if(bb_std_lang.as(c_TNation.class,p_team)!=null){
				c_TweakValueColour.m_Get("MatchColours","Badge1Col1").m_col.p_Clone4(new c_GColour().m_GColour_new(p_team.m_colshirthome1));
				c_TweakValueColour.m_Get("MatchColours","Badge1Col2").m_col.p_Clone4(new c_GColour().m_GColour_new(p_team.m_colshirtaway1));
				c_TweakValueFloat.m_Get("MatchColours","BadgeStyle1").m_value=p_team.m_id%15;
			}
		}
		return 0;
	}
	/**
	 * Returned by p__Pool and never assigned in this class.
	 */
	static c_TScreen_ClubFixtures m__pool;
	
	c_TScreen_ClubFixtures(){
	}
	
	/**
	 * Runs the GScreen initialisation and returns this, so p__Fact can create and initialise in
	 * one expression.
	 */
	public final c_TScreen_ClubFixtures m_TScreen_ClubFixtures_new(){
		super.m_GScreen_new();
		return this;
	}
	
	@Override
	public final int p_OnActive(){
		c_GTable p_table=c_GTable.m_CreateDisposable(this,"FixtureList",1,0,0);
		c_TweakValueFloat p_twv=c_TweakValueFloat.m_Get("Menu","LeagueFixturesScroll");
		c_GGadget p_next=null;
		c_GTemplate p_lost=c_GTemplate.m_CreateDisposable(this,"LostFixture",0,0);
		c_GTemplate p_drawn=c_GTemplate.m_CreateDisposable(this,"DrawnFixture",0,0);
		c_GTemplate p_won=c_GTemplate.m_CreateDisposable(this,"WonFixture",0,0);
		c_GTemplate p_pending=c_GTemplate.m_CreateDisposable(this,"PendingFixture",0,0);
		int g_idx=-1;
		if(m_displayTeam!=null){
			int count=0;
			c_IDepEnumerator6 it=m_displayTeam.p_GetFixtureList(-1,0).p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_TFixture fix=it.p_NextObject();
				if(fix.p_GetDate().p_GetYear()<=GameGlobals.g_player.m_date.p_GetYear()+1){
					String[] p_sla=fix.p_GetStringArrayForTeamId(m_displayTeam.m_id);
					int _result=fix.p_GetResultForTeamId(m_displayTeam.m_id);
					if(_result==3){
						p_next=p_table.p_AddItem4(p_lost);
						g_idx=count;
					}else{
						if(_result==2){
							p_next=p_table.p_AddItem4(p_drawn);
							g_idx=count;
						}else{
							if(_result==1){
								p_next=p_table.p_AddItem4(p_won);
								g_idx=count;
							}else{
								if(_result==0){
									p_next=p_table.p_AddItem4(p_pending);
								}
							}
						}
					}
					// Template elements 1 to 5 take string fields 0 to 4. The result column the
					// classic table uses is not copied, because the template already shows the
					// result.
					p_next.p_SetElementText(1,p_sla[0]);
					p_next.p_SetElementText(2,p_sla[1]);
					p_next.p_SetElementText(3,p_sla[2]);
					p_next.p_SetElementText(4,p_sla[3]);
					p_next.p_SetElementText(5,p_sla[4]);
					count+=1;
				}
			}
			// The stored scroll offset puts the row five before the last played fixture at the
			// top: g_idx 8 gives row 3, and g_idx -1 gives row 0.
			int newindex=bb_math2.g_Max(g_idx-5,0);
			if(newindex<count){
				p_twv.m_value=-p_table.m_rows.p_Get2(newindex).m_root.m_trans.m_y;
			}
			// The row after the last played fixture, which is the first upcoming match, is
			// highlighted and scrolled to. If every fixture has been played, nothing is
			// highlighted. If none has been played, row 0 is highlighted.
			if(g_idx<count-1){
				c_GGadget p_sel=p_table.m_rows.p_Get2(g_idx+1).p_CreateDisposableSubGadget("Highlight",0,0);
				p_sel.p_SetElementHidden(0,0);
				p_sel.p_SetElementHidden(1,0);
				p_sel.p_SetElementHidden(2,0);
				c_ScrollingList p_hook=bb_std_lang.as(c_ScrollingList.class,p_table.m_scrollHook.m_doodad);
				p_hook.p_ScrollTo(g_idx+1,2,false);
			}
			c_GGadget p_teamname=c_GGadget.m_CreateDisposable(this,"FixtureTeamName",0,0);
			if(p_teamname!=null){
				p_teamname.p_SetElementText(0,m_displayTeam.m_tla);
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new());
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
