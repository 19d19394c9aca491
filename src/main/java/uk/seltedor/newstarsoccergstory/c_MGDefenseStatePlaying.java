/*
 * Runs normal play in the defence mini-game. The attacker with the ball dribbles it left or right
 * in random legs while the other attackers run south. When the defender is within three tackle
 * distances and below the carrier, the carrier may pass to a teammate. The defender's controller
 * then triggers a foul, a kick-away or a clean take, and each of these switches to another state.
 * m_dir and m_dist drive both the carrier and the ball; m_playerToPass and m_prevPlayerWithBall
 * decide who may pick up a loose ball.
 */
package uk.seltedor.newstarsoccergstory;

//"Normal" play
class c_MGDefenseStatePlaying extends c_MGDefenseState{

	int m_dir=0; //0 = not moving, 1 = right, -1= left
	/**
	 * Pixels left in the current dribble leg. p_AttackerRunWithBall subtracts the attacker speed
	 * each frame and starts a new leg once this drops below zero.
	 */
	float m_dist=0;
	/**
	 * The only attacker allowed to collect a loose ball; he runs at 85% speed and is cleared once
	 * he collects it.
	 */
	c_TMatchPlayer m_playerToPass=null;
	/**
	 * The last passer, barred from regaining the ball he just kicked.
	 */
	c_TMatchPlayer m_prevPlayerWithBall=null;

	/**
	 * Needs m_com.m_playerWithBall set, because p_ResetAttackerMovement reads its x to size the
	 * first dribble leg.
	 */
	public final c_MGDefenseStatePlaying m_MGDefenseStatePlaying_new(){
		super.initState();
		p_ResetAttackerMovement();
		c_AudioManager.m_Get().p_Play("BallKickLong",1.0f,0.0f,-1,true,1.0f);
		return this;
	}

	//Attacker Passes Ball:	
	public final void p_AttackerPassBall(c_TMatchPlayer player){
		c_TMatchPlayer att=c_MGDefenseState.m_com.m_playerWithBall;
		c_TBall.m_Stop();
		att.m_gplayer.p_LookAt(player);
		// Aims 65 px below the receiver, who keeps running south, with power equal to distance/5,
		// so a 200 px pass gets power 40.
		c_TBall.m_Kick(false,bb_various.g_GetDirection(att.m_x,att.m_y,player.m_x,player.m_y+65.0f),bb_various.g_GetDistance(att.m_x,att.m_y,player.m_x,player.m_y) /5.0f,bb_random.g_Rnd2(-0.08f,0.02f),0,0,false,true,null);
		c_AudioManager.m_Get().p_Play("BallKickLong",1.0f,0.0f,-1,true,1.0f);
		bb_std_lang.as(c_PlayerAnimController.class,att.m_gplayer.p_GetAnim()).fullKick();
		m_prevPlayerWithBall=c_MGDefenseState.m_com.m_playerWithBall;
		// With no carrier, updateBall stops pushing the ball and p_AttackerRunWithoutBall lets
		// m_playerToPass collect it.
		c_MGDefenseState.m_com.m_playerWithBall=null;
	}

	//Attacker walks with ball:	
	public final void p_AttackerRunWithBall(){
		c_TMatchPlayer att=c_MGDefenseState.m_com.m_playerWithBall;
		if (att!=null){
			// Each frame the carrier moves a fifth of the way toward the ball, so he trails the
			// ball that updateBall moves.
			att.m_x=bb_functions.g_Lerp(att.m_x,c_TBall.m_x,0.2f);
			att.m_y=bb_functions.g_Lerp(att.m_y,c_TBall.m_y,0.2f);		
			att.m_gplayer.p_GetAnim().p_Run();
			m_dist-=c_MGDefenseState.m_com.m_tweaks.m_AttackerSpeed.p_Output();
			if (m_dist<0){
				p_ResetAttackerMovement();
			}
			att.m_gplayer.p_UpdateFacing();

			// Near either side of the 640-wide pitch the heading is forced inward until the leg
			// ends.
			if (att.m_x<10){
				m_dir=1;
			}
			else if (att.m_x>630){
				m_dir=-1;
			}		
		}
	}
	
	//Bot Attacker walks without ball:	
	public final void p_AttackerRunWithoutBall(c_TMatchPlayer player){
		if (player==m_playerToPass){
			player.m_y+=c_MGDefenseState.m_com.m_tweaks.m_AttackerSpeed.p_Output()*0.85f;
		}
		else{
			player.m_y+=c_MGDefenseState.m_com.m_tweaks.m_AttackerSpeed.p_Output();
		}
		player.m_gplayer.p_GetAnim().setDirection(AnimController.CDIR_SOUTH);
		player.m_gplayer.p_GetAnim().p_Run();

		//Can he get the ball?
		if (c_MGDefenseState.m_com.m_playerWithBall==null && player==m_playerToPass && player!=m_prevPlayerWithBall){
			if (bb_various.g_GetDistance(player.m_x,player.m_y,c_TBall.m_x,c_TBall.m_y)<c_MGDefenseState.m_com.m_tweaks.m_TackleDistance.p_Output()){
				c_TBall.m_kicking=4;
				c_MGDefenseState.m_com.m_playerWithBall=player;
				m_playerToPass=null;
				// Starts a fresh dribble leg for the new carrier, flipping m_dir.
				p_ResetAttackerMovement();
			}
		}
	}	

	//Activate tackle animation/playsound if tackling:	
	public final void p_CheckDefenderTackle(){
		if (c_MGDefenseState.m_com.m_playerController.canTackle()){		
			// A foul is only possible while someone holds the ball; otherwise a standing tackle
			// kicks the ball away and a sliding one takes it.
			if (c_MGDefenseState.m_com.m_playerWithBall!=null && c_MGDefenseState.m_com.m_playerController.isTackleFoul()==true){			
				p_DefenderFoul();
			}
			else if (!c_MGDefenseState.m_com.m_playerController.sliding){
				p_DefenderKickBall();
			}
			else{
				p_DefenderTakeBall();
			}
		}		
	}
	//Defender fouls the attacker:
	public final void p_DefenderFoul(){
		(bb_std_lang.as(c_PlayerAnimController.class, c_MGDefenseState.m_com.m_defender.m_gplayer.p_GetAnim())).slideTackle();
		c_MGDefenseMatch.m_foul=true;
        c_AudioManager.m_Get().p_Play("Whistle",1,0,-1,true,1);
        c_AudioManager.m_Get().p_Play("CharacterTackle",1,0,-1,true,1);
        (bb_std_lang.as(c_PlayerAnimController.class, c_MGDefenseState.m_com.m_playerWithBall.m_gplayer.p_GetAnim())).tackleFallOver();
        changeState((new MGDefenseStateOutput().initOutput(0)));
	}	

	//Defender kicks ball:
	public final void p_DefenderKickBall(){
		c_TBall.m_power=0;
		// Direction -90 sends the ball up the screen, opposite to the carrier's shot at 90 in
		// update.
		c_TBall.m_Kick(false,-90,100,0,0,0,false,true,null);
        c_AudioManager.m_Get().p_Play("BallKickLong",1,0,-1,true,1);
		c_MGDefenseState.m_com.m_defender.m_gplayer.p_GetAnim().setDirection(AnimController.CDIR_NORTH);
		(bb_std_lang.as(c_PlayerAnimController.class, c_MGDefenseState.m_com.m_defender.m_gplayer.p_GetAnim())).fullKick();
		changeState((new MGDefenseStateBallKicked().initBallKicked()));
	}
	
	//Defender Takes Ball:
	public final void p_DefenderTakeBall(){
		c_TBall.m_kicking=4;
		c_TBall.m_Stop();
		c_TBall.m_z=0;
		c_AudioManager.m_Get().p_Play("CharacterTackle",1,0,-1,true,1);
		changeState((new MGDefenseStateBallTaken().initBallTaken()));
	}
	
	/**
	 * Finds the carrier's closest teammate, skipping any within three tackle distances; only those
	 * closer than 640 qualify, and it returns null if none does. Needs a non-null carrier.
	 */
	public final c_TMatchPlayer p_GetNearestAttacker(){
		float f_dis=640;
		c_TMatchPlayer f_att=null;
		c_IDepEnumerator17 f_=c_MGDefenseState.m_com.m_attackers.p_ObjectEnumerator();
		while(f_.p_HasNext()){
			c_TMatchPlayer f_a=f_.p_NextObject();
			if (f_a!=c_MGDefenseState.m_com.m_playerWithBall){
				float f_d=bb_various.g_GetDistance(c_MGDefenseState.m_com.m_playerWithBall.m_x,c_MGDefenseState.m_com.m_playerWithBall.m_y,f_a.m_x,f_a.m_y);
				if (f_d<f_dis && f_d>c_MGDefenseState.m_com.m_tweaks.m_TackleDistance.p_Output()*3){
					f_dis=f_d;
					f_att=f_a;
				}
			}
		}
		return f_att;
	}
	
	/**
	 * Compares the bearing from the carrier to the receiver with the bearing to the defender. For
	 * example, bearings of 100 and 90 differ by 10, so the pass counts as blocked when
	 * DefenderObsAngle exceeds 10.
	 */
	public final boolean p_IsPlayerInLineOfPass(c_TMatchPlayer player){	
		float pangle=bb_various.g_GetDirection(c_MGDefenseState.m_com.m_playerWithBall.m_x,c_MGDefenseState.m_com.m_playerWithBall.m_y,player.m_x,player.m_y);
		float dangle=bb_various.g_GetDirection(c_MGDefenseState.m_com.m_playerWithBall.m_x,c_MGDefenseState.m_com.m_playerWithBall.m_y,c_MGDefenseState.m_com.m_defender.m_x,c_MGDefenseState.m_com.m_defender.m_y);
		bb_std_lang.print("PASS ANGLE:"+String.valueOf(bb_math2.g_Abs2(pangle-dangle)));
		return(bb_math2.g_Abs2(pangle-dangle)<c_MGDefenseState.m_com.m_tweaks.m_DefenderObsAngle.p_Output() );
	}

	/**
	 * Flips m_dir, or picks ±1 at random when it is 0. It then draws a leg length from 50 up to
	 * the room left toward that edge. From x 200 heading left, that range is 50..200.
	 */
	public final void p_ResetAttackerMovement(){		
		if (m_dir==0){
			m_dir=bb_various.g_Rand2(0,1);
			if (m_dir==0){
				m_dir=-1;
			}
		}
		else if (m_dir==1){
			m_dir=-1;
		}
		else{
			m_dir=1;
		}
		if (m_dir==1){
			m_dist=bb_various.g_Rand2(50,(int)(640-c_MGDefenseState.m_com.m_playerWithBall.m_x));
			// If the leg would cross the edge, only the direction flips and m_dist is kept.
			if (c_MGDefenseState.m_com.m_playerWithBall.m_x+m_dist>640){
				m_dir=-1;
			}
			c_MatchChance.m_GetCurrent().p_GetBall().anim.p_Roll(AnimController.CDIR_S_EAST);
		}
		else if (m_dir==-1){
			m_dist=bb_various.g_Rand2(50,(int)c_MGDefenseState.m_com.m_playerWithBall.m_x);
			if (c_MGDefenseState.m_com.m_playerWithBall.m_x-m_dist<0){
				m_dir=1;
			}
			c_MatchChance.m_GetCurrent().p_GetBall().anim.p_Roll(AnimController.CDIR_S_WEST);
		}
		// kickdir matches the leg, 45 when heading right and 135 when heading left.
		if (m_dir>0){
			c_TBall.m_kickdir=45;
		}
		else{
			c_TBall.m_kickdir=135;
		}
	}

	@Override
	public final void update(){
		// A carrier who gets the ball past y 760 shoots down the screen with power 80 and ends
		// play with output 1. With no return here, the bounds check below still runs this frame.
		if (c_TBall.m_y>760 && c_MGDefenseState.m_com.m_playerWithBall!=null){
			c_MGDefenseState.m_com.m_playerWithBall.m_gplayer.p_GetAnim().setDirection(AnimController.CDIR_SOUTH);
			(bb_std_lang.as(c_PlayerAnimController.class, c_MGDefenseState.m_com.m_playerWithBall.m_gplayer.p_GetAnim())).fullKick();
			c_TBall.m_Kick(false,90,80,0,0,0,false,true,null);
	        c_AudioManager.m_Get().p_Play("BallKickLong",1,0,-1,true,1);
			changeState((new MGDefenseStateOutput().initOutput(1)));			
		}
		//Is the ball out of bounds?
		if (c_TBall.m_x<0 || c_TBall.m_x>640 || c_TBall.m_y<0 || c_TBall.m_y>960){
			changeState((new MGDefenseStateOutput().initOutput(2)));
		}
		c_TTrainingObject.m_RenderAll();
	}
	
	@Override
	public final void updateAttackers(){
		c_TMatchPlayer playerWithBall = c_MGDefenseState.m_com.m_playerWithBall;	
		
		//Check Attacker with ball:
		if (playerWithBall!=null && c_MGDefenseState.m_com.m_attackers.p_Size()>1){
			//Pass Ball?
			if ( bb_various.g_GetDistance(playerWithBall.m_x,playerWithBall.m_y,c_MGDefenseState.m_com.m_defender.m_x,c_MGDefenseState.m_com.m_defender.m_y) < c_MGDefenseState.m_com.m_tweaks.m_TackleDistance.p_Output()*3 && playerWithBall.m_y<c_MGDefenseState.m_com.m_defender.m_y){
				//Get nearest player to pass ball to:
				m_playerToPass=p_GetNearestAttacker();
				// Passes only when the receiver is not screened by the defender and a g_Rand(10)
				// roll is below 8; otherwise the carrier keeps dribbling.
				if (m_playerToPass!=null && !p_IsPlayerInLineOfPass(m_playerToPass) && bb_various.g_Rand(10)<8){
					p_AttackerPassBall(m_playerToPass);
				}
				else{
					p_AttackerRunWithBall();
				}
			}
			else{
				p_AttackerRunWithBall();
			}
		}
		else{
			p_AttackerRunWithBall();
		}

		//Update Attackers who haven't got the ball:
		c_IDepEnumerator17 f_ = c_MGDefenseState.m_com.m_attackers.p_ObjectEnumerator();
	    while(f_.p_HasNext()){
	    	c_TMatchPlayer att=f_.p_NextObject();
	        // playerWithBall was read before any pass, so a carrier who passed this frame does not
	        // also run south.
	        if (att!=playerWithBall){
				p_AttackerRunWithoutBall(att);
			}
	    }
	}
	
	@Override
	public final void updateBall(){
		if (c_MGDefenseState.m_com.m_playerWithBall!=null){
			// The ball moves by m_dir times the speed sideways and the full speed downward, so
			// each leg runs diagonally.
			c_TBall.m_Move(m_dir*c_MGDefenseState.m_com.m_tweaks.m_AttackerSpeed.p_Output(), c_MGDefenseState.m_com.m_tweaks.m_AttackerSpeed.p_Output());
		}
	}
	
	@Override
	public final void updateDefender(){
		//ANIMATE THE PLAYER:
		c_MGDefenseState.m_com.m_playerController.update(true);	
		p_CheckDefenderTackle();
	}

}
