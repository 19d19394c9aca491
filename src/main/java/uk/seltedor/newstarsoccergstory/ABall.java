/*
 * Shows and drives the match ball on screen. init builds the ball gadget, its hooked element, a
 * tip, an optional target circle and bounce marker, a day or night shadow and a trail. update then
 * runs each frame and copies the static c_TBall position and height into all of them, with no
 * arguments passed in. The static helpers turn the kick angle or a velocity into one of eight
 * compass strings, or into an offset in front of a player. init must run before update, switchView
 * or release, because those methods use the gadgets it creates.
 */
package uk.seltedor.newstarsoccergstory;

class ABall{
	//FIELDS---
	c_GGadget gball;//Moving entire ball gadget
	c_BallAnimController anim;
	c_Gel ball;//Ball element, scaled and raised by the ball height
	c_GGadget circle,ballbounce,tipGadget;
	
	c_IBallShadow shadow;
	c_BallTrail trail;
	/**
	 * init writes this object into the first expression of the ball element's Depth doodad, so
	 * setting its value in update changes how the ball is depth-sorted.
	 */
	VarFloatExpression ballDepth;
	//CTOR---
	public ABall(){
		anim = null;
		ball = null;
		circle=null;
		ballbounce=null;
		tipGadget=null;
		shadow=null;
		trail=null;
		gball=null;
		ballDepth=new VarFloatExpression().init();
	}
	
	//METHODS---	
	public static String getBallDir(){
		// m_kickdir is in degrees, and its unit vector goes to getVelDir; for example 0 gives
		// (1,0), which is east, and 45 gives (0.707,0.707), which is south-east because positive y
		// is south.
		return getVelDir((float)Math.cos((double)(c_TBall.m_kickdir * bb_std_lang.D2R)),(float)Math.sin((double)(c_TBall.m_kickdir * bb_std_lang.D2R)));
	}
	public static String getBallOppositeDir() {
		String dir = getBallDir();
		if(dir.compareTo(AnimController.CDIR_NORTH)==0){return AnimController.CDIR_SOUTH;}
		else if(dir.compareTo(AnimController.CDIR_SOUTH)==0){return AnimController.CDIR_NORTH;}
		
		if(dir.compareTo(AnimController.CDIR_WEST)==0){return AnimController.CDIR_EAST;}
		else if(dir.compareTo(AnimController.CDIR_EAST)==0){return AnimController.CDIR_WEST;}
		
		if(dir.compareTo(AnimController.CDIR_N_WEST)==0){return AnimController.CDIR_S_EAST;}
		else if(dir.compareTo(AnimController.CDIR_N_EAST)==0){return AnimController.CDIR_S_WEST;}
		
		if(dir.compareTo(AnimController.CDIR_S_WEST)==0){return AnimController.CDIR_N_EAST;}
		else if(dir.compareTo(AnimController.CDIR_S_EAST)==0){return AnimController.CDIR_N_WEST;}
		
		return "";
	}
	/**
	 * Returns a truncated pixel offset along the player's current facing; north doubles dist,
	 * south takes a third, and diagonals take a third of dist on x, so dist 9 gives (0,-18) north,
	 * (0,3) south and (3,-9) north-east, and an unlisted direction gives (0,0).
	 */
	public static c_Point getOffset(c_AMatchPlayer player, float dist) {
		int dx=0,dy=0;
		String dir = player.p_GetAnim().currentDir;
		
		if(dir.compareTo(AnimController.CDIR_SOUTH)==0){
			dy = (int)(dist/3.0f);
		}else if(dir.compareTo(AnimController.CDIR_NORTH)==0){
			dy = (int)(-dist*2.0f);
		}else if(dir.compareTo(AnimController.CDIR_EAST)==0){
			dx = (int)dist;
		}else if(dir.compareTo(AnimController.CDIR_WEST)==0){
			dx = (int)(-dist);
		}else if(dir.compareTo(AnimController.CDIR_N_EAST)==0){
			dx=(int)(dist/3.0f);
			dy=(int)(-dist);
		}else if(dir.compareTo(AnimController.CDIR_N_WEST)==0){
			dx=(int)(-dist/3.0f);
			dy=(int)(-dist);
		}else if(dir.compareTo(AnimController.CDIR_S_EAST)==0){
			dx=(int)(dist/3.0f);
			dy=(int)dist;
		}else if(dir.compareTo(AnimController.CDIR_S_WEST)==0){
			dx=(int)(-dist/3.0f);
			dy=(int)dist;
		}
		return (new c_Point()).init(dx,dy);
	}
	
	/**
	 * The larger axis wins only when the magnitudes differ by more than an absolute 0.5; otherwise
	 * the signs pick a diagonal, so (0.4,0.1) is south-east, while (0.3,0) and (0,0) match no sign
	 * case and fall through to north.
	 */
	public static String getVelDir(float vx, float vy){
		if( bb_math2.g_Abs2(bb_math2.g_Abs2(vx)-bb_math2.g_Abs2(vy)) > 0.5f){
			if(bb_math2.g_Abs2(vx) > bb_math2.g_Abs2(vy)){
				return vx> 0.0f ? AnimController.CDIR_EAST : AnimController.CDIR_WEST; 
			}else{
				return vy> 0.0f ? AnimController.CDIR_SOUTH : AnimController.CDIR_NORTH;
			}
		}else if(vx> 0.0f && vy> 0.0f) return AnimController.CDIR_S_EAST;
		else if(vx> 0.0f && vy< 0.0f) return AnimController.CDIR_N_EAST;
		else if(vx< 0.0f && vy> 0.0f) return AnimController.CDIR_S_WEST;
		else if(vx< 0.0f && vy< 0.0f) return AnimController.CDIR_N_WEST;
		return AnimController.CDIR_NORTH;
	}
	/**
	 * Stores the ball type as a float tweak under Match/MatchBall; always returns 0.
	 */
	public static int setType(int type) {
		c_TweakValueFloat.m_Set("Match", "MatchBall", (float)type);
		return 0;
	}
	public ABall initNoArgs(){
		return this;
	}

	public final ABall init(GScreen screen) {
		gball = c_GGadget.m_CreateDurable(screen,"Ball",0,0);
		gball.p_SetPosition2(c_TBall.m_x, c_TBall.m_y, true);
		gball.p_Show();
		
		ball = gball.p_CreateDisposableSubGadget("BallHook", 0,0).p_GetElement(0);
		//Set up linked depth
		YDepth bdepth = bb_std_lang.as(YDepth.class, ball.p_GetDoodad("Depth"));
		bdepth.m_exps[0]=ballDepth;
		
		anim = new c_BallAnimController().m_BallAnimController_new(gball);
		
		tipGadget = gball.p_CreateDurableSubGadget("BallTip",0,0);
		
		if(c_TMatch.m_IsHeader())
			tipGadget.p_Show();
		else
			tipGadget.p_Hide();
		
		// circle and ballbounce exist only outside dribbling and defense chances, and update
		// checks the same condition before touching them; in those chances the ball element is
		// enlarged instead.
		if(!c_MatchChance.m_IsDribbling() && !c_MatchChance.m_IsDefense()){
			circle = c_GGadget.m_CreateDurable(screen,"BallCircle",0,0);
			circle.p_SetPosition2(c_TBall.m_x, c_TBall.m_y, true);
			// The circle stays hidden when the chance was loaded.
			if(!c_TMatch.m_loadedChance)
				circle.p_Show();
			
			ballbounce = c_GGadget.m_CreateDurable(screen,"BallBounce",0,0);
			ballbounce.p_Show();
		}else{
			gball.p_SetElementScale2(0, 1.5f);
		}
		
		// A nonzero m_daytime selects the daytime shadow, and 0 selects nighttime.
		if(c_TMatch.m_daytime!=0)
			shadow = new c_BallShadowDaytime().m_BallShadowDaytime_new();
		else
			shadow = new c_BallShadowNighttime().m_BallShadowNighttime_new();
		
		shadow.p_Init3(gball);
		trail = new c_BallTrail().m_BallTrail_new(screen);
		return this;
	}
	
	public final c_GGadget getGadget2() {
		return gball;
	}
	/**
	 * gball and anim keep their references; only shadow and trail get their own release calls.
	 */
	public final int release() {
		ball = null;
		circle = null;
		ballbounce = null;
		tipGadget=null;
		shadow.p_Release();
		trail.p_Release();
		return 0;
	}

	public final int switchView() {
		trail.p_Reset();
		// Near the top of the view, y is pulled 12% toward zero, so 100 becomes 88, while y of 200
		// or more is left as it is.
		if(c_TBall.m_y < 200) {
			c_TBall.m_y -= (c_TBall.m_y * .12f);
		}
		return 0;
	}

	public final int update() {
		if(c_TMatchPlayer.m_CheckKeeperHoldingBall()!=0){
			// While the keeper holds the ball, the ball and trail are hidden, but only if the
			// element's lowest flag bit is clear, and all other updating is skipped.
			if((ball.m_flags & 1) == 0){
				gball.p_Hide();
				trail.p_Hide();
			}
			return 0;
		}
		
		if(!bb_various.g_DebugDisabled()) {
			// Debug: arrow keys move the ball, keypad 8/2 change its height
			if(bb_input.g_KeyDown(38)!=0) {
				c_TBall.m_y -= 1.0f;
			}
			if(bb_input.g_KeyDown(40)!=0) {
				c_TBall.m_y += 1.0f;
			}
			if(bb_input.g_KeyDown(37)!=0) {
				c_TBall.m_x -= 1.0f;
			}
			if(bb_input.g_KeyDown(39)!=0) {
				c_TBall.m_x += 1.0f;
			}
			if(bb_input.g_KeyDown(104)!=0) {
				c_TBall.m_z += 1.0f;
			}
			if(bb_input.g_KeyDown(98)!=0) {
				c_TBall.m_z -= 1.0f;
			}
		}
		
		gball.p_SetPosition2(c_TBall.m_x, c_TBall.m_y, true);
		
		// Height drives both scale and lift, so z 50 draws the ball 1.5 times as large, raised 50
		// units above its ground position.
		ball.m_trans.p_SetScale2(1.0f + (c_TBall.m_z / 100.0f));
		ball.p_SetPosition(0.0f, -c_TBall.m_z);
		
		shadow.p_Update();
		
		// The ball animation only advances after at least one kick.
		if(c_TBall.m_kickcount > 0) {
			anim.update();
		}
		
		trail.p_Update();

		if(c_TBall.m_y < c_TBall.m_goalline){//Behind the goal line: no depth offset
			ballDepth.value = 0.0f;
			if(c_TMatch.m_training != 8 && c_TMatch.m_training == 0 && c_TMatch.m_chancetype == 11){
				c_TMatch.m_SetChanceResult(4, true, 0);
			}
		}else{
			ballDepth.value = c_TBall.m_z;
		}

		// Same guard as in init, since circle and ballbounce are null otherwise.
		if(!c_MatchChance.m_IsDribbling() && !c_MatchChance.m_IsDefense()) {
			// The bounce marker follows the predicted bounce point while the ball is live and has
			// not yet bounced, and it is hidden from the first bounce or the second kick onward.
			if(c_TBall.m_alive!=0 && c_TBall.m_bouncecount== 0) {
				if(ballbounce.m_hidden!=0)
					ballbounce.p_Show();
				ballbounce.p_SetPosition2(c_TBall.m_bouncex, c_TBall.m_bouncey, true);
			}
			if(c_TBall.m_bouncecount > 0 || c_TBall.m_kickcount > 1) {
				if(ballbounce.m_hidden==0)
					ballbounce.p_Hide();
			}
			if(c_TBall.m_kicking == 1 && circle.m_hidden==0) {
				circle.p_Hide();
			}
		}
		
		updateTip();
		updateAnimation();
		return 0;
	}

	public final int updateAnimation() {
		if(c_TBall.m_kicking == 2 || c_TBall.m_kicking == 4 || c_TBall.m_kicking == 3) {
			// Roll speed is power over 5 with a floor of 0.2, so power 3 gives 0.6 and power 0.5
			// gives 0.2; zero power pauses the animation instead.
			anim.animinst.m_speed = bb_math2.g_Max2(0.2f,c_TBall.m_power / 5.0f);
			if(c_TBall.m_power > 0.0f) {
				anim.p_Roll(getBallDir());
			} else {
				anim.pause();
			}
		}
		return 0;
	}

	public final int updateTip() {
		// The tip is hidden in training or once a kick happens, with the hidden check making each
		// hide call happen once; otherwise its alpha tracks the header label whenever that alpha
		// is not negative.
		if(c_TMatch.m_training > 0 && tipGadget.m_hidden==0) {
			tipGadget.p_Hide();
		} else if(c_TBall.m_kickcount > 0 && tipGadget.m_hidden==0) {
			tipGadget.p_Hide();
		} else {
			if(c_TMatch.m_lbl_Header.m_txtalph >= 0.0f){
				tipGadget.p_SetElementAlpha(0, c_TMatch.m_lbl_Header.m_txtalph);	
			}
		}
		return 0;
	}
}
