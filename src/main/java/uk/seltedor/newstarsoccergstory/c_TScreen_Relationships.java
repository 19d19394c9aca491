/*
 * Builds a screen of relationship bars (happiness, boss, team, fans, girlfriend, sponsors), keeps
 * it up to date and handles its buttons. m_CreateScreen makes every gadget once and stores it in
 * the static fields. The update methods and handlers then use those fields, so it must run before
 * them. m_SetUpScreen activates the screen and calls m_UpdateRelationships, which fills the bars
 * and then calls m_UpdateButtons to dim, enable or hide buttons. The relation handlers check
 * retirement, the daily limit and energy, then open c_TScreen_Pairs with an index from 0 to 4. The
 * shared flag m_showinternational chooses between national and club figures for boss, team and
 * fans.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Relationships
{

/**
 * True when boss, team and fans show the national-team figures; written by m_UpdateRelationships
 * and m_ButtonHome, read by m_UpdateButtons and the international toggle.
 */
static boolean m_showinternational;
/**
 * Null until m_CreateScreen runs; the null check there is what stops the gadgets from being built
 * twice.
 */
static c_TScreen m_screen;

/**
 * Bottom bar at y 800; the home, shop, casino and awards buttons are its children rather than
 * gadgets of the screen.
 */
static c_TPanel m_pan_Nav;

static c_TButton m_btn_Home;
static c_TButton m_btn_Shop;
static c_TButton m_btn_Casino;

static c_TButton m_btn_Achievements;

static c_TProgressBar m_prg_Happiness;
/**
 * Covers the left end of the happiness bar (both start at 12,86); m_UpdateButtons gives it a
 * happy, OK or sad face.
 */
static c_TButton m_btn_Happiness;

static c_TProgressBar m_prg_Boss;
static c_TButton m_btn_Boss;

/**
 * Flips m_showinternational; its icon is a shield in the national view and a world in the
 * international view.
 */
static c_TButton m_btn_International;

static c_TProgressBar m_prg_Team;
  static c_TButton m_btn_Team;

static c_TProgressBar m_prg_Fans;
  static c_TButton m_btn_Fans;

static c_TProgressBar m_prg_Girlfriend;
  static c_TButton m_btn_Girlfriend;

  /**
   * Shown only while the girlfriend relation is non-zero and the player is not retired.
   */
  static c_TButton m_btn_DumpGirl;

static c_TProgressBar m_prg_Sponsors;
  static c_TButton m_btn_Sponsors;

static public int m_CreateScreen()
{

  // Later calls skip the whole block and return 0, so bars, help entries and panels are never
  // duplicated.
  if (m_screen == null)
  {
    m_screen = c_TScreen.m_CreateScreen("relationships","",
      0,false);
    
    // Reuses the game menu's title panel gadget instead of creating a title here.
    m_screen.p_AddGadget(c_TScreen_GameMenu.m_pan_Title);

    m_prg_Happiness = c_TProgressBar.m_CreateProgressBar("relationships.prg_Happiness",
      bb_locale.g_GetLocaleText("Happiness"),12,86,302,62,
      "FFFFFF","00FF00","FFFFFF",1.0f,1,null,
      0,true,false);
    m_screen.p_AddGadget(m_prg_Happiness);

    m_btn_Happiness = c_TButton.m_CreateButton(
      "relationships.btn_Happiness","",
      12,86,64,62,
      0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",
      null,"",1.0f,6,"",
      null,false);
    m_screen.p_AddGadget(m_btn_Happiness);

    // Each row is 128 pixels tall, starting at 160: boss 160, team 288, fans 416, girlfriend 544,
    // sponsors 672. After the last row nextY reaches 800, the top of the nav panel. Each bar sits
    // 16 pixels inside its row.
    int nextY = 160;

    // All five row panels are created with the same id "relationships.pan_Title".
    c_TPanel panel0 = c_TPanel.m_CreatePanel("relationships.pan_Title","",
      0,nextY,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",
      0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(panel0);

    // The bars and the row buttons are created here but added only after the five panels, so every
    // panel comes before them in the screen's gadget list.
    m_prg_Boss = c_TProgressBar.m_CreateProgressBar("relationships.prg_Boss",
      bb_locale.g_GetLocaleText("Boss"),16,nextY+16,464,96,"FFFFFF","00FF00","FFFFFF",
       1.0f,1,null,1,true,false);

    m_btn_International = c_TButton.m_CreateButton("relationships.btn_International",
      "",32,nextY+32,64,64,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",GameGlobals.g_imgShield48,"",1.0f,0,"",
      null,false);

    nextY += 128;

    c_TPanel panel1 = c_TPanel.m_CreatePanel("relationships.pan_Title","",
      0,nextY,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",
      0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(panel1);

    m_prg_Team = c_TProgressBar.m_CreateProgressBar("relationships.prg_Team",
      bb_locale.g_GetLocaleText("Team"),16,nextY+16,464,96,
      "FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,
      true,false);

    nextY += 128;

    c_TPanel panel2 = c_TPanel.m_CreatePanel("relationships.pan_Title","",
      0,nextY,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",
      0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(panel2);

    m_prg_Fans = c_TProgressBar.m_CreateProgressBar("relationships.prg_Fans",
      bb_locale.g_GetLocaleText("Fans"),16,nextY+16,464,96,
      "FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,
      true,false);

    nextY += 128;

    c_TPanel panel3 = c_TPanel.m_CreatePanel("relationships.pan_Title","",
      0,nextY,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",
      0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(panel3);

    m_prg_Girlfriend = c_TProgressBar.m_CreateProgressBar("relationships.prg_Girlfriend",
      bb_locale.g_GetLocaleText("Girlfriend"),16,nextY+16,464,96,
      "FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,
      true,false);

    m_btn_DumpGirl = c_TButton.m_CreateButton("relationships.btn_DumpGirl","",
      32,nextY+32,64,64,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",GameGlobals.g_imgCross48,"",1.0f,0,"",
      null,false);

    nextY += 128;

    c_TPanel panel4 = c_TPanel.m_CreatePanel("relationships.pan_Title","",
      0,nextY,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",
      0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(panel4);

    m_prg_Sponsors = c_TProgressBar.m_CreateProgressBar("relationships.prg_Sponsors",
      bb_locale.g_GetLocaleText("Sponsors"),16,nextY+16,464,96,
      "FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,
      true,false);

    nextY += 128;

    m_screen.p_AddGadget(m_prg_Boss);
    m_screen.p_AddGadget(m_btn_International);

    m_screen.p_AddGadget(m_prg_Team);

    m_screen.p_AddGadget(m_prg_Fans);

    m_screen.p_AddGadget(m_prg_Girlfriend);
    m_screen.p_AddGadget(m_prg_Sponsors);

    m_screen.p_AddGadget(m_btn_DumpGirl);

    // The side buttons sit at x 496, just right of the bars, which run from 16 to 480. Their y
    // values are 176, 304, 432, 560 and 688, matching each bar's top at row top plus 16.
    m_btn_Boss = c_TButton.m_CreateButton("relationships.btn_Boss",
      "",496,176,128,96,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Boss.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);

    m_btn_Team = c_TButton.m_CreateButton("relationships.btn_Team",
      "",496,304,128,96,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",
      bb_various.g_LoadMyImageAsset("Images/Icons/Team.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);

    m_btn_Fans = c_TButton.m_CreateButton("relationships.btn_Fans",
      "",496,432,128,96,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",
      bb_various.g_LoadMyImageAsset("Images/Icons/Fans.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);

    m_btn_Girlfriend = c_TButton.m_CreateButton("relationships.btn_Girlfriend",
      "",496,560,128,96,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",
      bb_various.g_LoadMyImageAsset("Images/Icons/Girlfriend.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);

    m_btn_Sponsors = c_TButton.m_CreateButton("relationships.btn_Sponsors",
      "",496,688,128,96,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",
      bb_various.g_LoadMyImageAsset("Images/Icons/Sponsors.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);

    m_screen.p_AddGadget(m_btn_Boss);
    m_screen.p_AddGadget(m_btn_Team);
    m_screen.p_AddGadget(m_btn_Fans);
    m_screen.p_AddGadget(m_btn_Girlfriend);
    m_screen.p_AddGadget(m_btn_Sponsors);

    m_pan_Nav = c_TPanel.m_CreatePanel("relationships.pan_Nav","",0,
      800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,
      3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_Nav);

    m_btn_Home = c_TButton.m_CreateButton("relationships.btn_Home",
      bb_locale.g_GetLocaleText("Home"),16,816,128,128,1,0,
      bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHome,"",1.0f,
      1,"",null,true);
    // The nav buttons step by 144, a 128 width plus a 16 gap: home at 16, shop at 160, casino at
    // 304. Awards goes at nextX+144 = 448 without advancing nextX, and its 176 width ends at 624.
    int nextX = 16+144;

    m_pan_Nav.p_AddChild3(m_btn_Home,false);

    m_btn_Shop = c_TButton.m_CreateButton("relationships.btn_Shop",
      bb_locale.g_GetLocaleText("lifestyle_Luxury"),nextX,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",GameGlobals.g_imgCash,"",1.0f,1,"",null,false);
    nextX += 144;

    m_pan_Nav.p_AddChild3(m_btn_Shop,false);

    m_btn_Casino = c_TButton.m_CreateButton("relationships.btn_Casino",
      bb_locale.g_GetLocaleText("Casino"),nextX,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",
      bb_various.g_LoadMyImageAsset("Images/Icons/Casino.png",1,
      c_Image.m_DefaultFlags,false,0,0),
      "",1.0f,1,"",null,false);
    m_pan_Nav.p_AddChild3(m_btn_Casino,false);

    m_btn_Achievements = c_TButton.m_CreateButton("relationships.btn_Achievements",
      bb_locale.g_GetLocaleText("Awards"),nextX+144,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,
      "FFFFFF",GameGlobals.g_imgStar,"",1.0f,1,"",null,false);
    m_pan_Nav.p_AddChild3(m_btn_Achievements,false);

    // Help texts are keyed by gadget id, so each string here must match an id given at creation.
    m_screen.p_AddHelp("relationships.prg_Happiness",
      bb_locale.g_GetLocaleText("CHELPMOBILE_HAPPINESS"),0);

    m_screen.p_AddHelp("relationships.prg_Boss",
      bb_locale.g_GetLocaleText("CHELPMOBILE_BOSS"),0);

    m_screen.p_AddHelp("relationships.prg_Team",
      bb_locale.g_GetLocaleText("CHELPMOBILE_TEAM"),0);

    m_screen.p_AddHelp("relationships.prg_Fans",
      bb_locale.g_GetLocaleText("CHELPMOBILE_FANS"),0);

    m_screen.p_AddHelp("relationships.prg_Girlfriend",
      bb_locale.g_GetLocaleText("CHELPMOBILE_GIRLFRIEND"),0);

    m_screen.p_AddHelp("relationships.prg_Sponsors",
      bb_locale.g_GetLocaleText("CHELPMOBILE_SPONSORS"),0);

    m_screen.p_AddHelp("relationships.btn_International",
      bb_locale.g_GetLocaleText("CHELPMOBILE_BOSSINT"),0);

    m_screen.p_AddHelp("relationships.btn_Shop",
      bb_locale.g_GetLocaleText("CHELPMOBILE_LIFESTYLE"),0);

    m_screen.p_AddHelp("relationships.btn_Casino",
      bb_locale.g_GetLocaleText("CHELPMOBILE_CASINO"),0);

    m_screen.p_AddHelp("relationships.btn_Achievements",
      bb_locale.g_GetLocaleText("CHELPMOBILE_ACHIEVEMENTS"),0);

  }

  return 0;
}

/**
 * Does nothing once retired. If the daily limit is reached, it shows the limit message; with
 * energy of 35 or less, it shows the energy warning. Otherwise it opens the pairs screen for index
 * 0 and charges the visit. For example, energy 36 passes and leaves 1, while energy 35 is refused.
 */
static public int m_ButtonBoss()
{
  if(GameGlobals.g_player.m_retired == 0) {
    if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday) {
      m_SpentTooMuchTime();
    } else if(GameGlobals.g_player.m_energy <= 35) {
      GameGlobals.g_player.p_NotEnoughEnergy("");
    } else {
      // The index passed to the pairs screen picks the relation: 0 here, 1 for team, 2 for fans, 3
      // for girlfriend and 4 for sponsors.
      c_TScreen_Pairs.m_SetUpScreen(0);
      // Each visit costs 35 energy and one of the day's relationship slots counted by m_spenttime.
      GameGlobals.g_player.m_energy=GameGlobals.g_player.m_energy-35;
      GameGlobals.g_player.m_spenttime++;
    }
  }
  return 0;
}

/**
 * Same checks and costs as m_ButtonBoss, opening the pairs screen with index 1.
 */
static public int m_ButtonTeam()
{
  if(GameGlobals.g_player.m_retired == 0) {
    if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday) {
      m_SpentTooMuchTime();
    } else if(GameGlobals.g_player.m_energy <= 35) {
      GameGlobals.g_player.p_NotEnoughEnergy("");
    } else {
      c_TScreen_Pairs.m_SetUpScreen(1);
      GameGlobals.g_player.m_energy=GameGlobals.g_player.m_energy-35;
      GameGlobals.g_player.m_spenttime++;
    }
  }
  return 0;
}

/**
 * Same checks and costs as m_ButtonBoss, opening the pairs screen with index 2.
 */
static public int m_ButtonFans()
{
  if(GameGlobals.g_player.m_retired == 0) {
    if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday) {
      m_SpentTooMuchTime();
    } else if(GameGlobals.g_player.m_energy <= 35) {
      GameGlobals.g_player.p_NotEnoughEnergy("");
    } else {
      c_TScreen_Pairs.m_SetUpScreen(2);
      GameGlobals.g_player.m_energy=GameGlobals.g_player.m_energy-35;
      GameGlobals.g_player.m_spenttime++;
    }
  }
  return 0;
}

/**
 * Two checks come before the limit and energy checks: lifestyle below 20, then a girlfriend
 * relation of exactly 0. Each refusal here also plays the error sound.
 */
static public int m_ButtonGirlfriend()
{
  if(GameGlobals.g_player.m_retired == 0) {
    if(GameGlobals.g_player.p_GetLifestyle() < 20) {
      // Refusal messages name "DoRelationScreen" as the message screen's follow-up.
      c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
      c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOGIRLFRIENDLIFESTYLE"),
        false,true,"DoRelationScreen",0,"","",1,false,"",
        "",false);
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else if(GameGlobals.g_player.m_relationgirlfriend == 0.0f) {
      c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
      c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOGIRLFRIEND"),
        false,true,"DoRelationScreen",0,"","",1,false,"",
        "",false);
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday) {
      m_SpentTooMuchTime();
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else if(GameGlobals.g_player.m_energy <= 35) {
      GameGlobals.g_player.p_NotEnoughEnergy("");
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else {
      // The current date is stored as the last girlfriend visit before the pairs screen opens.
      GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
      c_TScreen_Pairs.m_SetUpScreen(3);
      GameGlobals.g_player.m_energy=GameGlobals.g_player.m_energy-35;
      GameGlobals.g_player.m_spenttime++;
    }
  }
  return 0;
}

/**
 * Only opens a confirmation message with the "DumpGirl" action; unlike the other handlers, it has
 * no retirement check.
 */
static public int m_ButtonDumpGirl()
{
  c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
  c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDEND"),
    true,true,"DumpGirl",0,"","",1,false,"",
    "",false);
  return 0;
}

static public int m_ButtonSponsors()
{
  if(GameGlobals.g_player.m_retired == 0) {
    // Sponsors are refused when the player has none. m_UpdateButtons dims the button by the same
    // sponsor count.
    if(GameGlobals.g_player.p_CountSponsors() == 0) {
      c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
      c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOSPONSORS"),
        false,true,"DoRelationScreen",0,"","",1,false,
        "","",false);
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else if(GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday) {
      m_SpentTooMuchTime();
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else if(GameGlobals.g_player.m_energy <= 35) {
      GameGlobals.g_player.p_NotEnoughEnergy("");
      bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
    } else {
      c_TScreen_Pairs.m_SetUpScreen(4);
      GameGlobals.g_player.m_energy=GameGlobals.g_player.m_energy-35;
      GameGlobals.g_player.m_spenttime++;
    }
  }
  return 0;
}

/**
 * Passes the negation of the current view and animates, so each press switches between the
 * national and international figures.
 */
static public int m_ButtonInternational()
{

  m_UpdateRelationships(true,!m_showinternational);

  return 0;
}

/**
 * The screen is made active before its bars and buttons are refreshed, and the GS setup runs last,
 * after they are filled.
 */
static public int m_SetUpScreen(boolean animate,boolean showInt)
{

  c_TScreen.m_SetActive("relationships","GameScreen","",false,false,0);

  m_UpdateRelationships(animate,showInt);

  bb_GSScreen_Relationships.g_GSRelationshipsSetUpScreen();

  return 0;

}

static public int m_UpdateRelationships(boolean animate,boolean showInt)
{

  // Stored first, because m_UpdateButtons reads this field to decide whether boss, team and fans
  // are usable.
  m_showinternational = showInt;

  // These game-menu gadgets may be null, so each is checked before use.
  if(c_TScreen_GameMenu.m_btn_Star != null) {
    c_TScreen_GameMenu.m_btn_Star.p_Hide();
  }
  if(c_TScreen_GameMenu.m_prg_StarRating != null) {
    c_TScreen_GameMenu.m_prg_StarRating.p_Hide();
  }

  m_prg_Happiness.p_SetPercent(GameGlobals.g_player.p_GetHappiness(),animate,0);

  if(c_TScreen_GameMenu.m_prg_Energy != null) {
    c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,animate,0);
  }

  if(m_showinternational) {
    m_btn_International.p_SetIcon(GameGlobals.g_imgWorld48,2,2,"FFFFFF",1.0f);
    // Appends the first three characters of the player's nation code in brackets to the boss, team
    // and fans labels.
    String s = " (" + bb_std_lang.slice(GameGlobals.g_player.m_mynation.m_tla,0,3) + ")";
    m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss") + s,
      "",-1,-1,1.0f);
    m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team") + s,
      "",-1,-1,1.0f);
    m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans") + s,
      "",-1,-1,1.0f);
    m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt(),animate,0);
    m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt(),animate,0);
    m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt(),animate,0);
  } else {
    m_btn_International.p_SetIcon(GameGlobals.g_imgShield48,2,2,"FFFFFF",1.0f);
    m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss"),
      "",-1,-1,1.0f);
    m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team"),
      "",-1,-1,1.0f);
    m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans"),
      "",-1,-1,1.0f);
    m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(),animate,0);
    m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(),animate,0);
    m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(),animate,0);
  }
  // Girlfriend and sponsors use the same value in both views.
  m_prg_Girlfriend.p_SetPercent(GameGlobals.g_player.m_relationgirlfriend,animate,0);
  m_prg_Sponsors.p_SetPercent(GameGlobals.g_player.p_GetRelationSponsors(),animate,0);

  m_UpdateButtons();

  // With the new appearance, the matching screen and the player relationship display are refreshed
  // as well.
  if(GameGlobals.g_IsAppearanceNew()) {
    c_AScreen_Relationships.m_UpdateButtons();
    bb_GSPlayerUtility.g_GSUpdatePlayerRelationships(1.0f);
  }

  return 0;
}

/**
 * Always plays the error sound. It then puts the daily limit in place of "$num"; with a limit of
 * 3, the number 3 appears in the text.
 */
static public int m_SpentTooMuchTime()
{

  bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1f,1f,true);
  String s;
  s = bb_locale.g_GetLocaleText("CMESSAGE_SPENTTOOMUCHTIME");
  s = bb_std_lang.replace(s, "$num",String.valueOf(
    GameGlobals.g_fuseparam_maxrelationshipsperday));
  // The message is only shown when the text contains no '@'
  if (s.indexOf("@") == -1)
  {
    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
    c_TScreen_Message.m_SetUpScreen(s,false,true,"",0,"","",
      1,false,"","",false);
  }

  return 0;

}

/**
 * Later steps override earlier ones, so the order matters. Take energy 50, no time spent, the
 * international view on and no girlfriend. All five buttons first get full alpha. Then boss, team
 * and fans are dimmed and disabled, and finally the girlfriend button is dimmed and the dump
 * button hidden.
 */
static public int m_UpdateButtons()
{

  // Boss, team and fans are re-enabled first, so leaving the international view makes them usable
  // again. m_alive is never changed for the girlfriend and sponsors buttons; their handlers do the
  // refusing.
  m_btn_Boss.m_alive = 1;
  m_btn_Team.m_alive = 1;
  m_btn_Fans.m_alive = 1;
    // The dimming uses energy below 35, while the handlers refuse at 35 or less.
    if((GameGlobals.g_player.m_energy < 35) || (GameGlobals.g_player.m_spenttime >= GameGlobals.g_fuseparam_maxrelationshipsperday)) {
      m_btn_Boss.p_SetAlph(0.5f,0.5f,0.5f);
      m_btn_Team.p_SetAlph(0.5f,0.5f,0.5f);
      m_btn_Fans.p_SetAlph(0.5f,0.5f,0.5f);
      m_btn_Girlfriend.p_SetAlph(0.5f,0.5f,0.5f);
      m_btn_Sponsors.p_SetAlph(0.5f,0.5f,0.5f);
    } else {
      m_btn_Boss.p_SetAlph(1f,1f,1f);
      m_btn_Team.p_SetAlph(1f,1f,1f);
      m_btn_Fans.p_SetAlph(1f,1f,1f);
      m_btn_Girlfriend.p_SetAlph(1f,1f,1f);
      m_btn_Sponsors.p_SetAlph(1f,1f,1f);
  }
  // International view: boss, team and fans cannot be used
  if(m_showinternational) {
    m_btn_Boss.m_alive = 0;
    m_btn_Team.m_alive = 0;
    m_btn_Fans.m_alive = 0;
    m_btn_Boss.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Team.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Fans.p_SetAlph(0.5f,0.5f,0.5f);
  }
  // Shown first and hidden only if needed, so the button comes back once a girlfriend relation
  // exists again.
  m_btn_DumpGirl.p_Show();
  if(GameGlobals.g_player.m_relationgirlfriend == 0.0f) {
    m_btn_Girlfriend.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_DumpGirl.p_Hide();
  }
  if(GameGlobals.g_player.p_CountSponsors() == 0) {
    m_btn_Sponsors.p_SetAlph(0.5f,0.5f,0.5f);
  }

  // Happiness above 70 gives the happy face, above 35 up to 70 the OK face, and 35 or less the sad
  // face. The icon image is loaded again on every update.
  if(GameGlobals.g_player.p_GetHappiness() > 70) {
    m_btn_Happiness.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Mood_Happy.png",1,
      1,false,0,0),
      2, 2,
      "FFFFFF",1.0f);
  } else if(GameGlobals.g_player.p_GetHappiness() > 35) {
    m_btn_Happiness.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Mood_OK.png",1,
      1,false,0,0),2,
      2,"FFFFFF",1.0f);
  } else {
    m_btn_Happiness.p_SetIcon(
      bb_various.g_LoadMyImageAsset("Images/Icons/Mood_Sad.png",1,
        1,false,0,0),
      2,2,
      "FFFFFF",1.0f);
  }

  // Checked last so retirement dims every relation button and hides the dump button whatever the
  // earlier steps set; m_alive is left as set above.
  if(GameGlobals.g_player.m_retired != 0) {
    m_btn_Boss.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Team.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Fans.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Girlfriend.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Sponsors.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_DumpGirl.p_Hide();
  }

  return 0;

}

/**
 * Resets the view to national figures and refreshes the bars before returning to the game menu.
 */
static public int m_ButtonHome()
{
  m_showinternational = false;
  m_UpdateRelationships(true,false);

  c_TScreen_GameMenu.m_SetUpScreen(0,false);

  return 0;
}

static public int m_ButtonCasino()
{

  // Locked only while the lock flag is non-zero and the game year is below 3. For example, year 2
  // is refused and year 3 opens the casino; without the flag it is always open.
  if((GameGlobals.g_gCasinoLock != 0) && (GameGlobals.g_player.m_date.p_GetYear() < 3)) {

    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CASINOLOCKED"),
      false,true,"",0,"","",1,false,
      "","",false);

  } else {

    c_TScreen_Casino.m_SetUpScreen(true);

  }

  return 0;

}

}
