package uk.seltedor.newstarsoccergstory;

class c_TMatch {
	static boolean m_menuTraining = false;

	static int m_training = 0;

	static int m_level = 0;
	static int m_lives = 0;
	static int m_trial = 0;

	static float m_ratingalpha = 0.0f;
	static float m_yardalpha;

	static c_TFixture m_fixture = null;
	static c_TBase_Team m_team1 = null;
	static c_TBase_Team m_team2 = null;
	static c_TBase_Team m_myteam = null;
	static c_TBase_Team m_attackingteam = null;
	static int m_chancestage = 0;
	static int m_chancetime = 0;
	static int m_chancetype = 0;
	static int m_chanceResult;

	static int m_chanceSeed = 0;
	static int m_leg1scr1 = 0;
	static int m_leg1scr2 = 0;
	static int m_matchstate = 0;
	static int m_matchtick = 0;
	static int m_playerinbuildup = 0;

	static int m_lastgoaltime = 0;
	static int m_matchmin = 0;
	static boolean m_repeatpitchside = false;

	static int m_oppteammisses = 0;

	static int m_lasttext_penaltygoal;
	static int m_lasttext_penaltymiss;
	static int m_lasttext_freekickgoal;
	static int m_lasttext_freekickmiss;

	static c_IMatchMinigame m_minigame;

	static float m_windrot = 0.0f;

	static c_TLabel m_lbl_ArcadeScore;
	static c_TLabel m_lbl_ArcadeScoreHi;
	static c_TLabel m_lbl_Rating;
	static c_TLabel m_lbl_Yards;

	static int m_textspeed = 0;

	static String m_strScore;
	static String m_strHiScore;

	static boolean m_fromhack = false;

	public static int m_TrainingSuccess(){
		if(m_minigame!=null){
			m_minigame=null;
		}
		// Outside menu training this is a match chance, so the engine ends and the book screen
		// gets the result.
		if(!(m_menuTraining)){
			m_EndEngine(true);
			c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
		}else if(m_training==7){
			if(GameGlobals.g_player.m_clubid==0){
				GameGlobals.g_player.p_ArcadeLevelUp();
			}
			m_SetUpTraining(7,m_level+1,m_lives,0);
		}else{
			if(m_training==1){
				// Training 1 steps through levels and restarts with 99 lives up to level 6.
				// Reaching level 7 falls through to store the result like other drills.
				m_level+=1;
				if(m_level<7){
					m_SetUpTraining(1,m_level,(int)99L,0);
					return 0;
				}
			}
			if(m_training==2){
				// Results are indexed by m_level-1, so m_level must be at least 1 here.
				c_TPlayer.m_menuTechnique[m_level-1]=m_lives;
			}else if(m_training==3){
				c_TPlayer.m_menuSetpieces[m_level-1]=m_lives;
			}else if(m_training==4){
				c_TPlayer.m_menuPower[m_level-1]=m_lives;
			}else if(m_training==5){
				c_TPlayer.m_menuPace[m_level-1]=m_lives;
			}else if(m_training==6){
				c_TPlayer.m_menuVision[m_level-1]=m_lives;
			}else if(m_training==9){
				c_TPlayer.m_menuDefense[m_level-1]=m_lives;
			}else if(m_training==8){
				c_TPlayer.m_menuPace[m_level-1]=m_lives;
			}
			c_StringMap9 tempMap=new c_StringMap9().m_StringMap_new();
			tempMap.p_Add6("Level",m_level);
			tempMap.p_Add6("Lives",m_lives);
			// Trial 0 means free training, which returns to the hack screen or to the book one
			// page back and saves skills. Trial 5 is the last trial. Any other trial value chains
			// to the next trial message.
			if(m_trial==0){
				m_EndEngine(true);
				if(m_fromhack){
					c_TScreen_Hack.m_SetUpScreen();
				}else{
					c_DragTurningPage3D.m_lerpColour=true;
					c_TScreen_SkillChoice.m_ResetButtons();
					c_TScreen_BookEngine.m_nextScreenState=9;
					c_TweakCache.m_floatCache.p_SetNextVal("Book","PageNum",GameGlobals.g_twk_PageNum.m_value-1.0f);
					c_TScreen_BookEngine.m_currentPage=(new c_WaitForTexturePage()).m_WaitForTexturePage_new(false,false,false,null);
					c_TPlayer.m_CalcGlobalSkillsString();
					c_TPlayer.m_SaveGlobalData();
				}
			}else if(m_trial==5){
				m_EndEngine(true);
				m_trial=0;
				c_TCompetition league=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
				String strPoster=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSMOBILE"),"$clubname",GameGlobals.g_player.m_myclub.m_name),"$labelname",GameGlobals.g_player.m_myclub.m_tla),"$leaguename",league.m_tla);
				String strMsg=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_NEWCAREER"),"$clubname",GameGlobals.g_player.m_myclub.m_name),"$playername",GameGlobals.g_player.m_shortname);
				if(GameGlobals.g_fuseparam_showinapp_premcareer.compareTo("YES")==0){
					bb_screen_buyitem.g_BuyItemString1=strPoster;
					bb_screen_buyitem.g_BuyItemString2=strMsg;
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("PREMIUM_UPGRADE"),true,true,"StartPremButton",0,"","",1,false,"","",false);
				}else{
					c_TScreen_Message.m_SetUpScreen(strPoster,false,true,"TrialDone",0,"","",1,true,strMsg,"",false);
				}
				GameGlobals.g_player.p_CheckAchievement(1);
			}else{
				m_EndEngine(false);
				int nextTrial=m_trial+1;
				// The message key carries the trial number. Trial 4 has a dribbling variant.
				String strTest=bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE"+String.valueOf(nextTrial));
				if(GameGlobals.g_player.m_dodribbling!=0 && nextTrial==4){
					strTest=bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE"+String.valueOf(nextTrial)+"_DRIBBLING");
				}
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(strTest,false,true,"DoTrial"+String.valueOf(nextTrial),0,"","",1,false,"","",false);
			}
		}
		return 0;
	}

	public static void m_Update(){
		m_UpdateCrowdAmbience(false);
		c_TScreen.m_Update();
		if(c_GameEngine.m_gamestate==3){
			if(!m_menuTraining && c_TScreen_BookEngine.m_currentPage.m_type==4){
				if(GameGlobals.g_twk_PageTurnColourLerp.m_value<1.0f){
					// Colour lerp rises 0.02 per update, so a full turn takes about 50 updates.
					GameGlobals.g_twk_PageTurnColourLerp.m_value=bb_math2.g_Clamp2(GameGlobals.g_twk_PageTurnColourLerp.m_value+0.02f,0.0f,1.0f);
					GameGlobals.g_twk_RenderPitch.m_value=1.0f;
				}
			}else if(m_menuTraining){
				GameGlobals.g_twk_PageTurnColourLerp.m_value=1.0f;
			}
			if(m_matchstate==0){
				bb_GSMatchUtility.g_GSPreMatchUpdate();
			}else if(m_matchstate==9){
			}else if(m_matchstate==1){
				if(!(bb_GSMatchUtility.g_IsMatchScripted())){
					m_UpdateClock();
				}
			}else if(m_matchstate==2){
				if(m_training!=0){
					m_UpdateTraining();
				}else{
					m_UpdateMatch();
				}
			}else if(m_matchstate==3){
				c_TBall2.m_Update();
				// With the ball dead in a real match, end the chance with result 9. Return at once
				// so no wind, weather or label update runs on the torn-down engine.
				if(c_TBall.m_alive==0){
					if(m_training==0){
						m_chanceResult=9;
						c_MatchChance.m_Unload();
						m_EndEngine(true);
						c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
						return;
					}
				}
			}else if(m_matchstate==4){
				if(m_training!=0){
					m_UpdateTraining();
				}else{
					m_UpdateMatch();
				}
			}else if(m_matchstate==5){
			}else if(m_matchstate==6){
				m_UpdateChance();
			}else if(m_matchstate==7){
			}else if(m_matchstate==8){
				m_UpdatePenalties();
			}
			m_windrot-=m_GetWindSpeed(true);
			// Wind rotation is only wrapped at the low end, keeping it in 0 to 360 while it
			// decreases.
			if(m_windrot<0.0f){
				m_windrot+=360.0f;
			}
			m_UpdateWeather();
			if(c_TMatch.m_yardalpha>0.01f){
				c_TMatch.m_yardalpha-=0.01f;
				float dbAlph=c_TMatch.m_yardalpha;
				// Alpha counts down from above 1, and the shown value mirrors as 2 minus alpha, so
				// the label fades in and then out. Example: start at 2.0, full at 1.0, gone near
				// 0. The background stays at half the text alpha.
				if(c_TMatch.m_yardalpha>1.0f){
					dbAlph=2.0f-c_TMatch.m_yardalpha;
				}
				m_lbl_Yards.p_SetAlph(dbAlph*0.5f,dbAlph,1.0f);
			}else{
				m_lbl_Yards.m_alph=0.0f;
				m_lbl_Yards.m_txtalph=0.0f;
			}
			//CHange for Rating
			if(c_TMatch.m_ratingalpha>0.01f){
				c_TMatch.m_ratingalpha-=0.01f;
				float dbAlph=c_TMatch.m_ratingalpha;
				if(c_TMatch.m_ratingalpha>1.0f){
					dbAlph=2.0f-c_TMatch.m_ratingalpha;
				}
				m_lbl_Rating.p_SetAlph(dbAlph*0.5f,dbAlph,1.0f);
			}else{
				m_lbl_Rating.m_alph=0.0f;
				m_lbl_Rating.m_txtalph=0.0f;
			}
			c_TScreen_Match.m_Update();
		}
		return;
	}

	//*		-----------------------
	//*		|   AGG SCORE STUFF   |
	//*		-----------------------
	public static int m_UpdateAggScore(){
		// Clear the label first, so legs other than 1 and 2 show nothing.
		c_TScreen_Match.m_lbl_AggScore.p_SetText2("","",-1,-1,1.0f);
		if(m_fixture.m_leg==1){
			String text1=bb_locale.g_GetLocaleText("Leg")+" "+"1";
			c_TScreen_Match.m_lbl_AggScore.p_SetText2(text1,"",-1,-1,1.0f);
		}else if(m_fixture.m_leg==2){
			String text1=bb_locale.g_GetLocaleText("tla_Aggregate")+" ";
			// Leg-one scores are stored the other way round, so team1's aggregate adds m_leg1scr2
			// and team2's adds m_leg1scr1. Example: m_leg1scr1=2, m_leg1scr2=1, current score 0-1
			// gives team1 1 and team2 3.
			text1=text1+m_team1.m_tla+" "+String.valueOf(m_leg1scr2+m_fixture.m_score1);
			text1=text1+" - ";
			text1=text1+String.valueOf(m_leg1scr1+m_fixture.m_score2)+" "+m_team2.m_tla;
			c_TScreen_Match.m_lbl_AggScore.p_SetText2(text1,"",-1,-1,1.0f);
		}
		return 0;
	}

	public static int m_UpdateArcadeScores(int dbScore){
		m_lbl_ArcadeScore.p_SetText2(m_strScore+" "+String.valueOf(dbScore),"",-1,-1,1.0f);
		// Without a club, the arcade record is the high score. Otherwise the practice record is
		// used.
		if(GameGlobals.g_player.m_clubid==0){
			m_lbl_ArcadeScoreHi.p_SetText2(m_strHiScore+" "+String.valueOf(c_TPlayer.m_arcaderecord),"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MinigameHud.m_SetScore(dbScore,c_TPlayer.m_arcaderecord);
			}
		}else{
			m_lbl_ArcadeScoreHi.p_SetText2(m_strHiScore+" "+String.valueOf(GameGlobals.g_player.m_practicerecord),"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MinigameHud.m_SetScore(dbScore,GameGlobals.g_player.m_practicerecord);
			}
		}
		return 0;
	}

	public static int m_UpdateChance(){
		int timeDelay1=m_textspeed;
		// A text speed of 350 keeps every stage at one delay. Other speeds stretch stages 3, 5 and
		// 6. Example: speed 200 at stage 5 waits 500 ms.
		if(m_textspeed!=350){
			if(m_chancestage==3){
				timeDelay1=(int)((float)(m_textspeed)*2.0f);
			}else if(m_chancestage==5){
				timeDelay1=(int)((float)(m_textspeed)*2.5f);
			}else if(m_chancestage==6){
				timeDelay1=(int)((float)(m_textspeed)*3.0f);
			}
		}
		if(bb_app.g_Millisecs()>m_chancetime+timeDelay1 || (GameGlobals.g_gDebugMode!=0 && bb_input.g_MouseDown(0)!=0 && bb_app.g_Millisecs()>(m_chancetime+timeDelay1)/4)){
			// Queued text lines drain first, one per delay, and each restarts the timer. Stage
			// logic runs only once the queue is empty.
			if(c_TScreen_Match.m_txtlines!=null && !(c_TScreen_Match.m_txtlines.p_IsEmpty())){
				m_chancetime=bb_app.g_Millisecs();
				c_TScreen_Match.m_UpdateQueue();
			}else if(m_chancestage==0){
				bb_std_lang.print("CCHANCESTAGE_OVER");
				m_matchstate=1;
			}else if(m_chancestage==1){
				bb_std_lang.print("CCHANCESTAGE_CONTINUE");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_MoveForward()},m_attackingteam,false);
			}else if(m_chancestage==10){
				bb_std_lang.print("CCHANCESTAGE_CONTINUEFAIL");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceBreaksDown()},m_attackingteam,false);
			}else if(m_chancestage==2){
				bb_std_lang.print("CCHANCESTAGE_SHOOT");
				if(m_attackingteam==m_myteam && (bb_various.g_Rand(2)==1 || (m_playerinbuildup!=0 && bb_various.g_Rand(5)>2))){
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceForPlayer(false)},m_attackingteam,false);
				}else{
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceShoot()},m_attackingteam,false);
				}
			}else if(m_chancestage==3){
				bb_std_lang.print("CCHANCESTAGE_COMCHANCE");
				// Scoring gets harder after a recent goal and in high-scoring games. Example:
				// minute 40, last goal at 37, score 2-2 makes turn 7. Turn peaks at 8.
				int turn=5;
				if(m_matchmin<m_lastgoaltime+5){
					turn+=1;
				}
				if(m_fixture.m_score1+m_fixture.m_score2>3){
					turn+=1;
				}
				if(m_fixture.m_score1+m_fixture.m_score2>5){
					turn+=1;
				}
				if(bb_various.g_Rand(turn)==1){
					// m_lastgoaltime must be taken before the next chance, because it feeds the
					// turn penalty above.
					m_lastgoaltime=m_matchmin;
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceGoal()},m_attackingteam,true);
					m_PlaySound_Goal();
					// Hold m_matchtick three text delays ahead, so the goal text stays before play
					// resumes.
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_UpdateAggScore();
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
				}else{
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceMiss()},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					if(m_attackingteam.m_id!=GameGlobals.g_player.m_myclub.m_id){
						m_oppteammisses+=1;
						c_AScreen_Match.m_CheckRichComment("OppTeamGoalMisses");
					}
				}
			}else if(m_chancestage==9){
				bb_std_lang.print("CCHANCESTAGE_PLAYERWONBALL");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERWONBALL2")},m_myteam,false);
				m_chancetime=bb_app.g_Millisecs();
				// Go to the player's own chance. Resetting m_chancetime makes it wait one full
				// delay after this text.
				m_chancestage=4;
				m_playerinbuildup=1;
				m_chancetype=1;
				m_repeatpitchside=true;
			}else if(m_chancestage==11){
				bb_std_lang.print("CCHANCESTAGE_PLAYERDRIBBLED");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERDRIBBLEATTACK"+String.valueOf(bb_various.g_Rand(5)))},m_myteam,false);
				m_chancetime=bb_app.g_Millisecs();
				m_chancestage=4;
				m_playerinbuildup=1;
				m_repeatpitchside=false;
				// Only results 1 and 2 change the chance type. Any other value keeps the previous
				// m_chancetype.
				int gRand2=bb_various.g_Rand(2);
				if(gRand2==1){
					m_chancetype=2;
				}else if(gRand2==2){
					m_chancetype=8;
				}
			}else if(m_chancestage==4){
				bb_std_lang.print("CCHANCESTAGE_PLAYER");
				// Record the seed as it stands before InitChance draws from the generator.
				m_chanceSeed=bb_random.g_Seed;
				m_InitChance();
			}else if(m_chancestage==6){
				bb_std_lang.print("CCHANCESTAGE_PENALTY");
				if(bb_various.g_Rand(4)==1){
					int rand1;
					// Reroll until the text index differs from the last one, so the same line
					// never shows twice in a row. This relies on Rand(5) giving more than one
					// value.
					do{
						rand1=bb_various.g_Rand(5);
					}while(!(rand1!=m_lasttext_penaltymiss));
					m_lasttext_penaltymiss=rand1;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYMISS"+String.valueOf(rand1))},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
				}else{
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					int rand2;
					do{
						rand2=bb_various.g_Rand(5);
					}while(!(rand2!=m_lasttext_penaltygoal));
					m_lasttext_penaltygoal=rand2;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYGOAL"+String.valueOf(rand2))},m_attackingteam,true);
					m_PlaySound_Goal();
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
					m_UpdateAggScore();
				}
			}else if(m_chancestage==5){
				bb_std_lang.print("CCHANCESTAGE_FREEKICK");
				if(bb_various.g_Rand(4)==1){
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					int rand3;
					do{
						rand3=bb_various.g_Rand(5);
					}while(!(rand3!=m_lasttext_freekickgoal));
					m_lasttext_freekickgoal=rand3;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICKGOAL"+String.valueOf(rand3))},m_attackingteam,true);
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
					m_PlaySound_Goal();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
					m_UpdateAggScore();
				}else{
					int rand4;
					do{
						rand4=bb_various.g_Rand(5);
					}while(!(rand4!=m_lasttext_freekickmiss));
					m_lasttext_freekickmiss=rand4;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICKMISS"+String.valueOf(rand4))},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
				}
			}
		}
		return 0;
	}
}
