package uk.seltedor.newstarsoccergstory;

class c_TMatch {
	static int m_level;
	static int m_lives;
	static int m_successcount;
	static int m_startx;
	static int m_starty;
	static int m_penshootoutnumber;
	static int[] m_penshootoutrecord;
	static int m_playerpennum;
	static int m_lasttext_penaltygoal;
	static int m_lasttext_penaltymiss;
	static int m_chanceResult;
	static c_TLabel m_lbl_Lives;
	static boolean m_menuTraining;
	static int m_lasttexttime_focus;
	static int m_lasttexttime_workrate;
	static int m_lastfocus;
	static int m_lastworkrate;
	static c_TFixture m_fixture;
	static c_Sound m_sndCrowdCheerMatch;
	static c_Sound m_sndCrowdOh;
	static c_Sound m_sndCrowdGoal;
	static c_Sound m_sndClap;
	static int m_chancetype;
	static int m_chancetime;
	static int m_chancestage;
	static int m_lastChanceType;
	static c_TBase_Team m_myteam;
	static int m_crowdsize;
	static int m_success;
	static int m_textspeed;
	static float m_kickdist;
	static int m_msgspeed;
	static boolean m_classicTweakValuesSet;
	static boolean m_earlyrender;
	static int m_matchmin;
	static int m_matchstate;
	static int m_matchtick;
	static int m_training;

	static c_AClassicMatchTapBall m_kickingScreenTemplate;
	
	public static void m_OnFocusChanged()
	{
		int l_focus=GameGlobals.g_player.m_focus;
		if(l_focus==1){			
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSDEFENSE"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_focus==2){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSBALANCED"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_focus==3){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSATTACK"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		m_lastfocus=GameGlobals.g_player.m_focus;
		m_lasttexttime_focus=m_matchmin;
		// Restarts the chance timer from now, so the focus text is not cut short by a chance
		// starting at once.
		m_chancetime=bb_app.g_Millisecs();
	}
	public static void m_OnWorkrateChanged()
	{
		int l_workrate=GameGlobals.g_player.m_workrate;
		if(l_workrate==1){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_WORKRATELIGHT"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_workrate==2){
			//no text for workrate 2
		}
		else if(l_workrate==3){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_WORKRATEHARD"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		m_lastworkrate=GameGlobals.g_player.m_workrate;
		m_lasttexttime_workrate=m_matchmin;
		m_chancetime=bb_app.g_Millisecs();
	}

	public static int m_PauseArcade(boolean l_useGlobalClick){
		// In the classic look with a global click, the click sound plays in place of hiding the
		// minigame HUD.
		if(GameGlobals.g_IsAppearanceClassic() && l_useGlobalClick){
			bb_various.g_PlayMySound(c_TScreen.m_sndClick,1,0,1.0f,1.0f,true);
		}else{
			c_MinigameHud.m_Hide(true);
		}
		c_TQuickMessage.m_ClearAll(true);
		c_GameEngine.m_gamestate=2;				
		if(m_training==1){
			c_SetMessageScreen.m_SetScreen("message",0,false,"", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_QUIT"),true, true, "QuitTutorial",0,"","",1,false,"","",true);
		}else{
			c_SetMessageScreen.m_SetScreen("message",0,false,"", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_QUIT"),true, true, "QuitArcade",0,"","",1,false,"","",true);
		}
		// Clears the press state so the message screen does not start with the pause tap still
		// counted as held.
		c_TScreen.m_mdown=-1;
		return 0;
	}

	//Freezes the match and pauses the current chance's animations
	public static void m_PauseReplay(){
		c_TweakValueFloat.m_Set("Match","FreezeMatch",1.0f);
		c_MatchChance t_chance=c_MatchChance.m_GetCurrent();
		if(t_chance!=null){
			t_chance.p_PausePlayerAnims();
			t_chance.p_PauseBallAnim();
		}
	}

	public static String m_PenaltyGoal(){
		m_chancetime=bb_app.g_Millisecs();
		m_penshootoutrecord[m_penshootoutnumber]=1;
		int q=0;
		// Re-rolls until the index differs from the last goal text, so the same line never shows
		// twice in a row. m_penshootoutnumber must be a valid index into m_penshootoutrecord.
		do
			q=bb_various.g_Rand(5);
		while(q==m_lasttext_penaltygoal);
		m_lasttext_penaltygoal=q;
		return bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYGOAL"+String.valueOf(q));
	}

	public static String m_PenaltyMiss(){
		m_chancetime=bb_app.g_Millisecs();
		m_penshootoutrecord[m_penshootoutnumber]=0;
		int q=0;
		// Same rule as the goal text: a miss line never repeats back to back. The record slot for
		// this kick is set to 0 for a miss.
		do
			q=bb_various.g_Rand(5);
		while(q==m_lasttext_penaltymiss);
		m_lasttext_penaltymiss=q;
		return bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYMISS"+String.valueOf(q));
	}

	public static String m_PenaltyStepUp(c_TBase_Team l_team){
		m_chancetime=bb_app.g_Millisecs();
		String l_text;
		// The player takes this kick only for their own team, when their sub time is not negative,
		// and when the shootout number equals m_playerpennum or the one after it. Stage 8 marks
		// the player's kick and stage 7 any other kick; m_PlayerScored reads stage 8.
		if(GameGlobals.g_player.m_subtime>=0 && l_team==m_myteam && (m_penshootoutnumber==m_playerpennum || m_penshootoutnumber==m_playerpennum+1))
		{
			m_chancestage=8;
			l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYSTEPUPPLAYER");
			l_text=bb_std_lang.replace(l_text,"$clubname",l_team.m_tla);
			l_text=bb_std_lang.replace(l_text,"$playername",GameGlobals.g_player.m_shortname);
		}
		else{
			m_chancestage=7;
			l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYSTEPUP");
			l_text=bb_std_lang.replace(l_text,"$clubname",l_team.m_tla);
		}
		return l_text;
	}

	public static int m_PlaySound_CrowdCheer(){
		// With no crowd, every crowd sound is silent.
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdCheerMatch,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static int m_PlaySound_CrowdOh(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdOh,12,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static int m_PlaySound_Goal(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdGoal,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static void m_PlaySound_TrainingFailure(){
		// Without a crowd, a training failure plays the error sound so it is still heard.
		if(m_crowdsize==0){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,12,0,1.0f,1.0f,true);
		}else{
			bb_various.g_PlayMySound(m_sndCrowdOh,12,0,m_GetCrowdVol(),1.0f,true);
		}
	}

	public static int m_PlaySound_TrainingSuccess(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdCheerMatch,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static int m_PlayerIntercepted(){	
		m_AddStat(7);
		// The next match tick waits four text-speed units; a text speed of 500 delays it by 2000
		// ms.
		m_matchtick=bb_app.g_Millisecs()+(m_textspeed*4);
		if(m_training==5)
		{
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
			}
			c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
		}
		else{
			m_PlaySound_CrowdCheer();
			String l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_INTERCEPTGOOD"+String.valueOf(bb_various.g_Rand(5)));
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",l_text}, m_myteam, false);
			c_TParticle.m_StarShower(320,480,bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Intercept")),"FFFFFF");
		}
		return 0;
	}
		
	public static int m_PlayerPassed(){
		m_chanceResult=7;
		m_AddStat(4);
		m_matchtick=bb_app.g_Millisecs()+(m_textspeed*4);
		if(m_chancetype==1 || m_chancetype==9){
			m_PlaySound_CrowdCheer();
		}
		m_UpdateYardage(m_startx,m_starty,(int)c_TBall.m_x,(int)c_TBall.m_y, false);
		
		// Chance types 9, 10 and 13 skip the distance rating entirely.
		if(m_chancetype==9||m_chancetype==10 || m_chancetype==13)
		{
			GameGlobals.g_player.p_UpdateRating(4,true);
		}else{
			// Action type 7 is rated before distance, so it wins at any kick length.
			if(c_TBall.m_actiontype==7){
				GameGlobals.g_player.p_UpdateRating(6,true);
			}
			else if(m_kickdist<m_YardsToPixels(20)){
				GameGlobals.g_player.p_UpdateRating(0,true);
				m_lastChanceType=1;
			}else if(m_kickdist>m_YardsToPixels(30)){
				if(c_TBall.m_actiontype==8){
					GameGlobals.g_player.p_UpdateRating(5,true);
					m_lastChanceType=5;
				}else{
					GameGlobals.g_player.p_UpdateRating(1,true);
					m_lastChanceType=2;
				}
			}
			else{
				if(c_TBall.m_actiontype==3){
					GameGlobals.g_player.p_UpdateRating(6,true);
				}
				else if(c_TBall.m_actiontype==8){
					GameGlobals.g_player.p_UpdateRating(5,true);
					m_lastChanceType=5;
				}else{
					GameGlobals.g_player.p_UpdateRating(1,true);
					m_lastChanceType=2;
				}
			}
		}
		if(GameGlobals.g_IsAppearanceNew()){
			if(m_chancetype==1 || m_chancetype==9){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Pass"),2,false);
			}
			c_AScreen_Match.m_CheckRichComment("PlayerPass");
		}else{
			c_TParticle.m_StarShower((int)c_TBall.m_x,(int)c_TBall.m_y,bb_locale.g_GetLocaleText("Pass"),"FFFFFF");
		}
		return 0;
	}

	/**
	 * 
	 * @param l_assists greater than 0 when the player assisted the goal
	 */
	public static int m_PlayerScored(int l_assists){
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
		}
		if(m_training==0){
			//normal match score
			int xt=m_startx;
			int yt=m_starty;
			if(m_startx>=0){
				if(m_startx>640.0f){
				}
			}
			// An assist takes priority over a goal for the result and the banner.
			if(l_assists>0){
				m_chanceResult=3;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Assist"),1,false);
			}else if(m_chancestage==8){
				m_chanceResult=10;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
				m_PlaySound_Goal();
				return 0;
			}else{
				m_chanceResult=10;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}
			m_PlaySound_Goal();
			if(l_assists>0){
				//assist
				c_AScreen_Match.m_CheckRichComment("PlayerAssist");
			}else{
				//goal
				c_AScreen_Match.m_CheckRichComment("PlayerGoal");
			}
		}else if(m_training==1){
			m_success=1;
			bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
		}else if(m_training==3){
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
			m_chanceResult=10;
		}else if(m_training==4){
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
			m_chanceResult=10;
		}else if(m_training==7)
		{
			m_success=1;
			m_successcount+=1;
			String l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!"));
			//check for a new record or a scoring streak
			if(GameGlobals.g_player.m_clubid==0 && c_TPlayer.m_arcaderecord>0 && m_level==c_TPlayer.m_arcaderecord+1){
				l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_ARCADENEWRECORD"));
			}else if(GameGlobals.g_player.m_clubid>0 && GameGlobals.g_player.m_practicerecord>0 && m_level==GameGlobals.g_player.m_practicerecord+1){
				l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_ARCADENEWRECORD"));
				m_PlaySound_Goal();
			}else if(m_successcount==2){
				if(m_lives<3){
					l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_TWOINAROW"));
				}
			}else if(m_successcount==3){
				if(m_lives<3){
					l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_THREEINAROW"));
				}
			}
			int xt=(int)(m_lbl_Lives.m_x+20.0f);
			int yt=(int)(m_lbl_Lives.m_y+28.0f);
			// Lives are capped at 3. The new life's particle moves 42 px per life: going from 1 to
			// 2 lives draws it at xt+42.
			if(m_lives<3){
				m_lives+=1;
				c_TParticle.m_GainLife(xt+((m_lives-1)*42),yt);
				if(GameGlobals.g_IsAppearanceNew()){
					c_MinigameHud.m_ShowGainLife(m_lives-1);
				}
			}
			if(GameGlobals.g_IsAppearanceNew()){
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				c_TQuickMessage.m_Create("splashmessage",  l_text,m_msgspeed);
			}
			bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			m_UpdateArcadeScores(m_level);
			m_UpdateYardage(m_startx,m_starty,(int)c_TBall.m_x,(int)c_TBall.m_y, true);
		}
		return 0;
	}
	
	
	
	
	public static int m_Render(){
		// m_earlyrender latches after the first classic render, so the classic tweak values and
		// the background draw only run until then. In the other look it is never set here, so the
		// background draws every frame.
		if(!m_earlyrender){
			if(GameGlobals.g_IsAppearanceClassic())
			{
				if(!m_classicTweakValuesSet){
					m_classicTweakValuesSet=true;
					m_SetClassicTweakValues();
				}
				m_kickingScreenTemplate.p_ClassicRender();
				m_earlyrender=true;
			}
			if(GameGlobals.g_imgMessageBg!=null && GameGlobals.g_imgMessageBg.p_GetAsset()!=null){
				bb_graphics.g_DrawImage(GameGlobals.g_imgMessageBg.p_GetAsset(),0.0f,0.0f,0);	
			}	
		}
		if(m_matchstate==0){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==9){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==1){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==2){
			// Resets the scissor to the full device before drawing the kicking view.
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				// In the new look nothing draws until the chance has loaded.
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				if(m_training!=0){
					m_RenderTraining();
				}else{
					m_RenderMatch();
				}				
				m_RenderWind();
			}
		}
		else if(m_matchstate==3){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				m_RenderKick();
				m_RenderWeather();
			}
		}
		else if(m_matchstate==4){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				if(m_training>0){
					m_RenderTraining();
				}else{
					m_RenderMatch();
				}				
				m_RenderWind();
			}
		}
		else if(m_matchstate==5){
			c_TScreen.m_Render();
		}		
		else if(m_matchstate==6){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==7){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==8){
			c_TScreen.m_Render();
		}
		// Quick messages are drawn last so they sit over every match state.
		c_TQuickMessage.m_DrawAll();
		return 0;
	}
}
