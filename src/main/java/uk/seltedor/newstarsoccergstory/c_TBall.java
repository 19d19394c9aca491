/*
 * Simulates and draws the ball for a football chance minigame, keeping all of its state in static
 * fields that every method reads and writes. SetUp loads sounds and creates the sixteen trail
 * vectors, so it must run before Reset, Update or Render use them; Reset then places the ball for
 * an action type and clears all per-shot state. Each frame Update reads the touch position and
 * branches on m_kicking: 0 waits for a touch on the ball, 1 tracks the aiming drag, 2 flies the
 * ball under wind, curl, dip, gravity and bounce, and 3 rolls a swiped dribble. Collision checks
 * hand off to Kick, Deflect, HitPost, HitNet, GoalScored and Die, which record the outcome on the
 * match, the player's rating and the social hub's outcome counters.
 */
package uk.seltedor.newstarsoccergstory;

class c_TBall {
	/**
	 * Position at the start of the current frame; CheckGoal tests the segment from here to the new
	 * position for crossings, and the net, post and banner handlers move the ball back to it.
	 */
	static float m_oldx;
	static float m_oldy;
	/**
	 * Ball position in virtual screen pixels; smaller y is nearer the goal, which CheckGoal places
	 * between the back net (y 104 or 85) and the goal line.
	 */
	static float m_x;
	static float m_y;
	/**
	 * Touch point where aiming began; on release, a finger more than 10 px from here counts as a
	 * drag rather than a tap.
	 */
	static float m_tx;
	static float m_ty;
	/**
	 * Current touch position in virtual display coordinates, refreshed by UpdateMouse at the start
	 * of each Update.
	 */
	static float m_mx;
	static float m_my;
	/**
	 * Ball phase used by Update and Render: 0 waiting for a touch, 1 aiming, 2 in flight after
	 * Kick, 3 dribbled by swipes.
	 */
	static int m_kicking;
	/**
	 * Millisecond time the aiming touch went down; holding longer than 1000 ms lets a release
	 * count even without dragging.
	 */
	static int m_touchtime;
	/**
	 * Nonzero while the shot is live; Die sets it to 0, after which Update only fades m_alph and
	 * the collision checks return early.
	 */
	static int m_alive;
	/**
	 * Set to 1 each frame the touch is within the hit radius of an idle ball.
	 */
	static int m_overball;
	/**
	 * Set by GoalScored; while nonzero CheckGoal keeps the ball inside the net, wind force decays
	 * and no landing point is predicted.
	 */
	static int m_ingoal;
	/**
	 * While aiming this is the clamped drag length; after Kick it is a tenth of the kick power and
	 * is multiplied by BallType.ballSpeed to get the pixels moved per frame.
	 */
	static float m_power;
	/**
	 * Travel direction in degrees used with cos and sin, so 0 moves right and 90 moves down the
	 * screen (y increasing, away from the goal).
	 */
	static float m_kickdir;
	/**
	 * Draw alpha; Reset sets 1.5 and a dead ball loses 0.02 per frame, so it takes 75 frames to
	 * reach 0.
	 */
	static float m_alph;
	/**
	 * Crossbar height compared with m_z and m_oldz in CheckGoal; a ball in the goal is held at or
	 * below it.
	 */
	static float m_crossbar;
	/**
	 * Height above the pitch; 0 is on the ground, and Update counts a bounce when it goes below 0.
	 */
	static float m_z;
	/**
	 * Vertical velocity added to m_z each flight frame; gravity and m_dip change it every frame.
	 */
	static float m_zvel;
	/**
	 * Dribble velocity used in phase 3; CheckForSwipe adds to it and Move shrinks it by 1.5
	 * percent per frame.
	 */
	static float m_dribble_xvel;
	static float m_dribble_yvel;
	/**
	 * Ground contacts since Reset; the landing marker is drawn only while this is 0.
	 */
	static int m_bouncecount;
	static float m_swipex;
	static float m_swipey;
	/**
	 * Set to -1 by Reset.
	 */
	static int m_swiping;
	/**
	 * Curl added by swipes during this shot; CheckForSwipe accepts a new swipe only while it is
	 * below 0.5.
	 */
	static float m_swipeamount;
	/**
	 * Predicted landing point from the flight simulation in Update; -100,-100 parks the marker
	 * off-screen when there is no prediction.
	 */
	static float m_bouncex;
	static float m_bouncey;
	/**
	 * Id of the last player to touch the ball, set through SetLastTouchedBy; 0 means no listed
	 * player has touched it since Reset.
	 */
	static int m_lasttouchedby;
	/**
	 * Millisecond time of the last kick or deflection; CheckDefenders and CheckClosedDown ignore
	 * players for 150 ms after it so the kicker does not touch the ball again at once.
	 */
	static int m_kicktime;
	static c_Sound m_sndKickShort;
	static c_Sound m_sndKickLong;
	static c_Sound m_sndBounce;
	static c_Sound m_sndPost;
	static c_Sound m_sndNet;
	static c_Sound m_sndParry;
	static c_Sound m_sndSwoosh;
	/**
	 * Live swipe source polled by CheckForSwipe when no recorded chance is being replayed.
	 */
	static SwipeDetector m_swipeD;
	/**
	 * Limits the net sound to once per shot; Reset clears it.
	 */
	static boolean m_donenetsound;
	/**
	 * Degrees per frame added to m_kickdir (scaled by BallType.ballCurl) while the ball flies.
	 */
	static float m_curl;
	/**
	 * Deflections this shot; a type 1 player only deflects the ball while this is below 2.
	 */
	static int m_deflectcount;
	/**
	 * Added to m_zvel each flight frame; a negative value is cleared at the first bounce.
	 */
	static float m_dip;
	static float m_oldz;
	/**
	 * Current wind push in pixels per frame, ramped towards the match wind speed while the ball is
	 * in the air.
	 */
	static float m_windforce;
	static float m_goalline;
	static float m_goallineL;
	static float m_goallineR;
	/**
	 * Sprite frame of the rolling ball: 0 to 5 for mostly vertical travel, 6 to 11 for mostly
	 * horizontal.
	 */
	static int m_ballframe;
	/**
	 * Millisecond time of the last sprite frame change, used to pace the animation by speed.
	 */
	static int m_lastframe;
	/**
	 * Sixteen past positions for the motion trail; index 15 is the newest and index 0 the oldest.
	 */
	static c_TMyVector[] m_blurvec;
	/**
	 * Set-up kind chosen by Reset; it selects the start spot, whether the ball starts raised, and
	 * how Die and the rating code score the shot.
	 */
	static int m_actiontype;
	/**
	 * Kicks since Reset; CheckDefenders ends the shot once a clearance makes this greater than 1.
	 */
	static int m_kickcount;
	/**
	 * Lets the ball bounce off a banner only once per shot.
	 */
	static boolean m_hitbanner;
	/**
	 * Hex colour of the trail; SlowMo switches between white and the slow-motion blue, which
	 * Render also uses to raise trail alpha.
	 */
	static String m_blurcol;
	/**
	 * Id of the player holding the ball; while nonzero, wind is not applied and type 2 players
	 * cannot take it.
	 */
	static int m_controlledby;
	/**
	 * Set when a type 2 player touches the ball; Die uses it to choose between outcome counters.
	 */
	static boolean m_touchedByPlayerTeam;
	/**
	 * Set by HitPost; a ball that hit the post no longer credits a pass in ControlOrShoot.
	 */
	static boolean m_posthit;
	/**
	 * Loads the ball's sound effects and creates the sixteen trail vectors that Reset and Update
	 * later overwrite field by field; it also parks the pass interrupt timer at -1000, the value
	 * that Update and CheckDefenders treat as no pending interrupt.
	 */
	public static int m_SetUp() {
		bb_various.g_Applog("TBall.SetUp");
		c_TBall.m_sndKickShort=bb_various.g_LoadMySound("Sounds/KickShort."+GameGlobals.g_fmt);
		c_TBall.m_sndKickLong=bb_various.g_LoadMySound("Sounds/KickLong."+GameGlobals.g_fmt);
		c_TBall.m_sndBounce=bb_various.g_LoadMySound("Sounds/Bounce."+GameGlobals.g_fmt);
		c_TBall.m_sndPost=bb_various.g_LoadMySound("Sounds/Post."+GameGlobals.g_fmt);
		c_TBall.m_sndNet=bb_various.g_LoadMySound("Sounds/HitNet."+GameGlobals.g_fmt);
		c_TBall.m_sndParry=bb_various.g_LoadMySound("Sounds/GK_Parry."+GameGlobals.g_fmt);
		c_TBall.m_swipeD=(new SwipeDetector()).init();
		// Runs 0 to 15 inclusive, matching the sixteen entries that the trail loops in Reset,
		// Update and Render index.
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			c_TBall.m_blurvec[t_i]=(new c_TMyVector()).m_TMyVector_new();
		}
		c_TBall.m_interruptPassTimer=-1000;
		bb_various.g_Applog("TBall.SetUp: Done");
		return 0;
	}
	/**
	 * Discards each sound that SetUp loaded and nulls its field so later playback calls receive
	 * null rather than a discarded sound.
	 */
	public static int m_Clear() {
		bb_various.g_Applog("TBall.Clear");
		bb_various.g_DiscardSound(c_TBall.m_sndKickShort);
		c_TBall.m_sndKickShort=null;
		bb_various.g_DiscardSound(c_TBall.m_sndKickLong);
		c_TBall.m_sndKickLong=null;
		bb_various.g_DiscardSound(c_TBall.m_sndBounce);
		c_TBall.m_sndBounce=null;
		bb_various.g_DiscardSound(c_TBall.m_sndPost);
		c_TBall.m_sndPost=null;
		bb_various.g_DiscardSound(c_TBall.m_sndNet);
		c_TBall.m_sndNet=null;
		bb_various.g_DiscardSound(c_TBall.m_sndParry);
		c_TBall.m_sndParry=null;
		return 0;
	}
	/**
	 * Prepares a new shot: switches slow motion off, puts the match in state 2 and picks a start
	 * spot from m_actiontype and the pitch side, using random ranges in virtual pixels or in yards
	 * past the goal line. The spot is written back to the match start position, so types 5 and 12,
	 * which start from that stored position, reuse the previous spot. Flight, swipe, trail and
	 * touch state is then cleared, and the companion ball and each type 0 player's start position
	 * are reset from the new spot.
	 */
	public static int m_Reset(int t_actiontype) {
		bb_various.g_Applog("TBall.Reset");
		c_TScreen.resetMouse();
		c_TBall.m_SlowMo(false);
		c_TMatch.m_SetState(2);
		// The swerve sound is loaded lazily, only for a player whose control boost exceeds 1, and
		// kept for later shots.
		if(c_TBall.m_sndSwoosh==null && GameGlobals.g_player.p_GetControlBoost()>1){
			c_TBall.m_sndSwoosh=bb_various.g_LoadMySound("Sounds/Swrv."+GameGlobals.g_fmt);
		}
		GameGlobals.g_player.m_ratingdone=false;
		c_TMatch.m_yardalpha=0.0f;
		c_TMatch.m_ratingalpha=0.0f;
		// Starting above 1 gives a dead ball extra frames before the fade becomes visible.
		c_TBall.m_alph=1.5f;
		c_TBall.m_alive=1;
		c_TBall.m_actiontype=t_actiontype;
		c_TBall.m_hitbanner=false;
		boolean t_elevated=false;
		// Types 1 and 9 use the same ranges; pitch side 0, 1 and 2 pick 140 to 320, 140 to 500 or
		// 320 to 500 px across.
		if(c_TBall.m_actiontype==1){
			if(c_TMatch.m_pitchside==0){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,320.0f);
			}else if(c_TMatch.m_pitchside==1){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,500.0f);
			}else if(c_TMatch.m_pitchside==2){
				c_TBall.m_x=bb_random.g_Rnd2(320.0f,500.0f);
			}
			c_TBall.m_y=bb_random.g_Rnd2(550.0f,800.0f);
		}else if(c_TBall.m_actiontype==2){
			if(c_TMatch.m_pitchside==0){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,320.0f);
			}else if(c_TMatch.m_pitchside==1){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,500.0f);
			}else if(c_TMatch.m_pitchside==2){
				c_TBall.m_x=bb_random.g_Rnd2(320.0f,500.0f);
			}
			// Start depth is the goal line plus 12 yards plus a whole number of yards from
			// Rand(18).
			c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(18)));
		}else if(c_TBall.m_actiontype==9){
			if(c_TMatch.m_pitchside==0){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,320.0f);
			}else if(c_TMatch.m_pitchside==1){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,500.0f);
			}else if(c_TMatch.m_pitchside==2){
				c_TBall.m_x=bb_random.g_Rnd2(320.0f,500.0f);
			}
			c_TBall.m_y=bb_random.g_Rnd2(550.0f,800.0f);
			t_elevated=true;
		}else if(c_TBall.m_actiontype==10){
			if(c_TMatch.m_pitchside==0){
				c_TBall.m_x=bb_random.g_Rnd2(310.0f,320.0f);
				c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(10.0f)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(5)));
			}else if(c_TMatch.m_pitchside==1){
				c_TBall.m_x=bb_random.g_Rnd2(180.0f,460.0f);
				c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(6.0f)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(9)));
			}else if(c_TMatch.m_pitchside==2){
				c_TBall.m_x=bb_random.g_Rnd2(320.0f,330.0f);
				c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(10.0f)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(5)));
			}
			t_elevated=true;
		}else if(c_TBall.m_actiontype==3){
			c_TBall.m_x=bb_random.g_Rnd2(80.0f,540.0f);
			c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(19.0f)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(11)));
		}else if(c_TBall.m_actiontype==7){
			// Types 7, 8 and 13 turn the wind by 90 degrees in a direction set by the reversed
			// flag; CheckViewSwitch applies the opposite turn when the ball reaches the main view,
			// so the wind returns to its first direction.
			if(c_TMatch.m_chanceReversePitch==false){
				c_TBall.m_x=538.0f;
				c_TMatch.m_winddirec=c_TMatch.m_winddirec+90.0f;
			}else if(c_TMatch.m_chanceReversePitch==true){
				c_TBall.m_x=102.0f;
				c_TMatch.m_winddirec=c_TMatch.m_winddirec-90.0f;
			}
			c_TBall.m_y=830.0f;
		}else if(c_TBall.m_actiontype==8){
			if(c_TMatch.m_chanceReversePitch==false){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,500.0f);
				c_TMatch.m_winddirec=c_TMatch.m_winddirec+90.0f;
			}else if(c_TMatch.m_chanceReversePitch==true){
				// Mirrors the range across the 640 px width: a random 200 becomes x 440.
				c_TBall.m_x=640.0f-bb_random.g_Rnd2(140.0f,500.0f);
				c_TMatch.m_winddirec=c_TMatch.m_winddirec-90.0f;
			}
			c_TBall.m_y=bb_random.g_Rnd2(620.0f,720.0f);
		}else if(c_TBall.m_actiontype==13){
			if(c_TMatch.m_chanceReversePitch==false){
				c_TBall.m_x=bb_random.g_Rnd2(140.0f,500.0f);
				c_TMatch.m_winddirec=c_TMatch.m_winddirec+90.0f;
			}else if(c_TMatch.m_chanceReversePitch==true){
				c_TBall.m_x=640.0f-bb_random.g_Rnd2(140.0f,500.0f);
				c_TMatch.m_winddirec=c_TMatch.m_winddirec-90.0f;
			}
			c_TBall.m_y=bb_random.g_Rnd2(620.0f,720.0f);
			t_elevated=true;
		}else if(c_TBall.m_actiontype==4){
			c_TBall.m_x=320.0f;
			c_TBall.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(12.0f);
		}else if(c_TBall.m_actiontype==12){
			c_TBall.m_x=(float)(c_TMatch.m_startx);
			c_TBall.m_y=(float)(c_TMatch.m_starty);
		}else if(c_TBall.m_actiontype==5){
			c_TBall.m_x=(float)(c_TMatch.m_startx);
			c_TBall.m_y=(float)(c_TMatch.m_starty);
		}
		// Stored as whole pixels; Die and the y 125 check in Update measure shot distance from
		// here.
		c_TMatch.m_startx=(int)(c_TBall.m_x);
		c_TMatch.m_starty=(int)(c_TBall.m_y);
		c_TBall.m_z=0.0f;
		// Raised set-ups start the ball at 1.2 times player height.
		if(t_elevated){
			c_TBall.m_z=c_TMatchPlayer.m_pheight*1.2f;
		}
		c_TBall.m_oldx=c_TBall.m_x;
		c_TBall.m_oldy=c_TBall.m_y;
		c_TBall.m_oldz=c_TBall.m_z;
		c_TBall.m_zvel=0.0f;
		c_TBall.m_dribble_xvel=0.0f;
		c_TBall.m_dribble_yvel=0.0f;
		c_TBall.m_overball=0;
		c_TBall.m_kicking=0;
		c_TBall.m_power=0.0f;
		c_TBall.m_ingoal=0;
		c_TBall.m_touchedByPlayerTeam=false;
		c_TBall.m_posthit=false;
		c_TBall.m_lasttouchedby=0;
		c_TBall.m_controlledby=0;
		c_TBall.m_kickcount=0;
		c_TBall.m_deflectcount=0;
		c_TBall.m_curl=0.0f;
		c_TBall.m_dip=0.0f;
		c_TBall.m_windforce=0.0f;
		c_TBall.m_bouncecount=0;
		// Off-screen placeholders so no landing marker shows until Update predicts one.
		c_TBall.m_bouncex=-100.0f;
		c_TBall.m_bouncey=-100.0f;
		// The pointer -1 tells CheckForSwipe to reload the first recorded swipe when replaying a
		// chance.
		c_TBall.m_swiping=-1;
		c_TBall.m_swipeamount=0.0f;
		c_TBall.m_donenetsound=false;
		c_TBall.m_blurcol="FFFFFF";
		c_TBall.m_kickDelayTimer=0.0f;
		c_TBall.m_swipeLimit=0;
		c_TBall.m_swipeTimer=0;
		c_TBall.m_swipePointer=-1;
		c_TBall.m_interruptPassTimer=-1000;
		// Parks every trail point off-screen so the previous shot's trail does not flash at the
		// new spot.
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			c_TBall.m_blurvec[t_i].m_x=-100.0f;
			c_TBall.m_blurvec[t_i].m_y=-100.0f;
			c_TBall.m_blurvec[t_i].m_z=-100.0f;
		}
		// The companion ball gets the same raised flag; keepers are positioned afterwards because
		// they depend on the new ball spot.
		c_TBall2.m_Reset(t_elevated);
		c_IDepEnumerator17 t_=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TMatchPlayer t_p=t_.p_NextObject();
			if(t_p.m_type==0){
				t_p.p_GetKeeperStartPosition();
			}
		}
		bb_various.g_Applog("TBall.Reset: Done");
		return 0;
	}
	/**
	 * Rolls the ball along the ground by the given step: height, lift and curl are cleared,
	 * m_power becomes the step length so animation and collision rules see the speed, and the
	 * dribble velocity shrinks. A step of (3, 4) gives power 5; at 0.985 per frame the dribble
	 * velocity halves in about 46 frames.
	 */
	public static int m_Move(float t_dx,float t_dy) {
		c_TBall.m_curl=0.0f;
		c_TBall.m_zvel=0.0f;
		c_TBall.m_z=0.0f;
		c_TBall.m_x=c_TBall.m_x+t_dx;
		c_TBall.m_y=c_TBall.m_y+t_dy;
		c_TBall.m_dribble_xvel=c_TBall.m_dribble_xvel*0.985f;
		c_TBall.m_dribble_yvel=c_TBall.m_dribble_yvel*0.985f;
		c_TBall.m_power=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		return 0;
	}
	/**
	 * Reads touch 0 in virtual display coordinates so hit tests compare against ball positions in
	 * the same space.
	 */
	public static int m_UpdateMouse() {
		c_TBall.m_mx=bb_virtualdisplay.g_VTouchX(0,false);
		c_TBall.m_my=bb_virtualdisplay.g_VTouchY(0,false);
		return 0;
	}
	/**
	 * Advances the ball one frame. A pending pass interrupt counts frames first and, after 15,
	 * ends the chance with the ball caught and stopped. Otherwise the previous position is saved,
	 * the landing prediction cleared, and, unless c_TMatchPlayer.m_makerun is nonzero, the branch
	 * for the current m_kicking phase runs, followed by the arcade pause-corner check.
	 */
	public static int m_Update() {
		// ControlOrShoot sets this to 0 when the match interrupt text contains "Pass"; 15 frames
		// later the chance ends here.
		if(c_TBall.m_interruptPassTimer>=0){
			c_TBall.m_interruptPassTimer=c_TBall.m_interruptPassTimer+1;
			if(c_TBall.m_interruptPassTimer>=15){
				c_TBall.m_interruptPassTimer=-1000;
				c_TBall.m_alph=0.0f;
				c_TBall.m_Die(true,false,true);
				c_TBall.m_Stop();
				return 0;
			}
		}
		c_TBall.m_UpdateMouse();
		// Saved before any movement so CheckGoal's segments cover exactly this frame's travel.
		c_TBall.m_oldx=c_TBall.m_x;
		c_TBall.m_oldy=c_TBall.m_y;
		c_TBall.m_oldz=c_TBall.m_z;
		c_TBall.m_bouncex=-100.0f;
		c_TBall.m_bouncey=-100.0f;
		if(c_TMatchPlayer.m_makerun==0){
			if(c_TBall.m_kicking==0){
				c_TBall.m_overball=0;
				// In training 5 or chance type 6 the ball is carried 15 px ahead of the first type
				// 1 player above y 480, along its run direction, and touch aiming is skipped.
				if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)){
					c_IDepEnumerator17 t_=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_TMatchPlayer t_p=t_.p_NextObject();
						if(t_p.m_type==1 && t_p.m_y<480.0f){
							c_TBall.m_x=t_p.m_x+(float)Math.cos(t_p.m_rundir * bb_std_lang.D2R)*15.0f;
							c_TBall.m_y=t_p.m_y+(float)Math.sin(t_p.m_rundir * bb_std_lang.D2R)*15.0f;
							break;
						}
					}
				}else{
					// Hit radius grows with height: a ball at z 20 accepts touches within 58 px.
					if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,c_TBall.m_x,c_TBall.m_y)<48.0f+c_TBall.m_z*0.5f){
						c_TBall.m_overball=1;
						if(bb_input.g_TouchHit(0)!=0){
							// Aiming starts only on the menu training screen in state 10 or on a
							// current page of type 4.
							if((c_TMatch.m_menuTraining && TScreen_BookEngine.screenState==10) || TScreen_BookEngine.currentPage.m_type==4){
								c_TBall.m_kicking=1;
								c_TBall.m_touchtime=bb_app.g_Millisecs();
								c_TBall.m_tx=c_TBall.m_mx;
								c_TBall.m_ty=c_TBall.m_my;
								// One tutorial counter advances per touch: step 0 during the main
								// drag, otherwise the first of steps 2 to 5 whose value is exactly
								// 10 moves to 11.
								if(c_StoriesTutorial.m_InMainDragStep()){
									c_StoriesTutorial.m_twk_ftueSteps[0].m_value=c_StoriesTutorial.m_twk_ftueSteps[0].m_value+1.0f;
								}else if(c_StoriesTutorial.m_twk_ftueSteps[2].m_value==10.0f){
									c_StoriesTutorial.m_twk_ftueSteps[2].m_value=c_StoriesTutorial.m_twk_ftueSteps[2].m_value+1.0f;
								}else if(c_StoriesTutorial.m_twk_ftueSteps[3].m_value==10.0f){
									c_StoriesTutorial.m_twk_ftueSteps[3].m_value=c_StoriesTutorial.m_twk_ftueSteps[3].m_value+1.0f;
								}else if(c_StoriesTutorial.m_twk_ftueSteps[4].m_value==10.0f){
									c_StoriesTutorial.m_twk_ftueSteps[4].m_value=c_StoriesTutorial.m_twk_ftueSteps[4].m_value+1.0f;
								}else if(c_StoriesTutorial.m_twk_ftueSteps[5].m_value==10.0f){
									c_StoriesTutorial.m_twk_ftueSteps[5].m_value=c_StoriesTutorial.m_twk_ftueSteps[5].m_value+1.0f;
								}
							}
						}
					}
				}
			}else if(c_TBall.m_kicking==1){
				// A loaded chance replays its recorded kick instead of reading the finger.
				if(c_TMatch.m_loadedChance){
					if(TScreen_BookEngine.currentPage.m_type==4){
						// Shrinks the replay speed so the timer lands exactly on the recorded
						// delay: delay 30, timer 28, speed 4 gives a speed of 2.
						if(c_TBall.m_kickDelayTimer+(float)(c_TMatch.m_replaySpeed)>(float)(c_TMatch.m_chanceKickDelay)){
							c_TMatch.m_SetReplaySpeed((int)(c_TMatch.m_chanceKickDelay-c_TBall.m_kickDelayTimer),true);
						}
						c_TBall.m_kickDelayTimer=c_TBall.m_kickDelayTimer+(float)(c_TMatch.m_replaySpeed);
						if(c_TBall.m_kickDelayTimer>=(float)(c_TMatch.m_chanceKickDelay)){
							c_TBall.m_Kick(false,c_TMatch.m_chanceKickDir,c_TMatch.m_chanceKickPower,c_TMatch.m_chanceKickDip,c_TMatch.m_chanceKickCurl,c_TMatch.m_chanceKickHeight,false,true,null);
						}
					}
				}else{
					// Counts aiming frames so Kick can store the delay for a later replay of this
					// chance.
					c_TBall.m_kickDelayTimer=c_TBall.m_kickDelayTimer+1.0f;
					// Slingshot aim: the direction from ball to finger is reversed, so dragging
					// below the ball aims up the screen towards the goal.
					c_TBall.m_kickdir=bb_various.g_GetDirection(c_TBall.m_x,c_TBall.m_y,c_TBall.m_mx,c_TBall.m_my)+180.0f;
					// Finger 60 px away gives 50; with GetPower of 50 the cap is 80, so power is
					// 50. Finger 15 px away gives 5, raised to the floor of 10.
					float t_val=bb_various.g_GetDistance(c_TBall.m_x,c_TBall.m_y,c_TBall.m_mx,c_TBall.m_my)-10.0f;
					t_val=bb_various.g_ValidateMinMaxFloat(t_val,0.0f,100.0f);
					// Raised set-ups 9, 10 and 13 call GetPower with false, all others with true.
					if(c_TBall.m_actiontype==9 || c_TBall.m_actiontype==10 || c_TBall.m_actiontype==13){
						c_TBall.m_power=bb_various.g_ValidateMinMaxFloat(t_val,10.0f,60.0f+GameGlobals.g_player.p_GetPower(false)*0.4f);
					}else{
						c_TBall.m_power=bb_various.g_ValidateMinMaxFloat(t_val,10.0f,60.0f+GameGlobals.g_player.p_GetPower(true)*0.4f);
					}
					if(bb_input.g_TouchDown(0)==0){
						// A release counts when the finger moved more than 10 px or was held over
						// a second; this branch then sets match state 3 and starts the tap chance,
						// leaving m_kicking at 1.
						if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,c_TBall.m_tx,c_TBall.m_ty)>10.0f || bb_app.g_Millisecs()>c_TBall.m_touchtime+1000){
							c_TMatch.m_SetState(3);
							c_MatchChance.m_TapBall2().init();
							if(c_TMatch.m_updateChanceTime){
								c_MinigameHud.m_Hide(false);
								c_TMatch.m_updateChanceTime=false;
							}
						}else{
							// A quick tap in place cancels aiming and returns the ball to phase 0.
							c_TBall.m_power=0.0f;
							c_TBall.m_kickdir=0.0f;
							c_TBall.m_kicking=0;
						}
					}
				}
			}else if(c_TBall.m_kicking==2){
				// Flight always runs at replay speed 1, whatever speed the aiming replay used.
				c_TMatch.m_SetReplaySpeed(1,true);
				boolean t_saveanim=false;
				// A type 0 last toucher records chance result 13; when the interrupt text contains
				// "Save" the shot then ends immediately.
				if(c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby)!=null){
					if(c_TBall.m_lasttouchedby>0 && c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby).m_type==0){
						t_saveanim=true;
						c_TMatch.m_SetChanceResult(13,true,0);
					}
					if(c_TBall.m_lasttouchedby>0 && c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby).m_type==0){
						t_saveanim=true;
						c_TMatch.m_SetChanceResult(13,true,0);
					}
					if(t_saveanim && c_TMatch.m_interruptChance.indexOf("Save",0)!=-1 && c_TBall.m_alive!=0){
						c_TBall.m_Die(false,false,true);
						c_TBall.m_Stop();
					}
				}
				// Wind force grows by 0.01 per frame in the air and shrinks by 0.02 on the ground
				// or in the goal, clamped to the match wind speed; with speed 2 it takes 200
				// airborne frames to reach full strength.
				if(c_TMatch.m_GetWindSpeed(true)>0.0f && t_saveanim==false && c_TBall.m_controlledby==0){
					if(c_TBall.m_ingoal!=0 || c_TBall.m_z<1.0f){
						c_TBall.m_windforce=c_TBall.m_windforce-0.02f;
					}else{
						c_TBall.m_windforce=c_TBall.m_windforce+0.01f;
					}
					c_TBall.m_windforce=bb_various.g_ValidateMinMaxFloat(c_TBall.m_windforce,0.0f,c_TMatch.m_GetWindSpeed(true));
					// Training 5 and chance type 6 feel half the wind.
					if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)){
						c_TBall.m_x=c_TBall.m_x+(float)Math.cos(c_TMatch.m_winddirec * bb_std_lang.D2R)*(c_TBall.m_windforce*0.5f);
						c_TBall.m_y=c_TBall.m_y+(float)Math.sin(c_TMatch.m_winddirec * bb_std_lang.D2R)*(c_TBall.m_windforce*0.5f);
					}else{
						c_TBall.m_x=c_TBall.m_x+(float)Math.cos(c_TMatch.m_winddirec * bb_std_lang.D2R)*c_TBall.m_windforce;
						c_TBall.m_y=c_TBall.m_y+(float)Math.sin(c_TMatch.m_winddirec * bb_std_lang.D2R)*c_TBall.m_windforce;
					}
				}
				c_TBall.m_CheckForSwipe();
				// An empty swipe list gets one placeholder entry; CheckForSwipe skips entries
				// whose direction and distance are both 0.
				if(c_TMatch.m_swipeMoves.p_Length2()==0){
					c_SwipeSave t_s=(new c_SwipeSave()).init();
					c_TMatch.m_swipeMoves.p_Push58(t_s);
				}
				// Curl 0.3 with ballCurl 1 turns the ball 0.3 degrees per frame, 18 degrees over
				// 60 frames.
				c_TBall.m_kickdir=c_TBall.m_kickdir+c_TBall.m_curl*BallType.ballCurl;
				// Folds the direction back into the 0 to 360 range after curl; the same folding is
				// used in the landing simulation below.
				while(c_TBall.m_kickdir>359.0f){
					c_TBall.m_kickdir=c_TBall.m_kickdir-360.0f;
				}
				while(c_TBall.m_kickdir<0.0f){
					c_TBall.m_kickdir=c_TBall.m_kickdir+360.0f;
				}
				// Air drag is 0.999 per frame; on the ground weather 0, 1 and 2 give 0.99, 0.994
				// and 0.985, and any other weather keeps 0.999. Power 5 rolling in weather 0 drops
				// to 4.95.
				float t_damping=0.999f;
				if(c_TBall.m_z<1.0f){
					if(c_TMatch.m_weather==0){
						t_damping=0.99f;
					}else if(c_TMatch.m_weather==1){
						t_damping=0.994f;
					}else if(c_TMatch.m_weather==2){
						t_damping=0.985f;
					}
				}
				c_TBall.m_power=c_TBall.m_power*t_damping;
				// Below power 1 an extra 0.98 factor brings a slow ball to rest sooner.
				if(c_TBall.m_power<1.0f){
					c_TBall.m_power=c_TBall.m_power*0.98f;
				}
				// Gravity scales with ball weight and dip is added on top, then the ball steps
				// along m_kickdir by power times ballSpeed.
				c_TBall.m_zvel=c_TBall.m_zvel-0.15f*BallType.ballWeight;
				c_TBall.m_zvel=c_TBall.m_zvel+c_TBall.m_dip;
				c_TBall.m_x=c_TBall.m_x+(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R)*(c_TBall.m_power*BallType.ballSpeed);
				c_TBall.m_y=c_TBall.m_y+(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R)*(c_TBall.m_power*BallType.ballSpeed);
				c_TBall.m_z=c_TBall.m_z+c_TBall.m_zvel;
				// Bounce: vertical speed -2 with ballBounce 1 rebounds at 1.45 upward; the ball is
				// clamped to the ground and a negative dip is dropped so it stops diving.
				if(c_TBall.m_z<0.0f){
					c_TBall.m_bouncecount=c_TBall.m_bouncecount+1;
					c_TBall.m_zvel=-c_TBall.m_zvel*(0.725f*BallType.ballBounce);
					c_TBall.m_z=0.0f;
					if(c_TBall.m_dip<0.0f){
						c_TBall.m_dip=0.0f;
					}
					// Bounce sound only for rebounds above 0.5 and only when no keeper holds the
					// ball, with volume from power.
					if(c_TBall.m_zvel>0.5f){
						if(c_TMatchPlayer.m_CheckKeeperHoldingBall()==0){
							c_AudioManager.m_Get().p_Play("BallBounce",bb_various.g_ValidateMinMaxFloat(c_TBall.m_power*0.2f,0.1f,1.0f),0.0f,-1,true,1.0f);
						}
					}
				}
				// Runs the same per-frame wind, curl, drag, gravity and dip rules on copies of the
				// flight state until the copied height drops below 0; the end point becomes the
				// landing marker. Only done above 15 px and outside the goal.
				if(c_TBall.m_ingoal==0 && c_TBall.m_z>15.0f){
					// Simulate the rest of the flight to find where the ball will land
					c_TBall.m_bouncex=c_TBall.m_x;
					c_TBall.m_bouncey=c_TBall.m_y;
					float t_tempwind=c_TBall.m_windforce;
					float t_tempdir=c_TBall.m_kickdir;
					float t_temppower=c_TBall.m_power;
					float t_tempz=c_TBall.m_z;
					float t_tempzvel=c_TBall.m_zvel;
					do{
						if(c_TMatch.m_GetWindSpeed(true)>0.0f && t_saveanim==false && c_TBall.m_controlledby==0){
							float t_damping2=0.01f;
							if(c_TBall.m_z<1.0f){
								t_damping2=-0.02f;
							}
							t_tempwind=t_tempwind+t_damping2;
							t_tempwind=bb_various.g_ValidateMinMaxFloat(t_tempwind,0.0f,c_TMatch.m_GetWindSpeed(true));
							if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)){
								c_TBall.m_bouncex=c_TBall.m_bouncex+(float)Math.cos(c_TMatch.m_winddirec * bb_std_lang.D2R)*(0.5f*t_tempwind);
								c_TBall.m_bouncey=c_TBall.m_bouncey+(float)Math.sin(c_TMatch.m_winddirec * bb_std_lang.D2R)*(0.5f*t_tempwind);
							}else{
								c_TBall.m_bouncex=c_TBall.m_bouncex+(float)Math.cos(c_TMatch.m_winddirec * bb_std_lang.D2R)*t_tempwind;
								c_TBall.m_bouncey=c_TBall.m_bouncey+(float)Math.sin(c_TMatch.m_winddirec * bb_std_lang.D2R)*t_tempwind;
							}
						}
						t_tempdir=t_tempdir+c_TBall.m_curl*BallType.ballCurl;
						while(t_tempdir>359.0f){
							t_tempdir=t_tempdir-360.0f;
						}
						while(t_tempdir<0.0f){
							t_tempdir=t_tempdir+360.0f;
						}
						float t_damping3=0.999f;
						if(t_tempz<1.0f){
							if(c_TMatch.m_weather==0){
								t_damping3=0.99f;
							}else if(c_TMatch.m_weather==1){
								t_damping3=0.994f;
							}else if(c_TMatch.m_weather==2){
								t_damping3=0.985f;
							}
						}
						t_temppower=t_temppower*t_damping3;
						t_tempzvel=t_tempzvel-0.15f*BallType.ballWeight;
						t_tempzvel=t_tempzvel+c_TBall.m_dip;
						c_TBall.m_bouncex=c_TBall.m_bouncex+(float)Math.cos(t_tempdir * bb_std_lang.D2R)*(BallType.ballSpeed*t_temppower);
						c_TBall.m_bouncey=c_TBall.m_bouncey+(float)Math.sin(t_tempdir * bb_std_lang.D2R)*(BallType.ballSpeed*t_temppower);
						t_tempz=t_tempz+t_tempzvel;
					}while(!(t_tempz<0.0f));
				}
				// Match mode (training 0) also checks the view switch; training 1 only checks the
				// goal, 5 only defenders, and unlisted training values check neither.
				c_TBall.m_UpdateBallAnimation();
				if(c_TMatch.m_training==0){
					c_TBall.m_CheckViewSwitch();
					c_TBall.m_CheckGoal();
					c_TBall.m_CheckDefenders();
				}else if(c_TMatch.m_training==1){
					c_TBall.m_CheckGoal();
				}else if(c_TMatch.m_training==3){
					c_TBall.m_CheckGoal();
					c_TBall.m_CheckDefenders();
				}else if(c_TMatch.m_training==4){
					c_TBall.m_CheckGoal();
					c_TBall.m_CheckDefenders();
				}else if(c_TMatch.m_training==5){
					c_TBall.m_CheckDefenders();
				}else if(c_TMatch.m_training==7){
					c_TBall.m_CheckGoal();
					c_TBall.m_CheckDefenders();
				}
				// Banner collisions exist only in the new appearance.
				if(GameGlobals.g_IsAppearanceNew()){
					c_TBall.m_CheckBannerHit();
				}
				if(c_TBall.m_alive!=0){
					if(c_TMatch.m_training!=5 && c_TMatch.m_training!=0){
						// In training modes other than 0 and 5, a direction below 180 has positive
						// sin, meaning the ball heads down the screen away from the goal, so the
						// shot ends with result 4.
						if(c_TBall.m_kickdir<180.0f){
							c_TBall.m_Die(false,false,true);
							c_TMatch.m_SetChanceResult(4,true,0);
						}
					}
					if(c_TBall.m_IsOffScreen()){
						c_TBall.m_Die(false,false,true);
						c_TMatch.m_SetChanceResult(4,true,0);
						return 0;
					}
					if(GameGlobals.g_IsAppearanceNew() && c_MatchChance.m_IsBallOutside()){
						c_TMatch.m_SetChanceResult(4,true,0);
						c_TBall.m_Die(false,false,true);
						return 0;
					}
					if(c_TMatch.m_training==0){
						// Chance types 7, 8 and 13 end when the ball passes y 832 or crosses x 543
						// (or x 97 on the reversed pitch) without being in the goal.
						if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13){
							if(c_TBall.m_y>832.0f){
								c_TBall.m_Die(false,false,true);
							}
							if(c_TMatch.m_chanceReversePitch==false){
								if(c_TBall.m_x>543.0f && c_TBall.m_ingoal==0){
									c_TBall.m_Die(false,false,true);
									return 0;
								}
							}else if(c_TMatch.m_chanceReversePitch==true){
								if(c_TBall.m_x<97.0f && c_TBall.m_ingoal==0){
									c_TBall.m_Die(false,false,true);
									return 0;
								}
							}
						}else{
							// Crossing y 125 outside the goal ends the shot and rates it: raised
							// set-ups give rating 4, types 3, 7 and 4 rating 6, others rating 3
							// beyond 25 yards from the start, or rating 2 nearer, except type 12.
							if(c_TBall.m_y<125.0f && c_TBall.m_ingoal==0){
								if(c_TBall.m_actiontype==9 || c_TBall.m_actiontype==10 || c_TBall.m_actiontype==13){
									GameGlobals.g_player.p_UpdateRating(4,false);
								}else if(c_TBall.m_actiontype==3 || c_TBall.m_actiontype==7 || c_TBall.m_actiontype==4){
									GameGlobals.g_player.p_UpdateRating(6,false);
								}else{
									if(bb_various.g_GetDistance(c_TMatch.m_startx,c_TMatch.m_starty,c_TBall.m_x,c_TBall.m_y)>c_TMatch.m_YardsToPixels(25.0f)){
										GameGlobals.g_player.p_UpdateRating(3,false);
										c_TMatch.m_lastChanceType=4;
									}else{
										if(c_TBall.m_actiontype!=12){
											GameGlobals.g_player.p_UpdateRating(2,false);
											c_TMatch.m_lastChanceType=3;
										}
									}
								}
								c_TBall.m_Die(false,false,true);
								return 0;
							}
						}
						// Power below 0.15 records result 8; chance type 4 ends at once, other
						// types wait while any player still moves on both axes.
						if(c_TBall.m_power<0.15f){
							c_TMatch.m_SetChanceResult(8,true,0);
							if(c_TMatch.m_chancetype==4){
								c_TBall.m_Die(false,false,true);
								return 0;
							}else{
								boolean t_fail=true;
								c_IDepEnumerator17 t_2=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
								while(t_2.p_HasNext()){
									c_TMatchPlayer t_p2=t_2.p_NextObject();
									if(bb_math2.g_Abs2(t_p2.m_xvel)!=0.0f && bb_math2.g_Abs2(t_p2.m_yvel)!=0.0f){
										t_fail=false;
										break;
									}
								}
								if(t_fail){
									c_TBall.m_Die(false,false,true);
									return 0;
								}
							}
						}
					}else{
						if(c_TBall.m_power<0.15f){
							c_TMatch.m_SetChanceResult(8,true,0);
							c_TBall.m_Die(false,false,true);
							return 0;
						}
					}
				}else{
					// A dead ball fades, except in training 9 or chance type 12; leaving the
					// screen hides it and records result 4.
					if(c_TMatch.m_training!=9 && c_TMatch.m_chancetype!=12){
						c_TBall.m_alph=c_TBall.m_alph-0.02f;
						if(c_TBall.m_IsOffScreen()){
							c_TBall.m_alph=0.0f;
							c_TMatch.m_SetChanceResult(4,true,0);
						}
					}
				}
				// Shifts the trail one slot towards index 0 and writes the newest position at
				// index 15, so Render draws the last sixteen flight frames.
				for(int t_i2=0;t_i2<=14;t_i2=t_i2+1){
					c_TBall.m_blurvec[t_i2].m_x=c_TBall.m_blurvec[t_i2+1].m_x;
					c_TBall.m_blurvec[t_i2].m_y=c_TBall.m_blurvec[t_i2+1].m_y;
					c_TBall.m_blurvec[t_i2].m_z=c_TBall.m_blurvec[t_i2+1].m_z;
				}
				c_TBall.m_blurvec[15].m_x=c_TBall.m_x;
				c_TBall.m_blurvec[15].m_y=c_TBall.m_y;
				c_TBall.m_blurvec[15].m_z=c_TBall.m_z;
			}else if(c_TBall.m_kicking==3){
				// Dribbling moves by the swipe velocity, then checks players and animation; a dead
				// dribble only fades.
				if(c_TBall.m_alive!=0){
					c_TBall.m_CheckForSwipe();
					c_TBall.m_Move(c_TBall.m_dribble_xvel,c_TBall.m_dribble_yvel);
					c_TBall.m_CheckDefenders();
					c_TBall.m_UpdateBallAnimation();
				}else{
					c_TBall.m_alph=c_TBall.m_alph-0.02f;
				}
				// A live dribble that leaves the screen increments outcome counter 1; training 8
				// records result 2, otherwise result 4 is set only if no result exists yet.
				if(c_TBall.m_IsOffScreen()){
					c_TBall.m_alph=0.0f;
					if(c_TBall.m_alive!=0){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(1);
						if(c_TMatch.m_training==8){
							c_TMatch.m_SetChanceResult(2,true,0);
						}else if(c_TMatch.m_chanceResult==0){
							c_TMatch.m_chanceResult=4;
						}
					}
				}
			}
			// Holding the bottom-right corner pauses arcade training 1 and 7 in the classic
			// appearance: 74 px divided by the draw scale on devices up to 1000 by 2000, 148 px on
			// larger ones.
			if(bb_input.g_TouchDown(0)!=0){
				if(c_TMatch.m_training==7 || c_TMatch.m_training==1){
					if(GameGlobals.g_IsAppearanceClassic()){
						if(bb_app.g_DeviceHeight()<=2000 && bb_app.g_DeviceWidth()<=1000){
							if(bb_input.g_TouchX(0)>(float)(bb_app.g_DeviceWidth())-74.0f/GameGlobals.g_drawscl && bb_input.g_TouchY(0)>(float)(bb_app.g_DeviceHeight())-74.0f/GameGlobals.g_drawscl){
								c_TMatch.m_PauseArcade(true);
							}
						}else{
							if(bb_input.g_TouchX(0)>(float)(bb_app.g_DeviceWidth()-148) && bb_input.g_TouchY(0)>(float)(bb_app.g_DeviceHeight()-148)){
								c_TMatch.m_PauseArcade(true);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Paces the rolling sprite by speed: power below 0.025 freezes it, then 260, 220, 180 and 140
	 * ms per frame up to power 1.5, and 100 ms above. Power 0.5 therefore changes frame every 180
	 * ms.
	 */
	public static int m_UpdateBallAnimation() {
		int t_delay=100;
		if(c_TBall.m_power<0.025f){
			return 0;
		}else if(c_TBall.m_power<0.05f){
			t_delay=260;
		}else if(c_TBall.m_power<0.1f){
			t_delay=220;
		}else if(c_TBall.m_power<0.75f){
			t_delay=180;
		}else if(c_TBall.m_power<1.5f){
			t_delay=140;
		}
		if(bb_app.g_Millisecs()>c_TBall.m_lastframe+t_delay){
			c_TBall.m_lastframe=bb_app.g_Millisecs();
			float t_dirx=(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R);
			float t_diry=(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R);
			// The dominant axis picks the frame band, and direction decides stepping forward or
			// back; switching bands wraps, so frame 3 stepping forward on a horizontal kick
			// becomes 4, which is below 6 and wraps to 11.
			if(bb_math2.g_Abs2(t_dirx)>bb_math2.g_Abs2(t_diry)){
				if(t_dirx>0.0f){
					c_TBall.m_ballframe=c_TBall.m_ballframe+1;
				}else{
					c_TBall.m_ballframe=c_TBall.m_ballframe-1;
				}
				if(c_TBall.m_ballframe>11){
					c_TBall.m_ballframe=6;
				}
				if(c_TBall.m_ballframe<6){
					c_TBall.m_ballframe=11;
				}
			}else{
				if(t_diry>0.0f){
					c_TBall.m_ballframe=c_TBall.m_ballframe+1;
				}else{
					c_TBall.m_ballframe=c_TBall.m_ballframe-1;
				}
				if(c_TBall.m_ballframe>5){
					c_TBall.m_ballframe=0;
				}
				if(c_TBall.m_ballframe<0){
					c_TBall.m_ballframe=5;
				}
			}
		}
		return 0;
	}
	/**
	 * Queues draw objects for the ball unless a keeper holds it: a pulsing ring when idle or an
	 * aim arrow while aiming, a ground shadow, the landing marker before the first bounce, the
	 * ball raised by its height, and the trail during flight.
	 */
	public static int m_Render() {
		if(c_TMatchPlayer.m_CheckKeeperHoldingBall()==0){
			if(c_TBall.m_kicking==0){
				// Alpha follows a 2 s triangle wave: 0.5 at 0 ms, 0.25 at 500 ms, 0 at 1000 ms,
				// back to 0.5 at 2000 ms.
				float t_alph=(float)(bb_app.g_Millisecs()%2000)/2000.0f;
				t_alph=bb_math2.g_Abs2(t_alph-0.5f);
				c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,c_TBall.m_x,c_TBall.m_y-4.0f,0.0f,3,2,t_alph,0,"00FF00",1.0f,1.0f,0,0.0f,"",0,0);
			}else if(c_TBall.m_kicking==1){
				// Arrow turns from yellow to red as power rises (power 100 gives green 0) and its
				// length scale is power times 0.02, so power 50 draws at scale 1.
				c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,c_TBall.m_x,c_TBall.m_y-2.0f,0.0f,4,2,1.0f,(int)(-c_TBall.m_kickdir),bb_various.g_RGBToHex(255,(int)(255.0f-c_TBall.m_power*2.55f),0),c_TBall.m_power*0.02f,1.0f,0,0.0f,"",0,0);
			}
			float t_scl=1.0f;
			// Training 8 and chance type 11 draw the ball 1.75 times larger.
			if(c_TMatch.m_training==8 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==11)){
				t_scl=1.75f;
			}
			c_TDrawOb.m_AddDrawOb(BallType.rollingImage,c_TBall.m_x,c_TBall.m_y,0.0f,13,2,1.0f,0,"FFFFFF",t_scl,t_scl,0,0.0f,"",0,0);
			if(c_TBall.m_alive!=0){
				if(c_TBall.m_bouncecount==0){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,c_TBall.m_bouncex,c_TBall.m_bouncey,0.0f,11,2,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
				}
			}
			// Ball grows with height, clamped to 1 to 2 times: z 150 draws at 1.5 times the base
			// scale.
			float t_scl2=bb_various.g_ValidateMinMaxFloat(c_TBall.m_z*0.01f,1.0f,2.0f)*t_scl;
			c_TDrawOb.m_AddDrawOb(BallType.rollingImage,c_TBall.m_x,c_TBall.m_y,c_TBall.m_z,c_TBall.m_ballframe,3,1.0f,0,"FFFFFF",t_scl2,t_scl2,0,0.0f,"",0,0);
			if(c_TBall.m_kicking==2){
				// Trail alpha starts at power times 0.04, or times 0.1 for the slow-motion colour,
				// and drops by 0.85 per point from newest to oldest; power 5 gives 0.17 for the
				// newest.
				float t_alph2=c_TBall.m_power*0.04f;
				if(c_TBall.m_blurcol.compareTo("00BDF0")==0){
					t_alph2=c_TBall.m_power*0.1f;
				}
				for(int t_i=15;t_i>=0;t_i=t_i+-1){
					t_alph2=t_alph2*0.85f;
					c_TDrawOb.m_AddDrawOb(BallType.rollingImage,c_TBall.m_blurvec[t_i].m_x,c_TBall.m_blurvec[t_i].m_y,c_TBall.m_blurvec[t_i].m_z,12,4,t_alph2,0,c_TBall.m_blurcol,1.0f,1.0f,0,0.0f,"",0,0);
				}
			}
		}
		return 0;
	}
	/**
	 * Launches the ball: sets phase 2, direction, power, lift, curl and start height, optionally
	 * stores the parameters for a replay, plays the kick sound and credits the touch. Power 50
	 * becomes m_power 5; powers of 1 or less give a flat roll with no lift or dip.
	 */
	public static int m_Kick(boolean t_storeChance,float t_chanceKickDir,float t_chanceKickPower,float t_chanceKickDip,float t_chanceKickCurl,float t_chanceKickHeight,boolean t_highArc,boolean t_playSound,c_TMatchPlayer t_m_interceptedBy) {
		bb_std_lang.print("Kick TO : "+String.valueOf(t_chanceKickDir)+", power:"+String.valueOf(t_chanceKickPower)+", bdip:"+String.valueOf(t_chanceKickDip));
		// Puts the match in state 4 and starts the heartbeat loop on channel 24, which Die stops.
		if(c_TMatch.m_GetState()!=4 && c_TMatch.m_training!=9 && c_TMatch.m_chancetype!=12){
			c_TMatch.m_SetState(4);
			c_AudioManager.m_Get().p_PlayLoop2("HeartBeat",24,false);
		}
		// Recording the aiming delay and kick values lets Update's replay branch repeat this exact
		// kick later.
		if(t_storeChance){
			c_TMatch.m_chanceKickDelay=(int)(c_TBall.m_kickDelayTimer);
			c_TMatch.m_chanceKickDir=t_chanceKickDir;
			c_TMatch.m_chanceKickPower=t_chanceKickPower;
			c_TMatch.m_chanceKickDip=t_chanceKickDip;
			c_TMatch.m_chanceKickCurl=t_chanceKickCurl;
			c_TMatch.m_chanceKickHeight=t_chanceKickHeight;
		}
		c_TBall.m_kicking=2;
		c_TBall.m_kickdir=t_chanceKickDir;
		c_TBall.m_power=t_chanceKickPower*0.1f;
		if(t_chanceKickPower>1.0f){
			// Lift is 3 plus 10 times dip, so dip 0.05 gives 3.5; a high arc gives 0.5 plus 100
			// times dip, here 5.5, and a negative dip on a normal kick starts flat.
			c_TBall.m_zvel=3.0f+10.0f*t_chanceKickDip;
			if(t_highArc){
				c_TBall.m_zvel=0.5f+100.0f*t_chanceKickDip;
			}else{
				if(t_chanceKickDip<0.0f){
					c_TBall.m_zvel=0.0f;
				}
			}
			c_TBall.m_dip=t_chanceKickDip;
		}else{
			c_TBall.m_zvel=0.0f;
			c_TBall.m_dip=0.0f;
		}
		c_TBall.m_curl=t_chanceKickCurl;
		c_TBall.m_kicktime=bb_app.g_Millisecs();
		// Start height is twice the height argument.
		c_TBall.m_z=2.0f*t_chanceKickHeight;
		c_TBall.m_kickcount=c_TBall.m_kickcount+1;
		bb_various.g_Applog("KickPow:"+String.valueOf(t_chanceKickPower));
		if(t_playSound){
			// Kick powers above 65 use the long kick sound; volume is m_power clamped to 0.35 to
			// 1.
			if(t_chanceKickPower>65.0f){
				c_AudioManager.m_Get().p_Play("BallKickLong",bb_various.g_ValidateMinMaxFloat(c_TBall.m_power,0.35f,1.0f),0.0f,-1,true,1.0f);
			}else{
				c_AudioManager.m_Get().p_Play("BallKickShort",bb_various.g_ValidateMinMaxFloat(c_TBall.m_power,0.35f,1.0f),0.0f,-1,true,1.0f);
			}
		}
		// A kick by a player records them as last toucher, runs the offside check when that player
		// is type 2, and lets the player play its kick; a kick with no player always runs the
		// offside check.
		if(t_m_interceptedBy!=null){
			c_TBall.m_SetLastTouchedBy(t_m_interceptedBy.m_id);
			if(t_m_interceptedBy.m_type==2){
				c_TMatchPlayer.m_CheckOffsideAll();
			}
			t_m_interceptedBy.p_Kick();
		}else{
			c_TMatchPlayer.m_CheckOffsideAll();
		}
		return 0;
	}
	/**
	 * Volume is a fifth of power clamped to 0.1 to 1: power 3 plays at 0.6.
	 */
	public static int m_PlaySound_Parry() {
		c_AudioManager.m_Get().p_Play("BallParry",bb_various.g_ValidateMinMaxFloat(c_TBall.m_power*0.2f,0.1f,1.0f),0.0f,-1,true,1.0f);
		return 0;
	}
	/**
	 * Plays the net sound at most once per shot, so repeated net contacts while the ball settles
	 * stay silent.
	 */
	public static int m_PlaySound_Net() {
		if(c_TBall.m_donenetsound==false){
			bb_various.g_PlayMySound(c_TBall.m_sndNet,8,0,bb_various.g_ValidateMinMaxFloat(c_TBall.m_power*0.2f,0.1f,1.0f),1.0f,true);
			c_TBall.m_donenetsound=true;
		}
		return 0;
	}
	/**
	 * Ends the shot: slow motion off, ball marked dead, and in match mode an outcome counter
	 * chosen by action type and whether it was caught, touched by the player's team or deflected.
	 * A missed match shot also plays the crowd reaction when it bounced and updates the rating,
	 * using distance from the start spot (over 20 yards for types 1, 2 and 8) to pick the rating
	 * and last chance type.
	 */
	public static int m_Die(boolean t_caught,boolean t_deflected,boolean t_hasBounced) {
		c_TBall.m_SlowMo(false);
		c_TBall.m_alive=0;
		if(c_TMatch.m_training==0){
			if(c_TBall.m_actiontype==1 || c_TBall.m_actiontype==9){
				if(t_caught){
					c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(12);
				}else{
					c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(13);
				}
			}else if(c_TBall.m_actiontype==2 || c_TBall.m_actiontype==8 || c_TBall.m_actiontype==10 || c_TBall.m_actiontype==13){
				if(t_caught){
					if(c_TBall.m_lasttouchedby==0){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(2);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(3);
					}
				}else{
					if(c_TBall.m_lasttouchedby!=0 && c_TBall.m_touchedByPlayerTeam && t_deflected==false){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(4);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(5);
					}
				}
			}else if(c_TBall.m_actiontype==3){
				if(t_caught){
					c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(18);
				}else{
					c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(19);
				}
			}else if(c_TBall.m_actiontype==7){
				if(t_caught){
					if(c_TBall.m_lasttouchedby==0){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(14);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(15);
					}
				}else{
					if(c_TBall.m_lasttouchedby!=0 && c_TBall.m_touchedByPlayerTeam && t_deflected==false){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(16);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(17);
					}
				}
			}else if(c_TBall.m_actiontype==4){
				if(t_caught){
					if(c_TBall.m_lasttouchedby==0){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(6);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(7);
					}
				}else{
					if(c_TBall.m_lasttouchedby!=0 && c_TBall.m_touchedByPlayerTeam && t_deflected==false){
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(8);
					}else{
						c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(9);
					}
				}
			}
		}
		if(t_caught==false && c_TMatch.m_training==0){
			if(t_hasBounced){
				c_TMatch.m_PlaySound_CrowdOh();
			}
			float t_dist=bb_various.g_GetDistance(c_TBall.m_x,c_TBall.m_y,(float)(c_TMatch.m_startx),(float)(c_TMatch.m_starty));
			if(c_TBall.m_actiontype==1){
				if(t_dist>c_TMatch.m_YardsToPixels(20.0f)){
					GameGlobals.g_player.p_UpdateRating(1,false);
					c_TMatch.m_lastChanceType=2;
				}else{
					GameGlobals.g_player.p_UpdateRating(0,false);
					c_TMatch.m_lastChanceType=1;
				}
			}else if(c_TBall.m_actiontype==2){
				c_TBall.m_CheckMessage();
				if(t_dist>c_TMatch.m_YardsToPixels(20.0f)){
					GameGlobals.g_player.p_UpdateRating(1,false);
					c_TMatch.m_lastChanceType=2;
				}else{
					GameGlobals.g_player.p_UpdateRating(0,false);
					c_TMatch.m_lastChanceType=1;
				}
			}else if(c_TBall.m_actiontype==3){
				GameGlobals.g_player.p_UpdateRating(6,false);
			}else if(c_TBall.m_actiontype==4){
				GameGlobals.g_player.p_UpdateRating(6,false);
				c_TBall.m_CheckMessage();
			}else if(c_TBall.m_actiontype==7){
				GameGlobals.g_player.p_UpdateRating(6,false);
				c_TBall.m_CheckMessage();
			}else if(c_TBall.m_actiontype==8){
				c_TBall.m_CheckMessage();
				if(t_dist>c_TMatch.m_YardsToPixels(20.0f)){
					GameGlobals.g_player.p_UpdateRating(5,false);
					c_TMatch.m_lastChanceType=5;
				}else{
					GameGlobals.g_player.p_UpdateRating(0,false);
					c_TMatch.m_lastChanceType=1;
				}
			}else if(c_TBall.m_actiontype==9){
				GameGlobals.g_player.p_UpdateRating(4,false);
			}else if(c_TBall.m_actiontype==10){
				GameGlobals.g_player.p_UpdateRating(4,false);
				c_TBall.m_CheckMessage();
			}else if(c_TBall.m_actiontype==13){
				GameGlobals.g_player.p_UpdateRating(4,false);
				c_TBall.m_CheckMessage();
			}
		}
		// Stops the heartbeat loop that Kick started on channel 24.
		bb_audio.g_StopChannel(24);
		return 0;
	}
	/**
	 * Reports whether the ball centre lies outside the device's visible area in virtual
	 * coordinates; height is ignored.
	 */
	public static boolean m_IsOffScreen() {
		if(c_TBall.m_x<c_VirtualDisplay.m_Display.m_device_ss_LeftEdge){
			return true;
		}else if(c_TBall.m_x>c_VirtualDisplay.m_Display.m_device_ss_Width){
			return true;
		}else if(c_TBall.m_y<c_VirtualDisplay.m_Display.m_device_ss_TopEdge){
			return true;
		}else if(c_TBall.m_y>c_VirtualDisplay.m_Display.m_device_ss_Height){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * From 150 ms after a kick, any type 1 player within 15 px sends the ball along that player's
	 * direction with power 1 and ends the shot.
	 */
	public static int m_CheckClosedDown() {
		if(c_TBall.m_alive!=0 && bb_app.g_Millisecs()>=c_TBall.m_kicktime+150){
			c_IDepEnumerator17 t_=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TMatchPlayer t_p=t_.p_NextObject();
				if(t_p.m_type==1){
					if(bb_various.g_GetDistance(t_p.m_x,t_p.m_y,c_TBall.m_x,c_TBall.m_y)<15.0f){
						c_TBall.m_kicking=2;
						c_TBall.m_kickdir=t_p.m_direction;
						c_TBall.m_power=1.0f;
						c_TBall.m_Die(false,false,true);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Skipped in match chance types 1, 9 and 12; in match and training 3, 4 and 7 a ball below 20
	 * px high bounces once off the banner band at y 15 to 20, and chance types 8 and 13 add a band
	 * at y 940 to 950.
	 */
	public static int m_CheckBannerHit() {
		if(c_TMatch.m_training==0 && (c_TMatch.m_chancetype==1 || c_TMatch.m_chancetype==9 || c_TMatch.m_chancetype==12)){
			return 0;
		}
		if(c_TMatch.m_training==0 || c_TMatch.m_training==7 || c_TMatch.m_training==4 || c_TMatch.m_training==3){
			if(c_TBall.m_y>15.0f && c_TBall.m_y<20.0f && c_TBall.m_z<20.0f && c_TBall.m_hitbanner==false){
				c_TBall.m_HitBanner2();
			}
			if(c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13){
				if(c_TBall.m_y>940.0f && c_TBall.m_y<950.0f && c_TBall.m_z<20.0f && c_TBall.m_hitbanner==false){
					c_TBall.m_HitBanner2();
				}
			}
		}
		return 0;
	}
	/**
	 * Bounces off a banner: the vertical direction is mirrored while the horizontal part is kept,
	 * so kickdir 270 becomes 90; power drops to a fifth, curl is removed, and y returns to the
	 * previous frame so the ball leaves the band.
	 */
	public static int m_HitBanner2() {
		c_AudioManager.m_Get().p_Play("UIMetal",1.0f,0.0f,-1,true,1.0f);
		c_TBall.m_curl=0.0f;
		c_TBall.m_power=c_TBall.m_power*0.2f;
		c_TBall.m_hitbanner=true;
		float t_dirx=(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R);
		float t_diry=-(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R);
		c_TBall.m_y=c_TBall.m_oldy;
		c_TBall.m_kickdir=(float)(Math.atan2(t_diry,t_dirx) * bb_std_lang.R2D);
		return 0;
	}
	/**
	 * Bounces off netting: a nonzero argument mirrors the horizontal part (kickdir 30 becomes 150)
	 * and restores x, otherwise the vertical part is mirrored and y restored. Power is cut to 2 to
	 * 5 percent and wind removed so the ball drops by the net.
	 */
	public static int m_HitNet(int t_alongx) {
		bb_various.g_Applog("net="+String.valueOf(c_TBall.m_power));
		c_TBall.m_PlaySound_Net();
		c_TBall.m_curl=0.0f;
		c_TBall.m_power=c_TBall.m_power*bb_random.g_Rnd2(0.02f,0.05f);
		float t_dirx=(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R);
		float t_diry=(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R);
		if(t_alongx!=0){
			t_dirx=-t_dirx;
			c_TBall.m_x=c_TBall.m_oldx;
		}else{
			t_diry=-t_diry;
			c_TBall.m_y=c_TBall.m_oldy;
		}
		c_TBall.m_kickdir=(float)(Math.atan2(t_diry,t_dirx) * bb_std_lang.R2D);
		c_TBall.m_windforce=0.0f;
		return 0;
	}
	/**
	 * Bounces off a post or the crossbar: y is mirrored, power cut to 72.5 percent and the ball
	 * moved back to the previous frame with 1 px of extra depth, then turned by where it struck
	 * and a random 10 degrees either way. The hit counts as a shot on target and anyone in the
	 * wall is released.
	 */
	public static int m_HitPost(float t_position2) {
		bb_various.g_Applog("post="+String.valueOf(c_TBall.m_power));
		c_TBall.m_SlowMo(false);
		c_AudioManager.m_Get().p_Play("BallColGoalPost",bb_various.g_ValidateMinMaxFloat(c_TBall.m_power*0.2f,0.1f,1.0f),0.0f,-1,true,1.0f);
		if(c_TBall.m_alive!=0 && c_TMatch.m_training==0){
			c_TMatch.m_PlaySound_CrowdOh();
		}
		c_TBall.m_posthit=true;
		c_TBall.m_curl=0.0f;
		c_TBall.m_x=c_TBall.m_oldx;
		c_TBall.m_y=c_TBall.m_oldy+1.0f;
		c_TBall.m_power=c_TBall.m_power*0.725f;
		float t_dirx=(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R);
		float t_diry=-(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R);
		c_TBall.m_kickdir=(float)(Math.atan2(t_diry,t_dirx) * bb_std_lang.R2D);
		// The strike position maps to a turn: below 0.15 turns -90, below 0.25 -60, below 0.45
		// -30, above 0.85 +90, above 0.75 +60, above 0.55 +30; 0.45 to 0.55, as a crossbar hit's
		// 0.5, keeps the plain mirror.
		if(t_position2<0.15f){
			c_TBall.m_kickdir=c_TBall.m_kickdir-90.0f;
		}else if(t_position2<0.25f){
			c_TBall.m_kickdir=c_TBall.m_kickdir-60.0f;
		}else if(t_position2<0.45f){
			c_TBall.m_kickdir=c_TBall.m_kickdir-30.0f;
		}else{
			if(t_position2>0.85f){
				c_TBall.m_kickdir=c_TBall.m_kickdir+90.0f;
			}else if(t_position2>0.75f){
				c_TBall.m_kickdir=c_TBall.m_kickdir+60.0f;
			}else if(t_position2>0.55f){
				c_TBall.m_kickdir=c_TBall.m_kickdir+30.0f;
			}
		}
		c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-10.0f,10.0f);
		c_TBall.m_windforce=0.0f;
		c_TBall.m_CheckShotsOnTarget(true);
		c_TMatchPlayer.m_UndoInWall();
		return 0;
	}
	/**
	 * Only the new appearance asks the match chance to check its message; the returned value is
	 * not used.
	 */
	public static int m_CheckMessage() {
		if(GameGlobals.g_IsAppearanceNew()){
			if(c_MatchChance.m_CheckMessage(false,false)!=0){
			}
		}
		return 0;
	}
	/**
	 * Counts a shot on target when no player is recorded as last toucher or the last toucher is
	 * type 3; a post hit also counts a post and sets chance result 12, while other shots update
	 * the rating as the y 125 check in Update does.
	 */
	public static int m_CheckShotsOnTarget(boolean t_hitPost) {
		c_TMatchPlayer t_p=c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
		if(t_p==null || t_p.m_type==3){
			GameGlobals.g_player.m_tempShotsOnTarget=GameGlobals.g_player.m_tempShotsOnTarget+1;
			if(t_hitPost){
				GameGlobals.g_player.m_tempPostHit=GameGlobals.g_player.m_tempPostHit+1;
				c_TMatch.m_chanceResult=12;
			}
			if(t_hitPost==false){
				if(c_TBall.m_actiontype==9 || c_TBall.m_actiontype==10 || c_TBall.m_actiontype==13){
					GameGlobals.g_player.p_UpdateRating(4,false);
				}else if(c_TBall.m_actiontype==3 || c_TBall.m_actiontype==7 || c_TBall.m_actiontype==4){
					GameGlobals.g_player.p_UpdateRating(6,false);
				}else{
					if(bb_various.g_GetDistance(c_TMatch.m_startx,c_TMatch.m_starty,c_TBall.m_x,c_TBall.m_y)>c_TMatch.m_YardsToPixels(25.0f)){
						GameGlobals.g_player.p_UpdateRating(3,false);
						c_TMatch.m_lastChanceType=4;
					}else{
						GameGlobals.g_player.p_UpdateRating(2,false);
						c_TMatch.m_lastChanceType=3;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Lets each auto-updating player interact with the live ball, by player type. Nothing happens
	 * during a pending pass interrupt or in the first 150 ms after a player's kick, so the ball
	 * can leave the kicker's feet.
	 */
	public static int m_CheckDefenders() {
		if(c_TBall.m_alive==0){
			return 0;
		}
		if(c_TBall.m_interruptPassTimer>=0 || (c_TBall.m_lasttouchedby>0 && bb_app.g_Millisecs()<c_TBall.m_kicktime+150)){
			return 0;
		}
		c_IDepEnumerator17 t_=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TMatchPlayer t_p=t_.p_NextObject();
			if(t_p.m_autoUpdate==true){
				if(t_p.m_type==0){
					// The type 0 player's current animation frame picks the reach box: frame 12
					// reaches 15 px across below 60 px high; frame 17 with strength 40 reaches 35
					// px across below 32 px high; unlisted frames reach 15 px below 48 px. Depth
					// reach is 8 px in every case.
					int t_f=t_p.m_currentanim[t_p.m_frame];
					if(t_f==12){
						if(c_TBall.m_z<60.0f){
							if(bb_math2.g_Abs2(c_TBall.m_x-t_p.m_x)<15.0f){
								if(bb_math2.g_Abs2(c_TBall.m_y-t_p.m_y)<8.0f){
									c_TBall.m_Deflect(t_p);
								}
							}
						}
					}else if(t_f==15){
						if(c_TBall.m_z<40.0f+t_p.m_strength*0.1f){
							if(bb_math2.g_Abs2(c_TBall.m_x-t_p.m_x)<15.0f){
								if(bb_math2.g_Abs2(c_TBall.m_y-t_p.m_y)<8.0f){
									c_TBall.m_Deflect(t_p);
								}
							}
						}
					}else if(t_f==16){
						if(c_TBall.m_z<42.5f+t_p.m_strength*0.1f){
							if(bb_math2.g_Abs2(c_TBall.m_x-t_p.m_x)<26.0f){
								if(bb_math2.g_Abs2(c_TBall.m_y-t_p.m_y)<8.0f){
									c_TBall.m_Deflect(t_p);
								}
							}
						}
					}else if(t_f==17){
						if(c_TBall.m_z<22.0f+t_p.m_strength*0.25f){
							if(bb_math2.g_Abs2(c_TBall.m_x-t_p.m_x)<35.0f){
								if(bb_math2.g_Abs2(c_TBall.m_y-t_p.m_y)<8.0f){
									c_TBall.m_Deflect(t_p);
								}
							}
						}
					}else{
						if(c_TBall.m_z<48.0f){
							if(bb_math2.g_Abs2(c_TBall.m_x-t_p.m_x)<15.0f){
								if(bb_math2.g_Abs2(c_TBall.m_y-t_p.m_y)<8.0f){
									c_TBall.m_Deflect(t_p);
								}
							}
						}
					}
				}else if(t_p.m_type==1){
					// Type 1 players reach the ball within 15 px and below player height; a fast
					// shot (power above 7.5) between half and nine-tenths of player height is
					// deflected for the first two deflections, otherwise the player takes the
					// ball.
					if(c_TBall.m_z<c_TMatchPlayer.m_pheight){
						if(bb_various.g_GetDistance(t_p.m_x,t_p.m_y,c_TBall.m_x,c_TBall.m_y)<15.0f){
							if(c_TBall.m_power>7.5f && c_TBall.m_z>c_TMatchPlayer.m_pheight*0.5f && c_TBall.m_z<c_TMatchPlayer.m_pheight*0.9f && c_TBall.m_deflectcount<2){
								c_TBall.m_Deflect(t_p);
							}else{
								c_TBall.m_SlowMo(false);
								c_TBall.m_SetLastTouchedBy(t_p.m_id);
								c_TBall.m_controlledby=t_p.m_id;
								// The ball is placed at the player's feet: straight above in
								// training 5 and chance type 6, else 8 px to the side the player
								// faces.
								if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)){
									c_TBall.m_x=t_p.m_x;
									c_TBall.m_y=t_p.m_y-8.0f;
								}else{
									if(t_p.m_facing==0){
										c_TBall.m_x=t_p.m_x+8.0f;
										c_TBall.m_y=t_p.m_y-2.0f;
									}else if(t_p.m_facing==1){
										c_TBall.m_x=t_p.m_x;
										c_TBall.m_y=t_p.m_y+8.0f;
									}else if(t_p.m_facing==2){
										c_TBall.m_x=t_p.m_x-8.0f;
										c_TBall.m_y=t_p.m_y-2.0f;
									}else if(t_p.m_facing==3){
										c_TBall.m_x=t_p.m_x;
										c_TBall.m_y=t_p.m_y-8.0f;
									}
								}
								c_TBall.m_Stop();
								// In chance type 11 a win by this player ends the chance as
								// intercepted; the loop then moves on to the next player.
								if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11){
									c_TBall.m_Die(false,false,true);
									t_p.p_Intercept();
									GameGlobals.g_player.p_UpdateRating(7,false);
									c_SocialHub.m_Instance2().m_Flurry.p_IncreaseMatchOutcome(1);
									c_TMatch.m_chanceResult=5;
									continue;
								}
								// In other match chance types (not 1, 6 or 9) the player clears
								// the ball towards y 960 with 55 to 80 power and a 7.5 degree
								// spread; a second kick in one shot ends it.
								if(c_TMatch.m_training==0 && c_TMatch.m_chancetype!=6 && c_TMatch.m_chancetype!=1 && c_TMatch.m_chancetype!=9){
									c_TMatch.m_PlaySound_CrowdOh();
									if(c_TMatch.m_chanceResult==0){
										c_TMatch.m_chanceResult=5;
									}
									c_TBall.m_kickdir=bb_various.g_GetDirection(t_p.m_x,t_p.m_y,t_p.m_x,960.0f);
									c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-7.5f,7.5f);
									c_TBall.m_Kick(false,c_TBall.m_kickdir,bb_random.g_Rnd2(55.0f,80.0f),bb_random.g_Rnd2(90.0f,100.0f)*0.00075f,bb_random.g_Rnd2(-0.25f,0.25f),c_TBall.m_z*0.2f,false,true,t_p);
									if(c_TBall.m_kickcount>1){
										c_TBall.m_Die(false,false,true);
									}
								}else{
									c_TBall.m_PlaySound_Parry();
									c_TBall.m_Die(false,false,true);
									c_TMatch.m_chanceResult=5;
								}
							}
						}
					}
				}else if(t_p.m_type==2){
					if(c_TBall.m_z<c_TMatchPlayer.m_pheight){
						if(bb_various.g_GetDistance(t_p.m_x,t_p.m_y,c_TBall.m_x,c_TBall.m_y)<15.0f){
							if(c_TBall.m_controlledby==0){
								c_TBall.m_ControlOrShoot(t_p);
							}
						}
					}
				}else if(t_p.m_type==3){
					if(c_TBall.m_z<c_TMatchPlayer.m_pheight){
						if(bb_various.g_GetDistance(t_p.m_x,t_p.m_y,c_TBall.m_x,c_TBall.m_y)<15.0f){
							c_TBall.m_PlaySound_Parry();
							c_TBall.m_SetLastTouchedBy(t_p.m_id);
							c_TBall.m_controlledby=t_p.m_id;
							c_TBall.m_y=t_p.m_y-10.0f;
							c_TBall.m_Stop();
							c_TBall.m_Die(true,false,true);
							c_TMatch.m_PlayerIntercepted();
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Knocks the ball away from a player: direction becomes 5 to 45 degrees if the ball is to the
	 * player's right, else 135 to 175, both moving down the screen; power drops to 30 percent and
	 * curl, dip and wind are cleared. An upright keeper or a type 0 player leaving power below 1.5
	 * ends the shot; otherwise match mode plays the crowd reaction.
	 */
	public static int m_Deflect(c_TMatchPlayer t_m_parriedBy) {
		c_TBall.m_SlowMo(false);
		if(t_m_parriedBy.m_type==0){
			// A parry by a type 0 player counts as a shot on target before the ball's state
			// changes.
			c_TBall.m_CheckShotsOnTarget(false);
		}
		c_TBall.m_PlaySound_Parry();
		c_TBall.m_SetLastTouchedBy(t_m_parriedBy.m_id);
		if(c_TBall.m_x>t_m_parriedBy.m_x){
			c_TBall.m_kickdir=bb_random.g_Rnd2(5.0f,45.0f);
		}else{
			c_TBall.m_kickdir=bb_random.g_Rnd2(135.0f,175.0f);
		}
		c_TBall.m_power=c_TBall.m_power*0.3f;
		c_TBall.m_kicktime=bb_app.g_Millisecs();
		c_TBall.m_y=t_m_parriedBy.m_y+4.0f;
		c_TBall.m_windforce=0.0f;
		c_TBall.m_curl=0.0f;
		c_TBall.m_dip=0.0f;
		c_TBall.m_deflectcount=c_TBall.m_deflectcount+1;
		if(t_m_parriedBy.p_KeeperUpright()!=0){
			c_TBall.m_power=0.0f;
			c_TBall.m_Die(false,false,true);
		}else{
			if(t_m_parriedBy.m_type==0 && c_TBall.m_power<1.5f){
				c_TBall.m_Die(false,false,true);
			}else{
				if(c_TMatch.m_training==0){
					c_TMatch.m_PlaySound_CrowdOh();
				}
			}
		}
		c_TMatchPlayer.m_UndoInWall();
		return 0;
	}
	/**
	 * Tests this frame's travel against the goal: skipped in match chance types 1, 9 and 12. Posts
	 * and crossbar come first, then the goal mouth and side netting, and a ball already in the
	 * goal is kept inside the net.
	 */
	public static int m_CheckGoal() {
		if(c_TMatch.m_training==0 && (c_TMatch.m_chancetype==1 || c_TMatch.m_chancetype==9 || c_TMatch.m_chancetype==12)){
			return 0;
		}
		float t_goalline=c_TBall.m_goalline;
		float t_backnet=104.0f;
		float t_postleft=237.0f;
		float t_postright=402.0f;
		float t_postwidth=5.0f;
		if(GameGlobals.g_IsAppearanceNew()){
			t_backnet=85.0f;
			t_postwidth=c_TweakValueFloat.m_Get("Pitch","PostSize").m_value;
		}
		// Posts sit at 237 and 402 px; pitch side 0 shifts them 215 px right (452 to 617) and side
		// 2 shifts them left (22 to 187).
		if(c_TMatch.m_pitchside==0){
			t_postleft=t_postleft+215.0f;
			t_postright=t_postright+215.0f;
		}else if(c_TMatch.m_pitchside==1){
		}else if(c_TMatch.m_pitchside==2){
			t_postleft=t_postleft-215.0f;
			t_postright=t_postright-215.0f;
		}
		// Below 10 px under the bar only the post segments can be hit; in the band just under the
		// bar the whole mouth acts as the crossbar with strike position 0.5.
		if(c_TBall.m_z<c_TBall.m_crossbar-2.0f*5.0f){
			// intercept_CD is the fraction along the post segment, and HitPost receives one minus
			// it.
			c_TInterceptPoint t_intercept=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postleft-t_postwidth,t_goalline,t_postleft+5.0f,t_goalline);
			if(t_intercept.m_intercept!=0){
				c_TBall.m_HitPost(1.0f-t_intercept.m_intercept_CD);
				return 0;
			}
			t_intercept=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postright-5.0f,t_goalline,t_postright+t_postwidth,t_goalline);
			if(t_intercept.m_intercept!=0){
				c_TBall.m_HitPost(1.0f-t_intercept.m_intercept_CD);
				return 0;
			}
		}else if(c_TBall.m_z<c_TBall.m_crossbar){
			c_TInterceptPoint t_intercept2=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postleft-t_postwidth,t_goalline,t_postright+t_postwidth,t_goalline);
			if(t_intercept2.m_intercept!=0){
				c_TBall.m_HitPost(0.5f);
				return 0;
			}
		}
		// A ball that entered below the bar scores when its path crosses the goal line between the
		// posts or it already sits inside the goal box; otherwise a path crossing either side
		// netting bounces sideways.
		if(c_TBall.m_ingoal==0 && c_TBall.m_oldz<c_TBall.m_crossbar){
			c_TInterceptPoint t_intercept3=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postleft,t_goalline,t_postright,t_goalline);
			if(t_intercept3.m_intercept!=0){
				c_TBall.m_GoalScored();
			}else{
				if(c_TBall.m_x>t_postleft && c_TBall.m_x<t_postright && c_TBall.m_y<t_goalline && c_TBall.m_y>t_backnet){
					c_TBall.m_GoalScored();
				}else{
					t_intercept3=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postleft,t_goalline,t_postleft,t_backnet);
					if(t_intercept3.m_intercept!=0){
						c_TBall.m_HitNet(1);
					}
					t_intercept3=bb_various.g_Lines_Intersect(c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y,t_postright,t_goalline,t_postright,t_backnet);
					if(t_intercept3.m_intercept!=0){
						c_TBall.m_HitNet(1);
					}
				}
			}
		}
		// Inside the goal the ball is clamped to the back net, the posts and the crossbar height,
		// losing 5 percent speed on back-net and crossbar contacts.
		if(c_TBall.m_ingoal!=0){
			c_TBall.m_curl=0.0f;
			if(c_TBall.m_y<t_backnet){
				c_TBall.m_y=t_backnet;
				c_TBall.m_power=c_TBall.m_power*0.95f;
				c_TBall.m_PlaySound_Net();
			}
			if(c_TBall.m_x<t_postleft){
				c_TBall.m_x=t_postleft;
				c_TBall.m_PlaySound_Net();
			}
			if(c_TBall.m_x>t_postright){
				c_TBall.m_x=t_postright;
				c_TBall.m_PlaySound_Net();
			}
			if(c_TBall.m_z>c_TBall.m_crossbar){
				c_TBall.m_z=c_TBall.m_crossbar;
				c_TBall.m_zvel=c_TBall.m_zvel*0.95f;
				c_TBall.m_power=c_TBall.m_power*0.95f;
			}
		}
		return 0;
	}
	/**
	 * Marks the ball in the goal and credits the scorer; a type 0 last toucher is replaced by 0 so
	 * the goal is not credited to that player. The dead check stops a second goal being counted on
	 * later frames.
	 */
	public static int m_GoalScored() {
		if(c_TBall.m_alive!=0){
			c_TBall.m_ingoal=1;
			if(c_TBall.m_lasttouchedby>0){
				c_TMatchPlayer t_p=c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
				if(t_p!=null && t_p.m_type==0){
					c_TBall.m_SetLastTouchedBy(0);
				}
			}
			c_TMatch.m_PlayerScored(c_TBall.m_lasttouchedby);
			c_TBall.m_Die(true,false,true);
		}
		return 0;
	}
	/**
	 * Turns swipes into curl or dribble velocity. It runs for dribble chances (training 8, chance
	 * type 11) and, for a swerve-capable player, on a live ball no player has touched outside the
	 * excluded modes and chance types. Swipes come from the recorded list during a replay,
	 * otherwise from the live detector.
	 */
	public static int m_CheckForSwipe() {
		if((c_TMatch.m_training==0 && c_TMatch.m_chancetype==12) || c_TMatch.m_training==9){
			return 0;
		}
		if((c_TMatch.m_training==0 && c_TMatch.m_chancetype==11) || c_TMatch.m_training==8 || (GameGlobals.g_player.m_canSwerveBall!=0 && c_TBall.m_alive!=0 && c_TBall.m_lasttouchedby==0 && c_TMatch.m_training!=5 && (c_TMatch.m_training!=0 || c_TMatch.m_chancetype!=6) && c_TMatch.m_chancetype!=9 && c_TMatch.m_chancetype!=10 && c_TMatch.m_chancetype!=13)){
			SwipeInfo t_sw=null;
			// Replays recorded swipes: each entry waits its timer in frames, then yields its
			// direction and distance; entries with both at 0 are placeholders that yield nothing.
			if(c_TMatch.m_loadedChance){
				c_TBall.m_swipeTimer=c_TBall.m_swipeTimer+1;
				if(c_TBall.m_swipePointer<0){
					c_TBall.m_swipePointer=0;
					if(c_TBall.m_swipePointer<c_TMatch.m_swipeMoves.p_Length2()){
						c_TBall.m_swipeTimer=0;
						c_TBall.m_swipeLimit=c_TMatch.m_swipeMoves.p_Get2(c_TBall.m_swipePointer).timer;
					}
				}
				if(c_TBall.m_swipeTimer>=c_TBall.m_swipeLimit){
					if(c_TBall.m_swipePointer<c_TMatch.m_swipeMoves.p_Length2()){
						t_sw=(new SwipeInfo()).init();
						t_sw.dir=c_TMatch.m_swipeMoves.p_Get2(c_TBall.m_swipePointer).direction;
						t_sw.dist=c_TMatch.m_swipeMoves.p_Get2(c_TBall.m_swipePointer).distance;
						if(t_sw.dir==0.0f && t_sw.dist==0.0f){
							t_sw=null;
						}
						c_TBall.m_swipePointer=c_TBall.m_swipePointer+1;
						if(c_TBall.m_swipePointer<c_TMatch.m_swipeMoves.p_Length2()){
							c_TBall.m_swipeTimer=0;
							c_TBall.m_swipeLimit=c_TMatch.m_swipeMoves.p_Get2(c_TBall.m_swipePointer).timer;
						}
					}
				}
			}else{
				c_TBall.m_swipeD.update();
				t_sw=c_TBall.m_swipeD.getSwipe();
			}
			if(t_sw!=null){
				// Dribble swipes set the direction and add speed: distance 100 with pace 50 gives
				// (100 + 50) times 0.009 = 1.35 along the swipe.
				if(c_TMatch.m_training==8 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==11)){
					c_TBall.m_kickdir=c_TBall.m_VerifyAngle(t_sw.dir);
					float t_pow=bb_various.g_ValidateMinMaxFloat(t_sw.dist,10.0f,180.0f);
					t_pow=(t_pow+GameGlobals.g_player.p_GetPace(true))*0.009f;
					c_TBall.m_dribble_xvel=c_TBall.m_dribble_xvel+(float)Math.cos(c_TBall.m_kickdir * bb_std_lang.D2R)*t_pow;
					c_TBall.m_dribble_yvel=c_TBall.m_dribble_yvel+(float)Math.sin(c_TBall.m_kickdir * bb_std_lang.D2R)*t_pow;
					return 0;
				}
				// Curl depends on the swipe angle relative to flight: 190 to 350 degrees adds
				// curl, 10 to 170 subtracts it, and swipes within 10 degrees of parallel add none
				// but still play the sound and slow motion.
				float t_swiperangle=c_TBall.m_VerifyAngle(c_TBall.m_kickdir-t_sw.dir);
				// Distance is clamped to 20 to 200 and scaled to at most 0.5: a 120 px swipe adds
				// 0.3 curl.
				float t_swipepow=bb_various.g_ValidateMinMaxFloat(t_sw.dist,20.0f,200.0f);
				t_swipepow=t_swipepow/2.0f;
				t_swipepow*=0.005f;
				if(c_TBall.m_swipeamount<0.5f){
					if(t_swiperangle>=190.0f && t_swiperangle<=350.0f){
						c_TBall.m_curl=c_TBall.m_curl+t_swipepow;
						c_TBall.m_swipeamount=c_TBall.m_swipeamount+t_swipepow;
					}
					if(t_swiperangle>=10.0f && t_swiperangle<=170.0f){
						c_TBall.m_curl=c_TBall.m_curl-t_swipepow;
						c_TBall.m_swipeamount=c_TBall.m_swipeamount+t_swipepow;
					}
					bb_various.g_PlayMySound(c_TBall.m_sndSwoosh,8,0,1.0f,1.0f,true);
					c_TBall.m_SlowMo(true);
				}
				return 0;
			}
		}
		return 0;
	}
	/**
	 * Folds an angle into the 0 to 360 range by whole turns: -30 becomes 330 and 370 becomes 10.
	 */
	public static float m_VerifyAngle(float t_angle) {
		while(t_angle<0.0f){
			t_angle=t_angle+360.0f;
		}
		while(t_angle>359.0f){
			t_angle=t_angle-360.0f;
		}
		return t_angle;
	}
	/**
	 * Only the classic appearance has slow motion: it halves the update rate to 30 and turns the
	 * trail blue, and switching off restores 60 and white.
	 */
	public static int m_SlowMo(boolean t_slow) {
		if(GameGlobals.g_IsAppearanceNew()==false){
			if(t_slow){
				bb_app.g_SetUpdateRate(30);
				c_TBall.m_blurcol="00BDF0";
			}else{
				if(t_slow==false){
					bb_app.g_SetUpdateRate(60);
					c_TBall.m_blurcol="FFFFFF";
				}
			}
		}
		return 0;
	}
	/**
	 * Removes all horizontal motion sources; position, height and vertical velocity stay as they
	 * are.
	 */
	public static int m_Stop() {
		c_TBall.m_power=0.0f;
		c_TBall.m_curl=0.0f;
		c_TBall.m_dip=0.0f;
		c_TBall.m_windforce=0.0f;
		return 0;
	}
	/**
	 * Decides what a type 2 player does with the ball. An offside player ends the shot as a miss
	 * with result 11 if none is set; in chance types 1 and 9 the player controls it; otherwise the
	 * player shoots at a target on the goal line. Fast shots between half and nine-tenths of
	 * player height are deflected instead.
	 */
	public static int m_ControlOrShoot(c_TMatchPlayer t_m_interceptedBy) {
		c_TBall.m_SlowMo(false);
		if(t_m_interceptedBy.m_offsidewhenkicked!=0){
			c_TBall.m_controlledby=t_m_interceptedBy.m_id;
			c_TBall.m_SetLastTouchedBy(t_m_interceptedBy.m_id);
			c_TBall.m_Stop();
			c_TBall.m_Die(false,true,true);
			if(c_TMatch.m_chanceResult==0){
				c_TMatch.m_chanceResult=11;
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Miss"),-3,true);
			}else{
				c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Offside!")),(int)(c_TMatch.m_msgspeed*1.5f));
				c_AScreen_Match.m_CheckRichComment("Offside");
			}
			c_AudioManager.m_Get().p_Play("Whistle",1.0f,0.0f,-1,true,1.0f);
		}else{
			if(c_TMatch.m_chancetype==1 || c_TMatch.m_chancetype==9){
				if(c_TBall.m_power>7.5f && c_TBall.m_z>c_TMatchPlayer.m_pheight*0.5f){
					c_TBall.m_Deflect(t_m_interceptedBy);
					return 0;
				}
				c_TBall.m_PlaySound_Parry();
				if(t_m_interceptedBy.m_facing==0){
					c_TBall.m_x=t_m_interceptedBy.m_x+8.0f;
					c_TBall.m_y=t_m_interceptedBy.m_y-2.0f;
				}else if(t_m_interceptedBy.m_facing==1){
					c_TBall.m_x=t_m_interceptedBy.m_x;
					c_TBall.m_y=t_m_interceptedBy.m_y+8.0f;
				}else if(t_m_interceptedBy.m_facing==2){
					c_TBall.m_x=t_m_interceptedBy.m_x-8.0f;
					c_TBall.m_y=t_m_interceptedBy.m_y-2.0f;
				}else if(t_m_interceptedBy.m_facing==3){
					c_TBall.m_x=t_m_interceptedBy.m_x;
					c_TBall.m_y=t_m_interceptedBy.m_y-8.0f;
				}
				c_TBall.m_controlledby=t_m_interceptedBy.m_id;
				c_TBall.m_Stop();
				// A ball that reaches the player untouched and without a post hit counts as a
				// completed pass and is caught; otherwise the shot ends uncaught.
				if(c_TBall.m_posthit==false && c_TBall.m_lasttouchedby==0){
					c_TMatch.m_PlayerPassed();
					c_TBall.m_Die(true,false,true);
				}else{
					c_TBall.m_Die(false,false,true);
				}
				c_TBall.m_SetLastTouchedBy(t_m_interceptedBy.m_id);
			}else{
				if(c_TBall.m_power>7.5f && c_TBall.m_z>c_TMatchPlayer.m_pheight*0.5f && c_TBall.m_z<c_TMatchPlayer.m_pheight*0.9f){
					c_TBall.m_Deflect(t_m_interceptedBy);
					return 0;
				}
				// An untouched pass is credited, and an interrupt text containing "Pass" starts
				// the 15-frame timer in Update.
				if(c_TBall.m_posthit==false && c_TBall.m_lasttouchedby==0){
					c_TMatch.m_PlayerPassed();
					if(c_TMatch.m_interruptChance.indexOf("Pass",0)!=-1){
						c_TBall.m_interruptPassTimer=0;
					}
				}
				// The distance is measured to x 320 on the goal line; the target then moves to x
				// 535 or 105 on side pitches, or to (540, 152) or (100, 152) for chance types 7, 8
				// and 13.
				int t_targety=(int)(c_TMatch.m_goalline);
				int t_targetx=320;
				float t_dist=bb_various.g_GetDistance(c_TBall.m_x,c_TBall.m_y,(float)(t_targetx),(float)(t_targety));
				if(c_TMatch.m_pitchside==0){
					t_targetx=535;
				}else if(c_TMatch.m_pitchside==1){
				}else if(c_TMatch.m_pitchside==2){
					t_targetx=105;
				}
				if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13){
					if(c_TMatch.m_chanceReversePitch==false){
						t_targetx=540;
						t_targety=152;
					}else if(c_TMatch.m_chanceReversePitch==true){
						t_targetx=100;
						t_targety=152;
					}
				}
				// Aim spread is 1.25 degrees, 2.5 for incoming power above 4.5, and 0 during a
				// pass interrupt so the shot is repeatable.
				float t_variation=1.25f;
				if(c_TBall.m_power>4.5f){
					t_variation=2.5f;
				}
				if(c_TBall.m_interruptPassTimer>=0){
					t_variation=0.0f;
				}
				// Rand(5) picks one of five aim points: 3.5 or 2 yards either side of the target
				// or the target itself, the centre getting double spread.
				float t_aimside=(float)(bb_various.g_Rand(5));
				if(t_aimside==1.0f){
					c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
					c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
				}else if(t_aimside==2.0f){
					c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
					c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
				}else if(t_aimside==3.0f){
					c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx),(float)(t_targety));
					c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation*2.0f,2.0f*t_variation);
				}else if(t_aimside==4.0f){
					c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
					c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
				}else if(t_aimside==5.0f){
					c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
					c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
				}
				// Within 12 yards, a ball more than 3.5 yards off-centre is aimed at one of the
				// two points on its own side.
				if(t_dist<c_TMatch.m_YardsToPixels(12.0f)){
					if(c_TBall.m_x<(float)(t_targetx)-c_TMatch.m_YardsToPixels(3.5f)){
						t_aimside=(float)(bb_various.g_Rand(2));
						if(t_aimside==1.0f){
							c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
							c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
						}else if(t_aimside==2.0f){
							c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
							c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
						}
					}else if(c_TBall.m_x>(float)(t_targetx)+c_TMatch.m_YardsToPixels(3.5f)){
						t_aimside=(float)(bb_various.g_Rand(2));
						if(t_aimside==1.0f){
							c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
							c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
						}else if(t_aimside==2.0f){
							c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
							c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
						}
					}
				}else{
					// Further out, each type 0 player not within a yard of the target makes the
					// aim switch to the side away from that player.
					c_IDepEnumerator17 t_2=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_TMatchPlayer t_p2=t_2.p_NextObject();
						if(t_p2.m_type==0){
							if(bb_math2.g_Abs2((float)(t_targetx)-t_p2.m_x)<c_TMatch.m_YardsToPixels(1.0f)){
							}else if(t_p2.m_x<(float)(t_targetx)){
								t_aimside=(float)(bb_various.g_Rand(2));
								if(t_aimside==1.0f){
									c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
									c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
								}else if(t_aimside==2.0f){
									c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)+c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
									c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
								}
							}else{
								t_aimside=(float)(bb_various.g_Rand(2));
								if(t_aimside==1.0f){
									c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(3.5f),(float)(t_targety));
									c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
								}else if(t_aimside==2.0f){
									c_TBall.m_kickdir=bb_various.g_GetDirection(t_m_interceptedBy.m_x,t_m_interceptedBy.m_y,(float)(t_targetx)-c_TMatch.m_YardsToPixels(2.0f),(float)(t_targety));
									c_TBall.m_kickdir=c_TBall.m_kickdir+bb_random.g_Rnd2(-t_variation,t_variation);
								}
							}
						}
					}
				}
				// A ball arriving above half player height is hit 20 power softer; curl is flipped
				// so it bends back towards the target, and is 0 during a pass interrupt.
				float t_dip=0.0f;
				if(c_TBall.m_z>c_TMatchPlayer.m_pheight*0.5f){
					t_dip=20.0f;
				}
				float t_curl=bb_random.g_Rnd2(-0.25f,0.25f);
				if(c_TBall.m_interruptPassTimer>=0){
					t_curl=0.0f;
				}
				if(t_curl>0.0f && t_m_interceptedBy.m_x<(float)(t_targetx)){
					t_curl=-t_curl;
				}
				if(t_curl<0.0f && t_m_interceptedBy.m_x>(float)(t_targetx)){
					t_curl=-t_curl;
				}
				// Shots from within 12 yards get dip from Rnd3(75) and no curl, shots beyond 28
				// yards get dip from Rnd3(90) and curl, and those in between get curl and no dip.
				if(t_dist<c_TMatch.m_YardsToPixels(12.0f)){
					c_TBall.m_Kick(false,c_TBall.m_kickdir,bb_random.g_Rnd2(75.0f,90.0f)-t_dip,bb_random.g_Rnd3(75.0f)*0.00075f,0.0f,c_TBall.m_z*0.1f,false,true,t_m_interceptedBy);
				}else if(t_dist>c_TMatch.m_YardsToPixels(28.0f)){
					c_TBall.m_Kick(false,c_TBall.m_kickdir,bb_random.g_Rnd2(75.0f,90.0f)-t_dip,bb_random.g_Rnd3(90.0f)*0.00075f,t_curl,c_TBall.m_z*0.2f,false,true,t_m_interceptedBy);
				}else{
					c_TBall.m_Kick(false,c_TBall.m_kickdir,bb_random.g_Rnd2(75.0f,90.0f)-t_dip,0.0f,t_curl,c_TBall.m_z*0.2f,false,true,t_m_interceptedBy);
				}
			}
			c_TBall.m_kicktime=bb_app.g_Millisecs();
			c_TMatchPlayer.m_UndoInWall();
		}
		return 0;
	}
	/**
	 * When a chance of type 7, 8 or 13 reaches y 492 or less, it becomes type 3, 2 or 10 and the
	 * ball, players, run targets, start spot, wind and kick direction are turned 90 degrees around
	 * (361, 177), or (279, 177) on the reversed pitch. A point 50 px from the pivot lands 50 px
	 * from (320, goal line plus 12 yards), so distances are kept.
	 */
	public static int m_CheckViewSwitch() {
		if(c_TBall.m_y>492.0f){
			return 0;
		}
		if(c_TMatch.m_chancetype==7){
			c_TMatch.m_chancetype=3;
		}else if(c_TMatch.m_chancetype==8){
			c_TMatch.m_chancetype=2;
		}else if(c_TMatch.m_chancetype==13){
			c_TMatch.m_chancetype=10;
		}else{
			return 0;
		}
		if(c_TMatch.m_chanceReversePitch==false){
			c_TMatch.m_winddirec=c_TMatch.m_winddirec-90.0f;
			float t_dir=bb_various.g_GetDirection(361.0f,177.0f,c_TBall.m_x,c_TBall.m_y);
			float t_dist=bb_various.g_GetDistance(361.0f,177.0f,c_TBall.m_x,c_TBall.m_y);
			t_dir=t_dir-90.0f;
			c_TBall.m_x=320.0f+(float)Math.cos(t_dir * bb_std_lang.D2R)*t_dist;
			c_TBall.m_y=c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir * bb_std_lang.D2R)*t_dist;
			c_TBall.m_kickdir=c_TBall.m_kickdir-90.0f;
			if(c_TBall.m_kickdir<0.0f){
				c_TBall.m_kickdir=c_TBall.m_kickdir+360.0f;
			}
			c_IDepEnumerator17 t_=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TMatchPlayer t_p=t_.p_NextObject();
				t_dir=bb_various.g_GetDirection(361.0f,177.0f,t_p.m_x,t_p.m_y);
				t_dist=bb_various.g_GetDistance(361.0f,177.0f,t_p.m_x,t_p.m_y);
				t_dir=t_dir-90.0f;
				t_p.m_x=320.0f+(float)Math.cos(t_dir * bb_std_lang.D2R)*t_dist;
				t_p.m_y=c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir * bb_std_lang.D2R)*t_dist;
				t_dir=bb_various.g_GetDirection(361.0f,177.0f,(float)(t_p.m_makerunx),(float)(t_p.m_makeruny));
				t_dist=bb_various.g_GetDistance(361.0f,177.0f,(float)(t_p.m_makerunx),(float)(t_p.m_makeruny));
				t_dir=t_dir-90.0f;
				// Run targets are rotated with the same turn and flagged as set so players keep
				// heading for the rotated spots.
				t_p.m_makerundir=t_p.m_makerundir-90.0f;
				t_p.m_makerunx=(int)(320.0f+(float)Math.cos(t_dir * bb_std_lang.D2R)*t_dist);
				t_p.m_makeruny=(int)(c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir * bb_std_lang.D2R)*t_dist);
				t_p.m_makerunPosSet=true;
			}
			t_dir=bb_various.g_GetDirection(361.0f,177.0f,(float)(c_TMatch.m_startx),(float)(c_TMatch.m_starty));
			t_dist=bb_various.g_GetDistance(361.0f,177.0f,(float)(c_TMatch.m_startx),(float)(c_TMatch.m_starty));
			t_dir=t_dir-90.0f;
			c_TMatch.m_startx=(int)(320.0f+(float)Math.cos(t_dir * bb_std_lang.D2R)*t_dist);
			c_TMatch.m_starty=(int)(c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir * bb_std_lang.D2R)*t_dist);
		}else if(c_TMatch.m_chanceReversePitch==true){
			c_TMatch.m_winddirec=c_TMatch.m_winddirec+90.0f;
			float t_dir2=bb_various.g_GetDirection(279.0f,177.0f,c_TBall.m_x,c_TBall.m_y);
			float t_dist2=bb_various.g_GetDistance(279.0f,177.0f,c_TBall.m_x,c_TBall.m_y);
			t_dir2=t_dir2+90.0f;
			c_TBall.m_x=320.0f+(float)Math.cos(t_dir2 * bb_std_lang.D2R)*t_dist2;
			c_TBall.m_y=c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir2 * bb_std_lang.D2R)*t_dist2;
			c_TBall.m_kickdir=c_TBall.m_kickdir+90.0f;
			if(c_TBall.m_kickdir>359.0f){
				c_TBall.m_kickdir=c_TBall.m_kickdir-360.0f;
			}
			c_IDepEnumerator17 t_3=c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_TMatchPlayer t_p2=t_3.p_NextObject();
				t_dir2=bb_various.g_GetDirection(279.0f,177.0f,t_p2.m_x,t_p2.m_y);
				t_dist2=bb_various.g_GetDistance(279.0f,177.0f,t_p2.m_x,t_p2.m_y);
				t_dir2=t_dir2+90.0f;
				t_p2.m_x=320.0f+(float)Math.cos(t_dir2 * bb_std_lang.D2R)*t_dist2;
				t_p2.m_y=c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir2 * bb_std_lang.D2R)*t_dist2;
				t_dir2=bb_various.g_GetDirection(279.0f,177.0f,(float)(t_p2.m_makerunx),(float)(t_p2.m_makeruny));
				t_dist2=bb_various.g_GetDistance(279.0f,177.0f,(float)(t_p2.m_makerunx),(float)(t_p2.m_makeruny));
				t_dir2=t_dir2+90.0f;
				t_p2.m_makerundir=t_p2.m_makerundir+90.0f;
				t_p2.m_makerunx=(int)(320.0f+(float)Math.cos(t_dir2 * bb_std_lang.D2R)*t_dist2);
				t_p2.m_makeruny=(int)(c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir2 * bb_std_lang.D2R)*t_dist2);
				t_p2.m_makerunPosSet=true;
			}
			t_dir2=bb_various.g_GetDirection(279.0f,177.0f,(float)(c_TMatch.m_startx),(float)(c_TMatch.m_starty));
			t_dist2=bb_various.g_GetDistance(279.0f,177.0f,(float)(c_TMatch.m_startx),(float)(c_TMatch.m_starty));
			t_dir2=t_dir2+90.0f;
			c_TMatch.m_startx=(int)(320.0f+(float)Math.cos(t_dir2 * bb_std_lang.D2R)*t_dist2);
			c_TMatch.m_starty=(int)(c_TBall.m_goalline+c_TMatch.m_YardsToPixels(12.0f)+(float)Math.sin(t_dir2 * bb_std_lang.D2R)*t_dist2);
		}
		if(GameGlobals.g_IsAppearanceNew()){
			c_MatchChance.m_Wing.switchView();
		}
		return 0;
	}
	/**
	 * Records the last toucher and the player's tag on the match; the player-team flag is only
	 * ever set here, so it stays true until Reset.
	 */
	public static int m_SetLastTouchedBy(int t_playerId) {
		c_TBall.m_lasttouchedby=t_playerId;
		c_TMatchPlayer t_p=c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
		if(t_p!=null && t_p.m_type==2){
			c_TBall.m_touchedByPlayerTeam=true;
		}
		if(t_p!=null){
			c_TMatch.m_lastChanceTouch=t_p.m_tag;
		}
		return 0;
	}
	/**
	 * Frames since a pass was flagged for interruption; -1000 means none pending, and 0 or more
	 * makes CheckDefenders ignore players.
	 */
	static int m_interruptPassTimer;
	/**
	 * Frames the current recorded swipe waits before CheckForSwipe applies it.
	 */
	static int m_swipeLimit;
	/**
	 * Frames counted since the last recorded swipe was applied during a replay.
	 */
	static int m_swipeTimer;
	/**
	 * Index of the next recorded swipe; -1 makes CheckForSwipe load the first entry's timer.
	 */
	static int m_swipePointer;
	/**
	 * Aiming frames before the kick; Kick stores it so a replay fires after the same delay.
	 */
	static float m_kickDelayTimer;
}
