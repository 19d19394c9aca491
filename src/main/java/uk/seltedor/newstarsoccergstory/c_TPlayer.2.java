package uk.seltedor.newstarsoccergstory;

class c_TPlayer {
	static int m_arcaderecord;
	static int m_completedtutorial;
	static int m_donetutorial;
	static int m_doneloseskillsmsg;
	static int m_doneenergyrechargemsg;
	static int m_hardmodeunlocked;
	static int m_fullUnlock;
	static int m_facebookLikeRequests;
	static int m_sessionNumber;
	static String m_globalDataString;
	static int m_opVolume;
	static int m_opLanguage;
	static int m_opDistance;
	static int m_opReview;
	static int m_opBuyPack1;
	static int m_opLastSaveSlot;
	static int m_networkAutoSignIn;
	static c_TimeOut m_storeRewardedAdTimeout;
	static c_TimeOut m_postMatchRewardedAdTimeout;
	static int m_rewardedAdMatchDelay;
	static int m_showOguryAds;
	int m_clubid=0;
	static String m_menuSkillsString;
	static int[] m_menuPace;
	static int[] m_menuPower;
	static int[] m_menuTechnique;
	static int[] m_menuVision;
	static int[] m_menuSetpieces;
	static int[] m_menuDefense;
	/**
	 * Takes one from the agent tier and the trainer tier that are currently held. A result other
	 * than 1, 2 or 3 leaves the counts unchanged.
	 */
	public static int m_DepleteContracts(){
		int l_which=0;
		//support staff
		l_which=GameGlobals.g_player.p_GotAgent();
		if(l_which==1)
		{
			GameGlobals.g_player.m_iapAgent1-=1;
		}
		else
		if(l_which==2)
		{
			GameGlobals.g_player.m_iapAgent2-=1;
		}
		else
		if(l_which==3)
		{
			GameGlobals.g_player.m_iapAgent3-=1;
		}
		l_which=GameGlobals.g_player.p_GotTrainer();
		if(l_which==1)
		{
			GameGlobals.g_player.m_iapTrainer1-=1;
		}
		else
		if(l_which==2)
		{
			GameGlobals.g_player.m_iapTrainer2-=1;
		}
		else
		if(l_which==3)
		{
			GameGlobals.g_player.m_iapTrainer3-=1;
		}
		return 0;
	}
	public static int m_DoArcade(){
		bb_various.g_Applog("DoArcade");
		// This replaces any career player in g_player with a fresh player at club 0.
		GameGlobals.g_player=(new c_TPlayer()).m_TPlayer_new();
		GameGlobals.g_player.m_clubid=0;
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Practice Mode (Main Menu)");
		c_TMatch.m_SetUpTraining(7,1,3,0);
		return 0;
	}
	public static int m_DoNewCareer(){
		c_TScreen_ChooseClub.m_SetUpScreen("GameScreen");
		return 0;
	}
	public static int m_DoTutorial(){
		if(GameGlobals.g_fuse_FirstSession){
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Tutorial_Kicking","IAP_Made",0);
		}
		// Both flags are set and saved before the tutorial player replaces g_player.
		m_completedtutorial=1;
		m_donetutorial=1;
		m_SaveGlobalData();
		GameGlobals.g_player=(new c_TPlayer()).m_TPlayer_new();
		bb_std_lang.print("TUTORIAL PLAYER CREATED");
		GameGlobals.g_player.m_clubid=0;
		c_TMatch.m_SetUpTraining(1,1,99,0);
		return 0;
	}
	/**
	 * Only tiers 1 to 3 have a period. Any other value gives 0.
	 */
	public static int m_GetAgentContractPeriod(int p_agent){
		if(p_agent==1){
			return 51;
		}
		if(p_agent==2){
			return 101;
		}
		if(p_agent==3){
			return 151;
		}
		return 0;
	}
	public static int m_GetAgentSigningOnFee(int p_agent){
		if(p_agent==1){
			return 1;
		}
		if(p_agent==2){
			return 2;
		}
		if(p_agent==3){
			return 3;
		}
		return 0;
	}
	public static String m_GetBasicDescription(int p_index){
		if(p_index==0){
			return bb_locale.g_GetLocaleText("playerdesc_ShortPassing");
		}else{
			if(p_index==1){
				return bb_locale.g_GetLocaleText("playerdesc_LongPassing");
			}else{
				if(p_index==2){
					return bb_locale.g_GetLocaleText("playerdesc_Finishing");
				}else{
					if(p_index==3){
						return bb_locale.g_GetLocaleText("playerdesc_LongShots");
					}else{
						if(p_index==4){
							return bb_locale.g_GetLocaleText("playerdesc_Heading");
						}else{
							if(p_index==5){
								return bb_locale.g_GetLocaleText("playerdesc_Crossing");
							}else{
								if(p_index==6){
									return bb_locale.g_GetLocaleText("playerdesc_SetPieces");
								}else{
									if(p_index==7){
										return bb_locale.g_GetLocaleText("playerdesc_Dribbling");
									}
								}
							}
						}
					}
				}
			}
		}
		// Used for any index outside 0..7. This text is not localised.
		return "None";
	}
	public static String m_GetGlobalData(){
		// The save string is comma-separated and positional, so whatever reads it back depends on
		// this exact field order. New fields belong at the end.
		String l_data=String.valueOf(m_arcaderecord)+","+String.valueOf(m_donetutorial);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_CareerMode);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_PitchPack);
		l_data+=","+String.valueOf(m_opVolume);
		l_data+=","+String.valueOf(m_opLanguage);
		l_data+=","+String.valueOf(m_opDistance);
		l_data+=","+String.valueOf(m_opReview);
		l_data+=","+String.valueOf(m_opBuyPack1);
		l_data+=","+String.valueOf(m_opLastSaveSlot);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_UserBallsSpecialEffect);
		l_data+=","+String.valueOf(m_doneloseskillsmsg);
		l_data+=","+String.valueOf(m_hardmodeunlocked);
		l_data+=","+String.valueOf(m_facebookLikeRequests);
		l_data+=","+String.valueOf(m_sessionNumber);
		l_data+=","+String.valueOf(m_doneenergyrechargemsg);
		l_data+=","+GameGlobals.g_fuseparam_changeprolicensetoremoveads;
		l_data+=","+String.valueOf(m_networkAutoSignIn);
		// Creating the timeouts when they are still null means a save made before they were
		// started still writes both fields.
		if(m_storeRewardedAdTimeout==null){
			m_StartStoreRewardedAdTimeout();
		}
		l_data+=","+m_storeRewardedAdTimeout.p_ToString2();
		
		if(m_postMatchRewardedAdTimeout==null){
			m_StartpostMatchRewardedAdTimeout();
		}
		
		l_data+=","+m_postMatchRewardedAdTimeout.p_ToString2();
		l_data+=","+String.valueOf(m_rewardedAdMatchDelay);
		l_data+=","+String.valueOf(m_showOguryAds);
		l_data+=","+String.valueOf(m_completedtutorial);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalIAPMade);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalStarmanAwards);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalCareersStarted);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalGoalsAllCareers);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalMatchesAllCareers);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalPlayTime);
		//install date
		l_data+=",";
		for(int i=0;i<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;i+=1){
			l_data+=String.valueOf(c_FlurryTracking.m_installDateTime[i])+":";
		}
		l_data+=","+String.valueOf(c_TScreen_SaveSlot.m_slotsinuse);
		l_data+=","+String.valueOf(c_FlurryTracking.m_FTUEFunnelState);
		l_data+=","+String.valueOf(c_FlurryTracking.m_GPFunnelState);
		l_data+=","+String.valueOf(c_FlurryTracking.m_GIFunnelState);
		// An empty skills string is rebuilt first, so the save never leaves that part blank.
		if(m_menuSkillsString.compareTo("")==0){
			m_CalcGlobalSkillsString();
		}
		// No comma is added here or before the stories string, so both strings must bring their
		// own separators.
		l_data+=m_menuSkillsString;
		l_data+=c_StoriesTutorial.m_GetGlobalSaveString();
		l_data+=","+String.valueOf(m_fullUnlock);
		bb_std_lang.print("Total save string: "+l_data);
		// The string is also kept in m_globalDataString as well as being returned.
		m_globalDataString=l_data;
		return l_data;
	}
	public static int m_GetMenuDefense(){
		int l_val=0;
		// The array must hold at least 100 entries. The total is clamped to 1..100, so all zeros
		// give 1 and any total above 100 gives 100.
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuDefense[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static int m_GetMenuPace(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuPace[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static int m_GetMenuPower(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuPower[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static int m_GetMenuSetPieces(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuSetpieces[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static float m_GetMenuSkills(){
		// Five stats, each 1..100, are divided by 3, so the result runs from about 1.67 (5/3) to
		// about 166.7 (500/3), not 0..100.
		return ((((m_GetMenuPace()+m_GetMenuPower())+m_GetMenuTechnique())+m_GetMenuVision())+m_GetMenuSetPieces())/3.0f;
	}
	public static int m_GetMenuTechnique(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuTechnique[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static int m_GetMenuVision(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuVision[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}
	public static int m_GetTrainerContractPeriod(int p_trainer){
		if(p_trainer==1){
			return 51;
		}
		if(p_trainer==2){
			return 101;
		}
		if(p_trainer==3){
			return 151;
		}
		return 0;
	}
	/**
	 * Only tiers 1 to 3 give a reduction. Any other value gives 0.
	 */
	public static int m_GetTrainerReduceTrainingCost(int p_trainer){
		if(p_trainer==1){
			return 15;
		}
		if(p_trainer==2){
			return 20;
		}
		if(p_trainer==3){
			return 25;
		}
		return 0;
	}
}
