/*
 * A static match screen that builds its gadgets and icons, fills them for a fixture, and mirrors
 * the match as it runs. SetUpScreen calls CreateScreen, then loads world-map tiles around the
 * stadium and resets scores, table and buttons. UpdateScores and UpdateQueue stream word-wrapped
 * commentary into the action table. The Update* methods redraw energy, work rate, focus and
 * match-ball widgets, and the Button* handlers change player settings or advance the match by
 * state. Under the new appearance most calls are also forwarded to c_AScreen_Match, and the
 * Simulate* methods can fill the player's temp stats and the fixture score without playing.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * All members are static, so the gadgets, images and queued commentary are process-wide state that
 * each SetUpScreen rebuilds and Clear releases.
 */
class c_TScreen_Match {
  /**
   * Timer icons shown on btn_Time for text speeds 1200, 800 and 350, in that order slow to fast.
   */
  static c_ImageAsset m_imgTimeSlow;
  static c_ImageAsset m_imgTimeNormal;
  static c_ImageAsset m_imgTimeFast;
  /**
   * Work-rate icons for player work rate values 1, 2 and 3.
   */
  static c_ImageAsset m_imgWorkRate_Light;
  static c_ImageAsset m_imgWorkRate_Normal;
  static c_ImageAsset m_imgWorkRate_Hard;
  /**
   * Focus icons for player focus values 1, 2 and 3.
   */
  static c_ImageAsset m_imgFocus_Defend;
  static c_ImageAsset m_imgFocus_Balanced;
  static c_ImageAsset m_imgFocus_Attack;
  static c_TButton m_btn_Time;
  static c_TButton m_btn_NRG;
  static c_TPanel m_pan_Title;
  static c_TLabel m_lbl_AggScore;
  static c_TPanel m_pan_Team1;
  static c_TPanel m_pan_Team2;
  static c_TLabel m_lbl_Score1;
  static c_TLabel m_lbl_Score2;
  static c_TTable m_tbl_Action;
  static c_TPanel m_pan_Nav;
  static c_TButton m_btn_Help;
  static c_TProgressBar m_prg_Energy2;
  static c_TButton m_btn_Play;
  static c_TPanel m_pan_NavEnergy;
  static c_TLabel m_lbl_WorkRate;
  static c_TButton m_btn_WorkRate;
  static c_TProgressBar m_prg_Energy;
  static c_TLabel m_lbl_Focus;
  static c_TButton m_btn_Focus;
  static c_TLabel m_lbl_Penalties;
  static c_TLabel m_lbl_MatchBall;
  static c_TButton m_btn_MatchBall;
  static c_TButton m_btn_MatchBallIm;
  static c_TScreen m_screen;
  /**
   * Set true by CreateScreen when a sponsor overlay image is loaded for a match that has not
   * kicked off.
   */
  static boolean m_usePromotionOverlay;
  /**
   * Tags commentary for c_AScreen_Match: 1 for c_TMatch.m_team1, 2 for m_team2, and 0 for null or
   * any other team; matching is by reference, not by value.
   */
  public static int m_GetCommentType(c_TBase_Team t_team){
    int t_comtype=0;
    if(t_team==null){
      return t_comtype;
    }
    if(t_team==c_TMatch.m_team1){
      t_comtype=1;
    }else{
      if(t_team==c_TMatch.m_team2){
        t_comtype=2;
      }
    }
    return t_comtype;
  }
  static c_ImageAsset m_imgBall32;
  static c_Image m_imgWeather;
  static c_Image m_imgSea;
  /**
   * World-map tiles in slots 0 to 31, filled by SetUpScreen from a 4-row by 8-column grid; slots
   * for tiles far from the stadium stay null.
   */
  static c_Image[] m_imgWorld;
  static float m_zoom;
  /**
   * Discards and nulls every one of the 32 tile slots plus the weather and sea images; ButtonPlay
   * calls it first so map memory is freed once play starts.
   */
  public static int m_ClearMapAndWeather(){
    for(int t_i=0;t_i<=31;t_i=t_i+1){
      bb_various.g_DiscardImage(m_imgWorld[t_i]);
      m_imgWorld[t_i]=null;
    }
    bb_various.g_DiscardImage(m_imgWeather);
    m_imgWeather=null;
    bb_various.g_DiscardImage(m_imgSea);
    m_imgSea=null;
    return 0;
  }
  /**
   * Releases the icon assets and then the map and weather images through ClearMapAndWeather.
   */
  public static int m_Clear(){
    bb_various.g_Applog("TScreen_Match.Clear");
    bb_various.g_DiscardImage2(m_imgBall32);
    m_imgBall32=null;
    bb_various.g_DiscardImage2(m_imgTimeSlow);
    m_imgTimeSlow=null;
    bb_various.g_DiscardImage2(m_imgTimeNormal);
    m_imgTimeNormal=null;
    bb_various.g_DiscardImage2(m_imgTimeFast);
    m_imgTimeFast=null;
    bb_various.g_DiscardImage2(m_imgWorkRate_Light);
    m_imgWorkRate_Light=null;
    bb_various.g_DiscardImage2(m_imgWorkRate_Normal);
    m_imgWorkRate_Normal=null;
    bb_various.g_DiscardImage2(m_imgWorkRate_Hard);
    m_imgWorkRate_Hard=null;
    bb_various.g_DiscardImage2(m_imgFocus_Defend);
    m_imgFocus_Defend=null;
    bb_various.g_DiscardImage2(m_imgFocus_Balanced);
    m_imgFocus_Balanced=null;
    bb_various.g_DiscardImage2(m_imgFocus_Attack);
    m_imgFocus_Attack=null;
    m_imgFocus_Attack=null;
    m_ClearMapAndWeather();
    return 0;
  }
  /**
   * Builds every gadget in a 640-wide layout: title and timer on the top row, team panels flanking
   * the two score labels at y 160, the action table from y 240, and two overlapping navigation
   * panels at y 800.
   */
  public static int m_CreateScreen(){
    m_screen=c_TScreen.m_CreateScreen("match","",0,false);
    m_imgBall32=bb_various.g_LoadMyImageAsset("Images/Icons/Ball32.png",1,1,false,0,0);
    m_imgTimeSlow=bb_various.g_LoadMyImageAsset("Images/Icons/Time_Slow.png",1,1,false,0,0);
    m_imgTimeNormal=bb_various.g_LoadMyImageAsset("Images/Icons/Time_Normal.png",1,1,false,0,0);
    m_imgTimeFast=bb_various.g_LoadMyImageAsset("Images/Icons/Time_Fast.png",1,1,false,0,0);
    // The overlay loads only before kick-off (state 0) and only when the parameter is non-empty
    // and neither "NO" nor "NONE"; the previous sponsor image is discarded first so a reload
    // replaces it.
    if(c_TMatch.m_GetState()==0 && GameGlobals.g_fuseparam_promotion_overlay_use.length()!=0 && GameGlobals.g_fuseparam_promotion_overlay_use.compareTo("NO")!=0 && GameGlobals.g_fuseparam_promotion_overlay_use.compareTo("NONE")!=0){
      bb_various.g_DiscardImage(m_imgSponsor);
      m_imgSponsor=bb_various.g_LoadMyImage("Images/Backgrounds/Sponsored_"+GameGlobals.g_fuseparam_promotion_overlay_use+".png",1,1,false,0);
      m_usePromotionOverlay=true;
    }else{
      if(!m_usePromotionOverlay){
      }
    }
    m_imgWorkRate_Light=bb_various.g_LoadMyImageAsset("Images/Icons/WorkRate_Light.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgWorkRate_Normal=bb_various.g_LoadMyImageAsset("Images/Icons/WorkRate_Normal.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgWorkRate_Hard=bb_various.g_LoadMyImageAsset("Images/Icons/WorkRate_Hard.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgFocus_Defend=bb_various.g_LoadMyImageAsset("Images/Icons/Focus_Defend.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgFocus_Balanced=bb_various.g_LoadMyImageAsset("Images/Icons/Focus_Balanced.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgFocus_Attack=bb_various.g_LoadMyImageAsset("Images/Icons/Focus_Attack.png",1,c_Image.m_DefaultFlags,false,0,0);
    m_imgSea=bb_various.g_LoadMyImage("Images/Backgrounds/WorldMap/Sea.png",1,1,false,0);
    // Frame size is 64 divided by the draw scale, truncated by the cast; for example a scale of
    // 2.0 gives 32 by 32 frames.
    m_imgWeather=bb_various.g_LoadMyImage2("Images/Match/Weather.png",(int)(64.0f/GameGlobals.g_drawscl),(int)(64.0f/GameGlobals.g_drawscl),12,1,false,0);
    m_pan_Title=c_TPanel.m_CreatePanel("match.pan_Title","League",0,0,480,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,2,null);
    m_screen.p_AddGadget(m_pan_Title);
    m_btn_Time=c_TButton.m_CreateButton("match.btn_Time","0",480,0,160,160,1,2,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,0,"",null,false);
    m_screen.p_AddGadget(m_btn_Time);
    // For language option values 10 to 12 the title and timer switch to font size 1.
    if(c_TPlayer.m_opLanguage>9 && c_TPlayer.m_opLanguage<13){
      m_pan_Title.m_fntsize=1;
      m_btn_Time.m_fntsize=1;
    }
    m_lbl_AggScore=c_TLabel.m_CreateLabel("match.lbl_AggScore","Agg Score",0,96,480,64,"666666","FFFFFF",0.0f,6,0,2,null,1.0f,0,0,0,0,0.0f);
    m_screen.p_AddGadget(m_lbl_AggScore);
    m_pan_Team1=c_TPanel.m_CreatePanel("match.pan_Team1","Team 1",0,160,240,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
    m_pan_Team2=c_TPanel.m_CreatePanel("match.pan_Team2","Team 2",400,160,240,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_Team1);
    m_screen.p_AddGadget(m_pan_Team2);
    m_lbl_Score1=c_TLabel.m_CreateLabel("match.lbl_Score1","0",240,160,80,80,"666666","FFFFFF",1.0f,0,0,2,null,1.0f,0,0,0,1,0.0f);
    m_lbl_Score2=c_TLabel.m_CreateLabel("match.lbl_Score2","0",320,160,80,80,"666666","FFFFFF",1.0f,0,0,2,null,1.0f,0,0,0,1,0.0f);
    m_screen.p_AddGadget(m_lbl_Score1);
    m_screen.p_AddGadget(m_lbl_Score2);
    m_lbl_Penalties=c_TLabel.m_CreateLabel("match.lbl_Penalties",bb_locale.g_GetLocaleText("tla_Penalties"),0,240,640,64,"666666","FFFFFF",1.0f,0,0,2,null,1.0f,0,0,0,0,0.0f);
    // The two columns, 64 and 576 wide, together span the full 640 width.
    m_tbl_Action=c_TTable.m_CreateTable("match.tbl_Action",0,240,560,64,0,"00FF00",1.0f,0,null,0,0);
    m_tbl_Action.p_AddColumn(64,"Min","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
    m_tbl_Action.p_AddColumn(576,"Action","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
    m_screen.p_AddGadget(m_tbl_Action);
    m_pan_Nav=c_TPanel.m_CreatePanel("match.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_Nav);
    m_btn_Help=c_TButton.m_CreateButton("match.btn_Help",bb_locale.g_GetLocaleText("Help"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp,"",1.0f,1,"",null,false);
    m_pan_Nav.p_AddChild3(m_btn_Help,false);
    m_btn_NRG=c_TButton.m_CreateButton("match.btn_NRG",bb_locale.g_GetLocaleText("drink_NRG1"),160,816,272,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgNRGDrink[0],"",1.0f,1,"",null,false);
    m_pan_Nav.p_AddChild3(m_btn_NRG,false);
    m_prg_Energy2=c_TProgressBar.m_CreateProgressBar("prg_Energy2",bb_locale.g_GetLocaleText("Energy"),160,888,272,56,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
    m_pan_Nav.p_AddChild3(m_prg_Energy2,false);
    m_btn_Play=c_TButton.m_CreateButton("match.btn_Play","",448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowR,"",1.0f,1,"",null,false);
    m_pan_Nav.p_AddChild3(m_btn_Play,false);
    // Occupies the same rectangle as pan_Nav; the code shows one and hides the other, and it
    // starts hidden.
    m_pan_NavEnergy=c_TPanel.m_CreatePanel("match.pan_NavEnergy","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_NavEnergy);
    m_lbl_WorkRate=c_TLabel.m_CreateLabel("match.lbl_WorkRate",bb_locale.g_GetLocaleText("Work Rate"),16,816,176,56,"666666","FFFFFF",1.0f,1,0,2,null,1.0f,0,0,0,0,0.0f);
    m_pan_NavEnergy.p_AddChild3(m_lbl_WorkRate,false);
    m_btn_WorkRate=c_TButton.m_CreateButton("match.btn_WorkRate","",200,816,112,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
    m_pan_NavEnergy.p_AddChild3(m_btn_WorkRate,false);
    m_lbl_Focus=c_TLabel.m_CreateLabel("match.lbl_Focus",bb_locale.g_GetLocaleText("focus_Focus"),328,816,176,56,"666666","FFFFFF",1.0f,1,0,2,null,1.0f,0,0,0,0,0.0f);
    m_pan_NavEnergy.p_AddChild3(m_lbl_Focus,false);
    m_btn_Focus=c_TButton.m_CreateButton("match.btn_Focus","",512,816,112,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
    m_pan_NavEnergy.p_AddChild3(m_btn_Focus,false);
    m_prg_Energy=c_TProgressBar.m_CreateProgressBar("prg_Energy",bb_locale.g_GetLocaleText("Energy"),16,888,608,56,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
    m_pan_NavEnergy.p_AddChild3(m_prg_Energy,false);
    m_pan_NavEnergy.p_Hide();
    // Starts at x -16 with width 672, so it overhangs the 640 layout by 16 on each side; the ball
    // image and refresh buttons are its children.
    m_lbl_MatchBall=c_TLabel.m_CreateLabel("lbl_MatchBall","",-16,656,672,128,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,0,0.0f);
    m_screen.p_AddGadget(m_lbl_MatchBall);
    m_btn_MatchBallIm=c_TButton.m_CreateButton("match.btn_MatchBallIm","",16,672,96,96,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,6,"",null,false);
    m_lbl_MatchBall.p_AddChild3(m_btn_MatchBallIm,false);
    m_btn_MatchBall=c_TButton.m_CreateButton("btn_MatchBall","",528,672,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgRefresh,"",1.0f,1,"",null,false);
    m_lbl_MatchBall.p_AddChild3(m_btn_MatchBall,false);
    // Help entries are keyed by gadget name; the empty key holds the screen-wide help text.
    m_screen.p_AddHelp("",bb_locale.g_GetLocaleText("CHELPMOBILE_PREMATCH"),0);
    m_screen.p_AddHelp("match.btn_Time",bb_locale.g_GetLocaleText("CHELPMOBILE_MATCHTIME"),0);
    m_screen.p_AddHelp("match.btn_NRG",bb_locale.g_GetLocaleText("CHELPMOBILE_MATCHNRG2"),0);
    m_screen.p_AddHelp("match.btn_Play",bb_locale.g_GetLocaleText("CHELPMOBILE_MATCHPLAY"),0);
    return 0;
  }
  /**
   * At half time, sets the table's alive flag back to 1 after SetUpScreen cleared it, and brings
   * back the play navigation. When the FastForward tweak is above zero it presses Play itself, so
   * the next stage starts without input.
   */
  public static int m_DoHalfEnd(){
    m_tbl_Action.m_alive=1;
    m_pan_Nav.p_Show();
    m_pan_NavEnergy.p_Hide();
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_DoHalfEnd();
    }
    if(c_TMatch.m_twk_ffMatch!=null){
      if(c_TMatch.m_twk_ffMatch.m_value>0.0f){
        m_ButtonPlay();
      }
    }
    return 0;
  }
  /**
   * Calls CreateScreen on every call, so gadgets and icons are rebuilt for each match. All three
   * team arguments are dereferenced and must not be null.
   */
  public static int m_SetUpScreen(String t_Title,c_TBase_Team t_team1,c_TBase_Team t_team2,c_TBase_Team t_StadiumTeam,String t_filename){
    m_CreateScreen();
    c_TScreen.m_SetActive(t_filename,"GameScreen","",false,false,0);
    c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Match Started",bb_std_lang.emptyStringArray,false,0,false);
    m_btn_Time.p_SetText2("0","",-1,-1,1.0f);
    int t_speed=c_TMatch.m_textspeed;
    // A text speed other than 350, 800 or 1200 leaves the timer without an icon.
    if(t_speed==350){
      m_btn_Time.p_SetIcon(m_imgTimeFast,2,32,"FFFFFF",1.0f);
    }else{
      if(t_speed==800){
        m_btn_Time.p_SetIcon(m_imgTimeNormal,2,32,"FFFFFF",1.0f);
      }else{
        if(t_speed==1200){
          m_btn_Time.p_SetIcon(m_imgTimeSlow,2,32,"FFFFFF",1.0f);
        }
      }
    }
    m_pan_Title.p_SetText2(t_Title,"",-1,-1,1.0f);
    m_pan_Team1.p_SetText2(t_team1.m_tla,"",-1,-1,1.0f);
    m_pan_Team2.p_SetText2(t_team2.m_tla,"",-1,-1,1.0f);
    m_pan_Team1.p_SetColour3(t_team1.m_labelcolour,"FFFFFF");
    m_pan_Team2.p_SetColour3(t_team2.m_labelcolour,"FFFFFF");
    m_stadlong=t_StadiumTeam.m_stadiumlongitude;
    m_stadlat=t_StadiumTeam.m_stadiumlatitude;
    bb_various.g_Applog("STADIUM: "+t_StadiumTeam.m_name);
    bb_various.g_Applog("Long/Lat: "+String.valueOf(m_stadlong)+" / "+String.valueOf(m_stadlat));
    m_stadcolour1=t_StadiumTeam.p_GetStadiumColour(1);
    m_stadcolour2=t_StadiumTeam.p_GetStadiumColour(2);
    m_stadcolour3=t_StadiumTeam.p_GetStadiumColour(3);
    int t_index=0;
    // Tiles span 45 degrees each: t_mx runs from -180 to 135 by column. Row 1 is skipped for
    // stadiums south of -45 latitude and row 4 for those north of 45. A skipped row also skips the
    // t_index increment, so later rows move down by 8 slots.
    for(int t_row=1;t_row<=4;t_row=t_row+1){
      for(int t_col=-4;t_col<=3;t_col=t_col+1){
        float t_mx=(float)(t_col*45);
        float t_my=(float)(90-(t_row*45));
        if(t_row==1){
          if(m_stadlat<-45.0f){
            continue;
          }
        }
        if(t_row==2 || t_row==3){
        }else{
          if(t_row==4){
            if(m_stadlat>45.0f){
              continue;
            }
          }
        }
        // A column loads when the longitude lies within its tile widened by half a tile on each
        // side. For example, at longitude -0.1 the columns with t_mx -45 and 0 qualify, loading
        // files c4 and c5 in each row that is kept.
        if(m_stadlong>t_mx-22.5f && m_stadlong<t_mx+67.5f){
          m_imgWorld[t_index]=bb_various.g_LoadMyImage("Images/Backgrounds/WorldMap/r"+String.valueOf(t_row)+"c"+String.valueOf(t_col+5)+".png",1, c_Image.m_DefaultFlags,GameGlobals.g_useResizedMatchAssets,0);
          bb_various.g_Applog("Loading:"+String.valueOf(t_index));
        }
        t_index+=1;
      }
    }
    m_lbl_Score1.p_SetText2("0","",-1,-1,1.0f);
    m_lbl_Score2.p_SetText2("0","",-1,-1,1.0f);
    m_tbl_Action.p_ClearItems();
    m_pan_Nav.p_Show();
    m_pan_NavEnergy.p_Hide();
    m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,true,0.0f);
    m_prg_Energy2.p_SetPercent(GameGlobals.g_player.m_energy,true,0.0f);
    m_btn_Play.p_SetIcon(GameGlobals.g_imgArrowR,2,2,"FFFFFF",1.0f);
    m_btn_Play.p_SetText2(bb_locale.g_GetLocaleText("Kick Off"),"",-1,-1,1.0f);
    // SetUpScreen sets the alive flag to 0 and DoHalfEnd sets it back to 1.
    m_tbl_Action.m_alive=0;
    m_UpdateWorkRate();
    m_UpdatePlayerFocus();
    m_UpdateEnergy();
    m_zoom=1.0f*GameGlobals.g_drawscl;
    m_UpdateMatchBall();
    if(GameGlobals.g_IsAppearanceNew()){
      MatchStadium.get().setColors(m_stadcolour1,m_stadcolour2,m_stadcolour3);
    }
    // A skipMatches value of 1 simulates a good result and -1 a bad one; any other value leaves
    // the match to be played.
    if(c_TPlayer.m_skipMatches==1){
      m_SimulatePositive();
    }
    if(c_TPlayer.m_skipMatches==-1){
      m_SimulateNegative();
    }
    return 0;
  }
  /**
   * Colours of the latest commentary row, set by UpdateScores and reused by UpdateQueue so wrapped
   * continuation lines match their first line.
   */
  static String m_bgcol;
  static String m_txtcol;
  /**
   * Each call adds at most one pending wrapped line, with an empty minute cell, then scrolls to
   * the last row. Repeated calls drain m_txtlines one line at a time.
   */
  public static int m_UpdateQueue(){
    if(m_txtlines!=null){
      if(!m_txtlines.p_IsEmpty()){
        m_tbl_Action.p_AddItem2(new String[]{"",m_txtlines.p_First()},m_txtcol,m_bgcol);
        m_txtlines.p_RemoveFirst2();
      }
    }
    m_tbl_Action.p_ShowItem(m_tbl_Action.p_CountItems(),false);
    return 0;
  }
  /**
   * Remaining wrapped lines of the latest commentary. UpdateScores replaces it, so lines not yet
   * shown from an earlier comment are dropped.
   */
  static c_List m_txtlines;
  /**
   * Adds one commentary row and refreshes both score displays. t_Data needs at least two entries:
   * the minute and the text, matching the Min and Action columns. The background is the team's
   * label colour, or BBBBBB when the team is null. A white background gets dark text, 000000 under
   * classic appearance and 333333 otherwise.
   */
  public static int m_UpdateScores(c_TFixture t_fixure,String[] t_Data,c_TBase_Team t_team,boolean t_highlight){
    bb_various.g_Applog("UpdateScores:");
    int t_comtype=m_GetCommentType(t_team);
    String t_temp="BBBBBB";
    if(t_team!=null){
      t_temp=t_team.m_labelcolour;
    }
    m_bgcol=t_temp;
    m_txtcol="FFFFFF";
    if(t_temp.compareTo("FFFFFF")==0){
      if(GameGlobals.g_IsAppearanceClassic()){
        m_txtcol="000000";
      }else{
        m_txtcol="333333";
      }
    }
    m_lbl_Score1.p_SetText2(String.valueOf(t_fixure.m_score1),"",-1,-1,1.0f);
    m_lbl_Score2.p_SetText2(String.valueOf(t_fixure.m_score2),"",-1,-1,1.0f);
    // Taken before the row is added, so it is the new row's number; with 4 rows already present it
    // is 5.
    int t_row=m_tbl_Action.p_CountItems()+1;
    // Wraps to column 1 minus 8; with the 576 column set up by CreateScreen the text wraps at 568.
    int t_width=m_tbl_Action.getColumnWidth(1)-8;
    m_txtlines=m_tbl_Action.p_GetTextLines(t_Data[1],t_width);
    // When wrapping yields no lines, the data is added unsplit. Otherwise only the first line goes
    // in now and the rest wait for UpdateQueue.
    if(m_txtlines==null || m_txtlines.p_IsEmpty()){
      m_tbl_Action.p_AddItem2(t_Data,m_txtcol,t_temp);
    }else{
      m_tbl_Action.p_AddItem2(new String[]{t_Data[0],m_txtlines.p_First()},m_txtcol,t_temp);
      m_txtlines.p_RemoveFirst2();
    }
    m_tbl_Action.p_ShowItem(m_tbl_Action.p_CountItems(),false);
    // A highlighted row flashes white, or 888888 on a white row so the flash stays visible, and
    // gets the ball icon in its first column.
    if(t_highlight){
      int t_cmp=t_temp.compareTo("FFFFFF");
      String t_col="FFFFFF";
      if(t_cmp==0){
        t_col="888888";
      }
      m_tbl_Action.flashItem(t_row,t_col,150,3000);
      c_ImageAsset[] t_icons=new c_ImageAsset[]{m_imgBall32,null};
      m_tbl_Action.p_SetItemIcons(t_row,t_icons);
    }
    // Also writes each team's short name and score into the c_TMatch labels, which this screen
    // does not own.
    c_TMatch.m_lbl_Score1.p_SetText2(c_TMatch.m_team1.m_tla+" "+String.valueOf(t_fixure.m_score1),"",-1,-1,1.0f);
    c_TMatch.m_lbl_Score2.p_SetText2(c_TMatch.m_team2.m_tla+" "+String.valueOf(t_fixure.m_score2),"",-1,-1,1.0f);
    m_UpdateWorkRate();
    m_UpdatePlayerFocus();
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_SetScore(t_fixure.m_score1,t_fixure.m_score2);
      c_AScreen_Match.m_AddCommentary(t_Data,m_txtcol,t_temp,t_comtype,t_highlight);
    }
    return 0;
  }
  /**
   * Energy bar 2 is set with its second flag true except in match state 9. The NRG button stays at
   * half alpha unless the minute is below 120, the state is not 5 and the player's subtime is not
   * negative. ButtonNRG reads that alpha.
   */
  public static int m_UpdateEnergy(){
    m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,true,0.0f);
    if(c_TMatch.m_GetState()!=9){
      m_prg_Energy2.p_SetPercent(GameGlobals.g_player.m_energy,true,0.0f);
    }else{
      m_prg_Energy2.p_SetPercent(GameGlobals.g_player.m_energy,false,0.0f);
    }
    m_btn_NRG.p_SetAlph(0.5f,0.5f,0.5f);
    if(c_TMatch.m_matchmin<120 && c_TMatch.m_GetState()!=5){
      if(GameGlobals.g_player.m_subtime>=0){
        m_btn_NRG.p_SetAlph(1.0f,1.0f,1.0f);
      }
    }
    return 0;
  }
  /**
   * Refreshes the ball images for the current fixture and shows the localized heading and ball
   * name, split by "|".
   */
  public static int m_UpdateMatchBall(){
    BallType.updateMatchBallImages(c_TMatch.m_fixture);
    m_lbl_MatchBall.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TODAYSBALL")+"|"+BallType.displayName,"",2,-1,1.0f);
    m_btn_MatchBallIm.p_SetIcon(BallType.getShopImageByBallType(c_TMatch.m_fixture.p_GetBallType()),2,2,"FFFFFF",1.0f);
    return 0;
  }
  /**
   * Sets the focus icon for values 1 to 3; any other value keeps the old icon. The button is
   * enabled (alpha 1) when subtime is 0, or once the match minute reaches a positive subtime. For
   * example, subtime 60 keeps it dimmed at minute 45 and enables it at minute 60. A negative
   * subtime keeps it dimmed, and ButtonPlayerFocus ignores presses while dimmed.
   */
  public static int m_UpdatePlayerFocus(){
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_UpdateActionButtons();
    }
    int t_focus=GameGlobals.g_player.m_focus;
    if(t_focus==1){
      m_btn_Focus.p_SetIcon(m_imgFocus_Defend,2,2,"FFFFFF",1.0f);
    }else{
      if(t_focus==2){
        m_btn_Focus.p_SetIcon(m_imgFocus_Balanced,2,2,"FFFFFF",1.0f);
      }else{
        if(t_focus==3){
          m_btn_Focus.p_SetIcon(m_imgFocus_Attack,2,2,"FFFFFF",1.0f);
        }
      }
    }
    m_btn_Focus.p_SetAlph(0.4f,0.4f,0.4f);
    if(GameGlobals.g_player.m_subtime>=0){
      if(GameGlobals.g_player.m_subtime<=0 || c_TMatch.m_matchmin>=GameGlobals.g_player.m_subtime){
        m_btn_Focus.p_SetAlph(1.0f,1.0f,1.0f);
      }
    }
    return 0;
  }
  /**
   * Same icon and enable rules as UpdatePlayerFocus, applied to the work-rate button that gates
   * ButtonWorkRate.
   */
  public static int m_UpdateWorkRate(){
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_UpdateActionButtons();
    }
    int t_workrate=GameGlobals.g_player.m_workrate;
    if(t_workrate==1){
      m_btn_WorkRate.p_SetIcon(m_imgWorkRate_Light,2,2,"FFFFFF",1.0f);
    }else{
      if(t_workrate==2){
        m_btn_WorkRate.p_SetIcon(m_imgWorkRate_Normal,2,2,"FFFFFF",1.0f);
      }else{
        if(t_workrate==3){
          m_btn_WorkRate.p_SetIcon(m_imgWorkRate_Hard,2,2,"FFFFFF",1.0f);
        }
      }
    }
    m_btn_WorkRate.p_SetAlph(0.4f,0.4f,0.4f);
    if(GameGlobals.g_player.m_subtime>=0){
      if(GameGlobals.g_player.m_subtime<=0 || c_TMatch.m_matchmin>=GameGlobals.g_player.m_subtime){
        m_btn_WorkRate.p_SetAlph(1.0f,1.0f,1.0f);
      }
    }
    return 0;
  }
  static float m_stadlat;
  static float m_stadlong;
  static String m_stadcolour1;
  static String m_stadcolour2;
  static String m_stadcolour3;
  static c_Image m_imgSponsor;
  /**
   * Writes a made-up match into the player's temp stats and the fixture score. The furthest pass
   * is zeroed when there were no passes or no assists, and the furthest goal when there were no
   * goals.
   */
  public static void m_SimulateMatch(c_TFixture t_fixure,int t_goals,int t_teamgoals,int t_oppgoals,int t_fromcorner,int t_posthit,int t_onhit,int t_offhit,int t_passes,int t_teampasses,int t_assists,int t_teamassists,int t_dribbles,int t_teamdribbles,float t_furthestpass,float t_furthestgoal){
    if(t_passes==0 || t_assists==0){
      t_furthestpass=0.0f;
    }
    if(t_goals==0){
      t_furthestgoal=0.0f;
    }
    // Counts every listed action of player and team, but not opposition goals or corner goals. For
    // example, 2 goals, 1 post, 1 on target, 0 off target, 3 passes and 0 for the rest give 7.
    GameGlobals.g_player.m_tempChances=t_goals+t_posthit+t_onhit+t_offhit+t_passes+t_teampasses+t_assists+t_teamassists+t_dribbles+t_teamdribbles;
    bb_std_lang.print(" ===========================================================================");
    bb_std_lang.print(" ============================ SIMULATING MATCH ============================");
    bb_std_lang.print(" ===========================================================================");
    bb_std_lang.print("player.tempChances: "+String.valueOf(GameGlobals.g_player.m_tempChances));
    GameGlobals.g_player.m_tempGoals=t_goals;
    bb_std_lang.print("player.tempGoals: "+String.valueOf(GameGlobals.g_player.m_tempGoals));
    // Integer division gives whole hat-tricks: 5 goals give 1 and 2 goals give 0.
    int t_h=t_goals/3;
    GameGlobals.g_player.m_tempHattricks=t_h;
    bb_std_lang.print("player.tempHattricks: "+String.valueOf(GameGlobals.g_player.m_tempHattricks));
    GameGlobals.g_player.m_tempPasses=t_passes;
    bb_std_lang.print("player.tempPasses: "+String.valueOf(GameGlobals.g_player.m_tempPasses));
    GameGlobals.g_player.m_tempAssists=t_assists;
    bb_std_lang.print("player.tempAssists: "+String.valueOf(GameGlobals.g_player.m_tempAssists));
    GameGlobals.g_player.m_tempDribbles=t_dribbles;
    bb_std_lang.print("player.tempDribbles: "+String.valueOf(GameGlobals.g_player.m_tempDribbles));
    GameGlobals.g_player.m_tempShotChances=t_goals+t_posthit+t_onhit+t_offhit;
    bb_std_lang.print("player.tempShotChances: "+String.valueOf(GameGlobals.g_player.m_tempShotChances));
    GameGlobals.g_player.m_tempShotsOnTarget=t_goals+t_posthit+t_onhit;
    bb_std_lang.print("player.tempShotsOnTarget: "+String.valueOf(GameGlobals.g_player.m_tempShotsOnTarget));
    GameGlobals.g_player.m_tempFurthestPass=t_furthestpass;
    bb_std_lang.print("player.tempFurthestPass: "+String.valueOf(GameGlobals.g_player.m_tempFurthestPass));
    GameGlobals.g_player.m_tempFurthestGoal=t_furthestgoal;
    bb_std_lang.print("player.tempFurthestGoal: "+String.valueOf(GameGlobals.g_player.m_tempFurthestGoal));
    GameGlobals.g_player.m_tempPostHit=t_posthit;
    bb_std_lang.print("player.tempPostHit: "+String.valueOf(GameGlobals.g_player.m_tempPostHit));
    // Corner goals are clamped into 0 to t_goals so they cannot exceed the goals scored.
    int t_cornerGoals=bb_math2.g_Clamp(t_fromcorner,0,t_goals);
    GameGlobals.g_player.m_tempScoredFromCorner=t_cornerGoals;
    bb_std_lang.print("player.tempScoredFromCorner: "+String.valueOf(GameGlobals.g_player.m_tempScoredFromCorner));
    bb_std_lang.print(" ===========================================================================");
    // The player's goals plus team goals go to score1 when the player's club is the home team and
    // to score2 otherwise; the opposition takes the other side.
    if(t_fixure!=null){
      if(GameGlobals.g_player.m_clubid==t_fixure.m_hometeam){
        t_fixure.m_score1=t_goals+t_teamgoals;
        t_fixure.m_score2=t_oppgoals;
      }else{
        t_fixure.m_score2=t_goals+t_teamgoals;
        t_fixure.m_score1=t_oppgoals;
      }
    }
    // Setting FastForward to 1 lets DoHalfEnd keep pressing Play, so the simulated match runs on
    // without input.
    c_TweakValueFloat t_fastForward=c_TweakValueFloat.m_Get("Match","FastForward");
    if(t_fastForward!=null){
      t_fastForward.m_value=1.0f;
    }
  }
  /**
   * The opposition score is the team's total plus a further draw bounded by 1 and 4. With draws
   * inside their bounds, the team always loses.
   */
  public static void m_SimulateNegative(){
    int t_goals=bb_various.g_Rand2(0,1);
    int t_teamgoals=bb_various.g_Rand2(0,1);
    int t_oppgoals=t_goals+t_teamgoals+bb_various.g_Rand2(1,4);
    int t_fromcorner=bb_various.g_Rand2(0,t_goals);
    int t_posthit=bb_various.g_Rand2(0,1);
    int t_onhit=bb_various.g_Rand2(0,2);
    int t_offhit=bb_various.g_Rand2(2,4);
    int t_passes=bb_various.g_Rand2(0,1);
    int t_teampasses=bb_various.g_Rand2(2,4);
    int t_assists=bb_various.g_Rand2(0,t_teamgoals);
    int t_teamassists=bb_various.g_Rand2(2,4);
    int t_dribbles=bb_various.g_Rand2(0,1);
    int t_teamdribbles=bb_various.g_Rand2(2,4);
    // The bounded draw divided by 10 gives a distance between 5.0 and 10.0 for draws inside the
    // bounds.
    float t_furthestpass=bb_various.g_Rand2(50,100)/10.0f;
    float t_furthestgoal=bb_various.g_Rand2(50,100)/10.0f;
    m_SimulateMatch(c_TMatch.m_fixture,t_goals,t_teamgoals,t_oppgoals,t_fromcorner,t_posthit,t_onhit,t_offhit,t_passes,t_teampasses,t_assists,t_teamassists,t_dribbles,t_teamdribbles,t_furthestpass,t_furthestgoal);
  }
  /**
   * The opposition score equals the team's total, so the simulated result is a draw.
   */
  public static void m_SimulateNeutral(){
    int t_goals=bb_various.g_Rand2(0,2);
    int t_teamgoals=bb_various.g_Rand2(0,2);
    int t_oppgoals=t_goals+t_teamgoals;
    int t_fromcorner=bb_various.g_Rand2(0,t_goals);
    int t_posthit=bb_various.g_Rand2(0,2);
    int t_onhit=bb_various.g_Rand2(0,2);
    int t_offhit=bb_various.g_Rand2(0,1);
    int t_passes=bb_various.g_Rand2(1,3);
    int t_teampasses=bb_various.g_Rand2(1,3);
    int t_assists=bb_various.g_Rand2(0,t_teamgoals);
    int t_teamassists=bb_various.g_Rand2(0,2);
    int t_dribbles=bb_various.g_Rand2(1,2);
    int t_teamdribbles=bb_various.g_Rand2(0,1);
    float t_furthestpass=bb_various.g_Rand2(100,300)/10.0f;
    float t_furthestgoal=bb_various.g_Rand2(100,300)/10.0f;
    m_SimulateMatch(c_TMatch.m_fixture,t_goals,t_teamgoals,t_oppgoals,t_fromcorner,t_posthit,t_onhit,t_offhit,t_passes,t_teampasses,t_assists,t_teamassists,t_dribbles,t_teamdribbles,t_furthestpass,t_furthestgoal);
  }
  /**
   * Team goals of at least 3 against at most 2 conceded give a win when draws stay inside their
   * bounds.
   */
  public static void m_SimulatePositive(){
    int t_goals=bb_various.g_Rand2(2,5);
    int t_teamgoals=bb_various.g_Rand2(1,3);
    int t_oppgoals=bb_various.g_Rand2(0,2);
    int t_fromcorner=bb_various.g_Rand2(0,t_goals);
    int t_posthit=bb_various.g_Rand2(0,1);
    int t_onhit=bb_various.g_Rand2(0,1);
    int t_offhit=bb_various.g_Rand2(0,1);
    int t_passes=bb_various.g_Rand2(2,5);
    int t_teampasses=bb_various.g_Rand2(0,2);
    int t_assists=bb_various.g_Rand2(0,t_teamgoals);
    int t_teamassists=bb_various.g_Rand2(0,1);
    int t_dribbles=bb_various.g_Rand2(1,3);
    int t_teamdribbles=bb_various.g_Rand2(0,1);
    float t_furthestpass=bb_various.g_Rand2(200,400)/10.0f;
    float t_furthestgoal=bb_various.g_Rand2(200,400)/10.0f;
    m_SimulateMatch(c_TMatch.m_fixture,t_goals,t_teamgoals,t_oppgoals,t_fromcorner,t_posthit,t_onhit,t_offhit,t_passes,t_teampasses,t_assists,t_teamassists,t_dribbles,t_teamdribbles,t_furthestpass,t_furthestgoal);
  }
  /**
   * Cycles the text speed 1200 to 800 to 350 and back to 1200, updating the timer icon. Any other
   * speed is left unchanged.
   */
  public static int m_ButtonMatchSpeed(){
    int t_speed=c_TMatch.m_textspeed;
    if(t_speed==1200){
      c_TMatch.m_textspeed=800;
      m_btn_Time.p_SetIcon(m_imgTimeNormal,2,32,"FFFFFF",1.0f);
    }else{
      if(t_speed==800){
        c_TMatch.m_textspeed=350;
        m_btn_Time.p_SetIcon(m_imgTimeFast,2,32,"FFFFFF",1.0f);
      }else{
        if(t_speed==350){
          c_TMatch.m_textspeed=1200;
          m_btn_Time.p_SetIcon(m_imgTimeSlow,2,32,"FFFFFF",1.0f);
        }
      }
    }
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_ButtonMatchSpeed();
    }
    return 0;
  }
  /**
   * The new appearance opens the NRG shop overlay. Under classic appearance the boot shop opens
   * only while UpdateEnergy has left the button at full alpha.
   */
  public static int m_ButtonNRG(){
    if(GameGlobals.g_IsAppearanceNew()){
      c_ShopOverlay.m_CreateForNRGShop();
    }
    if(m_btn_NRG.m_alph<1.0f){
    }else{
      if(GameGlobals.g_IsAppearanceClassic()){
        c_TScreen_BootShop.m_SetUpScreen(1,"","");
      }
    }
    return 0;
  }
  /**
   * Ignored while the button is dimmed. A value above -1 is set directly; -1 or lower steps focus
   * on, wrapping from 3 back to 1.
   */
  public static int m_ButtonPlayerFocus(int t_newFocus){
    if(m_btn_Focus.m_alph<1.0f){
    }else{
      if(t_newFocus>-1){
        GameGlobals.g_player.m_focus=t_newFocus;
      }else{
        GameGlobals.g_player.m_focus+=1;
        if(GameGlobals.g_player.m_focus>3){
          GameGlobals.g_player.m_focus=1;
        }
      }
      // Records the minute of the change and pushes the next match tick one text interval from
      // now, with the chance time aligned to it, so the next event waits a full interval.
      c_TMatch.m_lasttexttime_focus=c_TMatch.m_matchmin;
      m_UpdatePlayerFocus();
      c_TMatch.m_matchtick=bb_app.g_Millisecs()+c_TMatch.m_textspeed;
      c_TMatch.m_chancetime=c_TMatch.m_matchtick;
      if(GameGlobals.g_IsAppearanceNew()){
        c_AScreen_Match.m_ButtonPlayerFocus();
      }
    }
    return 0;
  }
  /**
   * Frees the map first, then acts on the match state. State 0 starts the match, delayed by 2500
   * through ActionAfterPlay under the new appearance. State 9 starts it at once, and states 1 to 4
   * do nothing. State 7 runs the shoot-out, and state 5 ends the match and unloads the screen.
   */
  public static int m_ButtonPlay(){
    m_ClearMapAndWeather();
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_ButtonPlay();
    }
    m_lbl_MatchBall.p_Hide();
    int t_state=c_TMatch.m_GetState();
    if(t_state==0){
      if(GameGlobals.g_IsAppearanceNew()){
        ActionAfterPlay t_action=new ActionAfterPlay().init();
        bb_delayutils.g_Delayed.p_Add25(t_action,2500.0f);
      }else{
        c_TMatch.m_StartMatch();
      }
    }else{
      if(t_state==9){
        c_TMatch.m_StartMatch();
      }else{
        if(t_state==1 || t_state==2 || t_state==3 || t_state==4){
        }else{
          if(t_state==7){
            c_TMatch.m_DoShootOut();
          }else{
            if(t_state==5){
              c_TMatch.m_EndMatch(false);
              if(m_screen!=null){
                m_screen.p_Unload();
              }
            }
          }
        }
      }
    }
    return 0;
  }
  /**
   * Ignored while the button is dimmed. A value above -1 is set directly. Otherwise the rate steps
   * up and records the minute. Either way a rate above 3 wraps to 1.
   */
  public static int m_ButtonWorkRate(int t_newWR){
    if(m_btn_WorkRate.m_alph<1.0f){
    }else{
      if(t_newWR>-1){
        GameGlobals.g_player.m_workrate=t_newWR;
      }else{
        GameGlobals.g_player.m_workrate+=1;
        c_TMatch.m_lasttexttime_workrate=c_TMatch.m_matchmin;
      }
      if(GameGlobals.g_player.m_workrate>3){
        GameGlobals.g_player.m_workrate=1;
      }
      // With energy of 1.0 or less only the light rate is allowed. For example, pressing at energy
      // 0.5 on rate 2 steps to 3, is forced back to 1 and plays the error sound.
      if(GameGlobals.g_player.m_energy<=1.0f && GameGlobals.g_player.m_workrate>1){
        GameGlobals.g_player.m_workrate=1;
        bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
      }
      m_UpdateWorkRate();
      // As with focus, the next match tick and chance time move one text interval ahead of now.
      c_TMatch.m_matchtick=bb_app.g_Millisecs()+c_TMatch.m_textspeed;
      c_TMatch.m_chancetime=c_TMatch.m_matchtick;
      if(GameGlobals.g_IsAppearanceNew()){
        c_AScreen_Match.m_ButtonWorkRate();
      }
    }
    return 0;
  }
  /**
   * Shows the minute on the timer button and mirrors it to the new-appearance screen.
   */
  public static int m_SetTime(int t_matchtime){
    m_btn_Time.p_SetText2(String.valueOf(t_matchtime),"",-1,-1,1.0f);
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_SetTime(t_matchtime);
    }
    return 0;
  }
  /**
   * Per-frame update, which does work only under the new appearance.
   */
  public static int m_Update(){
    if(GameGlobals.g_IsAppearanceNew()){
      c_AScreen_Match.m_Update();
    }
    return 0;
  }
  /**
   * Forwards straight to c_AScreen_Match with no appearance check.
   */
  public static int m_ButtonMinimiseCommentary(){
    c_AScreen_Match.m_ButtonMinimiseCommentary();
    return 0;
  }
  public static int m_ButtonMaximiseCommentary(){
    c_AScreen_Match.m_ButtonMaximiseCommentary();
    return 0;
  }
}
