/*
 * Drives a three-step picker (nation, then division, then club) for the club the player wants to
 * move to, and opens contract talks with the chosen club. Each list exists twice, once in this
 * class's c_TCombo gadgets and once in c_AScreen_DesiredTransfer's combos; both are filled
 * together, and every handler reads the AScreen selection first. m_SetUpScreen fills nations and
 * calls m_ComboLeague, which fills divisions; m_ComboDivision then fills clubs and m_ComboClub
 * arms the Ok button. Each step clears everything below it. All filters compare club strength with
 * m_GetRatingLimit, and m_UpdateInfo rewrites the hint after each step.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_DesiredTransfer {
   static c_TButton m_btn_Back;
   static c_TButton m_btn_Ok;
   static c_TCombo m_cmb_Club;
   static c_TCombo m_cmb_Division;
   static c_TCombo m_cmb_League;
   /**
    * Nation id passed to m_SetUpScreen, used only to preselect that nation in the league combo.
    */
   static int m_currentnatid = 0;
   static c_TLabel m_lbl_Info;
   static c_TPanel m_pan_Nav;
   static c_TPanel m_pan_Title;
   static c_TScreen m_screen;
   /**
    * The three selected ids use 0 for "nothing chosen". A handler that changes a higher level
    * resets the lower ids to 0, so m_UpdateInfo and m_ButtonOk never see a club from an earlier
    * division.
    */
   static int m_selectedDivisionId = 0;
   static int m_selectedLeagueId = 0;
   static int m_selectedTeamId = 0;

   /**
    * Leaves the picker without a transfer and shows the "new season with same club" message, with
    * $clubname replaced by the three-letter code of the player's current club.
    */
   public static int m_ButtonBack() {
      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEWSEASONWITHSAMECLUB"), "$clubname", GameGlobals.g_player.m_myclub.m_tla), true, true, "NewSeasonWithSameClub", 0, "", "", 1, false, "", "", true);
      return 0;
   }

   /**
    * Looks up a contract offer from the selected club and opens the contract screen. When
    * m_GetOffer returns null nothing happens and the picker stays open.
    */
   public static int m_ButtonOk() {
      c_TContractOffer offer = c_TContractOffer.m_GetOffer(c_TClub.m_SelectById(m_selectedTeamId), true);
      if (offer != null) {
         c_TScreen_Contract.m_SetUpScreen(offer, false);
      }

      return 0;
   }

   public static int m_ComboClub() {
      // The AScreen combo has priority; its selection of 0 falls back to the c_TCombo item id, so
      // either front end can drive the choice.
      m_selectedTeamId = c_AScreen_DesiredTransfer.m_ClubCombo.p_GetSelected();
      if (m_selectedTeamId == 0) {
         m_selectedTeamId = m_cmb_Club.p_GetSelectedItemId();
      }

      // A non-zero club enables play, makes the Ok button opaque and live, and shows the club's
      // code as the AScreen combo text. With no club, Ok is dimmed to half alpha and made inert.
      if (m_selectedTeamId != 0) {
         c_AScreen_DesiredTransfer.m_EnablePlay();
         m_btn_Ok.p_SetAlph(1.0F, 1.0F, 1.0F);
         m_btn_Ok.m_alive = 1;
         c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText3(c_TClub.m_SelectById(m_selectedTeamId).m_tla, "GameScreen");
      } else {
         m_btn_Ok.p_SetAlph(0.5F, 1.0F, 1.0F);
         m_btn_Ok.m_alive = 0;
      }

      m_UpdateInfo();
      return 0;
   }

   /**
    * Called when a division is chosen. It rebuilds both club lists from the nation's m_clublist,
    * which m_ComboLeague filled, and leaves Ok disabled until m_ComboClub runs.
    */
   public static int m_ComboDivision() {
      m_selectedDivisionId = c_AScreen_DesiredTransfer.m_DivisionCombo.p_GetSelected();
      if (m_selectedDivisionId == 0) {
         m_selectedDivisionId = m_cmb_Division.p_GetSelectedItemId();
      }

      // Any previous club choice is dropped here, and Ok is disabled, because the old club may not
      // belong to the new division.
      m_cmb_Club.p_ClearItems();
      m_btn_Ok.m_alive = 0;
      m_btn_Ok.p_SetAlph(0.5F, 1.0F, 1.0F);
      c_AScreen_DesiredTransfer.m_ClubCombo.p_Clear();
      c_AScreen_DesiredTransfer.m_ClubCombo.enable("GameScreen");
      c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Club"), "GameScreen");
      c_AScreen_DesiredTransfer.m_DisablePlay();
      m_selectedTeamId = 0;
      // The nation comes from the selected league id. m_ComboLeague must already have run
      // for it, because that is where its m_clublist is assigned.
      c_TNation nation = c_TNation.m_SelectById(m_selectedLeagueId);
      c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText3(c_TCompetition.m_SelectById(m_selectedDivisionId).m_tla, "GameScreen");

      c_IDepEnumerator9 enumerator = nation.m_clublist.p_ObjectEnumerator();

      while(enumerator.p_HasNext()) {
         c_TClub club = enumerator.p_NextObject();
         // The club must play in this division and be weaker than the rating limit, and the
         // player's own club is left out. For example, with a limit of 55 a club of strength 55 is
         // hidden and one of 54 is listed.
         if (club.m_leagueid == m_selectedDivisionId && club.m_strength < m_GetRatingLimit() && club.m_id != GameGlobals.g_player.m_clubid) {
            // Clubs in a continental competition show that competition next to their name
            if (club.continentalCompId > 0) {
               m_cmb_Club.p_AddItem3(club.m_tla + " (" + c_TCompetition.m_SelectById(club.continentalCompId).m_tla + ")", "EEEEEE", "FFFFFF", club.m_id, null);
               c_AScreen_DesiredTransfer.m_ClubCombo.p_Add6(club.m_tla + " (" + c_TCompetition.m_SelectById(club.continentalCompId).m_tla + ")", club.m_id);
            } else {
               m_cmb_Club.p_AddItem3(club.m_tla, "EEEEEE", "FFFFFF", club.m_id, null);
               c_AScreen_DesiredTransfer.m_ClubCombo.p_Add6(club.m_tla, club.m_id);
            }
         }
      }

      m_UpdateInfo();
      return 0;
   }

   /**
    * Called when a nation is chosen; m_selectedLeagueId holds a nation id. It makes sure the
    * nation has a club list, resets the division and club levels, and lists each competition that
    * holds at least one reachable club from that list.
    */
   public static int m_ComboLeague() {
      m_selectedLeagueId = c_AScreen_DesiredTransfer.m_LeagueCombo.p_GetSelected();
      if (m_selectedLeagueId == 0) {
         m_selectedLeagueId = m_cmb_League.p_GetSelectedItemId();
      }

      c_TNation nation = c_TNation.m_SelectById(m_selectedLeagueId);
      if (nation != null) {
         // For the player's own nation the shared global club list is used. Other nations get
         // their list loaded once and then kept on the nation object for later calls.
         if (m_selectedLeagueId == GameGlobals.g_player.m_myclub.m_nationid) {
            nation.m_clublist = c_TClub.m_glist;
         } else if (nation.m_clublist == null) {
            nation.m_clublist = c_TClub.m_GetListByNationId(m_selectedLeagueId);
         }

         c_AScreen_DesiredTransfer.m_LeagueCombo.p_SetText3(nation.m_name, "GameScreen");
         c_TClub.m_SortListBy(11, true);
         m_cmb_Division.p_ClearItems();
         m_cmb_Club.p_ClearItems();
         m_btn_Ok.m_alive = 0;
         m_btn_Ok.p_SetAlph(0.5F, 1.0F, 1.0F);
         c_AScreen_DesiredTransfer.m_DivisionCombo.p_Clear();
         c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Division"), "GameScreen");
         c_AScreen_DesiredTransfer.m_ClubCombo.p_Clear();
         c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Club"), "GameScreen");
         c_AScreen_DesiredTransfer.m_ClubCombo.disable("GameScreen");
         c_AScreen_DesiredTransfer.m_DisablePlay();
         m_selectedDivisionId = 0;
         m_selectedTeamId = 0;
         // The strict limit is used here, without the extra 5 that m_SetUpScreen allows. A nation
         // can therefore be listed and still show no divisions, and m_UpdateInfo then reports the
         // default "clubs interested" text.
         int ratingLimit = m_GetRatingLimit();
         c_IDepEnumerator7 competitions = c_TCompetition.competitions.p_ObjectEnumerator();

         while(competitions.p_HasNext()) {
            c_TCompetition competition = competitions.p_NextObject();
            // A division is offered only if at least one of its clubs is within the rating limit
            boolean hasClub = false;
            c_IDepEnumerator9 clubs = nation.m_clublist.p_ObjectEnumerator();

            while(clubs.p_HasNext()) {
               c_TClub club = clubs.p_NextObject();
               if (club.m_leagueid == competition.competitionId && club.m_strength < ratingLimit) {
                  hasClub = true;
                  break;
               }
            }

            if (hasClub) {
               m_cmb_Division.p_AddItem3(competition.m_tla, "EEEEEE", "FFFFFF", competition.competitionId, null);
               c_AScreen_DesiredTransfer.m_DivisionCombo.p_Add6(competition.m_tla, competition.competitionId);
            }
         }

         m_UpdateInfo();
      }

      return 0;
   }

   /**
    * Builds the gadgets once on a 640-wide layout: a title panel 0 to 160, a body panel 160 to
    * 800, and a navigation panel 800 to 960 holding Back on the left and Ok on the right.
    */
   public static int m_CreateScreen() {
      m_screen = c_TScreen.m_CreateScreen("desiredtransfer", "", 0, false);
      m_pan_Title = c_TPanel.m_CreatePanel("desiredtransfer.pan_Title", bb_locale.g_GetLocaleText("Desired Transfer"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
      m_screen.p_AddGadget(m_pan_Title);
      c_TPanel panel = c_TPanel.m_CreatePanel("desiredtransfer.pan_1", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5F, 0, 0, 3, 0.5F, 1, null);
      m_screen.p_AddGadget(panel);
      int y = 176;
      int x = 16;
      c_TLabel label = c_TLabel.m_CreateLabel("lbl_league", bb_locale.g_GetLocaleText("CMESSAGE_CHOOSEDESIREDTRANSFER"), x, 176, 608, 62, "666666", "FFFFFF", 1.0F, 1, 1, 2, null, 1.0F, 0, 0, 0, 0, 0.0F);
      m_screen.p_AddGadget(label);
      // Each combo is 128 high with a 144 step, so league, division and club sit at y 256, 400 and
      // 544, and the info label follows at 688.
      y += 80;
      int style = 1;
      m_cmb_League = c_TCombo.m_CreateCombo("desiredtransfer.cmb_League", bb_locale.g_GetLocaleText("Choose League"), x, y, 608, 128, style, 1, "FFFFFF", "FFFFFF", 1.0F, "", 1);
      y += 144;
      m_cmb_Division = c_TCombo.m_CreateCombo("desiredtransfer.cmb_Division", bb_locale.g_GetLocaleText("Choose Division"), x, y, 608, 128, style, 1, "FFFFFF", "FFFFFF", 1.0F, "", 1);
      y += 144;
      m_cmb_Club = c_TCombo.m_CreateCombo("desiredtransfer.cmb_Club", bb_locale.g_GetLocaleText("Choose Club"), x, y, 608, 128, style, 1, "FFFFFF", "FFFFFF", 1.0F, "", 1);
      m_screen.p_AddGadget(m_cmb_League);
      m_screen.p_AddGadget(m_cmb_Division);
      m_screen.p_AddGadget(m_cmb_Club);
      y += 144;
      m_lbl_Info = c_TLabel.m_CreateLabel("lbl_league", bb_locale.g_GetLocaleText("Choose League"), x, y, 608, 96, "666666", "FFFFFF", 1.0F, 1, 1, 2, null, 1.0F, 0, 0, 0, 0, 0.0F);
      m_screen.p_AddGadget(m_lbl_Info);
      m_pan_Nav = c_TPanel.m_CreatePanel("desiredtransfer.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5F, 1, null);
      m_screen.p_AddGadget(m_pan_Nav);
      m_btn_Back = c_TButton.m_CreateButton("desiredtransfer.btn_Back", "", 16, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0F, 1, "", null, true);
      m_pan_Nav.p_AddChild3(m_btn_Back, false);
      m_btn_Ok = c_TButton.m_CreateButton("desiredtransfer.btn_Ok", "", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0F, 1, "", null, false);
      m_pan_Nav.p_AddChild3(m_btn_Ok, false);
      return 0;
   }

   /**
    * Derives the strength ceiling from the player's star rating. For a rating of 305: (305 + 200)
    * / 10 = 50 in integer division, which lies inside the 10 to 100 bounds given to
    * g_ValidateMinMax, then plus 5 gives 55.
    */
   public static int m_GetRatingLimit() {
      int limit = (GameGlobals.g_player.m_starrating + 200) / 10;
      limit = bb_various.g_ValidateMinMax(limit, 10, 100);
      limit += 5;
      return limit;
   }

   /**
    * Entry point for the screen. It creates the gadgets on first use, activates the screen, clears
    * every list, fills the nation list, preselects natId, and cascades into m_ComboLeague.
    */
   public static int m_SetUpScreen(int natId) {
      if (m_screen == null) {
         m_CreateScreen();
      }

      c_TScreen.m_SetActive("desiredtransfer", "GameScreen", "", false, false, 0);
      m_currentnatid = natId;
      m_cmb_League.p_ClearItems();
      m_cmb_Division.p_ClearItems();
      m_cmb_Club.p_ClearItems();
      m_btn_Ok.p_SetAlph(0.5F, 1.0F, 1.0F);
      c_AScreen_DesiredTransfer.m_ClearCombos();
      c_AScreen_DesiredTransfer.m_LeagueCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose League"), "GameScreen");
      c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Division"), "GameScreen");
      c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Club"), "GameScreen");
      c_AScreen_DesiredTransfer.m_SetHint(bb_locale.g_GetLocaleText("Choose League"));
      int ratingLimit = m_GetRatingLimit();
      // lastNationId only changes when a nation is added. Skipping a repeat therefore depends on
      // the list returning a nation's clubs one after another.
      int lastNationId = 0;
      c_IDepEnumerator9 clubs = c_TClub.m_GetListByNationId(0).p_ObjectEnumerator();

      // Add each nation once, when it has a club within reach in a running competition
      while(clubs.p_HasNext()) {
         c_TClub club = clubs.p_NextObject();
         // The nation test uses the limit plus 5, which is looser than the division and club
         // filters. A club only counts if its competition exists and has a positive m_duration.
         if (club.m_nationid != lastNationId && club.m_strength < ratingLimit + 5) {
            c_TCompetition competition = c_TCompetition.m_SelectById(club.m_leagueid);
            if (competition != null && competition.m_duration > 0) {
               lastNationId = club.m_nationid;
               c_TNation nation = c_TNation.m_SelectById(lastNationId);
               if (nation != null) {
                  m_cmb_League.p_AddItem3(bb_various.g_MyToUpper(nation.m_name), "EEEEEE", "FFFFFF", lastNationId, null);
                  c_AScreen_DesiredTransfer.m_LeagueCombo.p_Add6(nation.m_name, nation.m_id);
               }
            }
         }
      }

      // With no nations found, the "no clubs interested" message is shown. The code still carries
      // on with the selection and cascade below.
      if (m_cmb_League.p_CountItems() == 0) {
         c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
         c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOCLUBSINTERESTEDATALL"), false, true, "NewSeasonNoClubsInterested", 0, "", "", 1, false, "", "", false);
      }

      m_cmb_League.p_SelectItemById(m_currentnatid);
      // If natId is not in the list, the combo falls back to item 1.
      if (m_cmb_League.p_GetSelectedItem() < 1) {
         m_cmb_League.p_SelectItem(1);
      }

      c_AScreen_DesiredTransfer.m_LeagueCombo.setSelected(m_currentnatid);
      m_ComboLeague();
      m_UpdateInfo();
      return 0;
   }

   /**
    * Chooses one hint and writes it to both the info label and the AScreen hint. An empty club
    * list for a chosen nation and division comes first; next a chosen club, named by its code, or
    * by the combo text when the lookup fails; otherwise the general "clubs interested" text.
    */
   public static int m_UpdateInfo() {
      String info;
      if (m_selectedLeagueId > 0 && m_selectedDivisionId > 0 && m_cmb_Club.p_CountItems() == 0) {
         info = bb_locale.g_GetLocaleText("CMESSAGE_CLUBSNOTINTERESTED");
      } else if (m_selectedTeamId > 0) {
         c_TClub club = c_TClub.m_SelectById(m_selectedTeamId);
         if (club != null) {
            info = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATEWITH"), "$clubname", club.m_tla);
         } else {
            info = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATEWITH"), "$clubname", m_cmb_Club.p_GetSelectedText2());
         }
      } else {
         info = bb_locale.g_GetLocaleText("CMESSAGE_CLUBSINTERESTED");
      }

      m_lbl_Info.p_SetText2(info, "", -1, -1, 1.0F);
      c_AScreen_DesiredTransfer.m_SetHint(info);
      return 0;
   }
}
