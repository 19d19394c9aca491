/*
 * Keeps named tweak values in step with the player's live data and settings. g_GSInitialiseTweaks
 * must run first: it publishes the agent and trainer contract values and fetches the "Player"
 * handles into the static fields. The update methods dereference those handles, and they stay null
 * until that call. The skill updaters ease the cached values toward their targets with
 * bb_functions.g_Lerp. Energy and the two star-rating handles live in bb_tweakinterface, and this
 * class writes them as shared state.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSTweakInterface {
	/**
	 * The handle fields from here on are cached by g_GSInitialiseTweaks, and reading or writing
	 * m_value before that call dereferences null.
	 */
	static c_GameVariable g_twk_PaceBoost;
	static c_GameVariable g_twk_TechniqueBoost;
	static c_GameVariable g_twk_PowerBoost;
	static c_GameVariable g_twk_VisionBoost;
	static c_GameVariable g_twk_TechniqueSkill;
	static c_GameVariable g_twk_PaceSkill;
	static c_GameVariable g_twk_VisionSkill;
	static c_GameVariable g_twk_PowerSkill;
	static c_GameVariable g_twk_SetPiecesSkill;
	static c_GameVariable g_twk_DefenseSkill;
	static c_GameVariable g_twk_Skills;
	static c_GameVariable g_twk_BossRel;
	static c_GameVariable g_twk_TeamRel;
	static c_GameVariable g_twk_FanRel;
	static c_GameVariable g_twk_IntBossRel;
	static c_GameVariable g_twk_IntTeamRel;
	static c_GameVariable g_twk_IntFanRel;
	static c_GameVariable g_twk_GirlRel;
	static c_GameVariable g_twk_SponsorRel;
	static c_TweakValueFloat g_twk_SponsorCount;
	/**
	 * Holds ten handles; slot i maps to key "SponsorIncome" plus (i+1), so slot 0 is
	 * "SponsorIncome1" and slot 9 is "SponsorIncome10".
	 */
	static c_TweakValueFloat[] g_twk_SponsorIncome;
	/**
	 * Publishes six "Agents" values for each of agents 1 to 3, under keys built like
	 * "Agent2WagePercent". Duration is stored as the contract period minus one, so a period of 3
	 * becomes 2.0.
	 */
	public static void g_GSInitialiseAgentTweaks(){
		int counter=1;
		while(counter<=3){
			int i=counter;
			// The counter is advanced before the sets, so i takes the values 1, 2 and 3 and never
			// 0.
			counter=counter+1;
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"Duration",(float)(c_TPlayer.m_GetAgentContractPeriod(i)-1));
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"WagePercent",(float)(bb_GSPlayerUtility.g_GSGetAgentPercentWage(i)));
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"GoalPercent",(float)(bb_GSPlayerUtility.g_GSGetAgentPercentGoals(i)));
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"AssistPercent",(float)(bb_GSPlayerUtility.g_GSGetAgentPercentAssists(i)));
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"SponsorPercent",(float)(bb_GSPlayerUtility.g_GSGetAgentPercentSponsors(i)));
			c_TweakValueFloat.m_Set("Agents","Agent"+String.valueOf(i)+"SignFee",(float)(c_TPlayer.m_GetAgentSigningOnFee(i)));
		}
	}
	/**
	 * Publishes three "Trainers" values for each of trainers 1 to 3, under keys such as
	 * "Trainer3PostMatchPercent". Duration uses the same minus-one shift as the agent durations.
	 */
	public static void g_GSInitialiseTrainerTweaks(){
		int counter=1;
		while(counter<=3){
			int i=counter;
			counter=counter+1;
			c_TweakValueFloat.m_Set("Trainers","Trainer"+String.valueOf(i)+"Duration",(float)(c_TPlayer.m_GetTrainerContractPeriod(i)-1));
			c_TweakValueFloat.m_Set("Trainers","Trainer"+String.valueOf(i)+"PostMatchPercent",(float)(bb_GSPlayerUtility.g_GSPlayerGetTrainerPostMatchBoost(i)));
			c_TweakValueFloat.m_Set("Trainers","Trainer"+String.valueOf(i)+"TrainingCostPercent",(float)(c_TPlayer.m_GetTrainerReduceTrainingCost(i)));
		}
	}
	/**
	 * The agent and trainer values are set before any handle is fetched. Later calls replace every
	 * cached handle, including the array.
	 */
	public static void g_GSInitialiseTweaks(){
		g_GSInitialiseAgentTweaks();
		g_GSInitialiseTrainerTweaks();
		g_twk_PaceBoost=c_GameVariable.m_Get("Player","PaceBoost");
		g_twk_TechniqueBoost=c_GameVariable.m_Get("Player","TechniqueBoost");
		g_twk_PowerBoost=c_GameVariable.m_Get("Player","PowerBoost");
		g_twk_VisionBoost=c_GameVariable.m_Get("Player","VisionBoost");
		g_twk_TechniqueSkill=c_GameVariable.m_Get("Player","Technique");
		g_twk_PaceSkill=c_GameVariable.m_Get("Player","Pace");
		g_twk_VisionSkill=c_GameVariable.m_Get("Player","Vision");
		g_twk_PowerSkill=c_GameVariable.m_Get("Player","Power");
		g_twk_SetPiecesSkill=c_GameVariable.m_Get("Player","SetPieces");
		g_twk_DefenseSkill=c_GameVariable.m_Get("Player","Defense");
		g_twk_Skills=c_GameVariable.m_Get("Player","Skills");
		// Stored in bb_tweakinterface rather than in this class, so code elsewhere reads the same
		// energy handle.
		bb_tweakinterface.g_twk_Energy=c_GameVariable.m_Get("Player","Energy");
		g_twk_BossRel=c_GameVariable.m_Get("Player","BossRelationship");
		g_twk_TeamRel=c_GameVariable.m_Get("Player","TeamRelationship");
		g_twk_FanRel=c_GameVariable.m_Get("Player","FansRelationship");
		g_twk_IntBossRel=c_GameVariable.m_Get("Player","IntBossRelationship");
		g_twk_IntTeamRel=c_GameVariable.m_Get("Player","IntTeamRelationship");
		g_twk_IntFanRel=c_GameVariable.m_Get("Player","IntFansRelationship");
		g_twk_GirlRel=c_GameVariable.m_Get("Player","GirlfriendRelationship");
		g_twk_SponsorRel=c_GameVariable.m_Get("Player","SponsorsRelationship");
		bb_tweakinterface.g_twk_StarRating=c_TweakValueFloat.m_Get("Player","StarRating");
		bb_tweakinterface.g_twk_StarRatingProgress=c_TweakValueFloat.m_Get("Player","StarRatingProgress");
		g_twk_SponsorCount=c_TweakValueFloat.m_Get("Player","SponsorCount");
		g_twk_SponsorIncome=new c_TweakValueFloat[10];
		// Fills the array built just above, asking for "SponsorIncome1" through "SponsorIncome10"
		// in order.
		for(int i=0;i<=(bb_std_lang.length(g_twk_SponsorIncome))-1;i=i+1){
			g_twk_SponsorIncome[i]=c_TweakValueFloat.m_Get("Player","SponsorIncome"+String.valueOf(i+1));
		}
	}
	/**
	 * Passes fifteen fixed "Player" keys to bb_tweakinterface.g_ResetProgressTweak, each with an
	 * empty third argument.
	 */
	public static void g_GSResetProgressTweaks(){
		bb_tweakinterface.g_ResetProgressTweak("Player","Energy","");
		bb_tweakinterface.g_ResetProgressTweak("Player","BossRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","TeamRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","FansRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","SponsorsRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","GirlfriendRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","IntBossRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","IntTeamRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","IntFansRelationship","");
		bb_tweakinterface.g_ResetProgressTweak("Player","StarRatingProgress","");
		bb_tweakinterface.g_ResetProgressTweak("Player","Technique","");
		bb_tweakinterface.g_ResetProgressTweak("Player","Power","");
		bb_tweakinterface.g_ResetProgressTweak("Player","Pace","");
		bb_tweakinterface.g_ResetProgressTweak("Player","Vision","");
		bb_tweakinterface.g_ResetProgressTweak("Player","SetPieces","");
	}
	/**
	 * An id that is negative or not below the boot range length leaves i null, so all three boosts
	 * drop to 0. A null entry inside the range does the same. The vision boost handle is never
	 * touched here.
	 */
	public static void g_GSUpdateBootBoostTweaks(){
		c_Product_Boot i=null;
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			i=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
		}
		if(i!=null){
			g_twk_PowerBoost.m_value=i.powerBoost;
			g_twk_TechniqueBoost.m_value=i.techBoost;
			g_twk_PaceBoost.m_value=i.paceBoost;
		}else{
			g_twk_PowerBoost.m_value=0.0f;
			g_twk_TechniqueBoost.m_value=0.0f;
			g_twk_PaceBoost.m_value=0.0f;
		}
	}
	/**
	 * Eases each skill handle toward the menu value plus 0.5, with deltaTime as g_Lerp's third
	 * argument; a menu technique of 7 gives a target of 7.5.
	 */
	public static void g_GSUpdateGlobalPlayerSkillTweaks(float deltaTime){
		g_twk_TechniqueSkill.m_value=bb_functions.g_Lerp(g_twk_TechniqueSkill.m_value,(float)(c_TPlayer.m_GetMenuTechnique())+0.5f,deltaTime);
		g_twk_PowerSkill.m_value=bb_functions.g_Lerp(g_twk_PowerSkill.m_value,(float)(c_TPlayer.m_GetMenuPower())+0.5f,deltaTime);
		g_twk_PaceSkill.m_value=bb_functions.g_Lerp(g_twk_PaceSkill.m_value,(float)(c_TPlayer.m_GetMenuPace())+0.5f,deltaTime);
		g_twk_VisionSkill.m_value=bb_functions.g_Lerp(g_twk_VisionSkill.m_value,(float)(c_TPlayer.m_GetMenuVision())+0.5f,deltaTime);
		g_twk_SetPiecesSkill.m_value=bb_functions.g_Lerp(g_twk_SetPiecesSkill.m_value,(float)(c_TPlayer.m_GetMenuSetPieces())+0.5f,deltaTime);
		g_twk_DefenseSkill.m_value=bb_functions.g_Lerp(g_twk_DefenseSkill.m_value,(float)(c_TPlayer.m_GetMenuDefense())+0.5f,deltaTime);
		g_twk_Skills.m_value=bb_functions.g_Lerp(g_twk_Skills.m_value,c_TPlayer.m_GetMenuSkills()+0.5f,deltaTime);
	}
	/**
	 * Works like the menu version but reads the live player's getters, called with false. The two
	 * star-rating values are assigned directly, without easing. g_twk_Skills is not updated here.
	 */
	public static void g_GSUpdatePlayerSkillTweaks(float deltaTime){
		g_twk_TechniqueSkill.m_value=bb_functions.g_Lerp(g_twk_TechniqueSkill.m_value,(float)(GameGlobals.g_player.p_GetTechnique(false))+0.5f,deltaTime);
		g_twk_PowerSkill.m_value=bb_functions.g_Lerp(g_twk_PowerSkill.m_value,(float)(GameGlobals.g_player.p_GetPower(false))+0.5f,deltaTime);
		g_twk_PaceSkill.m_value=bb_functions.g_Lerp(g_twk_PaceSkill.m_value,(float)(GameGlobals.g_player.p_GetPace(false))+0.5f,deltaTime);
		g_twk_VisionSkill.m_value=bb_functions.g_Lerp(g_twk_VisionSkill.m_value,(float)(GameGlobals.g_player.p_GetVision(false))+0.5f,deltaTime);
		g_twk_SetPiecesSkill.m_value=bb_functions.g_Lerp(g_twk_SetPiecesSkill.m_value,(float)(GameGlobals.g_player.p_GetSetPieces())+0.5f,deltaTime);
		g_twk_DefenseSkill.m_value=bb_functions.g_Lerp(g_twk_DefenseSkill.m_value,(float)(GameGlobals.g_player.p_GetDefense(false))+0.5f,deltaTime);
		bb_tweakinterface.g_twk_StarRatingProgress.m_value=GameGlobals.g_player.p_GetStarRating();
		bb_tweakinterface.g_twk_StarRating.m_value=(float)(GameGlobals.g_player.p_GetStarLevel(0));
	}
	/**
	 * Writes three float tweaks under "PlayerStats"; statTweak "Goals" yields "SeasonGoals",
	 * "CareerGoals" and "InternationalGoals".
	 */
	public static void g_GSUpdateStat(String statTweak,int season,int career,int international){
		c_TweakValueFloat.m_Set("PlayerStats","Season"+statTweak,(float)(season));
		c_TweakValueFloat.m_Set("PlayerStats","Career"+statTweak,(float)(career));
		c_TweakValueFloat.m_Set("PlayerStats","International"+statTweak,(float)(international));
	}
	/**
	 * The string counterpart of g_GSUpdateStat, using the same three key prefixes.
	 */
	public static void g_GSUpdateStringStat(String statTweak,String season,String career,String international){
		c_TweakValueString.m_Set("PlayerStats","Season"+statTweak,season);
		c_TweakValueString.m_Set("PlayerStats","Career"+statTweak,career);
		c_TweakValueString.m_Set("PlayerStats","International"+statTweak,international);
	}
}
