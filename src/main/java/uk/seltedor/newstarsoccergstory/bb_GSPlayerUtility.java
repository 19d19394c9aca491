/*
 * Runs the between-match side of a player's career, working on the shared GameGlobals.g_player. It
 * rolls and shows news events, decides and acts on selection before each fixture, pays wages,
 * takes casino bets, and adds boot boosts to the skill arrays. g_GSPlayerPlay drives the flow:
 * while m_newsdone is 0 it tries g_player's news checks in a fixed order, and once one marks news
 * done, the next call goes on to the energy check and the match. g_GSPlayerPlayMatches routes the
 * fixture by the m_selectionstatus that g_GSPlayerUpdateSelectionStatus computes, then resets
 * m_newsdone to 0 for the next fixture. Each news check returns true when it set up a screen or
 * story, so the caller can stop looking.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSPlayerUtility {

	/**
	 * Runs on career load. It makes the same two tweak-setup calls as g_AdditionalPlayerCreate,
	 * reads nothing from p_lines and returns p_index unchanged, so a caller parsing lines carries
	 * on from the same position.
	 */
	public static int g_AdditionalCareerLoad(String[] p_lines,int p_index){
		g_GSSetUpContractTweaks();
		g_GSSetUpRelationshipBoostTweaks();
		return p_index;
	}

	public static void g_AdditionalPlayerCreate(){
		// Keeps the sponsor relationship at zero while no sponsor slot is filled;
		// g_GSCheckSponsorship applies the same rule when the last sponsor is cancelled.
		if(GameGlobals.g_player.p_CountSponsors()==0 && GameGlobals.g_player.m_relationsponsors>0.0f){
			GameGlobals.g_player.m_relationsponsors=0.0f;
		}
		// Both tutorial tweak values are zeroed before the tweak setup calls run.
		c_TweakValueFloat.m_Set("Tutorial","ControlInfo",0.0f);
		c_TweakValueFloat.m_Set("Tutorial","SwerveInfo",0.0f);
		g_GSSetUpContractTweaks();
		g_GSSetUpRelationshipBoostTweaks();
	}

	/**
	 * Shows a message that the girlfriend or a teammate borrowed one of the player's vehicles, and
	 * returns true only when that message was set up. Up to 10 random vehicle items are drawn,
	 * stopping at the first whose slot holds a value from 1 to 999. After the loop p_item is
	 * simply the last draw, and the check below only rejects an empty slot.
	 */
	public static boolean g_GSCheckNewsBorrowVehicle(){
		boolean boolean_return=false;
		if(GameGlobals.g_player.p_HasAVehicle()){
			ShopItem p_item=null;
			for(int p_i=1;p_i<=10;p_i++){
				p_item=ShopItem.m_GetRandomItemByType(2);
				// Item ids start at 1, so m_id-1 is the index into the m_vehicles slot array; the
				// same indexing is used for m_items and m_properties.
				if(GameGlobals.g_player.m_vehicles[p_item.m_id-1]>0 && GameGlobals.g_player.m_vehicles[p_item.m_id-1]<1000){
					break;
				}
			}
			if(GameGlobals.g_player.m_vehicles[p_item.m_id-1]==0){
				return boolean_return;
			}
			// A girlfriend relationship above 1 gives the girlfriend version when g_Rand(2) gives
			// 1; in every other case the team version is shown.
			if(GameGlobals.g_player.m_relationgirlfriend>1.0f && bb_various.g_Rand(2)==1){
				String p_message=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWGIRL"),"$vehicle",p_item.m_name);
				c_SetMessageScreen.m_SetScreen("messagegirlfriend",1,true,"",0);
				// The action name and the item's id and name are passed along with the text, so
				// the message screen's handling of VehicleBorrowedGirl knows which vehicle was
				// lent.
				c_TScreen_Message.m_SetUpScreen(p_message,true,true,"VehicleBorrowedGirl",p_item.m_id,p_item.m_name,"",1,false,"","",false);
			}else{
				String p_message2=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWTEAM"),"$vehicle",p_item.m_name);
				c_SetMessageScreen.m_SetScreen("messageteam",1,true,"",0);
				c_TScreen_Message.m_SetUpScreen(p_message2,true,true,"VehicleBorrowedTeam",p_item.m_id,p_item.m_name,"",1,false,"","",false);
			}
			return true;
		}
		return boolean_return;
	}

	/**
	 * Adds energy from the girlfriend, the physio or the team and shows who gave it.
	 * m_doneenergyboostcheck is set before any roll, so the check is recorded even when nothing
	 * happens.
	 */
	public static boolean g_GSCheckNewsEnergyBoost(){
		boolean boolean_return=true;
		GameGlobals.g_player.m_doneenergyboostcheck=true;
		// Fires only on a 1-in-20 roll and only while energy is below 80; otherwise it returns
		// false at once.
		if(bb_various.g_Rand(20)!=1 || GameGlobals.g_player.m_energy>=80.0f){
			boolean_return=false;
			return boolean_return;
		}
		// The gap to 100 is truncated and then capped at 50. Example: energy 62.5 gives 37, which
		// is added in full; energy 30 gives 70, which is capped to 50.
		final int p_top = (int)(100.0f-GameGlobals.g_player.m_energy);
		int p_amount=p_top;
		if(p_amount>50){
			p_amount=50;
		}
		// A girlfriend above 1 gives her a 1-in-3 chance; otherwise a second roll splits the boost
		// between physio (1) and team (2).
		if(GameGlobals.g_player.m_relationgirlfriend>1.0f && bb_various.g_Rand(3)==1){
			GameGlobals.g_player.p_UpdateEnergy(p_amount);
			// g_Rand(4) appends a variant number to the text key, and $energy shows the amount
			// actually added, not the gap.
			String p_message=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTGIRL"+String.valueOf(bb_various.g_Rand(4))),"$energy",String.valueOf(p_amount));
			c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(p_message,false,true,"",0,"","",1,false,"","",false);
		}else{
			int p_r=bb_various.g_Rand(2);
			if(p_r==1){
				GameGlobals.g_player.p_UpdateEnergy(p_amount);
				String p_message2=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTPHYSIO"+String.valueOf(bb_various.g_Rand(4))),"$energy",String.valueOf(p_amount));
				c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(p_message2,false,true,"",0,"","",1,false,"","",false);
			}else if(p_r==2){
				GameGlobals.g_player.p_UpdateEnergy(p_amount);
				String p_message3=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTTEAM"+String.valueOf(bb_various.g_Rand(4))),"$energy",String.valueOf(p_amount));
				c_SetMessageScreen.m_SetScreen("messageteam",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(p_message3,false,true,"",0,"","",1,false,"","",false);
			}
		}
		// Energy has changed, so the selection status in the game menu is refreshed before
		// returning.
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return boolean_return;
	}

	/**
	 * Sets up a request from the boss, team, fans, girlfriend or sponsors. The
	 * DoRelationshipRequest action carries the source index p_t, so the answer can be applied to
	 * that relationship.
	 */
	public static boolean g_GSCheckNewsEnergyRequest(){
		boolean boolean_return=true;
		String p_request="";
		// Needs at least 25 energy, the same 25 that is written into $percent below; under that it
		// returns false and nothing is shown.
		if(GameGlobals.g_player.m_energy<25.0f){
			boolean_return=false;
			return boolean_return;
		}
		// In classic appearance the relationships panel is refreshed before the request screen is
		// built.
		if(GameGlobals.g_IsAppearanceClassic()){
			c_TScreen_Relationships.m_UpdateRelationships(true,false);
		}
		int p_t=0;
		// Keep picking a random source until one of them produces a request
		while(p_request.compareTo("")==0){
			// g_Rand2(0,4) picks source 0 to 4. Sources 3 and 4 leave p_request empty when there
			// is no girlfriend or no sponsor, so the loop draws again; sources 0 to 2 carry no
			// such condition.
			p_t=bb_various.g_Rand2(0,4);
			if(p_t==0){
				p_request=bb_locale.g_GetLocaleText("CMESSAGE_BOSSREQUEST"+String.valueOf(bb_various.g_Rand(5)));
				c_SetMessageScreen.m_SetScreen("messageboss",2,true,"",0);
			}else if(p_t==1){
				p_request=bb_locale.g_GetLocaleText("CMESSAGE_TEAMREQUEST"+String.valueOf(bb_various.g_Rand(5)));
				c_SetMessageScreen.m_SetScreen("messageteam",2,true,"",0);
			}else if(p_t==2){
				p_request=bb_locale.g_GetLocaleText("CMESSAGE_FANSREQUEST"+String.valueOf(bb_various.g_Rand(5)));
				c_SetMessageScreen.m_SetScreen("messagefans",2,true,"",0);
			}else if(p_t==3){
				if(GameGlobals.g_player.m_relationgirlfriend>0.0f){
					p_request=bb_locale.g_GetLocaleText("CMESSAGE_GIRLREQUEST"+String.valueOf(bb_various.g_Rand(5)));
					c_SetMessageScreen.m_SetScreen("messagegirlfriend",2,true,"",0);
				}
			}else if(p_t==4){
				if(GameGlobals.g_player.p_CountSponsors()>0){
					// Sponsor requests choose among 10 text variants and the other sources among
					// 5, and each branch points the message screen at its own sender before the
					// text is shown.
					p_request=bb_locale.g_GetLocaleText("CMESSAGE_SPONSORREQUEST"+String.valueOf(bb_various.g_Rand(10)));
					c_SetMessageScreen.m_SetScreen("messagesponsor",2,true,"",0);
				}
			}
		}
		// p_t is passed as the numeric argument so the request's action knows which source it came
		// from.
		c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(p_request,"$percent","25"),true,true,"DoRelationshipRequest",p_t,"","",1,false,"","",false);
		return boolean_return;
	}

	/**
	 * Handles three gambling events in priority order: being caught by the boss after a teammates'
	 * casino trip, an invitation to a trip, or the fallout from a gambling value above 35.
	 * m_teammatescasino holds the trip's m_sdate, or 0 when no trip is pending.
	 */
	public static boolean g_GSCheckNewsGambling(){
		boolean boolean_return=true;
		// A trip date expires 14 days later. Example: with date 100, any m_sdate above 114 resets
		// it to 0. With 0 stored, any date above 14 keeps it 0.
		if(GameGlobals.g_player.m_date.m_sdate>GameGlobals.g_player.m_teammatescasino+14){
			GameGlobals.g_player.m_teammatescasino=0;
		}
		// Between the trip date and its expiry each check has a 1-in-4 chance of the boss finding
		// out. Clearing the date first means a trip can be caught only once.
		if(GameGlobals.g_player.m_teammatescasino>0 && GameGlobals.g_player.m_date.m_sdate>GameGlobals.g_player.m_teammatescasino && bb_various.g_Rand(4)==1){
			GameGlobals.g_player.m_teammatescasino=0;
			c_TScreen_Relationships.m_SetUpScreen(true,false);
			// Each relationship loses a share of its own current value, set by the casino damage
			// params. Type 0 and 1 are club boss and team and 6 and 7 their international forms,
			// matching the getters used. Example: boss 80 with damage 0.25 loses 20.
			GameGlobals.g_player.p_UpdateRelationship(0,-(GameGlobals.g_player.p_GetRelationBoss()*GameGlobals.g_fuseparam_casino_caught_boss_damage),true);
			GameGlobals.g_player.p_UpdateRelationship(1,-(GameGlobals.g_player.p_GetRelationTeam()*GameGlobals.g_fuseparam_casino_caught_team_damage),true);
			GameGlobals.g_player.p_UpdateRelationship(6,-(GameGlobals.g_player.p_GetRelationBossInt()*GameGlobals.g_fuseparam_casino_caught_boss_damage),true);
			GameGlobals.g_player.p_UpdateRelationship(7,-(GameGlobals.g_player.p_GetRelationTeamInt()*GameGlobals.g_fuseparam_casino_caught_team_damage),true);
			c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINOBOSS"),false,true,"DoRelationScreen",0,"","",1,false,"","",false);
		}else if(GameGlobals.g_player.m_teammatescasino==0 && GameGlobals.g_player.m_gambling==0 && (GameGlobals.g_player.m_date.p_GetWeek())%4==0 && bb_various.g_Rand(2)==1){
			int p_r=bb_various.g_Rand(2);
			if(p_r==1){
				c_SetMessageScreen.m_SetScreen("messageteam",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINO"),true,true,"TeamMatesCasino",0,"","",1,false,"","",false);
			}else if(p_r==2){
				c_SetMessageScreen.m_SetScreen("messageteam",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESSHOPPING"),true,true,"TeamMatesShopping",0,"","",1,false,"","",false);
			}
		}else if(GameGlobals.g_player.m_gambling>35){
			if(bb_various.g_Rand(2)==1 && GameGlobals.g_player.m_relationgirlfriend>0.0f){
				// Example: girlfriend 50 drops by 20 to 30.
				GameGlobals.g_player.p_UpdateRelationship(3,-(GameGlobals.g_player.m_relationgirlfriend*0.4f),true);
				GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTGIRL"),null,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GAMBLINGADDICTGIRL")));
				c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
			}else{
				GameGlobals.g_player.p_UpdateRelationship(0,-(GameGlobals.g_player.p_GetRelationBoss()*0.4f),true);
				GameGlobals.g_player.p_UpdateRelationship(2,-(GameGlobals.g_player.p_GetRelationFans()*0.4f),true);
				GameGlobals.g_player.p_UpdateRelationship(6,-(GameGlobals.g_player.p_GetRelationBossInt()*0.4f),true);
				GameGlobals.g_player.p_UpdateRelationship(8,-(GameGlobals.g_player.p_GetRelationFansInt()*0.4f),true);
				GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTBOSS"),GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GAMBLINGADDICTBOSS")));
				c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
			}
			GameGlobals.g_player.m_gambling=0;
		}else{
			// False means no gambling event fired, and the caller moves on to its next check.
			boolean_return=false;
		}
		return boolean_return;
	}

	/**
	 * A girlfriend relationship above 0 but below 5 ends the relationship. It is set to exactly 0
	 * here, because g_GSUpdateRelationship clamps to a minimum of 1 and could never reach the 0
	 * that the other girlfriend checks read as no girlfriend.
	 */
	public static boolean g_GSCheckNewsGetDumped(){
		boolean boolean_return=true;
		if(GameGlobals.g_player.m_relationgirlfriend>0.0f && GameGlobals.g_player.m_relationgirlfriend<5.0f){
			GameGlobals.g_player.m_relationgirlfriend=0.0f;
			c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDDUMPSYOU"),false,true,"GirlDumpsYou",0,"","",1,false,"","",false);
		}else{
			boolean_return=false;
		}
		return boolean_return;
	}

	/**
	 * Only runs with no girlfriend, meaning a relationship of exactly 0. Lifestyle below 20 gives
	 * a not-impressed message, and half the time the teammates mock the player for 5 team
	 * relationship. Otherwise a MeetGirl message is shown. Both paths return true, so the news
	 * slot is used either way.
	 */
	public static boolean g_GSCheckNewsGetGirlfriend(){
		boolean boolean_return=true;
		if(GameGlobals.g_player.m_relationgirlfriend!=0.0F){
			boolean_return=false;
			return boolean_return;
		}
		if(GameGlobals.g_player.p_GetLifestyle()<20.0f){
			String p_message=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDNOTIMPRESSED");
			if(bb_various.g_Rand(2)==1){
				// The -5 here matches the "Team -5" alert built for classic appearance just below.
				GameGlobals.g_player.p_UpdateRelationship(1,-5.0f,true);
				p_message=p_message+" "+bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESRIBBING");
				if(GameGlobals.g_IsAppearanceClassic()){
					c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team")+" -5",4000,"bottommessageteam");
				}
				c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
			}else{
				c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
			}
			c_TScreen_Message.m_SetUpScreen(p_message,false,true,"",0,"","",1,false,"","",false);
		}else{
			c_SetMessageScreen.m_SetScreen("messagegirlfriend",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDMEETMOBILE"),true,true,"MeetGirl",0,"","",1,false,"","",false);
		}
		return boolean_return;
	}

	/**
	 * Needs a girlfriend above 1 and a 1-in-12 roll. A second roll picks a high scandal or a low
	 * one; both hit the club boss and the international boss by the same amount, -20 or -10.
	 */
	public static boolean g_GSCheckNewsGirlScandal(){
		boolean boolean_return=false;
		if(GameGlobals.g_player.m_relationgirlfriend<=1.0f || bb_various.g_Rand(12)!=1){
			return boolean_return;
		}
		bb_various.g_Applog("Girlfriend scandal");
		String p_news="";
		String p_message="";
		// One variant number from g_Rand(10) is used for both the news key and the short-message
		// key, so the two texts stay paired.
		int p_i=bb_various.g_Rand(10);
		int p_r=bb_various.g_Rand(2);
		if(p_r==1){
			p_news=bb_locale.g_GetLocaleText("CNEWS_GIRLSCANDALHIGH"+String.valueOf(p_i));
			// The variant number is appended after the tag function turns the base key into the
			// short-message key.
			p_message=bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLSCANDALHIGH")+String.valueOf(p_i));
			GameGlobals.g_player.p_UpdateRelationship(0,-20.0f,true);
			GameGlobals.g_player.p_UpdateRelationship(6,-20.0f,true);
		}else if(p_r==2){
			p_news=bb_locale.g_GetLocaleText("CNEWS_GIRLSCANDALLOW"+String.valueOf(p_i));
			p_message=bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLSCANDALLOW")+String.valueOf(p_i));
			GameGlobals.g_player.p_UpdateRelationship(0,-10.0f,true);
			GameGlobals.g_player.p_UpdateRelationship(6,-10.0f,true);
		}
		GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,p_message);
		c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
		boolean_return=true;
		return boolean_return;
	}

	/**
	 * Fires when the player has a girlfriend and more than 35 days in m_sdate units have passed
	 * since m_lastspendtimegirlfriend. Example: last time 100, it first fires at 136. Both
	 * outcomes reset that date at the end, so it cannot fire again for another 35 days.
	 */
	public static boolean g_GSCheckNewsGirlUnhappy(){
		boolean boolean_return=false;
		if(GameGlobals.g_player.m_relationgirlfriend<=0.0f || GameGlobals.g_player.m_date.m_sdate<=GameGlobals.g_player.m_lastspendtimegirlfriend+35.0f){
			return boolean_return;
		}
		bb_various.g_Applog("Girl unhappy");
		String p_news="";
		// Below 31 she loses 5 and takes it out on whichever of the team, fans or boss
		// relationships is strictly highest, halving it.
		if(GameGlobals.g_player.m_relationgirlfriend<31.0f){
			GameGlobals.g_player.p_UpdateRelationship(3,-5.0f,true);
			// Ties fall through to the boss branch. Example: team 60, boss 60, fans 40: team is
			// not strictly above boss and fans is not above either, so the boss loses 30.
			if(GameGlobals.g_player.p_GetRelationTeam()>GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationTeam()>GameGlobals.g_player.p_GetRelationFans()){
				p_news=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGETEAM");
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,"");
				c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
				GameGlobals.g_player.p_UpdateRelationship(1,-(GameGlobals.g_player.p_GetRelationTeam()/2.0f),true);
			}else if(GameGlobals.g_player.p_GetRelationFans()>GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationFans()>GameGlobals.g_player.p_GetRelationTeam()){
				p_news=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEFANS");
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,"");
				c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
				GameGlobals.g_player.p_UpdateRelationship(2,-(GameGlobals.g_player.p_GetRelationFans()/2.0f),true);
			}else{
				p_news=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEBOSS");
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,"");
				c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
				GameGlobals.g_player.p_UpdateRelationship(0,-(GameGlobals.g_player.p_GetRelationBoss()/2.0f),true);
			}
		}else{
			// At 31 or more she loses only 10, and a message with a DoRelationScreen action is
			// shown instead of news.
			GameGlobals.g_player.p_UpdateRelationship(3,-10.0f,true);
			c_SetMessageScreen.m_SetScreen("messagegirlfriend",1,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LONGTIMEGIRLFRIEND"),false,true,"DoRelationScreen",0,"","",1,false,"","",false);
		}
		GameGlobals.g_player.m_lastspendtimegirlfriend=GameGlobals.g_player.m_date.m_sdate;
		boolean_return=true;
		return boolean_return;
	}

	/**
	 * Only after 15 career appearances. One relationship is picked at random and compared with a
	 * random threshold; when it falls below, a story about that relationship runs. If none ran,
	 * low overall happiness can still produce a general story. Any story costs 10 star rating and
	 * opens the game menu page.
	 */
	public static boolean g_GSCheckNewsHappiness(){
		boolean boolean_return=false;
		if(GameGlobals.g_player.m_careerApps<15){
			return boolean_return;
		}
		String p_news="";
		int p_done=0;
		int p_i=bb_various.g_Rand(3);
		// Example: threshold 40 and an effective boss relationship of 35 give the boss story; 45
		// would give no story from this step.
		int p_st=bb_various.g_Rand(60);
		int p_r=bb_various.g_Rand(5);
		if(p_r==1){
			if(GameGlobals.g_player.p_GetEffectiveRelationBoss()<p_st){
				p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPBOSS"+String.valueOf(p_i));
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPBOSS")+String.valueOf(p_i)));
				p_done=1;
			}
		}else if(p_r==2){
			if(GameGlobals.g_player.p_GetEffectiveRelationTeam()<p_st){
				p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPTEAM"+String.valueOf(p_i));
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPTEAM")+String.valueOf(p_i)));
				p_done=1;
			}
		}else if(p_r==3){
			if(GameGlobals.g_player.p_GetEffectiveRelationFans()<p_st){
				p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPFANS"+String.valueOf(p_i));
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPFANS")+String.valueOf(p_i)));
				p_done=1;
			}
		}else if(p_r==4){
			// The girlfriend uses the raw relationship and needs one to exist, so a relationship
			// of 0 never produces this story.
			if(GameGlobals.g_player.m_relationgirlfriend>0.0f && GameGlobals.g_player.m_relationgirlfriend<p_st){
				p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPGIRL"+String.valueOf(p_i));
				GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPGIRL")+String.valueOf(p_i)));
				p_done=1;
			}
		}else if(p_r==5){
			// Sponsors are skipped while their relationship is 0, which is the value kept whenever
			// there are no sponsors.
			if(GameGlobals.g_player.p_GetRelationSponsors()>0.0f){
				if(GameGlobals.g_player.p_GetEffectiveRelationSponsors()<p_st){
					p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPSPONSORS"+String.valueOf(p_i));
					GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPSPONSORS")+String.valueOf(p_i)));
					p_done=1;
				}
			}
		}
		// The fallback compares happiness with a fresh g_Rand(50) roll and reuses the variant
		// number p_i.
		if(p_done==0 && GameGlobals.g_player.p_GetHappiness()<bb_various.g_Rand(50)){
			p_news=bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPLOW"+String.valueOf(p_i));
			GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPLOW")+String.valueOf(p_i)));
			p_done=1;
		}
		if(p_done!=0){
			GameGlobals.g_player.p_UpdateStarRating(-10);
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
			boolean_return=true;
		}
		return boolean_return;
	}

	/**
	 * Only after 10 career appearances. Lifestyle below 7 gives a negative style story and -5 star
	 * rating. Otherwise one random gadget, vehicle or property is drawn, as item type 1, 2 or 3,
	 * and a positive story runs only if the player owns it.
	 */
	public static boolean g_GSCheckNewsStyle(){
		boolean boolean_return=false;
		if(GameGlobals.g_player.m_careerApps<10){
			return boolean_return;
		}
		if(GameGlobals.g_player.p_GetLifestyle()<7.0f){
			int p_i2=bb_various.g_Rand(3);
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_STYLELOW"+String.valueOf(p_i2)),GameGlobals.g_player.m_myclub,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLELOW")+String.valueOf(p_i2)));
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",true,false);
			GameGlobals.g_player.p_UpdateStarRating(-5);
			boolean_return=true;
		}else{
			String p_news="";
			ShopItem p_item=null;
			int p_done=0;
			int p_r=bb_various.g_Rand(3);
			if(p_r==1){
				p_item=ShopItem.m_GetRandomItemByType(1);
				if(GameGlobals.g_player.m_items[p_item.m_id-1]>0){
					p_news=bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEGADGET"),"$item",p_item.m_name);
					GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEGADGET")),"$item",p_item.m_name));
					// Sets the feel-good show state to 9 with the stylish frequency and cumulative
					// params. The headline copies are taken after p_DoNews, so they hold whatever
					// headline values that call left.
					GameGlobals.g_player.m_feel_good_show=9;
					GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_stylish_frequency;
					GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
					GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineresultTwitter;
					GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headline;
					p_done=1;
				}
			}else if(p_r==2){
				p_item=ShopItem.m_GetRandomItemByType(2);
				if(GameGlobals.g_player.m_vehicles[p_item.m_id-1]>0){
					p_news=bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEVEHICLE"),"$vehicle",p_item.m_name);
					GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEVEHICLE")),"$vehicle",p_item.m_name));
					GameGlobals.g_player.m_feel_good_show=9;
					GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_stylish_frequency;
					GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
					GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineresultTwitter;
					GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headline;
					p_done=1;
				}
			}else if(p_r==3){
				p_item=ShopItem.m_GetRandomItemByType(3);
				if(GameGlobals.g_player.m_properties[p_item.m_id-1]>0){
					p_news=bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEPROPERTY"),"$property",p_item.m_name);
					GameGlobals.g_player.p_DoNews(p_news,GameGlobals.g_player.m_myclub,null,0,0,0,bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEPROPERTY")),"$property",p_item.m_name));
					GameGlobals.g_player.m_feel_good_show=9;
					GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_stylish_frequency;
					GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
					GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineresultTwitter;
					GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headline;
					p_done=1;
				}
			}
			// If the drawn item is not owned, no story runs and false is returned.
			if(p_done!=0){
				c_TScreen_WebPage.m_SetUpScreen("gamemenu",true,false);
				boolean_return=true;
			}
		}
		return boolean_return;
	}

	/**
	 * If there are sponsors and their relationship is below 20, one sponsor is cancelled and
	 * nothing else is checked. Otherwise, only on a season appearance count divisible by 10, new
	 * sponsorship is judged: low lifestyle or fans block it with a message, and if neither blocks
	 * it p_OfferSponsorship decides the result.
	 */
	public static boolean g_GSCheckSponsorship(){
		boolean boolean_return=true;
		int p_r=0;
		String p_message="";
		if(GameGlobals.g_player.p_CountSponsors()>0 && GameGlobals.g_player.p_GetRelationSponsors()<20.0f){
			// Scans slots 9 down to 0 and cancels only the first filled one, so each check drops
			// at most one sponsor, starting from the highest index.
			int p_i=9;
			while(p_i>=0){
				if(GameGlobals.g_player.m_sponsors[p_i]>0){
					p_message=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORCANCEL"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(p_i)));
					GameGlobals.g_player.m_sponsors[p_i]=0;
					// Losing the last sponsor zeroes the relationship. With some left, the
					// relationship gains 30, clamped to 100, which may lift it above the
					// cancellation bar of 20.
					if(GameGlobals.g_player.p_CountSponsors()==0){
						GameGlobals.g_player.m_relationsponsors=0.0f;
					}else{
						GameGlobals.g_player.p_UpdateRelationship(4,30.0f,true);
						c_TScreen_Relationships.m_UpdateRelationships(true,false);
					}
					c_TScreen_GameMenu.m_SetUpScreen(4,true);
					c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(p_message,false,true,"",0,"","",1,false,"","",false);
					p_r=1;
					break;
				}
				p_i+=-1;
			}
			// If no slot from 0 to 9 is above zero, nothing is cancelled and false is returned.
			if(p_r==0){
				boolean_return=false;
			}
			return boolean_return;
		}
		// Counts 0, 10 and 20 go on to the checks below; 11 returns false.
		if((GameGlobals.g_player.m_seasonApps)%10>0){
			bb_various.g_Applog("www.mirror.example");
			boolean_return=false;
			return boolean_return;
		}
		// The bar is (sponsors - 2) * 10 for both lifestyle and fans. Example: 4 sponsors need at
		// least 20 of each. With 2 or fewer sponsors the bar is 0 or below.
		if(GameGlobals.g_player.p_GetLifestyle()<(GameGlobals.g_player.p_CountSponsors()-2)*10){
			c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDLIFESTYLE"),false,true,"",0,"","",1,false,"","",false);
		}else if(GameGlobals.g_player.p_GetRelationFans()<(GameGlobals.g_player.p_CountSponsors()-2)*10){
			c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDFANS"),false,true,"",0,"","",1,false,"","",false);
		}else{
			boolean_return=GameGlobals.g_player.p_OfferSponsorship(false);
		}
		return boolean_return;
	}

	/**
	 * Returns false in every case.
	 */
	public static boolean g_GSGenerateForcedNews(){
		return false;
	}

	/**
	 * Maps agent tier 1, 2 or 3, as given by g_GSGotAgent, to 10, 20 or 30 percent of assists; any
	 * other value, 0 included, gives 0.
	 */
	public static int g_GSGetAgentPercentAssists(int p_v){
		if(p_v==1){
			return 10;
		}else if(p_v==2){
			return 20;
		}else if(p_v==3){
			return 30;
		}
		return 0;
	}

	/**
	 * Same tier table as the assists percent, for goals.
	 */
	public static int g_GSGetAgentPercentGoals(int p_v){
		if(p_v==1){
			return 10;
		}else if(p_v==2){
			return 20;
		}else if(p_v==3){
			return 30;
		}
		return 0;
	}

	/**
	 * Same tier table, for sponsor income.
	 */
	public static int g_GSGetAgentPercentSponsors(int p_v){
		if(p_v==1){
			return 10;
		}else if(p_v==2){
			return 20;
		}else if(p_v==3){
			return 30;
		}
		return 0;
	}

	/**
	 * Same tier table, for wages.
	 */
	public static int g_GSGetAgentPercentWage(int p_v){
		if(p_v==1){
			return 10;
		}else if(p_v==2){
			return 20;
		}else if(p_v==3){
			return 30;
		}
		return 0;
	}

	/**
	 * These four getters return casino tuning params from GameGlobals without changing them.
	 */
	public static float g_GSGetCasinoCaughtYoungBossDamage(){
		return GameGlobals.g_fuseparam_casino_caught_young_boss_damage;
	}

	public static float g_GSGetCasinoCaughtYoungFansDamage(){
		return GameGlobals.g_fuseparam_casino_caught_young_fans_damage;
	}

	public static float g_GSGetCasinoCaughtYoungSponsorsDamage(){
		return GameGlobals.g_fuseparam_casino_caught_young_sponsors_damage;
	}

	public static float g_GSGetCasinoEnergyUseModifier(){
		return GameGlobals.g_fuseparam_casino_energy_use_modifier;
	}

	/**
	 * The boot id must index into c_Product_Boot.m_range and that entry must not be null;
	 * otherwise the control boost is 0.
	 */
	public static int g_GSGetControlBoost(){
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			c_Product_Boot p_p=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
			if(p_p!=null){
				return p_p.controlBoost;
			}
		}
		return 0;
	}

	/**
	 * Returns 1 in every case.
	 */
	public static int g_GSGetCurrentLeagueLevel(){
		return 1;
	}

	/**
	 * An average over six shares in which the girlfriend counts twice: the effective boss, team,
	 * fans and sponsors values plus twice the raw girlfriend value, divided by 6. Example: 60, 50,
	 * 40, sponsors 0 and girlfriend 30 give (60+50+40+60+0)/6 = 35.
	 */
	public static float g_GSGetHappiness(){
		return (GameGlobals.g_player.p_GetEffectiveRelationBoss()+GameGlobals.g_player.p_GetEffectiveRelationTeam()+GameGlobals.g_player.p_GetEffectiveRelationFans()+GameGlobals.g_player.m_relationgirlfriend*2.0f+GameGlobals.g_player.p_GetEffectiveRelationSponsors())/6.0f;
	}

	/**
	 * The price is the star level clamped to 1..cap, times a per-id multiplier, minus 1. Example:
	 * level 3 and nrg_2 give 15-1 = 14. rwadnrg gives 0, and ids not listed use a fixed fallback.
	 */
	public static int g_GSGetNRGPrice(String p_nrgId){
		int p_nrgPrice=1;
		int p_v=bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0),1,GameGlobals.g_fuseparam_cap_nrgprice_atlevel);
		if(p_nrgId.compareTo("nrg_1")==0){
			p_nrgPrice=p_v*3;
		}else if(p_nrgId.compareTo("nrg_2")==0){
			p_nrgPrice=p_v*5;
		}else if(p_nrgId.compareTo("nrg_3")==0){
			p_nrgPrice=p_v*5;
		}else if(p_nrgId.compareTo("nrg_4")==0){
			p_nrgPrice=p_v*7;
		}else if(p_nrgId.compareTo("supernrg_1.1")==0 || p_nrgId.compareTo("supernrg_1")==0){
			p_nrgPrice=p_v*25;
		}else if(p_nrgId.compareTo("supernrg_4.1")==0 || p_nrgId.compareTo("supernrg_4")==0){
			// The cast happens after multiplying by 3.5, so the fraction is dropped. Example:
			// level 1 gives 87.5, truncated to 87, then 86 after the final -1.
			p_nrgPrice=(int)((float)(p_v*25)*3.5f);
		}else if(p_nrgId.compareTo("rwadnrg")==0){
			p_nrgPrice=1;
		}else{
			p_nrgPrice=1338;
		}
		return p_nrgPrice-1;
	}

	/**
	 * Sums entries 0 to 99 of m_pace, so the array needs at least 100 entries. The boot's
	 * paceBoost is added only when p_withBoots is set and a valid boot exists, and the total is
	 * clamped to 1..100. Example: entries summing to 95 plus a boost of 10 give 105, returned as
	 * 100.
	 */
	public static int g_GSGetPace(boolean p_withBoots){
		int p_skill=0;
		for(int p_i=0;p_i<=99;p_i=p_i+1){
			p_skill+=GameGlobals.g_player.m_pace[p_i];
		}
		c_Product_Boot p_p=null;
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			p_p=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
			if(p_p!=null && p_withBoots){
				p_skill+=p_p.paceBoost;
				return bb_various.g_ValidateMinMax(p_skill,1,100);
			}
		}
		return bb_various.g_ValidateMinMax(p_skill,1,100);
	}

	/**
	 * These seven getters return the stored relationship fields as they are, not the
	 * p_GetEffectiveRelation values that the news checks compare.
	 */
	public static float g_GSGetPlayerRelBoss(){
		return GameGlobals.g_player.m_relationboss;
	}

	public static float g_GSGetPlayerRelBossInt(){
		return GameGlobals.g_player.m_relationbossint;
	}

	public static float g_GSGetPlayerRelFans(){
		return GameGlobals.g_player.m_relationfans;
	}

	public static float g_GSGetPlayerRelFansInt(){
		return GameGlobals.g_player.m_relationfansint;
	}

	public static float g_GSGetPlayerRelSponsors(){
		return GameGlobals.g_player.m_relationsponsors;
	}

	public static float g_GSGetPlayerRelTeam(){
		return GameGlobals.g_player.m_relationteam;
	}

	public static float g_GSGetPlayerRelTeamInt(){
		return GameGlobals.g_player.m_relationteamint;
	}

	/**
	 * Same sum, boost and clamp as g_GSGetPace, over m_power with powerBoost.
	 */
	public static int g_GSGetPower(boolean p_withBoots){
		int p_skill=0;
		for(int p_i=0;p_i<=99;p_i=p_i+1){
			p_skill+=GameGlobals.g_player.m_power[p_i];
		}
		c_Product_Boot p_p=null;
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			p_p=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
			if(p_p!=null && p_withBoots){
				p_skill+=p_p.powerBoost;
				return bb_various.g_ValidateMinMax(p_skill,1,100);
			}
		}
		return bb_various.g_ValidateMinMax(p_skill,1,100);
	}

	/**
	 * Same sum, boost and clamp as g_GSGetPace, over m_technique with techBoost.
	 */
	public static int g_GSGetTechnique(boolean p_withBoots){
		int p_skill=0;
		for(int p_i=0;p_i<=99;p_i=p_i+1){
			p_skill+=GameGlobals.g_player.m_technique[p_i];
		}
		c_Product_Boot p_p=null;
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			p_p=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
			if(p_p!=null && p_withBoots){
				p_skill+=p_p.techBoost;
				return bb_various.g_ValidateMinMax(p_skill,1,100);
			}
		}
		return bb_various.g_ValidateMinMax(p_skill,1,100);
	}

	/**
	 * Same sum, boost and clamp as g_GSGetPace, over m_vision with visionBoost.
	 */
	public static int g_GSGetVision(boolean p_withBoots){
		int p_skill=0;
		for(int p_i=0;p_i<=99;p_i=p_i+1){
			p_skill+=GameGlobals.g_player.m_vision[p_i];
		}
		c_Product_Boot p_p=null;
		if(GameGlobals.g_player.m_bootid>=0 && GameGlobals.g_player.m_bootid<bb_std_lang.length(c_Product_Boot.m_range)){
			p_p=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
			if(p_p!=null && p_withBoots){
				p_skill+=p_p.visionBoost;
				return bb_various.g_ValidateMinMax(p_skill,1,100);
			}
		}
		return bb_various.g_ValidateMinMax(p_skill,1,100);
	}

	/**
	 * The highest bought tier wins because tier 3 is tested first. Example: owning tiers 1 and 3
	 * gives 3.
	 */
	public static int g_GSGotAgent(){
		if(GameGlobals.g_player.m_iapAgent3>0){
			return 3;
		}else if(GameGlobals.g_player.m_iapAgent2>0){
			return 2;
		}else if(GameGlobals.g_player.m_iapAgent1>0){
			return 1;
		}
		return 0;
	}

	/**
	 * Same highest-tier-first rule as g_GSGotAgent, for trainers; the result feeds
	 * g_GSPlayerGetTrainerPostMatchBoost.
	 */
	public static int g_GSGotTrainer(){
		if(GameGlobals.g_player.m_iapTrainer3>0){
			return 3;
		}else if(GameGlobals.g_player.m_iapTrainer2>0){
			return 2;
		}else if(GameGlobals.g_player.m_iapTrainer1>0){
			return 1;
		}
		return 0;
	}

	/**
	 * Post-match upkeep. It lowers gambling by 5, counts the caught-gambling timer down toward 0
	 * and clears the per-match training and time counters. It then drains the sponsor
	 * relationship, refreshes the game menu panels, restores energy to owned horses and updates
	 * item life.
	 */
	public static void g_GSMatchRecovery(){
		GameGlobals.g_player.p_UpdateGambling(-5);
		if(GameGlobals.g_player.m_caughtgambling>0){
			GameGlobals.g_player.m_caughtgambling+=-1;
		}
		GameGlobals.g_player.m_spenttime=0;
		GameGlobals.g_player.m_donetraining=0;
		GameGlobals.g_player.m_donetrainerwarning=false;
		GameGlobals.g_player.m_trainingattempts=0;
		float p_v=(float)(GameGlobals.g_player.p_CountSponsors());
		if(p_v>0.0f){
			// The drain is 0.65 per sponsor. Example: 3 sponsors take 1.95 off the sponsor
			// relationship.
			GameGlobals.g_player.p_UpdateRelationship(4,-p_v*0.65f,true);
		}
		if(GameGlobals.g_IsAppearanceClassic()){
			c_TScreen_Relationships.m_UpdateRelationships(true,false);
		}
		c_TScreen_GameMenu.m_UpdateMainStats();
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainBoots();
		c_IDepEnumerator11 p_enumerator=c_THorse.glist.p_ObjectEnumerator();
		while(p_enumerator.p_HasNext()){
			c_THorse p_h=p_enumerator.p_NextObject();
			if(p_h.owned!=0){
				// Each owned horse gains 25 plus a random amount from g_Rnd3(10.0f); the sum is
				// truncated and clamped to 0..100.
				p_h.energy=bb_various.g_ValidateMinMax((int)(p_h.energy+25.0f+bb_random.g_Rnd3(10.0f)),0,100);
			}
		}
		ShopItem.m_UpdateLife();
	}

	/**
	 * These five event hooks have empty bodies, so the match, achievement, boots, staff and
	 * star-level events change nothing here.
	 */
	public static void g_GSMyMatchPlayed(){
	}

	public static void g_GSOnAchievementUnlocked(int p_achievementId){
	}

	public static void g_GSOnBootsExpired(){
	}

	public static void g_GSOnStaffMemberExpired(){
	}

	public static void g_GSOnStarLevelIncreased(){
	}

	/**
	 * Base pay is wage plus assist, goal and pass pay, and performance pay adds agent, sponsor,
	 * match fee and the csd amount. When m_lastmatchclub is nonzero the whole total is credited;
	 * otherwise only p_wage. Example: wage 100 and goals 20 with everything else 0 give 120 when
	 * it is nonzero, 100 when it is 0.
	 */
	public static void g_GSPlayerAwardWages(int p_wage,int p_assistWage,int p_goalWage,int p_successfulPassWage,int p_agentWage,int p_sponsorWage,int p_matchFeeWage,int p_csdWage){
		boolean p_seasonReviewDone=true;
		int p_baseSalary=p_wage+p_assistWage+p_goalWage+p_successfulPassWage;
		int p_performaceSalary=p_agentWage+p_sponsorWage+p_matchFeeWage+p_csdWage;
		int p_totalSalary=p_baseSalary+p_performaceSalary;
		if(GameGlobals.g_player.m_lastmatchclub!=0){
			c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(p_totalSalary,"Weekly",true);
			// While a season review screen exists, false is passed as the bank update's second
			// argument.
			if(c_TScreen_SeasonReview.m_screen!=null){
				p_seasonReviewDone=false;
			}
			GameGlobals.g_player.p_UpdateBank(p_baseSalary+p_performaceSalary,p_seasonReviewDone);
		}else{
			c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(p_wage,"Weekly",true);
			if(c_TScreen_SeasonReview.m_screen!=null){
				p_seasonReviewDone=false;
			}
			GameGlobals.g_player.p_UpdateBank(p_wage,p_seasonReviewDone);
		}
	}

	/**
	 * Returns 1 when a bet was placed and 0 otherwise. Too little cash, no energy or being caught
	 * underage stops the bet before any money moves.
	 */
	public static int g_GSPlayerBet(int p_cost,String p_source,int p_gamblingGain){
		int boolean_return=0;
		if(p_cost>GameGlobals.g_player.p_GetBankBalance()){
			GameGlobals.g_player.p_NotEnoughCash(p_cost-GameGlobals.g_player.p_GetBankBalance());
			c_TScreen_Casino.m_CheckStakeAmount();
		}else if(GameGlobals.g_player.m_energy<1.0f){
			GameGlobals.g_player.p_NotEnoughEnergy("");
		}else if(GameGlobals.g_player.p_GetAge()<GameGlobals.g_fuseparam_casino_age_limit && GameGlobals.g_fuseparam_casino_age_limit!=0 && GameGlobals.g_player.m_gambling>20 && GameGlobals.g_player.m_caughtgambling==0 && bb_various.g_Rand(20)==1){
			GameGlobals.g_player.p_CatchGambling();
		}else{
			// m_betcount builds up each bet's gambling gain. Once it is above 9 it resets before
			// this bet's gain is added and costs 5 energy times the modifier. Example: modifier
			// 0.5 gives -2.5, truncated toward zero to -2.
			if(GameGlobals.g_player.m_betcount>9){
				GameGlobals.g_player.m_betcount=0;
				final int p_energyLoss = (int)(-5.0f*GameGlobals.g_fuseparam_casino_energy_use_modifier);
				GameGlobals.g_player.p_UpdateEnergy(p_energyLoss);
				c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy")+" "+String.valueOf(p_energyLoss),5000,"bottommessageenergy");
			}
			// The stake leaves the bank with false as the second argument, unlike the wage path,
			// which passes true unless a season review screen exists.
			c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-p_cost,p_source,true);
			GameGlobals.g_player.p_UpdateBank(-p_cost,false);
			if(GameGlobals.g_fuse_FirstSession){
				c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Casino_Bet","IAP_Made",GameGlobals.g_player.p_CountIAPsMade());
			}
			// A negative m_teammatescasinobetcount leaves that counter where it is; from 0 upward
			// each placed bet adds one.
			if(GameGlobals.g_player.m_teammatescasinobetcount>-1){
				GameGlobals.g_player.m_teammatescasinobetcount+=1;
			}
			GameGlobals.g_player.m_casinocount+=1;
			GameGlobals.g_player.m_betcount+=p_gamblingGain;
			GameGlobals.g_player.p_UpdateGambling(p_gamblingGain);
			GameGlobals.g_player.p_QuickSave();
			boolean_return=1;
		}
		return boolean_return;
	}

	/**
	 * Recovery is the per-day rate times p_restDays, scaled down with age. It is truncated, clamped
	 * to 1..100, and returned as a float. Example: rate 10, p_restDays 3, age 30 gives 30*0.8 = 24.
	 */
	public static float g_GSPlayerGetPostMatchEnergyRecovery(int p_restDays){
		float p_baseRecovery=0.0f;
		p_baseRecovery=GameGlobals.g_fuseparam_energy_recovery_perday*(float)p_restDays;
		int p_age=GameGlobals.g_player.p_GetAge();
		// Brackets: 22 to 26 gives x0.9, 27 to 31 x0.8, 32 to 36 x0.7, 37 to 41 x0.6, and 42 and
		// over x0.5; 21 and under are not scaled.
		if(p_age>41){
			p_baseRecovery*=0.5f;
		}else if(p_age>36){
			p_baseRecovery*=0.6f;
		}else if(p_age>31){
			p_baseRecovery*=0.7f;
		}else if(p_age>26){
			p_baseRecovery*=0.8f;
		}else if(p_age>21){
			p_baseRecovery*=0.9f;
		}
		// The clamp works on the truncated int, so even 0 rest days return at least 1.
		return bb_various.g_ValidateMinMax((int)p_baseRecovery,1,100);
	}

	/**
	 * Spreads 30 points evenly over all property items, so owning every property gives 30.
	 * Example: 6 property items and 2 owned give 2 * 5 = 10. With no property items the float
	 * division by 0 gives infinity, or NaN when 0 are owned.
	 */
	public static float g_GSPlayerGetPropertyPostMatchBoost(){
		float p_baseRecovery=0.0f;
		float p_multiplier=30.0f/(float)(ShopItem.m_CountItemsByType(3));
		p_baseRecovery=(float)(GameGlobals.g_player.p_CountProperties())*p_multiplier;
		return p_baseRecovery;
	}

	/**
	 * Trainer tier 1, 2 or 3 gives 5, 15 or 30 recovery; any other value gives 0.
	 */
	public static float g_GSPlayerGetTrainerPostMatchBoost(int p_trainerType){
		float p_baseRecovery=0.0f;
		if(p_trainerType==1){
			p_baseRecovery=5.0f;
		}else if(p_trainerType==2){
			p_baseRecovery=15.0f;
		}else if(p_trainerType==3){
			p_baseRecovery=30.0f;
		}else{
			p_baseRecovery=0.0f;
		}
		return p_baseRecovery;
	}

	public static void g_GSPlayerNotEnoughCash(int p_cashRequired){
		// A zero or negative amount only prints a line. A positive one plays the error sound and
		// stores the shortfall in the Menu/BuxShort tweak, then shows the new overlay or the
		// classic quick message.
		if(p_cashRequired>0){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
			c_TweakValueFloat.m_Set("Menu","BuxShort",(float)(p_cashRequired));
			if(GameGlobals.g_IsAppearanceNew()){
				c_ShopOverlay.m_Queue("BuxOverlay");
			}else{
				c_TQuickMessage.m_ClearAll(true);
				c_TQuickMessage.m_Create("splashmessageBux",bb_locale.g_GetLocaleText("CMESSAGE_NOTENOUGHCASHSHORT"),1500);
			}
		}else{
			bb_std_lang.print("NotEnoughCash called with 0 or negative value: "+String.valueOf(p_cashRequired));
		}
	}

	/**
	 * In the new appearance, NRGOverlay is queued when p_GetNextAvailableNRG returns -1 and
	 * upsellnrg otherwise; classic clears quick messages and shows a splash.
	 */
	public static void g_GSPlayerNotEnoughEnergy(String p_message){
		bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
		if(GameGlobals.g_IsAppearanceNew()){
			if(GameGlobals.g_player.p_GetNextAvailableNRG()==-1){
				c_ShopOverlay.m_Queue("NRGOverlay");
			}else{
				c_ShopOverlay.m_Queue("upsellnrg");
			}
		}else{
			c_TQuickMessage.m_ClearAll(true);
			c_TQuickMessage.m_Create("splashmessageNRG",bb_locale.g_GetLocaleText("CMESSAGE_NOTENOUGHENERGY"),1500);
		}
	}

	/**
	 * Entry point for the play button. A retired player gets the retirement screen, and a missing
	 * fixture or one in a later year gets the league screen. Otherwise the first call for a
	 * fixture runs one news event, and a call after news is done plays the match.
	 */
	public static void g_GSPlayerPlay(){
		if(GameGlobals.g_player.m_retired !=0){
			c_TScreen_Retirement.m_SetUpScreen();
			return;
		}
		c_TFixture p_fixture=GameGlobals.g_player.p_GetNextFixture();
		// The fixture's year is compared with the current date's year, so a fixture dated next
		// year is not played from here.
		if(p_fixture==null || p_fixture.p_GetDate().p_GetYear()>GameGlobals.g_player.m_date.p_GetYear()){
			c_TScreen_League.m_SetUpScreen(0);
		}else{
			if(GameGlobals.g_player.m_newsdone !=0){
				// Boot id above 0 counts as wearing boots. Wearing them resets the no-boots
				// counter only while it is below 6, so a count of 6 or more stays; without boots
				// it rises by one per match.
				if(GameGlobals.g_player.m_bootid>0){
					if(GameGlobals.g_player.m_no_boots_matches<6){
						GameGlobals.g_player.m_no_boots_matches=0;
					}
				}else{
					GameGlobals.g_player.m_no_boots_matches+=1;
				}
				GameGlobals.g_player.p_CheckEnergyAndPlayMatch();
			}else if(GameGlobals.g_player.p_CheckOldProBoots()){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.m_careerApps>=20 && c_TPlayer.m_facebookLikeRequests==0){
				c_TPlayer.m_facebookLikeRequests=1;
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE"),"$num",String.valueOf(GameGlobals.g_fuseparam_buxforlike)),true,true,"FacebookLike",0,"","",1,false,"","",false);
			}else if(c_TPlayer.m_doneloseskillsmsg==0 && GameGlobals.g_player.m_careerApps>3){
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LOSESKILLS"),false,true,"",0,"","",1,false,"","",false);
				c_TPlayer.m_doneloseskillsmsg=1;
				GameGlobals.g_player.m_newsdone=1;
			}else if(c_TPlayer.m_doneenergyrechargemsg==0 && GameGlobals.g_fuseparam_energyrecharge_perday>1.0f){
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGE"),false,true,"",0,"","",1,false,"","",false);
				c_TPlayer.m_doneenergyrechargemsg=1;
				GameGlobals.g_player.m_newsdone=1;
			}else if(c_TContractOffer.m_CheckTransferWindow() !=0){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckCaptaincy()){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckSponsorship()!=0){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckNewsGambling()){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckNewsGetDumped()){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckNewsGirlUnhappy()){
				GameGlobals.g_player.m_newsdone=1;
			}else if(GameGlobals.g_player.p_CheckNewsItemExpiry()){
				GameGlobals.g_player.m_newsdone=1;
			}else{
				// The remaining slot depends on the round mod 3: 0 brings girlfriend or
				// energy-request news, 1 happiness or a dilemma, 2 style, borrowed vehicle or club
				// news. Example: round 7 gives 1.
				int p_week=(p_fixture.m_round)%3;
				if(p_week==0){
					int p_r=bb_various.g_Rand(2);
					if(p_r==1){
						if(GameGlobals.g_player.m_relationgirlfriend==0.0f){
							GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsGetGirlfriend() ? 1 : 0;
						}else{
							GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsGirlScandal()? 1 : 0;
						}
					}else if(p_r==2){
						GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsEnergyRequest()? 1 : 0;
					}
				}else if(p_week==1){
					// Round slot 1 always marks news done: a happiness story, or the dilemma
					// screen when the roll or the check fails.
					if((bb_various.g_Rand(2))==1 && GameGlobals.g_player.p_CheckNewsHappiness()){
						GameGlobals.g_player.m_newsdone=1;
					}else{
						GameGlobals.g_player.m_newsdone=1;
						c_TScreen_Dilemma.m_SetUpScreen();
					}
				}else if(p_week==2){
					int p_r2=bb_various.g_Rand(3);
					if(p_r2==1){
						GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsStyle()? 1 : 0;
					}else if(p_r2==2){
						GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsBorrowVehicle()? 1 : 0;
					}else if(p_r2==3){
						GameGlobals.g_player.m_newsdone=GameGlobals.g_player.p_CheckNewsRandomClubNews()? 1 : 0;
					}
				}
				// When nothing fired, news is marked done and one fallback is chosen. Free builds
				// without the pack get a pitch pack offer once per version after 84 days since
				// load; otherwise tips 1 to 30 show while menu panel 2 is current; otherwise the
				// match plays directly.
				if(GameGlobals.g_player.m_newsdone==0){
					GameGlobals.g_player.m_newsdone=1;
					if(GameGlobals.g_gPaidVersion==0 && GameGlobals.g_gIAP_PitchPack==0 && c_TPlayer.m_opBuyPack1<GameGlobals.g_GetVersionInt(GameGlobals.g_gVersion)  && GameGlobals.g_player.m_date.m_sdate>GameGlobals.g_player.m_datewhenloaded+84){
						c_TPlayer.m_opBuyPack1=GameGlobals.g_GetVersionInt(GameGlobals.g_gVersion);
						c_SetMessageScreen.m_SetScreen("messageagent",0,false,"",0);
						c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BUYPITCHPACK"),true,true,"BuyPack1",0,"","",1,false,"","",false);
					}else if(GameGlobals.g_player.m_tipcount<30 && c_TScreen_GameMenu.m_GetCurrentPanel()==2){
						// The counter is raised before use, so the first tip key ends in 1 and the
						// last in 30.
						GameGlobals.g_player.m_tipcount=GameGlobals.g_player.m_tipcount+1;
						c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
						c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP"+String.valueOf(GameGlobals.g_player.m_tipcount)),false,true,"DoTip",0,"",bb_locale.g_GetLocaleText("help_Tip")+"!",1,false,"","",false);
					}else{
						GameGlobals.g_player.p_CheckEnergyAndPlayMatch();
					}
				}
			}
		}
	}

	/**
	 * Routes the next fixture by m_selectionstatus. m_newsdone is reset to 0 at the end on every
	 * path except the two PlayToDate returns for earlier rounds or unknown teams.
	 */
	public static void g_GSPlayerPlayMatches(){
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TFixture p_nextFixture=GameGlobals.g_player.p_GetNextFixture();
		// m_subtime is cleared here; only the substitute statuses set it again, to a minute from
		// 46 to 65.
		GameGlobals.g_player.m_subtime=0;
		if(p_nextFixture!=null){
			c_TCompetition p_comp=c_TCompetition.m_SelectById(p_nextFixture.m_compid);
			int p_nextRound=p_comp.p_GetNextRound();
			// If an earlier round of this competition is still unplayed, play first moves to that
			// round's date.
			if(p_comp!=null && p_nextRound<p_nextFixture.m_round){
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",p_comp.p_GetRoundDate(p_nextRound),"","",1,false,"","",false);
				return;
			}else if(p_nextFixture.p_GetHomeTeamId()<1 || p_nextFixture.p_GetAwayTeamId()<1){
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",p_comp.p_GetRoundDate(p_nextRound)-1,"","",1,false,"","",false);
				return;
			}
			// Both teams are selected before the fixture is set up, from nations for level 1 and
			// from clubs for level 0.
			if(p_comp.level==1){
				c_TNation.m_SelectById(p_nextFixture.p_GetHomeTeamId());
				c_TNation.m_SelectById(p_nextFixture.p_GetAwayTeamId());
			}else if(p_comp.level==0){
				c_TClub.m_SelectById(p_nextFixture.p_GetHomeTeamId());
				c_TClub.m_SelectById(p_nextFixture.p_GetAwayTeamId());
			}
			int p_s=GameGlobals.g_player.m_selectionstatus;
			if(p_s==1){
				// A bribe offer needs a club fixture, a 1-in-20 roll, no debut, star rating above
				// 50 and a week before two thirds of the club's fixtures. Example: 38 fixtures
				// give 38/3 = 12, times 2 = 24, so weeks below 24. The bribe is 5 times the wage.
				if(p_nextFixture.m_level==0 && bb_various.g_Rand(20)==1&& GameGlobals.g_player.m_debut==false && GameGlobals.g_player.m_starrating>50 && GameGlobals.g_player.m_date.p_GetWeek()<(GameGlobals.g_player.m_myclub.p_GetFixtureList(-1,0).p_Size()/3)*2){
					GameGlobals.g_player.m_bribeamount=GameGlobals.g_player.m_wage*5;
					c_SetMessageScreen.m_SetScreen("messageshady",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBE"),"$amount",bb_various.g_GetStringCash(GameGlobals.g_player.m_bribeamount)),true,true,"BribeOffer",0,"","",1,false,"","",false);
				}else{
					c_TMatch.m_SetUpFixture(p_nextFixture);
				}
			}else if(p_s==2){
				// On a debut, 100 is passed to p_UpdateEnergy and the DebutTired message is shown
				// instead of a boss penalty.
				if(GameGlobals.g_player.m_debut){
					GameGlobals.g_player.p_UpdateEnergy(100.0f);
					c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"),false,true,"DebutTired",0,"","",1,false,"","",false);
				}else{
					// The boss penalty grows with star level: 0 at level 1, then -3, -5, and -7
					// for any other level.
					int p_sl=GameGlobals.g_player.p_GetStarLevel(0);
					if(p_sl==1){
					}else if(p_sl==2){
						GameGlobals.g_player.p_UpdateRelationship(0,-3.0f,true);
					}else if(p_sl==3){
						GameGlobals.g_player.p_UpdateRelationship(0,-5.0f,true);
					}else{
						GameGlobals.g_player.p_UpdateRelationship(0,-7.0f,true);
					}
					GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
					c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBENERGY"),false,true,"SetUpFixture",0,"","",1,false,"","",false);
				}
			}else if(p_s==3){
				GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
				c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBRELATION"),false,true,"SetUpFixture",0,"","",1,false,"","",false);
			}else if(p_s==4){
				GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
				c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBFORM"),false,true,"SetUpFixture",0,"","",1,false,"","",false);
			}else if(p_s==5){
				if(GameGlobals.g_player.m_debut){
					GameGlobals.g_player.p_UpdateEnergy(100.0f);
					c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"),false,true,"DebutTired",0,"","",1,false,"","",false);
				}else{
					// Being left out for low energy costs more than being subbed: -3, -6, -9, and
					// -12 above level 3. Play then moves to the fixture's date and not-picked
					// recovery is applied.
					int p_sl2=GameGlobals.g_player.p_GetStarLevel(0);
					if(p_sl2==1){
						GameGlobals.g_player.p_UpdateRelationship(0,-3.0f,true);
					}else if(p_sl2==2){
						GameGlobals.g_player.p_UpdateRelationship(0,-6.0f,true);
					}else if(p_sl2==3){
						GameGlobals.g_player.p_UpdateRelationship(0,-9.0f,true);
					}else{
						GameGlobals.g_player.p_UpdateRelationship(0,-12.0f,true);
					}
					c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGY"),false,true,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
					GameGlobals.g_player.p_UpdateNotPickedRecovery();
				}
			}else if(p_s==6){
				c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATION"),false,true,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
				GameGlobals.g_player.p_UpdateNotPickedRecovery();
			}else if(p_s==7){
				// Statuses 7 to 10 repeat the club cases for internationals, with the
				// international boss relationship (type 6) penalised and the nation's code in the
				// text.
				GameGlobals.g_player.p_UpdateRelationship(6,-7.5f,true);
				GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
				c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBENERGYINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"SetUpFixture",0,"","",1,false,"","",false);
			}else if(p_s==8){
				GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
				c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBRELATIONINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"SetUpFixture",0,"","",1,false,"","",false);
			}else if(p_s==9){
				GameGlobals.g_player.m_subtime=bb_various.g_Rand2(46,65);
				c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBFORMINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"SetUpFixture",0,"","",1,false,"","",false);
			}else if(p_s==10){
				GameGlobals.g_player.p_UpdateRelationship(6,-15.0f,true);
				c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGYINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
				GameGlobals.g_player.p_UpdateNotPickedRecovery();
			}else if(p_s==11){
				// For star level above 3, the not-picked international message shows at most once
				// per 30 days, with m_internationalnotpickedmsg recording when. Otherwise play
				// moves to the date silently.
				if(GameGlobals.g_player.p_GetStarLevel(0)>3){
					if(GameGlobals.g_player.m_date.m_sdate<GameGlobals.g_player.m_internationalnotpickedmsg+30){
						c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
						c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
					}else{
						GameGlobals.g_player.m_internationalnotpickedmsg=GameGlobals.g_player.m_date.m_sdate;
						c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
						c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATIONINT"),"$team",GameGlobals.g_player.m_mynation.m_tla),false,true,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
					}
				}else{
					c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",p_nextFixture.m_sdate,"","",1,false,"","",false);
				}
				GameGlobals.g_player.p_UpdateNotPickedRecovery();
			}
		}
		GameGlobals.g_player.m_newsdone=0;
	}

	public static void g_GSPlayerPostPlayToDate(){
		c_TScreen_LeagueFixtures.m_SetUpScreen(true);
	}

	/**
	 * Starts at 1, meaning picked, and the first rule that matches overrides it. Club and
	 * international fixtures have separate lists; no fixture counts as club. Example for a club
	 * fixture: boss 35, energy 60 and form 5 give 3.
	 */
	public static int g_GSPlayerUpdateSelectionStatus(){
		GameGlobals.g_player.m_selectionstatus=1;
		c_TFixture p_fixture=GameGlobals.g_player.p_GetNextFixture();
		boolean p_international= p_fixture!=null && p_fixture.m_level==1;
		if(p_international==false){
			if(GameGlobals.g_player.m_relationboss<10.0f){
				GameGlobals.g_player.m_selectionstatus=6;
			}else if(GameGlobals.g_player.m_energy<25.0f){
				GameGlobals.g_player.m_selectionstatus=5;
			}else if(GameGlobals.g_player.p_GetForm()<3.5f){
				GameGlobals.g_player.m_selectionstatus=4;
			}else if(GameGlobals.g_player.m_seasonApps>4 && GameGlobals.g_player.m_form[3]<5 && GameGlobals.g_player.m_form[4]<5 && GameGlobals.g_player.m_relationboss<50.0f){
				GameGlobals.g_player.m_selectionstatus=4;
			}else if(GameGlobals.g_player.m_relationboss<40.0f){
				GameGlobals.g_player.m_selectionstatus=3;
			}else if(GameGlobals.g_player.m_energy<50.0f){
				GameGlobals.g_player.m_selectionstatus=2;
			}
		}else if(p_international==true){
			if(GameGlobals.g_player.m_relationbossint<50.0f){
				GameGlobals.g_player.m_selectionstatus=11;
			}else if(GameGlobals.g_player.m_energy<25.0f){
				GameGlobals.g_player.m_selectionstatus=10;
			}else if(GameGlobals.g_player.p_GetInternationalForm()<4.0f){
				GameGlobals.g_player.m_selectionstatus=9;
			}else if(GameGlobals.g_player.m_intApps>4 && GameGlobals.g_player.m_intform[3]<5 && GameGlobals.g_player.m_intform[4]<5 && GameGlobals.g_player.m_relationbossint<85.0f){
				GameGlobals.g_player.m_selectionstatus=9;
			}else if(GameGlobals.g_player.m_seasonApps>4 && GameGlobals.g_player.m_form[3]<5 && GameGlobals.g_player.m_form[4]<5 && GameGlobals.g_player.m_relationbossint<65.0f){
				GameGlobals.g_player.m_selectionstatus=9;
			}else if(GameGlobals.g_player.m_relationbossint<65.0f){
				GameGlobals.g_player.m_selectionstatus=8;
			}else if(GameGlobals.g_player.m_energy<50.0f){
				GameGlobals.g_player.m_selectionstatus=7;
			}
		}
		return GameGlobals.g_player.m_selectionstatus;
	}

	public static void g_GSSetLeagueTweakValues(){
	}

	/**
	 * A first entry of 0 in each of the five skill arrays becomes 1; entries 1 to 99 are left as
	 * they are.
	 */
	public static void g_GSSetStartSkills(){
		if(GameGlobals.g_player.m_technique[0]==0){
			GameGlobals.g_player.m_technique[0]=1;
		}
		if(GameGlobals.g_player.m_pace[0]==0){
			GameGlobals.g_player.m_pace[0]=1;
		}
		if(GameGlobals.g_player.m_vision[0]==0){
			GameGlobals.g_player.m_vision[0]=1;
		}
		if(GameGlobals.g_player.m_setpieces[0]==0){
			GameGlobals.g_player.m_setpieces[0]=1;
		}
		if(GameGlobals.g_player.m_power[0]==0){
			GameGlobals.g_player.m_power[0]=1;
		}
	}

	/**
	 * Empty; g_AdditionalCareerLoad and g_AdditionalPlayerCreate call this and the next method.
	 */
	public static void g_GSSetUpContractTweaks(){
	}

	public static void g_GSSetUpRelationshipBoostTweaks(){
	}

	/**
	 * Adds wear to each owned item whose m_lifetype is nonzero. The amount is a draw between 0.1
	 * and 0.5 plus a base, truncated. The base starts at 0.9 times the scale and grows by 0.25
	 * times the scale after every life-tested item, owned or not, so later items wear faster.
	 * Example at scale 1: the first adds 1, and after four items the base is 1.9, adding 2.
	 */
	public static void g_GSUpdateLifestyleItems(){
		float p_scale=bb_GSLifestyleItemUtility.g_GSGetItemDegradeScalar();
		float p_baseDamage=0.9f * p_scale;
		ShopItem p_item=null;
		c_IDepEnumerator18 p_enumerator=ShopItem.items.p_ObjectEnumerator();
		while(p_enumerator.p_HasNext()){
			p_item=p_enumerator.p_NextObject();
			int p_isLifeTestable=p_item.m_lifetype;
			if(p_isLifeTestable!=0){
				int p_t=p_item.m_type;
				if(p_t==1){
					if(GameGlobals.g_player.m_items[p_item.m_id-1]>0){
						GameGlobals.g_player.m_items[p_item.m_id-1]+=(int)(bb_random.g_Rnd2(0.1f,0.5f)+p_baseDamage);
					}
				}else if(p_t==2){
					if(GameGlobals.g_player.m_vehicles[p_item.m_id-1]>0){
						GameGlobals.g_player.m_vehicles[p_item.m_id-1]+= (int)(bb_random.g_Rnd2(0.1f,0.5f)+p_baseDamage);
					}
				}else if(p_t==3){
					if(GameGlobals.g_player.m_properties[p_item.m_id-1]>0){
						GameGlobals.g_player.m_properties[p_item.m_id-1]+=(int)(bb_random.g_Rnd2(0.1f,0.5f)+p_baseDamage);
					}
				}
				// Raised after every life-tested item, owned or not, so an item's place in the
				// enumeration order sets its wear.
				p_baseDamage+=0.25f * p_scale;
			}
		}
	}

	/**
	 * Moves each displayed relationship tweak toward the stored relationship by the fraction
	 * p_lerp; the sponsor count and per-slot incomes are copied directly without easing.
	 */
	public static void g_GSUpdatePlayerRelationships(float p_lerp){
		bb_GSTweakInterface.g_twk_BossRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_BossRel.m_value,GameGlobals.g_player.m_relationboss,p_lerp);
		bb_GSTweakInterface.g_twk_TeamRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_TeamRel.m_value,GameGlobals.g_player.m_relationteam,p_lerp);
		bb_GSTweakInterface.g_twk_FanRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_FanRel.m_value,GameGlobals.g_player.m_relationfans,p_lerp);
		bb_GSTweakInterface.g_twk_GirlRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_GirlRel.m_value,GameGlobals.g_player.m_relationgirlfriend,p_lerp);
		bb_GSTweakInterface.g_twk_SponsorRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_SponsorRel.m_value,GameGlobals.g_player.m_relationsponsors,p_lerp);
		bb_GSTweakInterface.g_twk_IntBossRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_IntBossRel.m_value,GameGlobals.g_player.m_relationbossint,p_lerp);
		bb_GSTweakInterface.g_twk_IntTeamRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_IntTeamRel.m_value,GameGlobals.g_player.m_relationteamint,p_lerp);
		bb_GSTweakInterface.g_twk_IntFanRel.m_value=bb_functions.g_Lerp(bb_GSTweakInterface.g_twk_IntFanRel.m_value,GameGlobals.g_player.m_relationfansint,p_lerp);
		bb_GSTweakInterface.g_twk_SponsorCount.m_value=(float)(GameGlobals.g_player.p_CountSponsors());
		// The loop runs over the length of m_sponsors, so g_twk_SponsorIncome needs at least that
		// many entries.
		for(int p_i=0;p_i<=bb_std_lang.length(GameGlobals.g_player.m_sponsors)-1;p_i=p_i+1){
			bb_GSTweakInterface.g_twk_SponsorIncome[p_i].m_value=(float)(GameGlobals.g_player.m_sponsors[p_i]);
		}
	}

	/**
	 * Adds p_value to the relationship chosen by p_type and clamps it to 1..100. The types are 0
	 * boss, 1 team, 2 fans, 3 girlfriend, 4 sponsors, 5 friends, and 6 to 8 the international
	 * boss, team and fans; any other type changes nothing. Example: boss 95 plus 10 gives 100.
	 */
	public static void g_GSUpdateRelationship(int p_type, float p_value, boolean p_showAlert){
		if(p_type==0){
			GameGlobals.g_player.m_relationboss=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationboss+p_value,1.0f,100.0f);
		}else if(p_type==1){
			GameGlobals.g_player.m_relationteam=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationteam+p_value,1.0f,100.0f);
		}else if(p_type==2){
			GameGlobals.g_player.m_relationfans=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationfans+p_value,1.0f,100.0f);
		}else if(p_type==5){
			GameGlobals.g_player.m_relationfriends=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationfriends+p_value,1.0f,100.0f);
		}else if(p_type==3){
			GameGlobals.g_player.m_relationgirlfriend=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationgirlfriend+p_value,1.0f,100.0f);
		}else if(p_type==4){
			GameGlobals.g_player.m_relationsponsors=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationsponsors+p_value,1.0f,100.0f);
		}else if(p_type==6){
			GameGlobals.g_player.m_relationbossint=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationbossint+p_value,1.0f,100.0f);
		}else if(p_type==7){
			GameGlobals.g_player.m_relationteamint=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationteamint+p_value,1.0f,100.0f);
		}else if(p_type==8){
			GameGlobals.g_player.m_relationfansint=bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_relationfansint+p_value,1.0f,100.0f);
		}
		// These achievement checks run after every update whatever the type, so any relationship
		// already at 100 has its achievement checked again.
		if(GameGlobals.g_player.p_GetRelationBoss()>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(44);
		}
		if(GameGlobals.g_player.p_GetRelationTeam()>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(45);
		}
		if(GameGlobals.g_player.p_GetRelationFans()>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(46);
		}
		if(GameGlobals.g_player.p_GetRelationSponsors()>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(47);
		}
		if(GameGlobals.g_player.m_relationgirlfriend>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(48);
		}
		if(GameGlobals.g_player.p_GetHappiness()>=100.0f){
			GameGlobals.g_player.p_CheckAchievement(49);
		}
	}

	public bb_GSPlayerUtility(){
	}
}
