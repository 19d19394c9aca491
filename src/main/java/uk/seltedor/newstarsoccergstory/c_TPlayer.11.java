package uk.seltedor.newstarsoccergstory;

class c_TPlayer extends Object{
	c_TClub m_myclub=null;
	c_TMyDate m_date=null;
	int m_careerApps=0;
	boolean m_canBeSaved=false;//flag set once the game is safe to be saved
	int m_clubid=0;
	int m_careerGoals=0;
	int m_careerPasses=0;
	int m_careerAssists=0;
	int m_seasonApps=0;
	int[] m_sponsors=new int[10];
	int m_nationid=0;
	int m_intApps=0;
	int m_intGoals=0;
	int m_iapAgent1=0;
	int m_iapAgent2=0;
	int m_iapAgent3=0;
	int m_iapTrainer1=0;
	int m_iapTrainer2=0;
	int m_iapTrainer3=0;
	int m_wonmajoraward=0;
	int m_oldproboots=0;//id of the old pro boots that have been offered
	int m_captain=0;

	int[] m_achievements=new int[(200)];
	String m_storyChapterSeenSaveString="";
	c_StringMap35 m_storyTally=null;
	c_StringMap9 m_storyChaptersSeenCount=null;
	int[] m_vehicles=new int[50];

	boolean m_donetrialmodemessage=false;

	public final String[] p_GetTrainerAgentStringIAP(final int t_shopnum){
		String s="";
		s=bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER_INFO");
		// Split on ";" so each entry of the locale text becomes one line.
		return bb_std_lang.split("" + s,";");
	}

	public final String[] p_GetTrainerStringIAP(final int t_shopnum){
		String s1="";
		s1=bb_locale.g_GetLocaleText("contract_Length");
		// Shown contract length is one less than the contract period value.
		s1=bb_std_lang.replace(s1,"$num",String.valueOf(m_GetTrainerContractPeriod(t_shopnum)-1));
		String s="";
		s=s1+","+bb_locale.g_GetLocaleText("iap_TrainerTrainingReminder")+",";
		s=s+bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerPostMatchBoost"),"$percent",String.valueOf(p_GetTrainerPostMatchBoost(t_shopnum))+"%")+",";
		s=s+bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerReduceTrainingCost"),"$percent",String.valueOf(m_GetTrainerReduceTrainingCost(t_shopnum))+"%");
		// Split on commas, so locale texts here must contain no commas or they yield extra
		// entries.
		return bb_std_lang.split(s,",");
	}

	public final int p_GetTrainerPostMatchBoost(final int t_shopnum){
		// shopnum 0 means the trainer currently held.
		return (int)bb_GSPlayerUtility.g_GSPlayerGetTrainerPostMatchBoost(t_shopnum==0?bb_.g_player.p_GotTrainer():t_shopnum);
	}

	public final int p_GetTransferValue(){
		float t_f2=0.0f;
		float t_f1=0.0f;
		float t_f=0.0f;
		// Each average stays 0 when its appearance count is 0, so no division by zero happens.
		if(bb_.g_player.m_seasonApps>0){
			t_f2=bb_.g_player.m_seasonTotalRating/(float)(bb_.g_player.m_seasonApps);
		}
		if(bb_.g_player.m_careerApps>0 ){
			t_f1=bb_.g_player.m_careerTotalRating/(float)(bb_.g_player.m_careerApps);
		}
		if(bb_.g_player.m_intApps>0 ){
			t_f=bb_.g_player.m_intTotalRating/(float)(bb_.g_player.m_intApps);
		}
		// Experience score is clamped to 1..1000. International apps and goals, plus passes/5 and
		// assists again, weigh ten times: 100 apps, 20 goals, 500 passes, 10 assists and no
		// internationals give 100+20+100+10+(0+0+100+10)*10 = 1330, which clamps to 1000.
		final int t_exp=bb_various.g_ValidateMinMax(m_careerApps+m_careerGoals+(m_careerPasses/5)+m_careerAssists+(m_intApps+m_intGoals+(m_careerPasses/5)+m_careerAssists)*10,1,1000);
		// Career average counts double and international average five times. The season average
		// replaces the extra career average only from 10 season appearances on.
		float t_value=t_f1*2.0f+t_f*5.0f;
		if(m_seasonApps<10){
			t_value+=t_f1;
		}else{
			t_value+=t_f2;
		}
		final float t_rounding=1000.0f;
		t_value*=10.0f;
		bb_std_lang.print("Value: seasonavg + (careeravg * 2) + intavg * 5 * 10 = "+String.valueOf(t_value));
		t_value*=(p_GetSkills()*2.0f);
		bb_std_lang.print("x GetSkills = "+String.valueOf(t_value));
		t_value+=(float)(t_exp);
		bb_std_lang.print("+ exp = "+String.valueOf(t_value));
		// Star level is clamped to 1..100, so this multiplier is never zero or negative.
		t_value*=(float)(bb_various.g_ValidateMinMax(p_GetStarLevel(0),1,100));
		// Truncates down to a whole multiple of 1000, e.g. 12345.6 becomes 12 * 1000 = 12000, so
		// any value under 1000 returns 0.
		t_value=((float)((int)(t_value)/(int)(t_rounding))*t_rounding);
		return (int)(t_value);
	}

	public final int p_GotAgent(){
		return bb_GSPlayerUtility.g_GSGotAgent();
	}

	public final int p_GotTrainer(){
		return bb_GSPlayerUtility.g_GSGotTrainer();
	}

	public final int p_GetVision(final boolean t_forPitchView){
		return bb_GSPlayerUtility.g_GSGetVision(t_forPitchView);
	}

	public final boolean p_HasAVehicle(){
		for(int t_i=0;t_i<=49;t_i=t_i+1){
			if(m_vehicles[t_i]>0){
				return true;
			}
		}
		return false;
	}

	public final int p_HireAgent1(boolean modalPurchase){

		// Only one agent at a time. An existing agent plays the error sound and returns without
		// charging.
		if (p_GotAgent() != 0) {
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1, 1, true);
			return 0;
		}

		int priceCash = p_GetPriceAgent(1);
		if(p_GetBankBalance() >= priceCash){
			//Flurry
			c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-priceCash, "Agent", true);
			p_UpdateBank(-priceCash, true);

			// Setting tier 1 clears the other tiers, so only one agent tier is ever active after a
			// hire.
			m_iapAgent1 = m_GetAgentContractPeriod(1);
			m_iapAgent2 = 0;
			m_iapAgent3 = 0;
			bb_.g_player.p_CheckAchievement(73);

			// Saved straight after the deduction so the cash and the contract are stored together.
			p_QuickSave();
			c_TScreen_GameMenu.m_UpdatePanels();
			
			if (modalPurchase)
				c_TScreen_BootShop.m_SetUpScreen(3,"", "com.newstargames.newstarsoccer.topagent_1.1");
			else
				c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
				
		} else {
			 p_NotEnoughCash(priceCash - p_GetBankBalance());
		}
		return 0;
	}

	public final int p_HireTrainer1(boolean modalPurchase){

		if (p_GotTrainer() != 0) {
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1, 1, true);
			return 0;
		}

		int priceCash = p_GetPriceTrainer(1);
		if(p_GetBankBalance() >= priceCash){
			//Flurry
			c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-priceCash, "Trainer", true);
			p_UpdateBank(-priceCash, true);

			// Setting tier 1 clears the other trainer tiers.
			m_iapTrainer1 = m_GetTrainerContractPeriod(1);;
			m_iapTrainer2 = 0;
			m_iapTrainer3 = 0;
			bb_.g_player.p_CheckAchievement(74);

			p_QuickSave();
			c_TScreen_GameMenu.m_UpdatePanels();
			
			if (modalPurchase)
				c_TScreen_BootShop.m_SetUpScreen(3,"", "com.newstargames.newstarsoccer.trainer_1.1");
			else
				c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
				
		} else {
			 p_NotEnoughCash(priceCash - p_GetBankBalance());
		}

		return 0;
	}

	public final void p_IncreaseChapterSeenCount(final String t_chapterSlug){
		if(!m_storyChaptersSeenCount.p_Contains(t_chapterSlug)){
			m_storyChaptersSeenCount.p_Add6(t_chapterSlug,1);
		}else{
			m_storyChaptersSeenCount.p_Set12(t_chapterSlug,m_storyChaptersSeenCount.p_Get(t_chapterSlug)+1);
		}
		// Every call appends the slug plus "/", so a chapter appears once per viewing. Slugs must
		// not contain "/".
		m_storyChapterSeenSaveString=m_storyChapterSeenSaveString+t_chapterSlug+"/";
	}

	public final int p_KongUpdateStats(){
		int t_i=0;
		String t_name="";
		c_Kongregate.m_SubmitStat("CAREERSTARRATING_1",bb_.g_player.p_GetStarLevel(0));
		c_Kongregate.m_SubmitStat("CAREER_GOALS",bb_.g_player.m_careerGoals);
		c_Kongregate.m_SubmitStat("CAREER_STARMAN",bb_.g_player.m_careerStarMan);
		// Distance in yards times 10 keeps one decimal as an integer, e.g. 12.34 yards becomes
		// 123.
		c_Kongregate.m_SubmitStat("CAREER_GOALDIST",(int)(c_TPitch.m_PixelsToYards((float)(bb_.g_player.m_careerFurthestGoal))*10.0f));
		c_Kongregate.m_SubmitStat("CAREER_PASSDIST",(int)(c_TPitch.m_PixelsToYards((float)(bb_.g_player.m_careerFurthestPass))*10.0f));
		c_Kongregate.m_SubmitStat("CAREER_VALUE",bb_.g_player.p_GetTransferValue());
		p_CheckSkillAchievements();
		//always submit all the achievement ones
		t_i=0;
		do{
			// Only the first 100 achievement slots are sent, though the array holds 200. Names are
			// 1-based, so slot 0 is sent as ACH_1.
			if(t_i>99){
				break;
			}
			if(m_achievements[t_i]>0){
				t_name=String.valueOf(t_i+1);
				c_Kongregate.m_SubmitStat("ACH_"+t_name,1);
			}
			t_i=t_i+1;
		}while(!(false));
		return 0;
	}

	public final int p_MakeCaptain(){
		// 0 becomes 1 and 2 becomes 3; 1 and 3 are left as they are.
		if(m_captain==0){
			m_captain=1;
		}else{
			if(m_captain==1){
			}else{
				if(m_captain==2){
					m_captain=3;
				}
			}
		}
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainSponsors();
		String t_text="";
		t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCY"),"$teamname",m_myclub.m_tla);
		c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(t_text,false,true,"CaptainTutorial",0,"","",1,false,"","",false);
		bb_.g_player.p_CheckAchievement(80);
		if(p_GetAge()<=18){
			p_CheckAchievement(119);//Captain
		}
		return 0;
	}


	public final void p_ModifyTallyByAmount(final String t_storyName,final String t_stackName,final int t_playerID,final int t_tallyChange){
		int t_i=0;
		// Missing story and stack maps are created on demand. A player's first change becomes the
		// tally itself, as if starting from 0.
		if(!m_storyTally.p_Contains(t_storyName)){
			m_storyTally.p_Add40(t_storyName,new c_StringMap34().m_StringMap_new());
		}
		if(!m_storyTally.p_Get(t_storyName).p_Contains(t_stackName)){
			m_storyTally.p_Get(t_storyName).p_Add39(t_stackName,new c_IntMap6().m_IntMap_new());
		}
		if(!m_storyTally.p_Get(t_storyName).p_Get(t_stackName).p_Contains2(t_playerID)){
			m_storyTally.p_Get(t_storyName).p_Get(t_stackName).p_Add38(t_playerID,t_tallyChange);
		}else{
			t_i=m_storyTally.p_Get(t_storyName).p_Get(t_stackName).p_Get2(t_playerID)+t_tallyChange;
			m_storyTally.p_Get(t_storyName).p_Get(t_stackName).p_Set3(t_playerID,t_i);
		}
	}

	public final int p_MatchRecovery(){
		bb_GSPlayerUtility.g_GSMatchRecovery();
		return 0;
	}

	public final int p_MyMatchPlayed(final c_TFixture t_fx){
		bb_std_lang.print("MyMatchPlayed");
		p_WearBoots();
		t_fx.m_result=-1;
		t_fx.p_UpdatePoints(null,null);
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",t_fx.m_sdate,"","",1,false,"","",false);
		bb_GSPlayerUtility.g_GSMyMatchPlayed();
		return 0;
	}

	public final int p_NewSeason(final int t_option){
		bb_std_lang.print("NewSeason");
		c_TScreen.m_SetActive("gamemenu","GameScreen","",false,false,0);
		p_ResetEndOfSeasonScreens();
		//save the selected clubs
		int t_ls=c_GameEngine.m_saveslot*5;
		// League ids are written to the slot before club data is reloaded, then read back and
		// applied to the reloaded clubs.
		c_GameEngine.m_loadstring[t_ls+2]=p_GetClubData();
		c_GameEngine.m_loadstring[t_ls+4]=p_GetAdditionalClubData();
		c_TNation.m_EraseClublists();
		c_TClub.m_LoadData(0);
		// Reselected from the reloaded list.
		m_myclub=c_TClub.m_SelectById(bb_.g_player.m_clubid);
		String[] t_clubs=new String[0];
		int t_n=0;
		t_clubs=bb_std_lang.split(c_GameEngine.m_loadstring[t_ls+2],",");
		t_n=0;
		c_IDepEnumerator9 t_=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			final c_TClub t_club=t_.p_NextObject();
			if(t_club.m_nationid==m_myclub.m_nationid){
				// Values are consumed in list order for home-nation clubs only, so the saved
				// string needs one entry per such club in the same order. Clubs from other nations
				// lose their continental competition.
				t_club.m_leagueid=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
				t_n+=1;
			}else{
				t_club.m_continentalcompid=0;
			}
		}
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>3 ){
			bb_various.g_Applog("Additional club data");
			t_clubs=bb_std_lang.split(c_GameEngine.m_loadstring[t_ls+4],",");
			t_n=0;
			c_IDepEnumerator9 t_2=c_TClub.m_glist.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				final c_TClub t_club2=t_2.p_NextObject();
				if(t_club2.m_nationid==m_myclub.m_nationid){
					t_club2.m_strength=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
					t_n+=1;
					// Two values per home-nation club: strength, then continental competition id.
					t_club2.m_continentalcompid=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
					t_n+=1;
				}
			}
			bb_various.g_Applog("Additional club data loaded");
		}
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen("",false,true,"NewSeasonSetUp1",t_option,"","",1,false,"","",false);
		c_THorse.m_ResetHorsesForSale();
		// Per-season flags are cleared before saving.
		m_donetrialmodemessage=false;
		m_wonmajoraward=0;
		bb_std_lang.print("New Season - Save");
		p_QuickSave();
		p_SaveCareer();
		return 0;
	}

	public final void p_NotEnoughCash(int amount){
		bb_GSPlayerUtility.g_GSPlayerNotEnoughCash(amount);
	}

	public final int p_NotEnoughEnergy(final String t_message){
		bb_GSPlayerUtility.g_GSPlayerNotEnoughEnergy(t_message);
		return 0;
	}

	public final int p_OfferOldProBoots(final c_Product_Boot t_boot){
		String t_text="";
		// The boot id is kept and also passed with the message so the reply can refer to it.
		m_oldproboots=t_boot.m_id;
		t_text=bb_locale.g_GetLocaleText("CMESSAGE_OLDPROBOOTS");
		t_text=bb_std_lang.replace(t_text,"$name",t_boot.m_title);
		t_text=bb_std_lang.replace(t_text,"$num","5");
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(t_text,true,true,"OldProBoots",m_oldproboots,"","",1,false,"","",false);
		return 0;
	}

	public final boolean p_OfferSponsorship(boolean mobile){
		String t_text="";
		int t_s=0;
		t_s=0;
		do{
			// Offers the first unsigned sponsor whose index is below the star level, and only when
			// the rating exceeds 50 and mobile is true. It makes at most one offer per call.
			if(t_s>9){
				break;
			}
			if(m_sponsors[t_s]==0 && p_GetStarLevel(0)>t_s && p_GetStarRating()>50.0f && mobile){
				if (mobile) {
					t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SPONSOROFFERMOBILE"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_s)));
					t_text=bb_std_lang.replace(t_text,"$cash",bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_s)));
					c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(t_text,true,true,"SponsorshipOffer",t_s,"","",1,false,"","",false);
					return true;

				} 
			}
			t_s=t_s+1;
		}while(!(false));
		return false;
	}

	public final boolean p_OfferSponsorship_Practice(){
		String t_text="";
		int t_s=0;
		int t_found=0;
		t_found=0;
		t_s=0;
		do{
			if(t_s>9){
				break;
			}
			// Same rule as the mobile offer without the mobile flag. It stops at the first match.
			if(m_sponsors[t_s]==0 && p_GetStarLevel(0)>t_s && p_GetStarRating()>50.0f){
				t_found=1;
				t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSOROFFER"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_s)));
				t_text=bb_std_lang.replace(t_text,"$cash",bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_s)));
				c_SetMessageScreen.m_SetScreen("messagesponsor",1,true,"",0);
				c_TScreen_Message.m_SetUpScreen(t_text,true,true,"SponsorshipOffer",t_s,"","",1,false,"","",false);
				break;
			}
			t_s=t_s+1;
		}while(!(false));
		return t_found!=0;
	}

	public final boolean p_OnTeam(final int t_teamid,final int t_type){
		// Type 0 compares the club id and type 1 the nation id; any other type gives false.
		if(t_type==0 && t_teamid==m_clubid){
			return true;
		}
		if(t_type==1 && t_teamid==m_nationid){
			return true;
		}
		return false;
	}

	public final boolean p_OnTeam2(final int t_teamid){
		if(t_teamid==m_clubid || t_teamid==m_nationid){
			return true;
		}
		return false;
	}

	public final int p_Play2(){
		bb_GSPlayerUtility.g_GSPlayerPlay();
		return 0;
	}

	public final int p_PlayMatches(){
		bb_GSPlayerUtility.g_GSPlayerPlayMatches();
		return 0;
	}

	public final int p_PlayToDate(final int t_futureDate){
		boolean t_match=false;
		boolean t_seasonEnd=false;
		bb_std_lang.print(" ********** PlayToDate:"+String.valueOf(t_futureDate));
		p_MatchRecovery();
		boolean t_justPlayed=false;
		t_justPlayed=false;
		// No next fixture on entry means a match was just played. The loop then stops on the first
		// day fixtures are played and a new next fixture exists.
		if(p_GetNextFixture()==null){
			t_justPlayed=true;
		}
		t_seasonEnd=false;
		do{
			// The date advances before fixtures are played, so the starting day is never played
			// again.
			m_date.p_AddDays(1);
			bb_various.g_Applog("Date:"+String.valueOf(m_date.m_sdate));
			t_match=c_TCompetition.m_PlayFixtures();
			//stop as soon as a new fixture turns up after the one just played
			if(t_match && t_justPlayed && p_GetNextFixture()!=null){
				break;
			}
			//matches before the target date do not stop the loop
			if(m_date.m_sdate<t_futureDate){
				t_match=false;
			}
			if(m_date.m_sdate==t_futureDate){
				t_match=true;
			}
			// Week 1, day 1 starts a new season and ends the loop even when the target date is not
			// reached.
			if(m_date.p_GetWeek()==1 && m_date.p_GetDay()==1){
				t_seasonEnd=true;
			}
			if((t_match) || (t_seasonEnd)){
				break;
			}
		}while(!(false));
		// At season end the season review is shown instead of the usual post-play handling.
		if(t_seasonEnd){
			c_TScreen_SeasonReview.m_SetUpScreen();
		}else{
			bb_GSPlayerUtility.g_GSPlayerPostPlayToDate();
		}
		return 0;
	}

	public final int p_QuickSave(){
		// Until m_canBeSaved is set nothing is written, not even the global data.
		if(!m_canBeSaved){
			bb_std_lang.print("NOT SAVING. Player has not been flagged as safe to save.");
			return 0;
		}
		bb_std_lang.print("QuickSave");
		//save settings
		c_GameEngine.m_loadstring[0]=m_GetGlobalData();
		//save player data
		int t_ls=c_GameEngine.m_saveslot*5;
		// Writes only when the array is long enough for this slot's entry.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>t_ls+1){
			c_GameEngine.m_loadstring[t_ls+1]=p_GetPlayerData();
			m_SaveTheLoadString();
		}
		return 0;
	}

	public final void p_QuickSaveStory(){
		int t_ls=c_GameEngine.m_saveslot*5;
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>t_ls+2){
			c_GameEngine.m_loadstring[t_ls+2]=p_GetStoryPathData(false);
			m_SaveTheLoadString();
		}
	}

	public final int p_ResetEndOfSeasonScreens(){
		//Resets any screens that are referenced at the end of the season
		if(c_TScreen_SeasonReview.m_screen!=null){
			// The result of p_Unload is stored back into the static screen field.
			c_TScreen_SeasonReview.m_screen=c_TScreen_SeasonReview.m_screen.p_Unload();
		}
		if(c_TScreen_DesiredTransfer.m_screen!=null){
			c_TScreen_DesiredTransfer.m_screen=c_TScreen_DesiredTransfer.m_screen.p_Unload();
		}
		if(c_TScreen_PlayerOfTheYear.m_screen!=null){
			c_TScreen_PlayerOfTheYear.m_screen=c_TScreen_PlayerOfTheYear.m_screen.p_Unload();
		}
		if(c_TScreen_Retirement.m_screen!=null){
			c_TScreen_Retirement.m_screen=c_TScreen_Retirement.m_screen.p_Unload();
		}
		return 0;
	}
}
