/*
 * Defence training drill. SetUp2 makes three attackers in a column at x 320, a defender at (320,
 * 860), two cones and a red line at y 760, then starts in the waiting-player state. ResetAttacker
 * stands the previous attacker still and moves to the next one, then places a cloned ball 30 units
 * below it. Success and Failure both clear the state, set c_TMatch.m_success to 1 or 0, and
 * release the drill.
 */
package uk.seltedor.newstarsoccergstory;

class MGDefenseTraining2 extends c_MGDefense{

	int m_currentAttacker=0;
	boolean m_playing=false;

	public final MGDefenseTraining2 m_MGDefenseTraining2_new(){
		super.m_MGDefense_new();
		return this;
	}

	public final void p_CreateFakeBall(){
		// Clones the current ball as a disposable gadget at c_TBall's position, under the same
		// parent as the real ball. It also gets a BallAnim child whose first animation instance is
		// given state 3.
		c_GGadget f_gad=c_MatchChance.m_GetCurrentBall().p_CloneDisposable();
		bb_std_lang.print("--------------------- : "+String.valueOf(c_TBall.m_x)+","+String.valueOf(c_TBall.m_y));
		f_gad.p_SetPosition2(c_TBall.m_x,c_TBall.m_y,true);
		f_gad.m_root.p_SetParent(c_MatchChance.m_GetCurrentBall().m_root.p_ParentGE());
		f_gad.p_CreateDisposableSubGadget("BallAnim",0,0).p_AnimInst(0).m_state=3;
	}
	
	@Override
	public final void p_Failure(){
		m_defender.m_gplayer.p_GetAnim().p_Stand();

		m_state.changeState(null);
		c_TMatch.m_success=0;
		p_Release();

	}

	public final boolean p_IsTrainingOver(){
		// Ends once lives reach 0 or the index reaches 2, the last of the three attackers.
		if (c_TMatch.m_lives<=0 || m_currentAttacker>=2){
			return true;
		}
		return false;
	}

	public final void p_ResetAttacker(){
		if (m_playerWithBall!=null){
			m_playerWithBall.m_gplayer.p_GetAnim().p_Stand();
		}
		// SetUpAttackers leaves the index at -1, so the first call selects attacker 0.
		m_currentAttacker+=1;
		m_playerWithBall = m_attackers.p_Get2(m_currentAttacker);
		p_CreateFakeBall();
		p_SetUpBall(m_playerWithBall);

		m_playing=true;	
	}

	//Set up the training session:
	@Override
	public final void p_SetUp2(){
		// SetUpTraining must run before SetUpAttackers because it creates the m_attackers list
		// that the loop fills. m_com is set before the state object is built.
		super.p_SetUp2();

		p_SetUpTraining();
		p_SetUpPlayers();
		p_SetUpAttackers();
		p_SetUpTrainingItems();
		c_MGDefenseState.m_com=this;
		m_state= new c_MGDefenseTraining2StateWaitingPlayer().m_MGDefenseTraining2StateWaitingPlayer_new();
	}

	public final void p_SetUpAttackers(){
		for(int i=0;i<= 2;i=i+1){
			c_TMatchPlayer attacker;
			// Menu training uses fixed colours and strength 0. A match uses the opponent team's
			// home kit and strength.
			if (c_TMatch.m_menuTraining==true){
				attacker= c_TMatchPlayer.m_CreateDefender(1,"FF00FF","FF00FF","FF00FF",0,false,true,false,"");
			}
			else{
				attacker= c_TMatchPlayer.m_CreateDefender(c_TMatch.m_oppteam.m_kitstylehome,c_TMatch.m_oppteam.p_GetShirtColour1(false),c_TMatch.m_oppteam.p_GetShirtColour2(false),c_TMatch.m_oppteam.p_GetShortsColour(false),c_TMatch.m_oppteam.m_strength,false,true,false,"");
			}	
			attacker.m_x=320.0f;
			// i = 0, 1, 2 gives y = 80, 60, 40.
			attacker.m_y=80-(i*(20));
			attacker.m_autoUpdate=false;
			attacker.m_canmakerun=false;
			attacker.m_calling=0;
			m_attackers.p_Add35(attacker);
		}
		// The -1 start is overwritten at once: ResetAttacker increments it to 0.
		m_currentAttacker=-1;
		p_ResetAttacker();

	}
	
	public final void p_SetUpBall(c_TMatchPlayer f_player){
		// The ball starts 30 units below the attacker, so an attacker at y 80 gives starty 110.
		c_TMatch.m_starty=(int)(f_player.m_y+30);
		c_TMatch.m_startx=(int)f_player.m_x;
		c_TBall.m_Reset(5);
		c_TBall.m_kicking=4;
		
	}

	public final void p_SetUpPlayers(){
		if (c_TMatch.m_menuTraining==true){
			m_defender= c_TMatchPlayer.m_CreateAttacker(1,"FF0000","FF0000","0000FF",0,true,"");
		}
		else{
			m_defender= c_TMatchPlayer.m_CreateAttacker(c_TMatch.m_myteam.m_kitstylehome,c_TMatch.m_myteam.p_GetShirtColour1(false),c_TMatch.m_myteam.p_GetShirtColour2(false),c_TMatch.m_myteam.p_GetShortsColour(false),c_TMatch.m_myteam.m_strength,true,"Human");
		}
		m_defender.m_x=320;
		m_defender.m_y=860;
		m_defender.m_calling=0;
		m_defender.m_canmakerun=false;
		m_defender.m_autoUpdate=false;
		
		m_defender.m_isPlayer=true;
	}				

	public final void p_SetUpTraining(){
		// Reset here, then set to -1 by SetUpAttackers.
		m_currentAttacker=0;

		//Create Attackers Array:
		m_attackers = (new c_ArrayList16().m_ArrayList_new());
	
		//Opponent strength scales with the match level
		c_TweakValueFloat.m_Set("Match","OppStrength",c_TMatch.m_level*4);
	}

	public final void p_SetUpTrainingItems(){
		//Create TList for Training Objects:
		if (c_TTrainingObject.m_glist==null){
			// The training-object list is created only once and then reused.
			c_TTrainingObject.m_glist=(new c_List27().m_List_new());
		}
		//Cones:
		c_TCone.m_Create(270,80,1);
		c_TCone.m_Create(370,80,1);

		//Line the attackers must not cross:
		c_TTrainingLine.m_Create(-200,760,800,760,"FF0000",false,1);
			

	}

	@Override
	public final void p_Success(){
		// Stops the ball and puts it back on the ground before the success splash.
		c_TBall.m_kicking=4;
		c_TBall.m_Stop();
		c_TBall.m_z=0;
		
		if (c_TMatch.m_menuTraining==true){
			bb_various.g_PlayMySound(c_TMatch.m_sndClap,11,0,1.0f,1.0f,true);
		}
		else{
			c_TMatch.m_PlaySound_TrainingSuccess();
		}
		// SplashOutcome is set before the splash message is created.
		c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
		c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),2000);
		c_TMatch.m_success=1;
		// Clears the state before Release, in the same order as Failure.
		m_state.changeState(null);
		p_Release();
	}

}
