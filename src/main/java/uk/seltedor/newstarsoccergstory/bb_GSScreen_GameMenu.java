/*
 * Decides what to show when the in-game main menu is set up. A chain of checks lets a pending
 * event screen go first: star-man, news page, match review or bribe outcome. Only when none
 * applies is the menu itself activated, its tab panel slid to a start page and its club buttons
 * greyed out for retired players. The bribe branch resets the player's bribe state to 0 after
 * handling it. The clone hook forwards to the warning updater, which puts warning icons on the
 * boots and staff buttons when uses or contract weeks are nearly used up.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_GameMenu {
   static public void g_GSGameMenuActiveScreen()
   {
   }
   static public void g_GSGameMenuCloneScreen(GScreen clone)
   {
      // The only work done for a cloned screen is recomputing the boots and staff warning icons on
      // it.
      bb_GSScreen_GameMenu.g_GSGameMenuUpdateWarnings(clone);
   }
   static public void g_GSGameMenuSetUpScreen(int startPosition, boolean saveToNASC)
   {
      // The first-update flag and the TabPos reset happen before any branch, so they hold
      // whichever screen ends up shown.
      c_TScreen_GameMenu.m_firstUpdate = true;
      c_TweakValueFloat.m_Get("Menu", "TabPos").m_value = 0.0f;
      c_TScreen_GameMenu.m_UpdateTitlePanel();
      // The order of checks sets priority: star-man beats news, news (unless bribed is 3) beats
      // match review, and news for a discovered bribe only shows when no match review is pending;
      // only the final else activates the menu directly.
      if (GameGlobals.g_player.m_tempStarMan != 0)
          c_TScreen_StarMan.m_SetUpScreen();
      else if (GameGlobals.g_player.m_headline.compareTo("") != 0 && GameGlobals.g_player.m_bribed != 3)
          c_TScreen_WebPage.m_SetUpScreen("gamemenu", false, false); // show news
      else if (GameGlobals.g_player.m_lastmatchclub > -1)
          c_TScreen_MatchReview.m_SetUpScreen(false);
      else if (GameGlobals.g_player.m_headline.compareTo("") != 0 && GameGlobals.g_player.m_bribed == 3)
          c_TScreen_WebPage.m_SetUpScreen("gamemenu", false, false);
      else if (GameGlobals.g_player.m_bribed > 1) {
          // Bribed values above 4 match no branch and only reach the reset and panel refresh
          // below.
          if (GameGlobals.g_player.m_bribed == 2) { // failed
              c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
              c_SetMessageScreen.m_SetScreen("messageshady", 0, false, "", 0);
              c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BRIBEFAILED"), false, true, "", 0, "", "", 1, false, "", "", false);
          } else if (GameGlobals.g_player.m_bribed == 3) { // discovered
              // The relationships screen is set up once with true before the penalties and once
              // with false after them.
              c_TScreen_Relationships.m_SetUpScreen(true, false);
              // Each penalty is a fraction of the current value, e.g. a boss relationship of 40
              // loses 30 at 0.75 and a boss int value of 50 loses 40 at 0.8.
              GameGlobals.g_player.p_UpdateRelationship(0, -GameGlobals.g_player.m_relationboss * 0.75f, true);
              GameGlobals.g_player.p_UpdateRelationship(1, -GameGlobals.g_player.m_relationteam * 0.75f, true);
              GameGlobals.g_player.p_UpdateRelationship(2, -GameGlobals.g_player.m_relationfans * 0.75f, true);
              GameGlobals.g_player.p_UpdateRelationship(6, -GameGlobals.g_player.m_relationbossint * 0.8f, true);
              GameGlobals.g_player.p_UpdateRelationship(7, -GameGlobals.g_player.m_relationteamint * 0.8f, true);
              GameGlobals.g_player.p_UpdateRelationship(8, -GameGlobals.g_player.m_relationfansint * 0.8f, true);
              // The girlfriend penalty applies only to a positive value, and index 4 loses a flat
              // 100 only when at least one sponsor exists.
              if (GameGlobals.g_player.m_relationgirlfriend > 0.0f)
                  GameGlobals.g_player.p_UpdateRelationship(3, -GameGlobals.g_player.m_relationgirlfriend * 0.75f, true);
              if (GameGlobals.g_player.p_CountSponsors() > 0)
                  GameGlobals.g_player.p_UpdateRelationship(4, -100.0f, true);
              c_TScreen_Relationships.m_SetUpScreen(false, false);
          } else if (GameGlobals.g_player.m_bribed == 4) { // success
              c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
              // The bribe amount is reported as received bux under "Shady" before it is added to
              // the bank.
              c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_player.m_bribeamount, "Shady", true);
              GameGlobals.g_player.p_UpdateBank(GameGlobals.g_player.m_bribeamount, true);

              c_SetMessageScreen.m_SetScreen("messageshady", 0, false, "", 0);
              // The $amount placeholder in the locale text is replaced with the formatted cash
              // string.
              c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBECOMPLETE"), "$amount", bb_various.g_GetStringCash(GameGlobals.g_player.m_bribeamount)), false, true, "", 0, "", "", 1, false, "", "", false);
          }
          // Clearing the flag here keeps the same bribe outcome from being handled again on the
          // next setup.
          GameGlobals.g_player.m_bribed = 0;
          c_TScreen_GameMenu.m_UpdatePanels();
      } else {
          // set active screen
          c_TScreen.m_SetActive("gamemenu", "GameScreen", "", false, false, 0);
              // update tab panels
              c_TScreen_GameMenu.m_UpdatePanels();
              // startPosition picks the panel offset in 640-unit steps: 1 gives 0, 0 and 2 both
              // give -640, 3 gives -1280, 4 gives -1920; any other value leaves the panel and
              // slidex unchanged.
              if (startPosition == 0) {
                  c_TScreen_GameMenu.m_pan_Main1.p_OffsetPosition(-640.0f, 0.0f);
                  c_TScreen_GameMenu.m_pan_Main1.m_slidex = -640.0f;
              } else if (startPosition == 1) {
                  c_TScreen_GameMenu.m_pan_Main1.p_OffsetPosition(0.0f, 0.0f);
                  c_TScreen_GameMenu.m_pan_Main1.m_slidex = 0.0f;
              } else if (startPosition == 2) {
                  c_TScreen_GameMenu.m_pan_Main1.p_OffsetPosition(-640.0f, 0.0f);
                  c_TScreen_GameMenu.m_pan_Main1.m_slidex = -640.0f;
              } else if (startPosition == 3) {
                  c_TScreen_GameMenu.m_pan_Main1.p_OffsetPosition(-1280.0f, 0.0f);
                  c_TScreen_GameMenu.m_pan_Main1.m_slidex = -1280.0f;
              } else if (startPosition == 4) {
                  c_TScreen_GameMenu.m_pan_Main1.p_OffsetPosition(-1920.0f, 0.0f);
                  c_TScreen_GameMenu.m_pan_Main1.m_slidex = -1920.0f;
              }
              // allow help
              for (c_Enumerator10 it = c_TScreen_GameMenu.m_screen.helpList.p_ObjectEnumerator(); it.p_HasNext();) {
                  c_THelpBox box = it.p_NextObject();
                  // Help boxes whose gadget name contains btn_Help are shown only while careerApps
                  // is 0; otherwise they are removed from the help list during the enumeration.
                  if (box.m_gdgname.indexOf("btn_Help") != -1) {
                      if (GameGlobals.g_player.m_careerApps == 0)
                          box.show = true;
                      else
                          c_TScreen_GameMenu.m_screen.helpList.p_RemoveFirst5(box);
                  }
              }
              // The else branch restores all six buttons to 1.0, so dimming from an earlier
              // retired setup does not persist.
              if (GameGlobals.g_player.m_retired != 0) {
                  // no club stuff
                  c_TScreen_GameMenu.m_btn_Contract.p_SetAlph(0.5f, 0.5f, 0.5f);
                  c_TScreen_GameMenu.m_btn_Agent.p_SetAlph(0.5f, 0.5f, 0.5f);
                  c_TScreen_GameMenu.m_btn_Trainer.p_SetAlph(0.5f, 0.5f, 0.5f);
                  c_TScreen_GameMenu.m_btn_Shop.p_SetAlph(0.5f, 0.5f, 0.5f);
                  c_TScreen_GameMenu.m_btn_BuyNRG.p_SetAlph(0.5f, 0.5f, 0.5f);
                  c_TScreen_GameMenu.m_btn_BuyBoots.p_SetAlph(0.5f, 0.5f, 0.5f);
              } else {
                  c_TScreen_GameMenu.m_btn_Contract.p_SetAlph(1.0f, 1.0f, 1.0f);
                  c_TScreen_GameMenu.m_btn_Agent.p_SetAlph(1.0f, 1.0f, 1.0f);
                  c_TScreen_GameMenu.m_btn_Trainer.p_SetAlph(1.0f, 1.0f, 1.0f);
                  c_TScreen_GameMenu.m_btn_Shop.p_SetAlph(1.0f, 1.0f, 1.0f);
                  c_TScreen_GameMenu.m_btn_BuyNRG.p_SetAlph(1.0f, 1.0f, 1.0f);
                  c_TScreen_GameMenu.m_btn_BuyBoots.p_SetAlph(1.0f, 1.0f, 1.0f);
              }
              if (saveToNASC)
                  GameGlobals.g_player.p_QuickSave();
              // energy boost news only once agent and trainer are checked
              if (GameGlobals.g_player.p_CheckAgentAndTrainer() == 0) {
                  if (GameGlobals.g_player.m_doneenergyboostcheck == false)
                      GameGlobals.g_player.p_CheckNewsEnergyBoost();
              }
      }
   }
   /**
    * Per-frame update hook with no work.
    */
   static public void g_GSGameMenuUpdateScreen()
   {
   }
   static public void g_GSGameMenuUpdateWarnings(GScreen screen)
   {
    // Both warning windows come from tweak values rather than fixed constants.
    float bootremindwarn = c_TweakValueFloat.m_Get("Menu", "BootExpireRemindDays").m_value;
    float staffremindwarn = c_TweakValueFloat.m_Get("Menu", "StaffExpireRemindDays").m_value;
    // With a threshold of 3, boot uses of 3, 2 or 1 show the icon, while 0 or 4 do not.
    if (GameGlobals.g_player.m_bootuses <= bootremindwarn && GameGlobals.g_player.m_bootuses > 0)
        c_GGadget.m_CreateDisposable(screen, "BootsButton", 0, 0).p_CreateDisposableSubGadget("WarningIcon", 0, 0).p_Show();
    // Either the agent or the trainer having between 1 and the threshold weeks left is enough;
    // zero weeks raises no warning.
    if ((GameGlobals.g_player.p_AgentWeeksRemaining() <= staffremindwarn && GameGlobals.g_player.p_AgentWeeksRemaining() > 0) || (GameGlobals.g_player.p_TrainerWeeksRemaining() <= staffremindwarn && GameGlobals.g_player.p_TrainerWeeksRemaining() > 0))
        c_GGadget.m_CreateDisposable(screen, "StaffButton", 0, 0).p_CreateDisposableSubGadget("WarningIcon", 0, 0).p_Show();
   }
}
