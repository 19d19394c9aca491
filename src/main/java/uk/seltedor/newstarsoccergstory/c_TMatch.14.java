package uk.seltedor.newstarsoccergstory;

/**
 * Static state read when a training match, practice run or trial ends; every member here is
 * shared, so only one match result is handled at a time.
 */
class c_TMatch {
	static c_IMatchMinigame m_minigame;
	static boolean m_menuTraining;
	static int m_training;
	static int m_level;
	static boolean m_fromhack;
	static int m_trial;
	static int m_chanceResult;

	// Runs when a match ends in training or a trial, and picks the result screen to show.
	public static int m_TrainingFailure() {
		// Drops the minigame reference on every path, before the engine is shut down.
		if (m_minigame != null) {
			m_minigame = null;
		}
		// Outside menu training, the stored chance result goes back to the book engine and none of
		// the training screens below are shown.
		if (!m_menuTraining) {
			m_EndEngine(true);
			c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
		} else {
			m_EndEngine(true);
			// The match-chance assets are unloaded only under the new appearance.
			if (GameGlobals.g_IsAppearanceNew()) {
				c_MatchChance.m_Unload();
			}
			if (m_training == 1) {
				c_TScreen_MainMenu.m_SetUpScreen();
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CTRAINING_TUTORIALFINISH"),false,true,"",0,"","",1,false,"","",false);
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Completed Tutorial",4);
			} else if (m_training == 7) {
				// Score is the level reached minus one, e.g. m_level 5 gives a score of 4.
				int t_score = m_level - 1;
				c_Kongregate.m_SubmitStat("ARCADESCORE_1",t_score);
				// A player with no club gets the arcade result; one with a club gets the practice
				// result and possible prize.
				if (GameGlobals.g_player.m_clubid == 0) {
					String t_message = bb_locale.g_GetLocaleText("CTRAINING_ARCADEFINISH");
					// Strictly greater, so equalling the record neither saves it nor sends it to
					// Game Center.
					if (t_score > c_TPlayer.m_arcaderecord) {
						t_message = bb_locale.g_GetLocaleText("CTRAINING_ARCADEFINISHRECORD");
						c_TPlayer.m_arcaderecord = t_score;
						c_TPlayer.m_CalcGlobalSkillsString();
						c_TPlayer.m_SaveGlobalData();
						if (bb_gamecenter.g_IsPlayerAvailable()) {
							bb_gamecenter.g_SendScore(t_score,"ARCADESCORE_" + String.valueOf(1));
						}
					}
					c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_message,"$num",String.valueOf(t_score)),true,true,"ArcadeReplay",0,"","",1,false,"","",true);
				} else {
					String t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICEFINISH");
					// While trying boots the practice record is never updated and no prize is
					// given; the extra text only appears when the score would have been a new
					// record.
					if (GameGlobals.g_player.m_tryingboots) {
						if (t_score > GameGlobals.g_player.m_practicerecord) {
							t_message2 = t_message2 + " " + bb_locale.g_GetLocaleText("CTRAINING_NOHIGHSCOREWHENTRYINGBOOTS");
						}
					} else {
						if (t_score > GameGlobals.g_player.m_practicerecord) {
							GameGlobals.g_player.m_practicerecord = t_score;
						}
						// Vertical position for the classic quick alerts; the new appearance
						// places them lower.
						int t_yPos = 2000;
						if (GameGlobals.g_IsAppearanceNew()) {
							t_yPos = 2800;
						}
						// A prize is possible only when practicecount is exactly 1 and the score
						// reaches threshold 1. Tiers are tested from 5 down, so a score past
						// several thresholds gets only the highest tier.
						if (GameGlobals.g_player.m_practicecount == 1 && t_score >= GameGlobals.g_fuseparam_practice_threshold_1) {
							bb_std_lang.print("You win a prize!");
							int t_cash = 0;
							int t_chance = 0;
							int t_i = 0;
							int t_win = 0;
							if (t_score >= GameGlobals.g_fuseparam_practice_threshold_5) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_5:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_5));
								// Only results 1 and 2 are handled; any other value leaves t_cash
								// at 0 and the plain finish message.
								int t_num = bb_various.g_Rand(2);
								if (t_num == 1) {
									// The (int) cast truncates, e.g. price 100 at 0.755 gives 75;
									// a result of 0 pays nothing.
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_5);
								} else if (t_num == 2) {
									// A sponsorship offer replaces the cash prize and clears the
									// message; if none is offered, cash is paid instead.
									if (GameGlobals.g_player.p_OfferSponsorship_Practice()) {
										t_message2 = "";
									} else {
										t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_5);
									}
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_4) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_4:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_4));
								int t_num5 = bb_various.g_Rand(2);
								if (t_num5 == 1) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_4);
								} else if (t_num5 == 2) {
									if (GameGlobals.g_player.p_OfferSponsorship_Practice()) {
										t_message2 = "";
									} else {
										t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_4);
									}
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_3) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_3:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_3));
								// Only tier 3 rolls five outcomes; the fifth is a sponsorship
								// offer, which tiers 1 and 2 cannot give.
								int t_num2 = bb_various.g_Rand(5);
								if (t_num2 == 1) {
									// The +7 boost is given only below 90; otherwise t_win stays 0
									// and the cash fallback below pays instead.
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 4) {
									// The sponsors boost needs an existing relationship above 0 as
									// well as an effective value under 90.
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 5) {
									t_chance = (GameGlobals.g_player.p_OfferSponsorship_Practice() ? 1 : 0);
									if (((t_chance)!=0)) {
										t_message2 = "";
										t_win = 1;
									}
								}
								// Tier 3's fallback pays the full NRG price with no percentage
								// applied.
								if (t_win == 0) {
									t_cash = GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1));
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_2) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_2:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_2));
								// Tier 2 gives +5 to one relationship, or a percentage of the NRG
								// price if that relationship is already at 90 or more.
								int t_num3 = bb_various.g_Rand(4);
								if (t_num3 == 1) {
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 4) {
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								}
								if (t_win == 0) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_2);
								}
							} else {
								bb_std_lang.print("Threshold 1");
								// Tier 1 gives +3, with the same fallback to a percentage of the
								// NRG price.
								int t_num4 = bb_various.g_Rand(4);
								if (t_num4 == 1) {
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 4) {
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								}
								if (t_win == 0) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_1);
								}
							}
							// Paying cash replaces any earlier message with the cash text.
							// Relationship wins leave t_cash at 0, so their message stays.
							if (t_cash > 0) {
								t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_CASH");
								t_message2 = bb_std_lang.replace(t_message2,"$cash",bb_various.g_GetStringCash(t_cash));
								c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_cash,"Practice",true);
								GameGlobals.g_player.p_UpdateBank(t_cash,true);
								bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,3,0,1.0f,1.0f,true);
							}
						}
					}
					// An empty message, set only when a sponsorship offer was made, skips both the
					// practice message screen and the quick save.
					if (t_message2.compareTo("") != 0) {
						t_message2 = bb_std_lang.replace(t_message2,"$num",String.valueOf(t_score));
						c_TScreen_Message.m_SetUpScreen(t_message2,false,true,"PracticeReplay",0,"","",1,false,"","",false);
						// Runs made while trying boots are not saved.
						if (!GameGlobals.g_player.m_tryingboots) {
							GameGlobals.g_player.p_QuickSave();
						}
					}
				}
			} else {
				// Trial 0 returns to the hack screen or the skill-choice page; trial 5 completes
				// the trials; any other trial shows its failure message.
				int t_i2 = m_trial;
				if (t_i2 == 0) {
					if (m_fromhack) {
						c_TScreen_Hack.m_SetUpScreen();
					} else {
						c_DragTurningPage3D.m_lerpColour = true;
						c_TScreen_SkillChoice.m_ResetButtons();
						c_TScreen_BookEngine.m_nextScreenState = 9;
						// The book is set to open one page before the current page number.
						c_TweakCache.m_floatCache.p_SetNextVal("Book","PageNum",GameGlobals.g_twk_PageNum.m_value - 1.0f);
						c_TScreen_BookEngine.m_currentPage = new c_WaitForTexturePage().m_WaitForTexturePage_new(false,false,false,null);
						c_TPlayer.m_CalcGlobalSkillsString();
						c_TPlayer.m_SaveGlobalData();
					}
				} else if (t_i2 == 5) {
					m_EndTrial();
					GameGlobals.g_player.p_CheckAchievement(1);
				} else {
					// Locale keys and the replay action are numbered from 1, e.g. m_trial 3 uses
					// "CMESSAGE_TRIALMOBILEFAIL4" and "DoTrial4".
					int t_rTrial = m_trial + 1;
					String t_text = bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILEFAIL" + String.valueOf(t_rTrial));
					// Only the fourth trial has a dribbling variant of its failure text.
					if (GameGlobals.g_player.m_dodribbling != 0 && t_rTrial == 4) {
						t_text = bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILEFAIL" + String.valueOf(t_rTrial) + "_DRIBBLING");
					}
					c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(t_text,false,true,"DoTrial" + String.valueOf(t_rTrial),0,"","",1,false,"","",false);
				}
			}
		}
		return 0;
	}
}
