/*
 * Drives one roulette spin and settles the bet. m_SetUp creates the wheel and ball once and resets
 * them, and m_Spin starts a spin only after the previous one has been settled. m_Update steps both
 * every frame. Once the ball has stopped and the wheel has slowed below 0.2, it calls m_GetResult,
 * which pays out, records the outcome and resets the roulette screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TRoulette{
	/**
	 * Thirty-eight pockets: 0, a double-zero pocket, and 1 to 36.
	 */
	static float m_CNOOF_POCKETS=38.0f;
	static float m_CPOCKET_ANGLE=360.0f/m_CNOOF_POCKETS;
	static int m_ballnum;
	/**
	 * 1 means no spin is waiting to be settled. m_Spin sets it to 0 and m_GetResult sets it back
	 * to 1, so spin requests made during a spin are ignored.
	 */
	static int m_result=1;
	static RouletteBall m_roulball;
	static RouletteWheel m_wheel;
	public c_TRoulette(){
	}
	public static int m_GetResult(){
		int betwon=0;
		int num=0;
		String sNum=null;
		m_result=1;
		// Maps the pocket the ball rests in to its number through the wheel's table.
		m_ballnum=RouletteWheel.pocketNum[(int)(m_roulball.pocket)];
		m_wheel.speed=0.0f;
		betwon=0;
		num=m_ballnum;
		sNum=String.valueOf(num)+" ";
		// 37 stands for the double zero pocket
		if(num==37){
			sNum="00 ";
		}else{
			if(num>37){
				sNum="";
			}
		}
		// Bet column 1 covers both zeros and pays 18 times the stake. Columns 2 and 3 pay double
		// on wheel colour 1 or 0, and columns 4 to 6 pay triple on the dozens 1-12, 13-24 and
		// 25-36. For example, a stake of 100 on column 5 with the ball on 17 wins 300.
		if(c_TScreen_Roulette.m_betcol==1){
			if(m_ballnum==0 || m_ballnum==37){
				betwon+=c_TScreen_Casino.m_bet*18;
			}
		}else{
			if(c_TScreen_Roulette.m_betcol==2){
				if(m_ballnum>0 && m_ballnum<37){
					if(RouletteWheel.getColour(m_ballnum)==1){
						betwon+=c_TScreen_Casino.m_bet*2;
					}
				}
			}else{
				if(c_TScreen_Roulette.m_betcol==3){
					if(m_ballnum>0 && m_ballnum<37){
						if(RouletteWheel.getColour(m_ballnum)==0){
							betwon+=c_TScreen_Casino.m_bet*2;
						}
					}
				}else{
					if(c_TScreen_Roulette.m_betcol==4){
						if(m_ballnum>0 && m_ballnum<13){
							betwon+=c_TScreen_Casino.m_bet*3;
						}
					}else{
						if(c_TScreen_Roulette.m_betcol==5){
							if(m_ballnum>12 && m_ballnum<25){
								betwon+=c_TScreen_Casino.m_bet*3;
							}
						}else{
							if(c_TScreen_Roulette.m_betcol==6){
								if(m_ballnum>24 && m_ballnum<37){
									betwon+=c_TScreen_Casino.m_bet*3;
								}
							}
						}
					}
				}
			}
		}
		// Numbers 1 to 36 get their colour name, and either zero gets green.
		if(m_ballnum!=0 && m_ballnum!=37){
			if(m_ballnum>0 && m_ballnum<37){
				if(RouletteWheel.getColour(m_ballnum)==1){
					sNum=sNum+bb_locale.g_GetLocaleText("roulette_Red");
				}else{
					if(m_ballnum>0 && m_ballnum<37){
						if(RouletteWheel.getColour(m_ballnum)==0){
							sNum=sNum+bb_locale.g_GetLocaleText("roulette_Black");
						}
					}
				}
			}
		}else{
			sNum=sNum+bb_locale.g_GetLocaleText("roulette_Green");
		}
		sNum=sNum+" ";
		// betwon is the whole amount added to the bank, which is then saved.
		if(betwon>0){
			c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),GameGlobals.g_player.p_GetSocialEventMap_Casino(2));
			c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(betwon,"Roulette",true);
			GameGlobals.g_player.p_UpdateBank(betwon,true);
			GameGlobals.g_player.p_QuickSave();
			bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,2,0,1.0f,1.0f,true);
			bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,3,0,1.0f,1.0f,true);
			c_TQuickMessage.m_Create("splashmessagebux",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon"))+" "+bb_various.g_GetStringCash(betwon),c_TScreen_Casino.m_msgspeed);
			GameGlobals.g_player.p_CheckAchievement(31);
			if(GameGlobals.g_IsAppearanceNew()){
				c_TScreen_Roulette.m_sshower.p_Emit2(betwon);
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_TweakValueFloat.m_Set("Casino","CasinoOutcome",1.0f);
			}
		}else{
			c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),GameGlobals.g_player.p_GetSocialEventMap_Casino(0));
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
			c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouLost"))+" "+bb_various.g_GetStringCash(c_TScreen_Casino.m_bet),c_TScreen_Casino.m_msgspeed);
			if(GameGlobals.g_IsAppearanceNew()){
				c_TweakValueFloat.m_Set("Casino","CasinoOutcome",-1.0f);
			}
		}
		// Runs on both a win and a loss; the table is then reset for the next bet.
		bb_GSCasino.g_GSPostBet();
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Roulette",betwon);
		c_TScreen_Roulette.m_ResetGame();
		return 0;
	}
	public static int m_SetUp(){
		if(m_wheel==null){
			m_wheel=RouletteWheel.create();
			m_roulball=RouletteBall.create();
		}
		m_wheel.setup();
		m_roulball.setup();
		return 0;
	}
	public static int m_Spin(){
		if(m_result!=0){
			m_result=0;
			m_wheel.reset();
			m_roulball.reset3(m_wheel);
		}
		return 0;
	}
	public static int m_Update(){
		m_wheel.update();
		m_roulball.update5(m_wheel);
		// Settling waits for a stopped ball and a nearly stopped wheel.
		if(m_result==0 && m_roulball.stopped==1){
			if(m_wheel.speed<0.20f){
				m_GetResult();
			}
		}
		return 0;
	}
}
