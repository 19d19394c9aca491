package uk.seltedor.newstarsoccergstory;

class c_TPlayer extends Object{
	c_TClub m_myclub=null;
	c_TMyDate m_date=null;
	int m_bank=0;
	int m_tapjoyBank=0;
	static int m_opLastSaveSlot;
	float m_energy=100.0f;
	int m_starrating=0;
	int m_clubid=0;
	int m_clubnationid=0;
	float m_relationboss=0.0f;
	float m_relationteam=0.0f;
	float m_relationfans=0.0f;
	float m_relationfriends=0.0f;
	float m_relationgirlfriend=0.0f;
	float m_relationsponsors=0.0f;
	float m_lastspendtimefriends=0.0f;
	float m_lastspendtimegirlfriend=0.0f;
	int m_careerGoals=0;
	int m_wage=0;
	int[] m_technique=new int[100];
	int[] m_pace=new int[100];
	int[] m_vision=new int[100];
	int[] m_setpieces=new int[100];
	int[] m_power=new int[100];
	int m_bootid=0;
	int m_bootuses=0;
	int[] m_sponsors=new int[10];
	int m_intGoals=0;
	float m_relationbossint=0.0f;
	float m_relationteamint=0.0f;
	float m_relationfansint=0.0f;
	int m_iapTrainer1=0;
	int m_iapTrainer2=0;
	int m_iapTrainer3=0;
	int m_deplete_pace=0;
	int m_deplete_power=0;
	int m_deplete_technique=0;
	int m_deplete_vision=0;
	int m_deplete_setpieces=0;
	int m_no_boots_matches=0;
	String m_headlineresult="";
	String m_storySaveDataString="";
	String m_storyTallySaveString="";
	c_IntMap5 m_storySaveData=null;
	c_StringMap35 m_storyTally=null;
	int[] m_items=new int[50];
	int[] m_vehicles=new int[50];
	int[] m_properties=new int[50];
	int m_tempChances=0;
	int m_tempStarMan=0;
	int m_tempApps=0;
	int m_tempGoals=0;
	int m_tempHattricks=0;
	int m_tempPasses=0;
	int m_tempAssists=0;
	int m_tempIntercepts=0;
	int m_tempDribbles=0;
	int m_tempShotChances=0;
	int m_tempShotsOnTarget=0;
	float m_tempFurthestGoal=0.0f;
	float m_tempFurthestPass=0.0f;
	int m_tempPostHit=0;
	int m_tempFouls=0;
	int m_tempGoalMisses=0;
	int m_tempPassMisses=0;
	int m_tempScoredFromCorner=0;
	int m_tempFeelGoods=0;
	public final int p_ResetMatchStats(){
		m_tempApps=0;
		m_tempChances=0;
		m_tempGoals=0;
		m_tempHattricks=0;
		m_tempPasses=0;
		m_tempAssists=0;
		m_tempStarMan=0;
		m_tempIntercepts=0;
		m_tempDribbles=0;
		m_tempShotChances=0;
		m_tempShotsOnTarget=0;
		m_tempFurthestGoal=0.0f;
		m_tempFurthestPass=0.0f;
		m_tempPostHit=0;
		m_tempFouls=0;
		m_tempGoalMisses=0;
		m_tempPassMisses=0;
		m_tempScoredFromCorner=0;
		// Workrate and focus go back to 2 at the start of every match, and all three tally
		// counters are cleared.
		m_workrate=2;
		m_focus=2;
		m_workratetally[0]=0;
		m_workratetally[1]=0;
		m_workratetally[2]=0;
		m_tempFeelGoods=0;
		return 0;
	}
	int m_seasonApps=0;
	int m_seasonChances=0;
	int m_seasonGoals=0;
	int m_seasonHattricks=0;
	int m_seasonPasses=0;
	int m_seasonAssists=0;
	int m_seasonStarMan=0;
	float m_seasonTotalRating=0.0f;
	float m_seasonFurthestGoal=0.0f;
	float m_seasonFurthestPass=0.0f;
	int m_goalbonus=0;

	public final int p_ResetSeasonStats(){
		m_headlineresult="";
		// Friend and girlfriend timers start 28 days after the current date.
		m_lastspendtimefriends=(float)(m_date.m_sdate + 28);
		m_lastspendtimegirlfriend=(float)(m_date.m_sdate + 28);
		// Each skill's deplete date is the season start plus a random offset from -7 to 7 days.
		m_deplete_pace=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_power=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_technique=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_vision=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_setpieces=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_energy=100.0f;
		m_seasonApps=0;
		m_seasonChances=0;
		m_seasonGoals=0;
		m_seasonHattricks=0;
		m_seasonPasses=0;
		m_seasonAssists=0;
		m_seasonStarMan=0;
		m_seasonTotalRating=0.0f;
		m_seasonFurthestPass=0.0f;
		m_seasonFurthestGoal=0.0f;
		m_no_boots_matches=0;
		// Each relationship loses 10% of its current value.
		GameGlobals.g_player.p_UpdateRelationship(0,-GameGlobals.g_player.p_GetRelationBoss() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(1,-GameGlobals.g_player.p_GetRelationTeam() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(6,-GameGlobals.g_player.p_GetRelationBossInt() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(7,-GameGlobals.g_player.p_GetRelationTeamInt() * 0.1f,true);
		return 0;
	}
	public final void p_ResetStorySaveDataString(){
		m_storySaveDataString="";
		c_KeyEnumerator6 storyEnum=m_storySaveData.p_Keys().p_ObjectEnumerator();
		while(storyEnum.p_HasNext()){
			int storyRef=storyEnum.p_NextObject();
			c_KeyEnumerator12 saveDataEnum=m_storySaveData.p_Get2(storyRef).p_Keys().p_ObjectEnumerator();
			while(saveDataEnum.p_HasNext()){
				String save=saveDataEnum.p_NextObject();
				// Builds the record as storyRef/key/value, with each record ending in '#'.
				m_storySaveDataString=m_storySaveDataString + String.valueOf(storyRef) + "/" + save + "/" + m_storySaveData.p_Get2(storyRef).p_Get(save) + "#";
			}
		}
	}
	public final void p_ResetStoryTallySaveString(){
		m_storyTallySaveString="";
		c_KeyEnumerator10 countEnum=m_storyTally.p_Keys().p_ObjectEnumerator();
		while(countEnum.p_HasNext()){
			String countName=countEnum.p_NextObject();
			c_KeyEnumerator11 countItemEnum=m_storyTally.p_Get(countName).p_Keys().p_ObjectEnumerator();
			while(countItemEnum.p_HasNext()){
				String countItem=countItemEnum.p_NextObject();
				c_KeyEnumerator7 countDataEnum=m_storyTally.p_Get(countName).p_Get(countItem).p_Keys().p_ObjectEnumerator();
				while(countDataEnum.p_HasNext()){
					int countData=countDataEnum.p_NextObject();
					// Builds the record as name/item/data/value, with each record ending in '#'.
					m_storyTallySaveString=m_storyTallySaveString + countName + "/" + countItem + "/" + String.valueOf(countData) + "/" + String.valueOf(m_storyTally.p_Get(countName).p_Get(countItem).p_Get2(countData)) + "#";
				}
			}
		}
	}
	public final int p_Retire(){
		c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Career Retired",bb_std_lang.emptyStringArray,false,0,false);
		int t_year=m_date.p_GetYear();
		p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RETIREMENT"),m_myclub,null,t_year,m_careerGoals+m_intGoals,p_GetAge(),bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RETIREMENT")));
		c_TScreen_WebPage.m_SetUpScreen("retirement",false,false);
		return 0;
	}
	int m_workrate=2;
	int m_focus=2;
	int[] m_workratetally=new int[3];
	public final int p_SaveCareer(){
		bb_std_lang.print(" *********************************");
		bb_std_lang.print(" ********** SAVE CAREER **********");
		bb_std_lang.print(" *********************************");
		// Static, so it records the last slot saved by any player object.
		m_opLastSaveSlot=c_GameEngine.m_saveslot;
		GameGlobals.g_player.p_KongUpdateStats();
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.p_GetTransferValue(),"PLAYERVALUE_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.m_careerGoals,"CLUBGOALS_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.m_intGoals,"INTGOALS_1");
		}
		// Each slot owns five entries from saveslot*5; entry 0 holds global data shared by all
		// slots. Slot 1 writes entries 6 to 9, and entry 5 is not written here.
		int n=c_GameEngine.m_saveslot*5;
		int t_1=c_GameEngine.m_saveslot;
		// Grow the array so slot k's last entry, (k+1)*5-1, is in range. Only slots 0, 1 and 2 get
		// a resize here.
		if(t_1==0){
			if(bb_std_lang.length(c_GameEngine.m_loadstring)<5){
				c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,5);
			}
		}else{
			if(t_1==1){
				if(bb_std_lang.length(c_GameEngine.m_loadstring)<10){
					c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,10);
				}
			}else{
				if(t_1==2){
					if(bb_std_lang.length(c_GameEngine.m_loadstring)<15){
						c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,15);
					}
				}
			}
		}
		c_GameEngine.m_loadstring[0]=m_GetGlobalData();
		c_GameEngine.m_loadstring[n+1]=p_GetPlayerData();
		c_GameEngine.m_loadstring[n+2]=p_GetStoryPathData(true);
		// Entries n+3 and n+4 are cleared on every save, so anything left there from an earlier
		// save is dropped.
		c_GameEngine.m_loadstring[n+3]="";
		c_GameEngine.m_loadstring[n+4]="";
		m_SaveTheLoadString();
		return 0;
	}
	public final int p_SetSelectedBall(int t_ball){
		GameGlobals.g_player.m_ballLeague=t_ball;
		return 0;
	}
	public final int p_ShowTrainerWarning(String t_mssg,boolean t_force){
		boolean v_dispTrainerMssg=false;
		String v_trainedStr=t_mssg;
		int v_lastTrainedDate=p_GetLastTrainedLimit();
		boolean[] v_skillsneeded=new boolean[5];
		if(GameGlobals.g_IsAppearanceNew()){
			for(int i=0;i<=4;i=i+1){
				v_skillsneeded[i]=false;
			}
		}
		// && binds tighter than ||, so t_force bypasses both the date test and the m_pace[1]>0
		// test.
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_pace && m_pace[1]>0){
			// Flips the sign of the stored deadline each time the skill is flagged; a second flag
			// flips it back.
			m_deplete_pace=-m_deplete_pace;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=t_mssg+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Pace"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[0]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_power && m_power[1]>0){
			m_deplete_power=-m_deplete_power;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Power"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[1]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_technique && m_technique[1]>0){
			m_deplete_technique=-m_deplete_technique;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Technique"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[2]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_vision && m_vision[1]>0){
			m_deplete_vision=-m_deplete_vision;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Vision"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[3]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_setpieces && m_setpieces[1]>0){
			m_deplete_setpieces=-m_deplete_setpieces;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Free Kicks"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[4]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(v_dispTrainerMssg){
			String v_mssg=bb_locale.g_GetLocaleText("CMESSAGE_TRAINERWARNING");
			int t_skillsNoNeeded=0;
			String v_finTxt="";
			if(GameGlobals.g_IsAppearanceClassic()){
				if(v_mssg.indexOf("$num")!=-1){
					v_finTxt=bb_std_lang.replace(bb_std_lang.replace(v_mssg,"$skill","||"+v_trainedStr+"|"),"$num",String.valueOf(v_lastTrainedDate));
				}else{
					v_finTxt=bb_std_lang.replace(v_mssg,"$skill","||"+v_trainedStr);
				}
			}else{
				for(int i2=0;i2<=4;i2=i2+1){
					if(v_skillsneeded[i2]){
						t_skillsNoNeeded+=1;
					}
				}
				// Any count above one becomes 3, so the message screen gets 0 (classic), 1 or 3.
				if(t_skillsNoNeeded>1){
					t_skillsNoNeeded=3;
				}
				v_finTxt=bb_std_lang.replace(v_mssg,"$skill","");
			}
			c_SetMessageScreen.m_SetScreen("messagetrainer",t_skillsNoNeeded,false,"",0);
			c_SetMessageScreen.m_skills=v_skillsneeded;
			c_TScreen_Message.m_SetUpScreen(v_finTxt,false,true,"",0,"","",1,false,"","",false);
			// Returns 1 only when a warning screen was set up, otherwise 0.
			return 1;
		}
		return 0;
	}
	public final int p_SkipToDate(int t_date,int t_force,int t_dontsave){
		boolean t_continue=false;
		bb_various.g_Applog("SkipToDate:"+String.valueOf(t_date));
		// Stops on the day before t_date, after playing fixtures for each day it advances.
		if(t_force!=0 || m_date.m_sdate<t_date-1){
			do{
				m_date.p_AddDays(1);
				t_continue=c_TCompetition.m_PlayFixtures();
			}while(!(m_date.m_sdate==t_date-1));
			// Only the result of the last day's fixtures decides whether to save.
			if(t_continue && t_dontsave==0){
				p_SaveCareer();
			}
		}
		return 0;
	}
	public final int p_SpendStarbux(int t_ammount,boolean t_savePlayer){
		// The sign of t_ammount is ignored, so p_UpdateBank can pass a negative amount. For
		// example, spending 30 with tapjoy 10 and bank 100 leaves tapjoy 0 and bank 80.
		int t_moneyRemaining=bb_math2.g_Abs(t_ammount);
		int t_totalSpend=t_moneyRemaining;
		bb_std_lang.print("About to spend "+String.valueOf(t_totalSpend)+" Starbux. Bank balance: "+String.valueOf(m_bank)+". TJBank balance: "+String.valueOf(m_tapjoyBank));
		// The tapjoy balance is drawn first and only while online; the bank covers the rest.
		if(Skn3CheckOnline.IsOnline() && t_moneyRemaining>0){
			if(m_tapjoyBank>0 && m_tapjoyBank<t_moneyRemaining){
				t_moneyRemaining-=m_tapjoyBank;
				c_SocialHub.m_Instance2().p_SpendCurrency(m_tapjoyBank,"TapJoy");
				m_tapjoyBank=0;
			}else{
				if(m_tapjoyBank>0){
					m_tapjoyBank-=t_moneyRemaining;
					c_SocialHub.m_Instance2().p_SpendCurrency(t_moneyRemaining,"TapJoy");
					t_moneyRemaining=0;
				}
			}
		}
		// If the bank is short, it drops to zero and the unpaid remainder is discarded.
		if(t_moneyRemaining>0){
			if(m_bank<t_moneyRemaining){
				t_moneyRemaining-=m_bank;
				m_bank=0;
			}else{
				m_bank-=t_moneyRemaining;
			}
		}
		bb_std_lang.print("Finished spending "+String.valueOf(t_totalSpend)+" Starbux. Bank balance: "+String.valueOf(m_bank)+". TJBank balance: "+String.valueOf(m_tapjoyBank));
		if(t_savePlayer){
			GameGlobals.g_player.p_QuickSave();
		}
		return 0;
	}
	public final int p_TheoWalcott(){
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive,2,0,1.0f,1.0f,true);
		m_clubid=810;
		m_clubnationid=62;
		m_myclub=c_TClub.m_SelectById(m_clubid);
		m_date.p_SetDate(1,1,9);
		m_starrating=3450;
		m_relationboss=80.0f;
		m_relationteam=80.0f;
		m_relationfans=80.0f;
		m_relationfriends=50.0f;
		m_relationgirlfriend=80.0f;
		m_relationsponsors=70.0f;
		m_goalbonus=13;
		m_wage=100;
		m_bank=5000;
		// Sets the first ten entries of items, vehicles, properties and each skill array, and the
		// first five sponsors; the other entries are left unchanged.
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			m_items[t_i]=1;
			m_vehicles[t_i]=1;
			m_properties[t_i]=1;
		}
		m_energy=100.0f;
		for(int t_i2=0;t_i2<=9;t_i2=t_i2+1){
			m_technique[t_i2]=3;
			m_pace[t_i2]=3;
			m_vision[t_i2]=3;
			m_setpieces[t_i2]=3;
			m_power[t_i2]=3;
		}
		m_bootid=26;
		m_bootuses=150;
		for(int t_i3=0;t_i3<=4;t_i3=t_i3+1){
			m_sponsors[t_i3]=1;
		}
		m_relationbossint=80.0f;
		m_relationteamint=80.0f;
		m_relationfansint=80.0f;
		return 0;
	}
	public final int p_TrainerWeeksRemaining(){
		// Returns 0 when there is no trainer or the id is outside 1 to 3.
		int t_trainer=p_GotTrainer();
		if(t_trainer==1){
			return m_iapTrainer1;
		}
		if(t_trainer==2){
			return m_iapTrainer2;
		}
		if(t_trainer==3){
			return m_iapTrainer3;
		}
		return 0;
	}
	public final int p_UpdateBank(int t_ammount,boolean t_savePlayer){
		// Clamp so the balance cannot go below zero. For example, balance 50 and amount -80
		// becomes -50.
		if(p_GetBankBalance()+t_ammount<0){
			t_ammount=-p_GetBankBalance();
		}
		// Checks the balance from before this change.
		if(p_GetBankBalance()>=10000){
			p_CheckAchievement(67);
		}
		if(t_ammount>0){
			bb_std_lang.print("Award Currency "+String.valueOf(t_ammount));
			p_AwardStarbux(t_ammount,t_savePlayer);
			// A set flag means the event was already reported elsewhere; it is cleared so it
			// suppresses only one report.
			if(c_SocialHub.m_Instance2().m_Flurry.m_eventTracked){
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked=false;
			}else{
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_ammount,"UNKNOWN",true);
			}
		}else{
			bb_std_lang.print("Spend Currency "+String.valueOf(-t_ammount));
			p_SpendStarbux(t_ammount,t_savePlayer);
			if(c_SocialHub.m_Instance2().m_Flurry.m_eventTracked){
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked=false;
			}else{
				c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_ammount,"UNKNOWN",true);
			}
		}
		c_TScreen_Casino.m_UpdateTitlePanel();
		c_TScreen_GameMenu.m_UpdateTitlePanel();
		return 0;
	}
	public final int p_UpdateEnergy(float t_ammount){
		// Energy stays within 0 to 100. The progress bar reads the global player's value, not this
		// object's.
		m_energy=bb_various.g_ValidateMinMaxFloat(m_energy+t_ammount,0.0f,100.0f);
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,false,0.0f);
		return 0;
	}
}
