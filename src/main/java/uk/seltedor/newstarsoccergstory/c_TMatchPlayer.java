/*
 * Moves and draws the outfield players, the keeper and the touch-driven player on the match
 * screen. Every new instance appends itself to the shared static list m_glist, so m_SetUp must run
 * first to create that list, the sprite sheets and the frame tables. The factory methods then
 * place each player with a retry loop that keeps it away from other players and from the kick
 * spot. Each frame, m_UpdateAll calls p_Update, which hands off to p_UpdateHardMode in hard mode.
 * These pick a velocity by player type and match mode, apply friction and gravity, and advance the
 * animation, and m_Render queues sprites, shadows, kit overlays and offside markers. Offside state
 * is shared through the static m_offsideline, which m_GetOffsideLine computes and p_CheckOffside
 * and m_Render read.
 */
package uk.seltedor.newstarsoccergstory;

class c_TMatchPlayer {
	/**
	 * Every live player, in creation order. It is filled by the constructor and iterated by all
	 * the static update, render and lookup methods.
	 */
	static c_ArrayList16 m_glist;
	static c_Image m_imgKeeper;
	static c_Image m_imgPlayerW;
	static c_Image m_imgPlayerB;
	static c_Image m_imgPlayerStripe;
	static c_Image m_imgOffsideFlag;
	/**
	 * Frame tables index into the sprite sheets. A trailing -1 marks a one-shot animation that
	 * falls back to m_animStand when reached.
	 */
	static int[] m_animStand;
	static int[] m_animRun;
	static int[] m_animRunGK;
	static int[] m_animJumpGK;
	static int[] m_animJumpWithBallGK;
	static int[] m_animStandWithBallGK;
	static int[] m_animDiveGK;
	static int[] m_animDiveLowGK;
	/**
	 * Number of p_Update ticks, or milliseconds in hard mode, between animation frame steps.
	 */
	static int m_framelength;
	/**
	 * Set by m_CreateKeeper and compared by identity in p_IsKeeper. It is reset to null by
	 * m_RemovePlayersOffScreen.
	 */
	static c_TMatchPlayer m_keeper;
	/**
	 * Upward z velocity given to the keeper for a full jump or dive. p_KeeperDive uses half of it
	 * for a mid-height dive.
	 */
	static float m_jumpvelocity;
	/**
	 * Reference height for the ball: above half of it a dive is raised, and above all of it the
	 * keeper jumps or attackers go for the bounce spot.
	 */
	static int m_pheight;
	/**
	 * 0 for the keeper, 1 for defenders, 2 for attackers and 3 for the touch-controlled player, as
	 * set by the four factory methods.
	 */
	int m_type = 0;
	/**
	 * Target point from the last p_InterceptBall, p_GetDesiredPosition or p_CheckForDive call.
	 */
	float m_desx = 0.0f;
	float m_desy = 0.0f;
	float m_x = 0.0f;
	float m_y = 0.0f;
	/**
	 * The list size right after the constructor's append, so ids start at 1 and 0 is free to mean
	 * no player in p_GetClosestOnMyTeam and m_makerun.
	 */
	int m_id = 0;
	c_Image m_img = null;
	float m_strength = 0.0f;
	/**
	 * Current frame table. m_frame indexes into it, and the stored value is the sprite frame
	 * before the facing offset is added.
	 */
	int[] m_currentanim = bb_std_lang.emptyIntArray;
	int m_frame = 0;
	/**
	 * Quadrant of the heading from p_UpdateFacing: 0 is near 0 degrees (+x), 1 near 90 (+y), 2
	 * near 180 and 3 near 270.
	 */
	int m_facing = 0;
	/**
	 * Ramp for the call indicator, stepped by p_UpdateCalling. 0 means off, and m_Render uses the
	 * absolute value as the alpha.
	 */
	float m_calling = 0.0f;
	String m_tag = "";
	int m_kitstyle = 0;
	String m_shirtcol1 = "";
	String m_shirtcol2 = "";
	String m_shortcol = "";
	static c_ArrayList16 m_attackers;
	static c_ArrayList16 m_defenders;
	static boolean m_checkForOffside;
	/**
	 * Distance in pixels from the relevant goal line to the offside line, as returned by
	 * m_GetOffsideLine.
	 */
	static int m_offsideline;
	/**
	 * Non-zero while the player stands in a free-kick wall. Wall players are held still and
	 * positioned by m_UpdateWallLocations.
	 */
	int m_inwall = 0;
	float m_direction = 0.0f;
	float m_yvel = 0.0f;
	float m_xvel = 0.0f;
	c_AMatchPlayer m_gplayer = null;
	int m_rundir = 0;
	/**
	 * Id of the player whose run is being dragged in p_UpdateMakeRun, or 0 when none is selected.
	 */
	static int m_makerun;
	float m_z = 0.0f;
	boolean m_autoUpdate = true;
	/**
	 * Distances to the ball's bounce spot and to the ball, refreshed at the start of each update
	 * for the attacker logic.
	 */
	float m_bouncespotdist = 0.0f;
	float m_balldist = 0.0f;
	boolean m_canmakerun = false;
	int m_makerunx = 0;
	int m_makeruny = 0;
	boolean m_makerunPosSet = false;
	/**
	 * Set to 1 by p_CheckOffside when this attacker is past the offside line. m_Render then shows
	 * a flag over it.
	 */
	int m_offsidewhenkicked = 0;
	float m_makerundir = 0.0f;
	/**
	 * Set to 1 for only the player nearest the ball by m_UpdateDribbleChasers.
	 */
	int m_chasing = 0;
	float m_zvel = 0.0f;
	float m_makerundist = 0.0f;
	/**
	 * p_Update uses this as a tick counter, while p_UpdateHardMode stores a g_Millisecs timestamp
	 * in it.
	 */
	int m_lastframetime = 0;
	boolean m_isPlayer = false;
	/**
	 * Registers the player in m_glist only when m_SetUp has already created the list. Otherwise
	 * the object exists but is never updated or drawn.
	 */
	public final c_TMatchPlayer m_TMatchPlayer_new() {
		if (m_glist!=null) {
			m_glist.p_AddLast38(this);
		}
		return this;
	}
	/**
	 * Predicts the ball's path frame by frame and checks whether it crosses a 25-yard line through
	 * the keeper, square to the keeper's view of the ball. It then chooses a dive, a catch, a jump
	 * or simple repositioning.
	 */
	public final int p_CheckForDive() {
		float t_gdist = this.p_GetDistanceToBall();
		float t_glookdir = bb_various.g_GetDirection(this.m_x,c_TMatch.m_goalline,c_TBall.m_x,c_TBall.m_y);
		float t_divelength = c_TPitch.m_YardsToPixels(12.5f);
		// The two line ends lie 12.5 yards either side of the keeper, at 90 degrees to the look
		// direction, measured from a point 5 pixels below m_y.
		float t_p1x = this.m_x+(float)Math.cos((90.0f+t_glookdir)*bb_std_lang.D2R)*t_divelength;
		float t_p1y = this.m_y+5.0f+(float)Math.sin((90.0f+t_glookdir)*bb_std_lang.D2R)*t_divelength;
		float t_p2x = this.m_x-(float)Math.cos((90.0f+t_glookdir)*bb_std_lang.D2R)*t_divelength;
		float t_p2y = this.m_y+5.0f-(float)Math.sin((90.0f+t_glookdir)*bb_std_lang.D2R)*t_divelength;
		float t_ballx = c_TBall.m_x;
		float t_bally = c_TBall.m_y;
		float t_ballh = c_TBall.m_z;
		float t_power = c_TBall.m_power;
		float t_ballhvel = c_TBall.m_zvel;
		float t_direction = c_TBall.m_kickdir;
		int t_goalline = (int)c_TMatch.m_goalline;
		c_TInterceptPoint t_ip = null;
		// Steps a copy of the ball state with the same model used here: friction only near the
		// ground, 0.15 gravity per step and curl added to the heading.
		do {
			float t_frict = 0.999f;
			// Friction depends on the weather only when the ball is below height 1. A ball in the
			// air keeps 0.999.
			if(t_ballh<1.0f) {
				if(c_TMatch.m_weather==0) {
					t_frict = 0.99f;
				}  else if(c_TMatch.m_weather==1) {
					t_frict = 0.994f;
				}  else if(c_TMatch.m_weather==2) {
					t_frict = 0.985f;
				}
			}
			t_power*=t_frict;
			t_ballx+=((float)Math.cos(bb_std_lang.D2R*t_direction)*t_power);
			t_bally+=((float)Math.sin(bb_std_lang.D2R*t_direction)*t_power);
			t_ballhvel-=0.15f;
			t_ballh+=t_ballhvel;
			t_direction+=c_TBall.m_curl;
			// Each step tests the whole segment from the ball's real position to the predicted
			// one, so a crossing found at any step counts.
			t_ip = bb_various.g_Lines_Intersect(t_p1x,t_p1y,t_p2x,t_p2y,c_TBall.m_x,c_TBall.m_y,t_ballx,t_bally);
		} while (!(t_power<=0.5f || t_ip.m_intercept!=0 || t_ballx<=0.0f || t_ballx>640.0f || t_bally<=0.0f || t_bally>960.0f));
		// The loop also stops when the ball slows to 0.5 or leaves the 640 by 960 area. In that
		// case there is no intercept, and the keeper just takes its standard spot.
		if(t_ip.m_intercept!=0) {
			m_desx = t_ballx;
			m_desy = t_bally;
			float t_iptargetdist = bb_various.g_GetDistance(this.m_x,this.m_y+5.0f,t_ballx,t_bally);
			// Height class of the predicted crossing. For example, with m_pheight 40, a ball at 30
			// gives 1 and a ball at 45 gives 2.
			int t_aboveflag = 0;
			if(t_ip.m_intercept!=0) {
				if(t_ballh>((float)m_pheight*0.5f)) {
					t_aboveflag = 1;
				} 
				if(t_ballh>((float)m_pheight)) {
					t_aboveflag = 2;
				} 
			} 
			// Reacts only when the keeper is within 5 yards of the ball. A crossing point at least
			// 1 yard away means a dive, and a nearer one means a catch or jump chosen by height.
			if(t_gdist<c_TMatch.m_YardsToPixels(5.0f)) {
				if(t_iptargetdist>=c_TMatch.m_YardsToPixels(1.0f)) {
					bb_various.g_Applog("Dive");
					this.p_KeeperDive(t_ip,t_aboveflag);
				} else if(t_iptargetdist<c_TMatch.m_YardsToPixels(2.0f)) {
					bb_various.g_Applog("Catch");
					if(t_aboveflag==0) {
						// A low ball is caught only when the ball itself is within 1 yard of the
						// keeper.
						if(t_gdist<c_TMatch.m_YardsToPixels(1.0f)) {
							this.p_KeeperCatchLow();
						} 
					} else if(t_aboveflag==1) {
						if(t_gdist<c_TMatch.m_YardsToPixels(5.0f)) {
							this.p_KeeperCatchHigh();
						} 
					} else if(t_aboveflag==2) {
						if(t_gdist<c_TMatch.m_YardsToPixels(6.0f)) {
							this.p_KeeperJump();
						} 
					} 
				} 
			} 
		} else {
			this.p_GetDesiredPosition();
		} 
		return 0;
	}
	/**
	 * Flags this attacker when it stands beyond the shared offside line along the axis its chance
	 * type uses. Chance types not listed leave the flag cleared and return at once.
	 */
	public final int p_CheckOffside() {
		this.m_offsidewhenkicked = 0;
		int t_offside = 0;
		// Types 1, 2, 3, 9 and 10 use the y axis (0). Types 7, 8 and 13 use x, with the sign set
		// by m_chanceReversePitch.
		if(c_TMatch.m_chancetype==2 || c_TMatch.m_chancetype==10 || c_TMatch.m_chancetype==1 || c_TMatch.m_chancetype==9) {
			t_offside = 0;
		}  else if(c_TMatch.m_chancetype==7) {
			t_offside = 1;
		}  else if(c_TMatch.m_chancetype==8) {
			t_offside = 1;
		}  else if(c_TMatch.m_chancetype==13) {
			t_offside = 1;
		}  else if(c_TMatch.m_chancetype==3) {
			t_offside = 0;
		} else {
			return 0;
		}
		if(t_offside==1) {
			if(c_TMatch.m_chanceReversePitch==false) {
				t_offside = -1;
			}  else if(c_TMatch.m_chanceReversePitch==true) {
				t_offside = 1;
			}
		} 
		// m_offsideline is a distance from the goal line, so it is added to or subtracted from the
		// goal line to rebuild the line's position. For example, goallineR 600 with offsideline 80
		// flags any x above 520.
		if(t_offside==-1) {
			if(this.m_x>(c_TBall.m_goallineR-(float)m_offsideline)) {
				this.m_offsidewhenkicked = 1;
			} 
		} else if(t_offside==0) {
			if(this.m_y<(c_TBall.m_goalline+(float)m_offsideline)) {
				this.m_offsidewhenkicked = 1;
			} 
		} else if(t_offside==1) {
			if(this.m_x<(c_TBall.m_goallineL+(float)m_offsideline)) {
				this.m_offsidewhenkicked = 1;
			} 
		} 
		return 0;
	}
	/**
	 * Returns the id of the same-type player nearest the ball, or 0 if there is none.
	 */
	public final int p_GetClosestOnMyTeam() {
		float t_closest = -1.0f;
		int t_closestid = 0;
		c_IDepEnumerator17 t_iter=m_glist.p_ObjectEnumerator();
		while(t_iter.p_HasNext()) {
			c_TMatchPlayer t_p=t_iter.p_NextObject();
			if(t_p.m_type==this.m_type) {
				// The player who kicked within the last 500 ms is skipped, so the kicker does not
				// at once chase its own ball.
				if(c_TBall.m_lasttouchedby==t_p.m_id && bb_app.g_Millisecs()<(c_TBall.m_kicktime+500)) {
				} else {
					float t_d = bb_various.g_GetDistance(t_p.m_x,t_p.m_y,c_TBall.m_x,c_TBall.m_y);
					if(t_closestid==0 || t_d<t_closest) {
						t_closestid = t_p.m_id;
						t_closest = t_d;
					} 
				} 
			} 
		}
		return t_closestid;
	}
	/**
	 * Puts the keeper's target 3 yards from the goal centre, toward the ball, then clamps it
	 * inside a 12-by-12-yard box in front of the goal.
	 */
	public final int p_GetDesiredPosition() {
		float t_fx = this.p_GetGoalX();
		float t_fy = c_TMatch.m_goalline;
		bb_various.g_GetDistance(t_fx,t_fy,c_TBall.m_x,c_TBall.m_y);
		// Angle from the goal centre to the ball. A ball straight down the pitch gives 90 degrees,
		// and the target is then goalline plus 3 yards at the goal's x.
		float t_dir = (float)(Math.atan2((c_TBall.m_y-t_fy),(c_TBall.m_x-t_fx))*bb_std_lang.R2D);
		float t_dist = c_TMatch.m_YardsToPixels(3.0f);
		this.m_desx = (float)Math.cos(bb_std_lang.D2R*t_dir)*t_dist+t_fx;
		this.m_desy = (float)Math.sin(bb_std_lang.D2R*t_dir)*t_dist+t_fy;
		// x stays within 6 yards either side of the goal centre, and y stays between the goal line
		// and 12 yards out.
		this.m_desx = bb_various.g_ValidateMinMaxFloat(this.m_desx,(t_fx-c_TMatch.m_YardsToPixels(6.0f)),(c_TMatch.m_YardsToPixels(6.0f)+t_fx));
		this.m_desy = bb_various.g_ValidateMinMaxFloat(this.m_desy,c_TMatch.m_goalline,c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(12.0f));
		return 0;
	}
	public final float p_GetDistanceToBall() {
		return bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
	}
	/**
	 * Goal centre x for the three pitch sides. Any other value keeps 320.
	 */
	public final float p_GetGoalX() {
		int t_fx = 320;
		if(c_TMatch.m_pitchside==0) {
			t_fx = 535;
		}  else if(c_TMatch.m_pitchside==1) {
			t_fx = 320;
		}  else if(c_TMatch.m_pitchside==2) {
			t_fx = 105;
		}
		return (float)t_fx;
	}
	/**
	 * Puts the keeper at its desired x, 15 pixels off the line, with random extra depth outside
	 * training. The result is then clamped to 1 to 7 yards from the goal line.
	 */
	public final int p_GetKeeperStartPosition() {
		this.p_GetDesiredPosition();
		this.m_x = this.m_desx;
		// In hard mode 1 the depth is replaced by the desired y. In both modes, a g_Rand(8) result
		// of 1 adds a random number of yards.
		this.m_y = c_TMatch.m_goalline+15.0f;
		if(c_TMatch.m_training==0) {
			if(c_TMatch.m_chancetype!=3 && c_TMatch.m_chancetype!=4) {
				if(GameGlobals.g_player.m_hardmode==0) {
					if(bb_various.g_Rand(8)==1) {
						this.m_y+=c_TMatch.m_YardsToPixels((float)bb_various.g_Rand(7));
					} 
				} else if(GameGlobals.g_player.m_hardmode==1) {
					this.m_y = this.m_desy;
					if(bb_various.g_Rand(8)==1) {
						this.m_y+=c_TMatch.m_YardsToPixels((float)bb_various.g_Rand(5));
					} 
				} 
			} 
		} 
		// The clamp works on truncated ints, so the stored y is always a whole pixel.
		this.m_y = (float)bb_various.g_ValidateMinMax((int)this.m_y,(int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(1.0f)),(int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(7.0f)));
		return 0;
	}
	/**
	 * Scales 150 pixels by the tweak value over 10, plus 150. A value of 10 gives 300 and a value
	 * of 0 gives 150.
	 */
	public final int p_GetMakeRunMaxDist() {
		return (int)(150.0f*c_TweakValueFloat.m_Get("Player","FakeStat").p_Output()/10.0f+150.0f);
	}
	/**
	 * Magnitude of the planar velocity, in pixels per frame.
	 */
	public final float p_GetSpeed() {
		return (float)(Math.sqrt(this.m_xvel*this.m_xvel+this.m_yvel*this.m_yvel));
	}
	/**
	 * Only the new appearance has an animation controller to notify. The classic look ignores the
	 * call.
	 */
	public final void p_Intercept() {
		 if (GameGlobals.g_IsAppearanceNew()) {
			bb_std_lang.as(c_PlayerAnimController.class, this.m_gplayer.m_anim).intercept(this);
		 } 
	}
	/**
	 * Returns the heading in degrees to run for the ball, and may leave a predicted meeting point
	 * in m_desx and m_desy.
	 */
	public final int p_InterceptBall(boolean t_fartball) {
		float t_fbs = c_TBall.m_power;
		// With t_fartball the ball's speed is multiplied by ten and the direct-chase shortcuts are
		// skipped, so the aim point lies much further along the kick line.
		if(t_fartball==true) {
			t_fbs = t_fbs*10.0f;
		} else {
			// A slow ball (power under 2), a ball in the kicking state 1, or a ball more than 160
			// pixels away is chased directly.
			if(c_TBall.m_power<2.0f || c_TBall.m_kicking==1) {
				return (int)bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
			} else {
				if(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)>160.0f) {
					return (int)bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
				} 
			} 
			// An attacker goes for the bounce spot when that is nearer than the ball or the ball
			// is above player height.
			if(this.m_type==2) {
				if(this.m_bouncespotdist<this.m_balldist || c_TBall.m_z>(float)m_pheight) {
					return (int)bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_bouncex,c_TBall.m_bouncey);
				} 
			} 
		} 
		float t_newx = (float)Math.cos(c_TBall.m_kickdir*bb_std_lang.D2R)*t_fbs;
		float t_newy = (float)Math.sin(c_TBall.m_kickdir*bb_std_lang.D2R)*t_fbs;
		c_TMyVector t_p1 = c_TMyVector.m_Create(c_TBall.m_x,c_TBall.m_y,0.0f);
		c_TMyVector t_v1 = c_TMyVector.m_Create(t_newx,t_newy,0.0f);
		c_TMyVector t_p2 = c_TMyVector.m_Create(this.m_x,this.m_y,0.0f);
		c_TMyVector t_v2 = c_TMyVector.m_Create(this.m_xvel,this.m_yvel,0.0f);
		c_TMyVector t_v3 = t_v1.p_Sub(t_v2);
		// Meeting time is the distance divided by the closing speed, trimmed by 5 percent. For
		// example, with a gap of 100 and closing speed 4, t is 23.75 and the aim point is 95
		// pixels along the kick.
		float t_t = (t_p1.p_Sub(t_p2)).p_GetLength()/t_v3.p_GetLength();
		t_t = t_t*0.95f;
		t_p1.m_x = c_TBall.m_x;
		t_p1.m_y = c_TBall.m_y;
		t_v1.m_x = t_newx;
		t_v1.m_y = t_newy;
		c_TMyVector t_r = t_p1.p_Add36(t_v1.p_Mul(t_t));
		this.m_desx = t_r.m_x;
		this.m_desy = t_r.m_y;
		// If the aim point lies more than 90 degrees away from the direct line to the ball, or the
		// player is the keeper, the direct heading is used instead.
		if(bb_various.g_GetDiffBetweenTwoAngles(bb_various.g_GetDirection(this.m_x,this.m_y,this.m_desx,this.m_desy),bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y),1)>90.0f || this.m_type==0) {
			return (int)bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
		}
		return (int)bb_various.g_GetDirection(this.m_x,this.m_y,this.m_desx,this.m_desy);
	}
	public final boolean p_IsKeeper() {
		if(this==m_keeper) {
			return true;
		} 
		return false;
	}
	/**
	 * Starts a jump using the jump frames and full jump velocity. The new-appearance keeper is set
	 * straight to its holding pose.
	 */
	public final int p_KeeperCatchHigh() {
		bb_various.g_Applog("KeeperCatchHigh");
		this.m_currentanim = c_TMatchPlayer.m_animJumpGK;
		 if (GameGlobals.g_IsAppearanceNew()) {			
			bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim).p_StandWithBall();
		 } 
		this.m_frame = 0;
		this.m_zvel = c_TMatchPlayer.m_jumpvelocity;
		return 0;
	}
	/**
	 * Resets to the standing frame without any vertical motion. The new-appearance controller
	 * shows the keeper holding the ball.
	 */
	public final int p_KeeperCatchLow() {
		bb_various.g_Applog("KeeperCatchLow");
		this.m_currentanim = c_TMatchPlayer.m_animStand;
		 if (GameGlobals.g_IsAppearanceNew()) {		
				bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim).p_StandWithBall();
		 } 
		this.m_frame = 0;
		return 0;
	}
	/**
	 * Launches a sideways dive. t_height is 0, 1 or 2 from p_CheckForDive, and it selects a ground
	 * dive, a half-velocity dive or a full-velocity dive.
	 */
	public final int p_KeeperDive(c_TInterceptPoint t_ip,int t_height) {
		bb_various.g_Applog(("KeeperDive:"+String.valueOf(t_height)));
		c_KeeperAnimController t_anim = bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim);
		// Current sideways motion of more than 1 pixel per frame overrides the intercept side, so
		// a keeper already moving never dives against its momentum.
		if(this.m_xvel>1.0f) {
			t_ip.m_intercept_AB = 1.0f;
		}  else if(this.m_xvel<-1.0f) {
			t_ip.m_intercept_AB = -1.0f;
		} 
		boolean t_diveplusx = t_ip.m_intercept_AB>0.5f;
		if(t_height==0) {
			this.m_zvel = 0.0f;
			this.m_currentanim = c_TMatchPlayer.m_animDiveLowGK;
			if(t_diveplusx) {
				// p_Dive gets the same dive side that m_facing is set to further down.
				t_anim.p_Dive(true,false);
			} else {
				t_anim.p_Dive(false,false);
			} 
		} else if(t_height==1) {
			this.m_zvel = c_TMatchPlayer.m_jumpvelocity*0.5f;
			this.m_currentanim = c_TMatchPlayer.m_animDiveGK;
			if(t_diveplusx) {
				t_anim.p_Dive(true,true);
			} else {
				t_anim.p_Dive(false,true);
			} 
		} else if(t_height==2) {
			this.m_zvel = c_TMatchPlayer.m_jumpvelocity;
			this.m_currentanim = c_TMatchPlayer.m_animDiveGK;
			if(t_diveplusx) {
				t_anim.p_Dive(true,true);
			} else {
				t_anim.p_Dive(false,true);
			} 
		} 
		if(t_diveplusx) {
			this.m_frame = 0;
			this.m_direction = 0.0f;
			this.m_facing = 0;
		} else {
			this.m_frame = 0;
			this.m_direction = 180.0f;
			this.m_facing = 2;
		} 
		// Dive speed is the ball distance divided by 105 minus strength. Because strength runs
		// from 1 to 50, the divisor runs from 104 to 55. For example, strength 30 and a ball 100
		// away give 1.33 pixels per frame.
		float t_divemod = 55.0f-this.m_strength;
		float t_divespeed = this.p_GetDistanceToBall()/(50.0f+t_divemod);
		this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_divespeed;
		this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_divespeed;
		return 0;
	}
	/**
	 * True for any keeper frame value above 9. With the tables from m_SetUp, that covers the jump
	 * frames, the holding frames 13 and 14, and the dive frames 15 to 17.
	 */
	public final int p_KeeperDiving() {
		if(this.m_type==0) {
			if(this.m_currentanim[this.m_frame]>9) {
				return 1;
			} 
		} 
		return 0;
	}
	/**
	 * Frame values 13 and 14 come only from the jump-with-ball and stand-with-ball tables.
	 */
	public final int p_KeeperHoldingBall() {
		if(this.m_type==0) {
			if(this.m_currentanim[this.m_frame]==13) {
				return 1;
			}  else if(this.m_currentanim[this.m_frame]==14) {
				return 1;
			} 
		} 
		return 0;
	}
	public final int p_KeeperJump() {
		bb_various.g_Applog("KeeperJump");
		this.m_currentanim = c_TMatchPlayer.m_animJumpGK;
		 if (GameGlobals.g_IsAppearanceNew()) {
				bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim).p_Jump();
		 } 
		this.m_frame = 0;
		this.m_zvel = c_TMatchPlayer.m_jumpvelocity;
		return 0;
	}
	/**
	 * Frame values below 15 are all the non-dive frames, so this is true unless a dive frame is
	 * showing.
	 */
	public final int p_KeeperUpright() {
		if(this.m_type==0) {
			if(this.m_currentanim[this.m_frame]<15) {
				return 1;
			} 
		} 
		return 0;
	}
	public final void p_Kick() {
		 if (GameGlobals.g_IsAppearanceNew()) {
		bb_std_lang.as(c_PlayerAnimController.class, this.m_gplayer.m_anim).kick(this);
		 } 
	}
	/**
	 * A player counts as off screen when its x is outside the display's left edge and width. With
	 * the new appearance, the match chance's outside test also counts.
	 */
	public final boolean p_OffScreen() {
		if(this.m_x<c_VirtualDisplay.m_Display.m_device_ss_LeftEdge || this.m_x>c_VirtualDisplay.m_Display.m_device_ss_Width) {
			return true;
		} 
		
		if (GameGlobals.g_IsAppearanceNew()) {
		if (c_MatchChance.m_IsPlayerOutside(this)) {
			return true;
		} }
		return false;
	}
	/**
	 * Stores half the input clamped to 1 to 50. The return value is always 0.
	 */
	public final float p_SetPlayerStrength(float t_s) {
		this.m_strength = bb_various.g_ValidateMinMaxFloat(t_s*0.5f,1.0f,50.0f);
		// In a premium career against an opponent team, strength is capped at the star rating
		// divided by 100, clamped to 2.5 to 100 and multiplied by 4. For example, a rating of 500
		// caps strength at 20.
		if(c_TMatch.m_oppteam!=null) {
			if (GameGlobals.g_player.m_careerPremium == 1) {
				float t_f = (bb_various.g_ValidateMinMaxFloat((GameGlobals.g_player.m_starrating/100.0f),2.5f,100.0f)*4.0f);
				if(t_f<this.m_strength) {
					this.m_strength = t_f;
					bb_std_lang.print("SetPlayerStrength: Prem Career - Using strength by rating");
				} 
			} 
		} 
		return 0.0f;
	}
	/**
	 * Strength times 0.06, clamped to 1 to 2. The keeper runs at 70 percent, and others at 35
	 * percent while the ball is in kicking state 1. Strength 25 gives 1.5, or 1.05 for the keeper.
	 */
	public final float p_Speed() {
		float t_speed = bb_various.g_ValidateMinMaxFloat(this.m_strength*0.06f,1.0f,2.0f);
		if(this.m_type==0) {
			t_speed = t_speed*0.7f;
		} else {
			if(c_TBall.m_kicking==1) {
				t_speed = t_speed*0.35f;
			} 
		} 
		return t_speed;
	}
	/**
	 * One simulation step. It picks a velocity for the current mode and player type, then moves
	 * with friction and gravity, updates facing and advances the animation.
	 */
	public final int p_Update() {
		if(this.m_autoUpdate) {
			// Hard mode goes to p_UpdateHardMode, except in chance type 4, which always uses this
			// path.
			if(GameGlobals.g_player.m_hardmode==0 || c_TMatch.m_chancetype==4) {
				this.m_balldist = bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
				this.m_bouncespotdist = bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_bouncex,c_TBall.m_bouncey);
				float t_speed = this.p_Speed()*c_TMatch.m_replaySpeed;
				this.m_direction = (float)this.p_InterceptBall(false);
				// Dribble chance: velocity builds up by 0.065 times speed each step instead of
				// being set. With 0.96 friction, it settles near 24 times that step, about 2.3
				// pixels per frame at speed 1.5.
				if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11) {
					if(c_TBall.m_alive==0) {
						this.m_currentanim = c_TMatchPlayer.m_animStand;
						 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Stand();
						 } 
						this.m_xvel = 0.0f;
						this.m_yvel = 0.0f;
					} else {
						float t_v = 0.065f;
						if(this.m_chasing!=0) {
							this.m_direction = (float)this.p_InterceptBall(true);
						} else if(c_TBall.m_y<(this.m_y-50.0f)) {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
						} else if(c_TBall.m_y<(this.m_y+250.0f)) {
							this.m_direction = bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,this.m_y);
						} else {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
						} 
						this.m_xvel+=(float)Math.cos(this.m_direction*bb_std_lang.D2R)*(t_v*t_speed);
						this.m_yvel+=(float)Math.sin(this.m_direction*bb_std_lang.D2R)*(t_v*t_speed);
						// The running frames play only above 0.75 pixels per frame. Anything
						// slower shows the standing frame.
						if(this.p_GetSpeed()>0.75f) {
							this.m_currentanim = c_TMatchPlayer.m_animRun;
							 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Run();
		 } 
						} else {
							this.m_currentanim = c_TMatchPlayer.m_animStand;
							 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Stand();
						 } 
						} 
					} 
				} else if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)) {
					if(c_TBall.m_alive==0) {
						this.m_currentanim = c_TMatchPlayer.m_animStand;
						 if (GameGlobals.g_IsAppearanceNew()) {
				this.m_gplayer.m_anim.p_Stand();
						 } 
						this.m_xvel = 0.0f;
						this.m_yvel = 0.0f;
					} else {
						if(c_TBall.m_kicking==0) {
							this.m_currentanim = c_TMatchPlayer.m_animRun;
							 if (GameGlobals.g_IsAppearanceNew()) {
				this.m_gplayer.m_anim.p_Run();
						 } 
							this.m_xvel = (float)Math.cos(this.m_rundir*bb_std_lang.D2R)*t_speed;
							this.m_yvel = (float)Math.sin(this.m_rundir*bb_std_lang.D2R)*t_speed*0.5f;
							if (c_TMatch.m_chancetype!=11) {
								if(this.m_x<100.0f || this.m_x>540.0f) {
									this.m_xvel = 0.0f;
									this.m_yvel = 0.0f;
								}
							}
						} else {
							this.m_currentanim = c_TMatchPlayer.m_animRun;
							 if (GameGlobals.g_IsAppearanceNew()) {
				this.m_gplayer.m_anim.p_Run();
		 } 
							this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
							this.m_yvel = 0.0f;
						} 
					} 
				} else if(c_TMatch.m_training==9 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==12)) {
					// players get no steering here, only the shared movement below
				} else if(c_TBall.m_alive!=0) {
					// While the ball is live, every player not diving first takes the intercept
					// heading at full speed. The type branches below then override it.
					if(this.p_KeeperDiving()==0) {
						this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
						this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
					} 
					// t_fx is the goal centre x used by the keeper's 6-yard limit further down.
					int t_fx = 320;
					float t_ry = (float)((int)c_TMatch.m_goalline);
					if(c_TMatch.m_pitchside==0) {
						t_fx = 535;
					}  else if(c_TMatch.m_pitchside==1) {
						t_fx = 320;
					}  else if(c_TMatch.m_pitchside==2) {
						t_fx = 105;
					} 
					if(this.m_type==0) {
						// Returning here skips the movement and animation steps at the end of the
						// method, so the keeper stays frozen until the kicking state reaches 2.
						if(c_TBall.m_kicking<2) {
							return 0;
						} else {
							// The keeper moves only along x in this mode.
							this.m_yvel = 0.0f;
							if(this.p_KeeperDiving()==0) {
							c_KeeperAnimController t_anim = null;
							 if (GameGlobals.g_IsAppearanceNew()) {
							t_anim = bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim);
							 }
							// The run-frame threshold is 1.5 pixels per frame for the classic look
							// and 0.5 for the new one.
							if ( ((GameGlobals.g_IsAppearanceClassic()) && bb_math2.g_Abs2(this.m_xvel) > 1.5f) || (GameGlobals.g_IsAppearanceNew() && bb_math2.g_Abs2(this.m_xvel) > 0.5f) ) {
		
									this.m_currentanim = c_TMatchPlayer.m_animRunGK;
									 if (GameGlobals.g_IsAppearanceNew()) {
									
										t_anim.p_Run();
									 }
				} else {
					this.m_currentanim = c_TMatchPlayer.m_animStand;
					 if (GameGlobals.g_IsAppearanceNew()) {
										t_anim.p_Stand();
									  }
										this.m_frame = 0;
								}
							// In chance type 4 the keeper commits to a random side, at strength/20
							// sideways, unless it holds the ball, the ball hit the post or the
							// keeper touched it last.
							if(c_TMatch.m_chancetype==4 && this.p_KeeperHoldingBall()==0 && c_TBall.m_posthit==false && c_TBall.m_lasttouchedby!=this.m_id) {
								int t_coin = bb_various.g_Rand2(0,1);
								if(t_coin==0) {
									this.m_facing = 2;
									this.m_xvel = -this.m_strength/20.0f;
								} else if(t_coin==1) {
									this.m_facing = 0;
									this.m_xvel = this.m_strength/20.0f;
								} 
								this.m_zvel = 2.0f;
								this.m_currentanim = c_TMatchPlayer.m_animDiveGK;
								this.m_frame = 0;
								if(bb_various.g_Rand(2)==1) {
									this.m_currentanim = c_TMatchPlayer.m_animDiveLowGK;
									this.m_zvel = 1.0f;
									 if (GameGlobals.g_IsAppearanceNew()) {
									
									if(this.m_facing==0) {
										t_anim.p_Dive(true,false);
									} else {
										t_anim.p_Dive(false,false);
									} 
									} 
								} else {
									 if (GameGlobals.g_IsAppearanceNew()) {
									
									if(this.m_facing==0) {
										t_anim.p_Dive(true,true);
									} else {
										t_anim.p_Dive(false,true);
									} 
									} 
								} 
							} else if(this.p_KeeperHoldingBall()==0 && bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)<80.0f) {
								// When the ball is within 80 pixels but more than 20 pixels to the
								// side, the keeper dives toward the side of its heading at
								// strength/35. The dive is a low one if the ball is below height
								// 64.
								if(bb_math2.g_Abs2(this.m_x-c_TBall.m_x)>20.0f) {
									if((float)Math.cos(this.m_direction*bb_std_lang.D2R)<0.0f) {
										this.m_facing = 2;
										this.m_xvel = -this.m_strength/35.0f;
									} else {
										this.m_facing = 0;
										this.m_xvel = this.m_strength/35.0f;
									} 
									this.m_zvel = 2.0f;
									this.m_currentanim = c_TMatchPlayer.m_animDiveGK;
									this.m_frame = 0;
									if(c_TBall.m_z<64.0f) {
										this.m_currentanim = c_TMatchPlayer.m_animDiveLowGK;
										this.m_zvel = 1.0f;
										 if (GameGlobals.g_IsAppearanceNew()) {
										
										if(this.m_facing==0) {
											t_anim.p_Dive(true,false);
										} else {
											t_anim.p_Dive(false,false);
										} 
										} 
									} else {
										 if (GameGlobals.g_IsAppearanceNew()) {
										
										if(this.m_facing==0) {
											t_anim.p_Dive(true,true);
										} else {
											t_anim.p_Dive(false,true);
										} 
										} 
									} 
								} else {
									// A ball straight at the keeper, higher than 64 and past the
									// goal line, draws a vertical jump facing 1, with only a unit
									// sideways drift.
									if(c_TBall.m_z>64.0f && c_TBall.m_y>c_TMatch.m_goalline) {
										this.m_currentanim = c_TMatchPlayer.m_animJumpGK;
										 if (GameGlobals.g_IsAppearanceNew()) {
										
										t_anim.p_Jump();
										 } 
										this.m_frame = 0;
										this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R);
										this.m_facing = 1;
										this.m_zvel = 2.0f;
									} 
								} 
							} else if((this.m_xvel>0.0f && this.m_x>t_fx+c_TMatch.m_YardsToPixels(6.0f)) || (this.m_xvel<0.0f && this.m_x<t_fx-c_TMatch.m_YardsToPixels(6.0f))) {
								// Stops the keeper once it has moved more than 6 yards from the
								// goal centre in the direction it is travelling.
								this.m_currentanim = c_TMatchPlayer.m_animStand;
								 if (GameGlobals.g_IsAppearanceNew()) {
								
								t_anim.p_Stand();
								 } 
								this.m_frame = 0;
								this.m_xvel = 0.0f;
							}
								} 
						} 
					} else if(this.m_type==1) {
						// Wall players are held still with the wall pose. They are placed by
						// m_UpdateWallLocations, not moved here.
						if(this.m_inwall!=0) {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
							 if (GameGlobals.g_IsAppearanceNew()) {
							
							bb_std_lang.as(c_PlayerAnimController.class, this.m_gplayer.m_anim).p_WallStand();
							 } 
						} else {
							this.m_currentanim = c_TMatchPlayer.m_animRun;
							// Only the teammate nearest the ball keeps the intercept velocity to
							// close down, and only outside set pieces, outside action types 9, 10
							// and 13, and when closing down is allowed.
							if(this.p_GetClosestOnMyTeam()==this.m_id && !c_TMatch.m_IsSetPiece() && c_TBall.m_actiontype!=9 && c_TBall.m_actiontype!=10 && c_TBall.m_actiontype!=13 && c_TMatch.m_allowCloseDown) {
								 if (GameGlobals.g_IsAppearanceNew()) {
							
								this.m_gplayer.m_anim.p_Run();
								 } 
							} else if(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)>125.0f || (c_TBall.m_lasttouchedby==this.m_id && bb_app.g_Millisecs()<(c_TBall.m_kicktime+500))) {
								// A defender more than 125 pixels away, or one who kicked in the
								// last 500 ms, stands still.
								this.m_xvel = 0.0f;
								this.m_yvel = 0.0f;
								 if (GameGlobals.g_IsAppearanceNew()) {
								
								this.m_gplayer.m_anim.p_Stand();
								 } 
							} else {
								// Otherwise a defender keeps its intercept velocity only once the
								// kicking state is above 1.
								if(c_TBall.m_kicking>1) {
									this.m_gplayer.m_anim.p_Run();
								} else {
									this.m_xvel = 0.0f;
									this.m_yvel = 0.0f;
								} 
							} 
						} 
					} else if(this.m_type==2) {
						this.m_currentanim = c_TMatchPlayer.m_animRun;
						// A positive m_makerundist means a run was set with p_UpdateMakeRun.
						if(this.m_makerundist>0.0f) {
							// Near the ball after the kick, the attacker drops the run and keeps
							// the intercept velocity.
							if(c_TBall.m_kicking==2 && bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)<150.0f) {
								 if (GameGlobals.g_IsAppearanceNew()) {
								
								this.m_gplayer.m_anim.p_Run();
								 } 
							} else {
								this.m_direction = this.m_makerundir;
								this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
								this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
								// The run ends when the attacker touches the ball, comes within 5
								// pixels of the run target, or reaches the bounce spot. Clearing
								// m_makerundist stops later frames taking this branch.
								if(c_TBall.m_lasttouchedby==this.m_id || bb_various.g_GetDistance(this.m_x,this.m_y,(float)this.m_makerunx,(float)this.m_makeruny)<5.0f || this.m_bouncespotdist<5.0f) {
									this.m_xvel = 0.0f;
									this.m_yvel = 0.0f;
									this.m_makerundist = 0.0f;
								} 
								 if (GameGlobals.g_IsAppearanceNew()) {
								
								this.m_gplayer.p_MakeRun();
								 } 
							} 
						} else {
							// Without a run, the attacker nearest the ball after any touch keeps
							// chasing it.
							if(c_TBall.m_lasttouchedby>0 && this.p_GetClosestOnMyTeam()==this.m_id) {
								 if (GameGlobals.g_IsAppearanceNew()) {
							
								this.m_gplayer.m_anim.p_Run();
								 } 
							} else if(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)>150.0f || (c_TBall.m_lasttouchedby==this.m_id && bb_app.g_Millisecs()<(c_TBall.m_kicktime+500)) || this.m_bouncespotdist<5.0f) {
								// Attackers more than 150 pixels away, those who just kicked, and
								// those already on the bounce spot stop.
								this.m_xvel = 0.0f;
								this.m_yvel = 0.0f;
								 if (GameGlobals.g_IsAppearanceNew()) {
								
								this.m_gplayer.m_anim.p_Stand();
								 } 
							} else {
								if(c_TBall.m_kicking>1) {
									this.m_gplayer.m_anim.p_Run();
								} else {
									this.m_xvel = 0.0f;
									this.m_yvel = 0.0f;
								} 
							} 
						} 
					} 
				} else {
					// Dead ball: everyone not diving stops, and any player within 20 pixels of a
					// ball with no power takes a holding frame.
					if(this.p_KeeperDiving()==0) {
						this.m_xvel = 0.0f;
						this.m_yvel = 0.0f;
					} 
					if(c_TBall.m_power==0.0f && bb_various.g_GetDistance(c_TBall.m_x,c_TBall.m_y,this.m_x,this.m_y)<20.0f) {
						c_KeeperAnimController t_anim = null;
						 if (GameGlobals.g_IsAppearanceNew()) {
						
						t_anim = bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim);
						 } 
						// Holding while airborne uses the single jump-with-ball frame. On the
						// ground, the new controller picks collecting for a ball below 0.5 and
						// holding otherwise.
						if(this.m_z>0.0f) {
							this.m_currentanim = c_TMatchPlayer.m_animJumpWithBallGK;
							this.m_frame = 0;
						} else {
							this.m_currentanim = c_TMatchPlayer.m_animStandWithBallGK;
							 if (GameGlobals.g_IsAppearanceNew()) {
							if (t_anim!=null) {
							
							if (c_TBall.m_z<0.5f) {
								t_anim.p_CollectBall();
							} else {
								t_anim.p_StandWithBall();
							}}}
							this.m_frame = 0;
						} 
						// Only the keeper, with the new appearance, triggers the match chance
						// message check.
						if (this.p_IsKeeper() && GameGlobals.g_IsAppearanceNew()) {
							c_MatchChance.m_CheckMessage(true,false);
						}
					} 
				} 
				// The touch-controlled player runs toward the current touch point while the ball
				// is live, and stops within 10 pixels of it.
				if(this.m_type==3) {
					int t_destx = (int)this.m_x;
					int t_desty = (int)this.m_y;
					if(c_TBall.m_alive!=0 && bb_input.g_TouchDown(0)!=0) {
						t_destx = (int)c_TBall.m_mx;
						t_desty = (int)c_TBall.m_my;
					} 
					if(bb_various.g_GetDistance(this.m_x,this.m_y,(float)t_destx,(float)t_desty)>10.0f) {
						this.m_direction = bb_various.g_GetDirection(this.m_x,this.m_y,(float)t_destx,(float)t_desty);
						this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
						this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
						this.m_currentanim = c_TMatchPlayer.m_animRun;
						 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Run();
					bb_std_lang.print("Run1");
					
		 } 
					} else {
						this.m_xvel = 0.0f;
						this.m_yvel = 0.0f;
						this.m_currentanim = c_TMatchPlayer.m_animStand;
						 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Stand();
					bb_std_lang.print("Stang1");
						 } 
						this.m_frame = 0;
					} 
				} 
				// Euler step: velocity moves the player, then 2 percent friction (4 percent in the
				// dribble chance) and 0.15 gravity apply. z is clamped at the ground.
				this.m_x+=this.m_xvel;
				this.m_y+=this.m_yvel;
				this.m_z+=this.m_zvel;
				float t_frict = 0.98f;
				if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11) {
					t_frict = 0.96f;
				} 
				this.m_xvel = this.m_xvel*t_frict;
				this.m_yvel = this.m_yvel*t_frict;
				this.m_zvel-=0.15f;
				if(this.m_z<0.0f) {
					this.m_z = 0.0f;
					this.m_zvel = 0.0f;
				} 
				// Facing must be updated after the velocity settles, because slow players are
				// reset to the standing frame there.
				this.p_UpdateFacing();
				this.m_lastframetime+=1;
				// m_lastframetime counts ticks on this path. Once it passes m_framelength, the
				// frame index moves on by one.
				if(this.m_lastframetime>c_TMatchPlayer.m_framelength) {
					this.m_lastframetime = 0;
					this.m_frame+=1;
					// Reaching the last index with a -1 ends a one-shot animation and returns to
					// standing, so -1 is never drawn. For example, m_animJumpGK reaches index 4
					// and switches to m_animStand.
					if(this.m_frame==(bb_std_lang.length(this.m_currentanim)-1)) {
						if(this.m_currentanim[this.m_frame]==-1) {
							this.m_frame = 0;
							this.m_currentanim = c_TMatchPlayer.m_animStand;
							 if (GameGlobals.g_IsAppearanceNew()) {
					this.m_gplayer.m_anim.p_Stand();
								bb_std_lang.print("Stand2");
														} 
						} 
					}  else if(this.m_frame>(bb_std_lang.length(this.m_currentanim)-1)) {
						// Looping tables wrap: m_animRun has 6 entries, so index 6 goes back to 0.
						this.m_frame = 0;
					} 
				} 
			}  else {
				this.p_UpdateHardMode();
			} 
		} 
		return 0;
	}
	/**
	 * Counts a non-zero m_calling down by 0.019 per call, and wraps from -1.5 back to 1.5. The
	 * absolute value used as alpha therefore pulses over about 158 calls. Zero stays zero.
	 */
	public final int p_UpdateCalling() {
		if(this.m_calling!=0.0f) {
			if(this.m_calling>-1.5f) {
				this.m_calling-=0.019f;
			} else {
				this.m_calling = 1.5f;
			} 
		} 
		return 0;
	}
	/**
	 * Sets m_facing from the velocity heading, or from the direction to the ball when the player
	 * is almost still or in a wall. A diving keeper's facing is left alone.
	 */
	public final int p_UpdateFacing() {
		if(this.p_KeeperDiving()==0) {
			float t_dir = (float)(Math.atan2(this.m_yvel,this.m_xvel)*bb_std_lang.R2D);
			float t_v = (float)(Math.sqrt(this.m_xvel*this.m_xvel+this.m_yvel*this.m_yvel));
			// Below 0.25 pixels per frame the player drops back to standing, unless it is holding
			// the ball.
			if(t_v<0.25f || this.m_inwall!=0) {
				if(this.p_KeeperHoldingBall()==0) {
					this.m_currentanim = c_TMatchPlayer.m_animStand;
					if(this.m_inwall==0) {
						if (this.m_gplayer != null) {
							this.m_gplayer.m_anim.p_Stand();
						}
					} 
				} 
				this.m_frame = 0;
				t_dir = bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
			} 
			// Normalises to 0 to 359 before choosing the quadrant. For example, velocity (0, -1)
			// gives -90, which becomes 270 and facing 3.
			while(t_dir<0.0f) {
				t_dir+=360.0f;
			}
			while(t_dir>359.0f) {
				t_dir-=360.0f;
			}
			if( (t_dir>315.0f) || (t_dir<45.0f) ) {
				this.m_facing = 0;
			} else if(t_dir<135.0f) {
				this.m_facing = 1;
			} else if(t_dir<225.0f) {
				this.m_facing = 2;
			} else {
				this.m_facing = 3;
			} 
		} 
		return 0;
	}
	/**
	 * Hard-mode step. It moves players more slowly, drives the keeper through p_CheckForDive,
	 * clamps positions per chance type and times the animation in milliseconds.
	 */
	public final int p_UpdateHardMode() {
		this.m_balldist = bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y);
		this.m_bouncespotdist = bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_bouncex,c_TBall.m_bouncey);
		// The controller is cast to the keeper type for every player, and the run and stand calls
		// below go through it.
		c_KeeperAnimController t_anim = bb_std_lang.as(c_KeeperAnimController.class, this.m_gplayer.m_anim);
		// Strength times 0.045, clamped to 1 to 2.25. The keeper gets 30 percent and others 40
		// percent while the ball is in kicking state 1.
		float t_speed = bb_various.g_ValidateMinMaxFloat(this.m_strength*0.045f,1.0f,2.25f);
		if(this.m_type==0) {
			t_speed = t_speed*0.3f;
		} else {
			if(c_TBall.m_kicking==1) {
				t_speed = t_speed*0.4f;
			} 
		} 
		if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11) {
			if(c_TBall.m_alive==0) {
				this.m_currentanim = c_TMatchPlayer.m_animStand;
				 if (GameGlobals.g_IsAppearanceNew()) { 
				t_anim.p_Stand(); 
				} 
				this.m_xvel = 0.0f;
				this.m_yvel = 0.0f;
			} else {
				this.m_direction = (float)this.p_InterceptBall(false);
				this.m_currentanim = c_TMatchPlayer.m_animRun;
				if (GameGlobals.g_IsAppearanceNew()) { 
				t_anim.p_Run(); 
				} 
				this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
			} 
		} else if(c_TMatch.m_training==5 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==6)) {
			this.m_direction = (float)this.p_InterceptBall(false);
			if(c_TBall.m_alive==0) {
				this.m_currentanim = c_TMatchPlayer.m_animStand;
				 if (GameGlobals.g_IsAppearanceNew()) { 
				t_anim.p_Stand(); 
				} 
				this.m_xvel = 0.0f;
				this.m_yvel = 0.0f;
			} else {
				if(c_TBall.m_kicking==0) {
					this.m_currentanim = c_TMatchPlayer.m_animRun;
					if (GameGlobals.g_IsAppearanceNew()) { 					
					t_anim.p_Run();
					} 
					this.m_xvel = (float)Math.cos(this.m_rundir*bb_std_lang.D2R)*t_speed;
					this.m_yvel = (float)Math.sin(this.m_rundir*bb_std_lang.D2R)*t_speed*0.5f;
					if(this.m_x<100.0f || this.m_x>540.0f) {
						this.m_xvel = 0.0f;
						this.m_yvel = 0.0f;
					} 
				} else {
					this.m_currentanim = c_TMatchPlayer.m_animRun;
					 if (GameGlobals.g_IsAppearanceNew()) { 
					t_anim.p_Run();
					}
					this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
					this.m_yvel = 0.0f;
				} 
			} 
		} else if(c_TBall.m_alive!=0) {
			int t_fx = (int)this.p_GetGoalX();
			int t_ry = (int)c_TMatch.m_goalline;
			if(this.m_type==0) {
				// The keeper waits until the kicking state reaches 2 and no pass interrupt timer
				// is running. This return also skips the movement and animation steps below.
				if(c_TBall.m_kicking<2 || c_TBall.m_interruptPassTimer>=0) {
					return 0;
				} else {
					// p_CheckForDive may start a dive or set m_desx/m_desy. The keeper then heads
					// for that point at full x speed and half y speed.
					if(this.p_KeeperDiving()==0) {
						this.p_CheckForDive();
						this.m_direction = bb_various.g_GetDirection(this.m_x,this.m_y,this.m_desx,this.m_desy);
					} 
					// Checked again because p_CheckForDive may have just started a dive, which
					// keeps its own x velocity.
					if(this.p_KeeperDiving()!=0) {
						this.m_yvel = 0.0f;
					} else {
						this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
						this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*(0.5f*t_speed);
						if(bb_math2.g_Abs2(this.m_xvel)>1.5f) {
							this.m_currentanim = c_TMatchPlayer.m_animRunGK;
							 if (GameGlobals.g_IsAppearanceNew()) {
									t_anim.p_Run();
								 }
						} else {
							this.m_currentanim = c_TMatchPlayer.m_animStand;
							 if (GameGlobals.g_IsAppearanceNew()) {
									t_anim.p_Stand();
								 }
							this.m_frame = 0;
						} 
					} 
				} 
			} else if(this.m_type==1) {
				this.m_direction = (float)this.p_InterceptBall(false);
				this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
				if(this.m_inwall!=0) {
					this.m_xvel = 0.0f;
					this.m_yvel = 0.0f;
					if (GameGlobals.g_IsAppearanceNew()) {
					bb_std_lang.as(c_PlayerAnimController.class, this.m_gplayer.m_anim).p_WallStand();
					}
				} else {
					this.m_currentanim = c_TMatchPlayer.m_animRun;
					if (GameGlobals.g_IsAppearanceNew()) { 
					t_anim.p_Run();					
					} 
					// Non-nearest defenders, and anyone during a set piece, stop when more than
					// 150 pixels from the ball or just after kicking it.
					if(this.p_GetClosestOnMyTeam()!=this.m_id || c_TMatch.m_IsSetPiece()) {
						if(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)>150.0f || (c_TBall.m_lasttouchedby==this.m_id && bb_app.g_Millisecs()<(c_TBall.m_kicktime+500))) {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
						} 
					} 
				} 
			} else if(this.m_type==2) {
				this.m_direction = (float)this.p_InterceptBall(false);
				this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_currentanim = c_TMatchPlayer.m_animRun;
				if (GameGlobals.g_IsAppearanceNew()) {
				t_anim.p_Run();
				}
				// Run handling matches p_Update, but here the intercept velocity set above is what
				// remains when the run is paused near the ball.
				if(this.m_makerundist>0.0f) {
					if(c_TBall.m_kicking==2 && bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)<150.0f) {
					} else {
						this.m_direction = this.m_makerundir;
						this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
						this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
						if(c_TBall.m_lasttouchedby==this.m_id || bb_various.g_GetDistance(this.m_x,this.m_y,(float)this.m_makerunx,(float)this.m_makeruny)<5.0f || this.m_bouncespotdist<5.0f) {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
							this.m_makerundist = 0.0f;
						} 
					} 
				} else {
					// Attackers not chasing stop beyond 160 pixels, just after kicking, or on the
					// bounce spot.
					if((c_TBall.m_lasttouchedby>0 && this.p_GetClosestOnMyTeam()==this.m_id)==false) {
						if( (bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_x,c_TBall.m_y)>160.0f || (c_TBall.m_lasttouchedby==this.m_id && bb_app.g_Millisecs()<(c_TBall.m_kicktime+500)) ) || this.m_bouncespotdist<5.0f) {
							this.m_xvel = 0.0f;
							this.m_yvel = 0.0f;
						} 
					} 
				} 
			} 
		} else {
			if(this.p_KeeperDiving()==0) {
				this.m_xvel = 0.0f;
				this.m_yvel = 0.0f;
			} 
			// Dead ball: any player within 20 pixels of a ball with no power takes a holding
			// frame, jumping or standing depending on z.
			if(c_TBall.m_power==0.0f && bb_various.g_GetDistance(c_TBall.m_x,c_TBall.m_y,this.m_x,this.m_y)<20.0f) {
				if(this.m_z>0.0f) {
					this.m_currentanim = c_TMatchPlayer.m_animJumpWithBallGK;
					this.m_frame = 0;
				} else {
					this.m_currentanim = c_TMatchPlayer.m_animStandWithBallGK;
					if (GameGlobals.g_IsAppearanceNew()) {
					t_anim.p_StandWithBall();
					}
					this.m_frame = 0;
				} 
			} 
		} 
		if(this.m_type==3) {
			int t_destx = (int)this.m_x;
			int t_desty = (int)this.m_y;
			if(c_TBall.m_alive!=0 && bb_input.g_TouchDown(0)!=0) {
				t_destx = (int)c_TBall.m_mx;
				t_desty = (int)c_TBall.m_my;
			} 
			if(bb_various.g_GetDistance(this.m_x,this.m_y,(float)t_destx,(float)t_desty)>10.0f) {
				this.m_direction = bb_various.g_GetDirection(this.m_x,this.m_y,(float)t_destx,(float)t_desty);
				this.m_xvel = (float)Math.cos(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_yvel = (float)Math.sin(this.m_direction*bb_std_lang.D2R)*t_speed;
				this.m_currentanim = c_TMatchPlayer.m_animRun;
				if (GameGlobals.g_IsAppearanceNew()) {
				t_anim.p_Run();
				}
			} else {
				this.m_xvel = 0.0f;
				this.m_yvel = 0.0f;
				this.m_currentanim = c_TMatchPlayer.m_animStand;
				if (GameGlobals.g_IsAppearanceNew()) {
				t_anim.p_Stand();
				}
				this.m_frame = 0;
			} 
		} 
		// Same integration as p_Update, except friction is always 0.98 here.
		this.m_x+=this.m_xvel;
		this.m_y+=this.m_yvel;
		this.m_z+=this.m_zvel;
		this.m_xvel = this.m_xvel*0.98f;
		this.m_yvel = this.m_yvel*0.98f;
		this.m_zvel-=0.15f;
		if(this.m_z<0.0f) {
			this.m_z = 0.0f;
			this.m_zvel = 0.0f;
		} 
		// Outside training, players in chance types 7, 8 and 13 cannot pass x 543, or x 97 on the
		// reversed pitch. In other chance types they cannot go above y 125.
		if(c_TMatch.m_training==0) {
			if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13) {
				if(c_TMatch.m_chanceReversePitch==false) {
					if(this.m_x>543.0f) {
						this.m_x = 543.0f;
					} 
				}  else if(c_TMatch.m_chanceReversePitch==true) {
					if(this.m_x<97.0f) {
						this.m_x = 97.0f;
					} 
				} 
			} else {
				if(this.m_y<125.0f) {
					this.m_y = 125.0f;
				} 
			} 
		} 
		this.p_UpdateFacing();
		// The frame advances once g_Millisecs passes the stored timestamp plus m_framelength.
		if(bb_app.g_Millisecs()>(this.m_lastframetime+c_TMatchPlayer.m_framelength)) {
			this.m_lastframetime = bb_app.g_Millisecs();
			this.m_frame+=1;
			if(this.m_frame==(bb_std_lang.length(this.m_currentanim)-1)) {
				if(this.m_currentanim[this.m_frame]==-1) {
					this.m_frame = 0;
					this.m_currentanim = c_TMatchPlayer.m_animStand;
					t_anim.p_Stand();
				} 
			}  else if(this.m_frame>(bb_std_lang.length(this.m_currentanim)-1)) {
				this.m_frame = 0;
			} 
		} 
		return 0;
	}
	/**
	 * Handles dragging out a run for one selectable attacker: a touch near the player selects it,
	 * dragging aims and sizes the run, and releasing ends the selection.
	 */
	public final int p_UpdateMakeRun() {
		// Only the selected player, whose id is stored in m_makerun, takes this branch. Because
		// ids start at 1, a value of 0 never matches.
		if(c_TMatchPlayer.m_makerun!=0 && c_TMatchPlayer.m_makerun==this.m_id) {
			if(bb_input.g_TouchDown(0)!=0) {
				this.m_makerundir = bb_various.g_GetDirection(this.m_x,this.m_y,c_TBall.m_mx,c_TBall.m_my);
				// Run length is the drag distance clamped between 25 and p_GetMakeRunMaxDist. The
				// target point is stored so p_Update can stop on arrival.
				this.m_makerundist = bb_various.g_ValidateMinMaxFloat(bb_various.g_GetDistance(this.m_x,this.m_y,c_TBall.m_mx,c_TBall.m_my),25.0f,(float)this.p_GetMakeRunMaxDist());
				this.m_makerunx = (int)(this.m_x+(float)Math.cos(this.m_makerundir*bb_std_lang.D2R)*this.m_makerundist);
				this.m_makeruny = (int)(this.m_y+(float)Math.sin(this.m_makerundir*bb_std_lang.D2R)*this.m_makerundist);
				this.m_makerunPosSet = true;
			} else {
				// Releasing within 25 pixels of the player cancels the run. A release further away
				// keeps it. Either way the selection is cleared.
				if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,this.m_x,this.m_y)<25.0f) {
					c_TMatchPlayer.m_makerun = 0;
					this.m_makerundir = 0.0f;
					this.m_makerundist = 0.0f;
				} else {
					c_TMatchPlayer.m_makerun = 0;
				} 
			} 
		} else {
			// A new touch within 48 pixels of an unselected player selects it for dragging.
			if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,this.m_x,this.m_y)<48.0f && bb_input.g_TouchHit(0)!=0) {
				c_TMatchPlayer.m_makerun = this.m_id;
			} 
		} 
		return 0;
	}
	/**
	 * Returns 1 if any player shows a holding frame, which only the keeper can.
	 */
	public static int m_CheckKeeperHoldingBall() {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			if (t_p.p_KeeperHoldingBall()!=0) {
				return 1;
			}
		}
		return 0;
	}
	/**
	 * Refreshes the shared line, then checks every attacker except the one who last touched the
	 * ball.
	 */
	public static int m_CheckOffsideAll() {
		if (c_TMatchPlayer.m_checkForOffside) {
			c_TMatchPlayer.m_offsideline = c_TMatchPlayer.m_GetOffsideLine();
			c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TMatchPlayer t_p = t_iter.p_NextObject();
				if (t_p.m_type==2) {
					if (c_TBall.m_lasttouchedby!=t_p.m_id) {
						t_p.p_CheckOffside();
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Empties the player list and releases the four player sprite sheets. The offside flag image
	 * and the frame tables stay loaded.
	 */
	public static int m_Clear() {
		bb_various.g_Applog("TMatchPlayer.Clear");
		if (c_TMatchPlayer.m_glist!=null) {
			c_TMatchPlayer.m_glist.p_Clear();
		}
		bb_various.g_DiscardImage(c_TMatchPlayer.m_imgKeeper);
		c_TMatchPlayer.m_imgKeeper = null;
		bb_various.g_DiscardImage(c_TMatchPlayer.m_imgPlayerW);
		c_TMatchPlayer.m_imgPlayerW = null;
		bb_various.g_DiscardImage(c_TMatchPlayer.m_imgPlayerB);
		c_TMatchPlayer.m_imgPlayerB = null;
		bb_various.g_DiscardImage(c_TMatchPlayer.m_imgPlayerStripe);
		c_TMatchPlayer.m_imgPlayerStripe = null;
		return 0;
	}
	/**
	 * Empties only m_glist and re-enables offside checks. The m_attackers and m_defenders lists
	 * are left as they are.
	 */
	public static int m_ClearAll() {
		bb_various.g_Applog("CreateAttacker.ClearAll");
		c_TMatchPlayer.m_glist.p_Clear();
		c_TMatchPlayer.m_checkForOffside = true;
		return 0;
	}
	/**
	 * Builds an attacker at a random position that keeps its distance from others, then adds it to
	 * m_attackers.
	 */
	public static c_TMatchPlayer m_CreateAttacker(int t_kit,String t_col1,String t_col2,String t_col3,float t_str,boolean t_nearstart,String t_tag) {
		bb_various.g_Applog("CreateAttacker");
		c_TMatchPlayer t_a = new c_TMatchPlayer().m_TMatchPlayer_new();
		t_a.m_type = 2;
		// The constructor has already appended the player, so this id is at least 1.
		t_a.m_id = c_TMatchPlayer.m_glist.p_Size();
		t_a.m_kitstyle = t_kit;
		if(bb_various.g_Rand(2)==1) {
			t_a.m_img = c_TMatchPlayer.m_imgPlayerW;
		} else {
			t_a.m_img = c_TMatchPlayer.m_imgPlayerB;
		} 
		t_a.p_SetPlayerStrength(t_str);
		t_a.m_shirtcol1 = t_col1;
		t_a.m_shirtcol2 = t_col2;
		t_a.m_shortcol = t_col3;
		t_a.m_currentanim = c_TMatchPlayer.m_animStand;
		t_a.m_frame = 0;
		t_a.m_tag = t_tag;
		// Every chance type except 4 starts the call indicator at a random point on its ramp.
		if(c_TMatch.m_chancetype!=4) {
			t_a.m_calling = bb_random.g_Rnd2(-1.5f,1.5f);
		} 
		// The deepest defender is the one with the smallest y, starting from 960, and is used to
		// keep new attackers onside.
		int t_currentattackers = 0;
		int t_backdefender = 960;
		c_IDepEnumerator17 t_p = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while(t_p.p_HasNext()) {
			c_TMatchPlayer t_otherp = t_p.p_NextObject();
			if(t_otherp.m_type==2) {
				t_currentattackers+=1;
			}  else if(t_otherp.m_type==1) {
				if(t_otherp.m_y<(float)t_backdefender) {
					t_backdefender = (int)t_otherp.m_y;
				} 
			} 
		}
		int t_repeat = 0;
		float t_rand = 30.0f;
		// counts clashes so placement gives up after too many retries
		int t_tries = 0;
		// Each clash widens the random offset by 10. After more than 500 clashes the last position
		// is kept even if it clashes.
		do {
			t_repeat = 0;
			t_a.m_x = bb_random.g_Rnd2(100.0f,540.0f);
			t_a.m_y = c_TMatch.m_goalline+c_TMatch.m_YardsToPixels((float)bb_various.g_Rand(30));
			// With t_nearstart, the third attacker (two already exist) is placed near the kick
			// spot's y.
			if(t_nearstart==true) {
				if(t_currentattackers==2) {
					t_a.m_y = c_TMatch.m_starty+c_TMatch.m_YardsToPixels((float)bb_various.g_Rand2(-5,10));
				} 
			} 
			t_a.m_x+=(float)bb_various.g_Rand2((int)(-t_rand),(int)(t_rand));
			// Integer division makes the y jitter lean away from goal. With t_rand 30 the range is
			// -7 to 15.
			t_a.m_y+=(float)(bb_various.g_Rand2((int)((-t_rand/2.0f)),(int)(t_rand))/2);
			// An attacker ahead of the deepest defender is moved behind it by a random number of
			// yards.
			if(c_TMatchPlayer.m_checkForOffside) {
				if(t_a.m_y<(float)t_backdefender) {
					t_a.m_y = (float)t_backdefender+c_TMatch.m_YardsToPixels((float)bb_various.g_Rand(5));
				} 
			} 
			// Chance types 7, 8 and 13 replace the position with a band across x and an upper y
			// range, mirrored on the reversed pitch.
			if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13) {
				if(c_TMatch.m_chanceReversePitch==false) {
					t_a.m_x = (float)bb_various.g_Rand2(140,450);
				}  else if(c_TMatch.m_chanceReversePitch==true) {
					t_a.m_x = 640.0f-(float)bb_various.g_Rand2(140,450);
				} 
				t_a.m_y = (float)bb_various.g_Rand2(50,480);
			} 
			// Random 10-to-50-pixel steps pull x back inside 40 to 600.
			while(t_a.m_x>=600.0f) {
				t_a.m_x-=bb_various.g_RandFloat(10.0f,50.0f);
			}
			while(t_a.m_x<40.0f) {
				t_a.m_x+=bb_various.g_RandFloat(10.0f,50.0f);
			}
			c_IDepEnumerator17 t_g = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while(t_g.p_HasNext()) {
				c_TMatchPlayer t_gp = t_g.p_NextObject();
				if(t_a!=t_gp) {
					if(t_gp.m_type==2) {
						// Other attackers must be 12 yards apart, other player types 5 yards, and
						// the kick spot 15 yards away.
						if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,t_gp.m_x,t_gp.m_y)<c_TMatch.m_YardsToPixels(12.0f)) {
							t_repeat = 1;
							t_tries+=1;
							t_rand+=10.0f;
						} 
					} else {
						if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,t_gp.m_x,t_gp.m_y)<c_TMatch.m_YardsToPixels(5.0f)) {
							t_repeat = 1;
							t_tries+=1;
							t_rand+=10.0f;
						} 
					} 
				} 
			}
			if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<c_TMatch.m_YardsToPixels(15.0f)) {
				t_repeat = 1;
				t_tries+=1;
				t_rand+=10.0f;
			} 
		} while (!(t_repeat==0 || t_tries>500));
		// In debug mode, an error sound reports that the placement gave up.
		if(GameGlobals.g_gDebugMode!=0) {
			if(t_tries>500) {
				bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
			} 
		} 
		t_a.m_direction = bb_various.g_GetDirection(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
		t_a.p_UpdateFacing();
		// Captain values 1 and 3, or a forced captaincy, let the player drag runs. They do so only
		// if not substituted and outside chance types 4, 9, 10 and 13.
		int t_captain = 0;
		if(GameGlobals.g_player.m_captain==1 || GameGlobals.g_player.m_captain==3) {
			t_captain = 1;
		} 
		if(GameGlobals.g_player.m_forcedCaptain) {
			t_captain = 1;
		} 
		if(t_captain!=0) {
			if(GameGlobals.g_player.m_subtime==0 && c_TMatch.m_chancetype!=9 && c_TMatch.m_chancetype!=10 && c_TMatch.m_chancetype!=13 && c_TMatch.m_chancetype!=4) {
				t_a.m_canmakerun = true;
			} 
		} 
		c_TMatchPlayer.m_attackers.p_Add35(t_a);
		return t_a;
	}
	/**
	 * Builds a defender in a slot chosen by how many defenders exist already, retries until it is
	 * clear of others and the kick spot, then adds it to m_defenders.
	 */
	public static c_TMatchPlayer m_CreateDefender(int t_kit,String t_col1,String t_col2,String t_col3,float t_str,boolean t_inwall,boolean t_onmyside,boolean t_ballside,String t_tag) {
		bb_various.g_Applog(("CreateDefender:"+String.valueOf(t_str)));
		c_TMatchPlayer t_d = new c_TMatchPlayer().m_TMatchPlayer_new();
		t_d.m_type = 1;
		t_d.m_id = c_TMatchPlayer.m_glist.p_Size();
		t_d.m_kitstyle = t_kit;
		if(bb_various.g_Rand(2)==1) {
			t_d.m_img = c_TMatchPlayer.m_imgPlayerW;
		} else {
			t_d.m_img = c_TMatchPlayer.m_imgPlayerB;
		} 
		t_d.p_SetPlayerStrength(t_str);
		t_d.m_shirtcol1 = t_col1;
		t_d.m_shirtcol2 = t_col2;
		t_d.m_shortcol = t_col3;
		t_d.m_currentanim = c_TMatchPlayer.m_animStand;
		t_d.m_frame = 0;
		t_d.m_facing = 1;
		t_d.m_inwall = 0;
		if(t_inwall==true) {
			t_d.m_inwall = 1;
		} 
		t_d.m_calling = 0.0f;
		t_d.m_tag = t_tag;
		int t_currentdefenders = 0;
		c_IDepEnumerator17 t_p = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while(t_p.p_HasNext()) {
			c_TMatchPlayer t_otherp = t_p.p_NextObject();
			if(t_otherp.m_type==1) {
				t_currentdefenders+=1;
			} 
		}
		int t_rand = 60;
		// counts clashes so placement gives up after too many retries
		int t_tries = 0;
		// The base line is 15 yards from y 0 when t_onmyside is true, or 15 yards past m_goalline
		// otherwise.
		int t_goalline = (int)c_TMatch.m_YardsToPixels(15.0f);
		if(t_onmyside==false) {
			t_goalline = (int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(15.0f));
		} 
		int t_repeat = 0;
		do {
			t_repeat = 0;
			// Chance types 7, 8 and 13 use random bands instead of slots. With t_ballside in types
			// 8 and 13, a defender goes near the ball, and is pushed 12.5 yards above the start
			// when closer than 10 yards to it.
			if(c_TMatch.m_chancetype==7) {
				if(c_TMatch.m_chanceReversePitch==false) {
					t_d.m_x = (float)bb_various.g_Rand2(340,500);
				}  else if(c_TMatch.m_chanceReversePitch==true) {
					t_d.m_x = 640.0f-(float)bb_various.g_Rand2(340,500);
				} 
				t_d.m_y = (float)bb_various.g_Rand2(50,430);
			}  else if(c_TMatch.m_chancetype==8) {
				if(c_TMatch.m_chanceReversePitch==false) {
					t_d.m_x = (float)bb_various.g_Rand2(240,500);
				}  else if(c_TMatch.m_chanceReversePitch==true) {
					t_d.m_x = 640.0f-(float)bb_various.g_Rand2(240,500);
				} 
				t_d.m_y = (float)bb_various.g_Rand2(50,430);
				if(t_ballside==true) {
					t_d.m_x = (float)bb_various.g_Rand2(260,380);
					t_d.m_y = (float)bb_various.g_Rand2(550,750);
					if(bb_various.g_GetDistance(t_d.m_x,t_d.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<c_TMatch.m_YardsToPixels(10.0f)) {
						t_d.m_y = c_TMatch.m_starty-c_TMatch.m_YardsToPixels(12.5f);
					} 
				} 
			}  else if(c_TMatch.m_chancetype==13) {
				if(c_TMatch.m_chanceReversePitch==false) {
					t_d.m_x = (float)bb_various.g_Rand2(240,500);
				}  else if(c_TMatch.m_chanceReversePitch==true) {
					t_d.m_x = 640.0f-(float)bb_various.g_Rand2(240,500);
				} 
				t_d.m_y = (float)bb_various.g_Rand2(50,430);
				if(t_ballside==true) {
					t_d.m_x = (float)bb_various.g_Rand2(260,380);
					t_d.m_y = (float)bb_various.g_Rand2(550,750);
					if(bb_various.g_GetDistance(t_d.m_x,t_d.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<c_TMatch.m_YardsToPixels(10.0f)) {
						t_d.m_y = c_TMatch.m_starty-c_TMatch.m_YardsToPixels(12.5f);
					} 
				} 
			} else {
				// Counts 1 to 4 fill a row at x thirds of the 640-pixel width and just past each
				// side edge. Counts 5 to 8 repeat these 300 pixels further down. The edge slots
				// are pulled inside by the x loops below.
				if(t_currentdefenders==1) {
					t_d.m_x = 213.33333f;
					t_d.m_y = (float)t_goalline;
				}  else if(t_currentdefenders==2) {
					t_d.m_x = 426.66666f;
					t_d.m_y = (float)t_goalline;
				}  else if(t_currentdefenders==3) {
					t_d.m_x = -15.0f;
					t_d.m_y = (float)t_goalline;
				}  else if(t_currentdefenders==4) {
					t_d.m_x = (float)(640+15);
					t_d.m_y = (float)t_goalline;
				}  else if(t_currentdefenders==5) {
					t_d.m_x = 213.33333f;
					t_d.m_y = (float)(t_goalline+300);
				}  else if(t_currentdefenders==6) {
					t_d.m_x = 426.66666f;
					t_d.m_y = (float)(t_goalline+300);
				}  else if(t_currentdefenders==7) {
					t_d.m_x = -15.0f;
					t_d.m_y = (float)(t_goalline+300);
				}  else if(t_currentdefenders==8) {
					t_d.m_x = (float)(640+15);
					t_d.m_y = (float)(t_goalline+300);
				} 
				// Training 7 centres the defenders on x 320, raises them 45 pixels (90 for the
				// back row), and jitters y by the full t_rand.
				if(c_TMatch.m_training==7) {
					t_d.m_x = 320.0f+(float)bb_various.g_Rand2(-t_rand*2,t_rand*2);
					t_d.m_y-=45.0f;
					if(t_currentdefenders>4) {
						t_d.m_y-=45.0f;
					} 
					t_d.m_y+=(float)bb_various.g_Rand2(-t_rand,t_rand);
				} else {
					if(t_currentdefenders<5) {
						t_d.m_x+=(float)bb_various.g_Rand2(-t_rand,t_rand);
						t_d.m_y+=(float)bb_various.g_Rand2(-30,30);
					} else {
						t_d.m_x+=(float)bb_various.g_Rand2(-t_rand,t_rand);
						t_d.m_y+=(float)bb_various.g_Rand2(-t_rand,t_rand);
					} 
				} 
				// Pitch sides 0 and 2 shift the whole formation 175 pixels toward that side's goal
				// x.
				if(c_TMatch.m_pitchside==0) {
					t_d.m_x+=175.0f;
				}  else if(c_TMatch.m_pitchside==1) {
				}  else if(c_TMatch.m_pitchside==2) {
					t_d.m_x-=175.0f;
				} 
				while(t_d.m_x>=600.0f) {
					t_d.m_x-=bb_various.g_RandFloat(10.0f,50.0f);
				}
				while(t_d.m_x<40.0f) {
					t_d.m_x+=bb_various.g_RandFloat(10.0f,50.0f);
				}
				// Chance type 4 keeps defenders at least about 18 yards from the goal line.
				if(c_TMatch.m_chancetype==4) {
					if(t_d.m_y<(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(19.0f))) {
						t_d.m_y = c_TMatch.m_goalline+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(3)+18));
					} 
				} 
			} 
			c_IDepEnumerator17 t_g = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while(t_g.p_HasNext()) {
				c_TMatchPlayer t_gp = t_g.p_NextObject();
				// Any player within 5 yards, or the kick spot within 13 yards (10 in training 7),
				// forces another try with wider jitter.
				if(t_d!=t_gp && bb_various.g_GetDistance(t_d.m_x,t_d.m_y,t_gp.m_x,t_gp.m_y)<c_TMatch.m_YardsToPixels(5.0f)) {
					t_repeat = 1;
					t_tries+=1;
					t_rand+=10;
				} 
			}
			float t_distfrombal = c_TMatch.m_YardsToPixels(13.0f);
			if(c_TMatch.m_training==7) {
				t_distfrombal = c_TMatch.m_YardsToPixels(10.0f);
			} 
			if(bb_various.g_GetDistance(t_d.m_x,t_d.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<t_distfrombal) {
				t_repeat = 1;
				t_tries+=1;
				t_rand+=10;
			} 
		} while (!(t_repeat==0 || t_tries>500));
		t_d.m_direction = bb_various.g_GetDirection(t_d.m_x,t_d.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
		t_d.p_UpdateFacing();
		c_TMatchPlayer.m_defenders.p_Add35(t_d);
		return t_d;
	}
	/**
	 * The touch-controlled player starts at the given point. It gets no sprite sheet, so m_Render
	 * draws only its marker, and it is not added to the attacker or defender lists.
	 */
	public static c_TMatchPlayer m_CreateHuman(int t_kit,String t_col1,String t_col2,String t_col3,float t_str,int t_x,int t_y) {
		bb_various.g_Applog("CreateHuman");
		c_TMatchPlayer t_h = new c_TMatchPlayer().m_TMatchPlayer_new();
		t_h.m_type = 3;
		t_h.m_id = c_TMatchPlayer.m_glist.p_Size();
		t_h.m_kitstyle = t_kit;
		t_h.p_SetPlayerStrength(t_str);
		t_h.m_shirtcol1 = t_col1;
		t_h.m_shirtcol2 = t_col2;
		t_h.m_shortcol = t_col3;
		t_h.m_currentanim = c_TMatchPlayer.m_animStand;
		t_h.m_frame = 0;
		t_h.m_facing = 1;
		t_h.m_x = (float)t_x;
		t_h.m_y = (float)t_y;
		t_h.m_tag = "Human";
		return t_h;
	}
	/**
	 * Places the keeper by chance type, stores it in m_keeper and returns 0 rather than the
	 * player.
	 */
	public static int m_CreateKeeper(float t_str,String t_tag) {
		bb_various.g_Applog("CreateKeeper");
		c_TMatchPlayer t_k = new c_TMatchPlayer().m_TMatchPlayer_new();
		t_k.m_type = 0;
		t_k.m_id = c_TMatchPlayer.m_glist.p_Size();
		t_k.m_img = c_TMatchPlayer.m_imgKeeper;
		t_k.p_SetPlayerStrength(t_str);
		if(c_TMatch.m_pitchside==0) {
			t_k.m_x = 535.0f;
		}  else if(c_TMatch.m_pitchside==1) {
			t_k.m_x = 320.0f;
		}  else if(c_TMatch.m_pitchside==2) {
			t_k.m_x = 105.0f;
		} 
		// Chance type 4, or chance stage 8, puts the keeper at a fixed spot. Types 7, 8 and 13 use
		// fixed side spots. All other types use p_GetKeeperStartPosition.
		if(c_TMatch.m_chancetype==4 || c_TMatch.m_chancestage==8) {
			t_k.m_x = 320.0f;
			t_k.m_y = 134.0f;
		}  else if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13) {
			if(c_TMatch.m_chanceReversePitch==false) {
				t_k.m_x = 520.0f;
			}  else if(c_TMatch.m_chanceReversePitch==true) {
				t_k.m_x = 120.0f;
			} 
			t_k.m_y = 182.0f;
		} else {
			t_k.p_GetKeeperStartPosition();
		} 
		t_k.m_currentanim = c_TMatchPlayer.m_animStand;
		t_k.m_frame = 0;
		t_k.m_facing = 1;
		t_k.m_calling = 0.0f;
		t_k.m_tag = t_tag;
		c_TMatchPlayer.m_keeper = t_k;
		return 0;
	}
	/**
	 * Linear search by id. It returns null when no player matches.
	 */
	public static c_TMatchPlayer m_GetById(int t_id) {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			if (t_p.m_id==t_id) {
				return t_p;
			}
		}
		return null;
	}
	/**
	 * Returns the distance from the goal line to whichever is further forward, the ball or the
	 * furthest defender, along the axis set by the chance type.
	 */
	public static int m_GetOffsideLine() {
		int t_offside = 0;
		int t_axis = 0;
		if(c_TMatch.m_chancetype==7) {
			t_axis = 1;
		}  else if(c_TMatch.m_chancetype==8) {
			t_axis = 1;
		}  else if(c_TMatch.m_chancetype==13) {
			t_axis = 1;
		} 
		if(t_axis==1) {
			if(c_TMatch.m_chanceReversePitch==false) {
				t_axis = -1;
			}  else if(c_TMatch.m_chanceReversePitch==true) {
				t_axis = 1;
			}
		} 
		if(t_axis==-1) {
			// The ball's position is the starting point, so the line is never nearer the goal than
			// the ball.
			int t_most = (int)c_TBall.m_x;
			c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TMatchPlayer t_p = t_iter.p_NextObject();
				if (t_p.m_type==1) {
					if (t_p.m_x>(float)t_most) {
						t_most = (int)t_p.m_x;
					}
				}
			}
			t_offside = (int)(c_TBall.m_goallineR-(float)t_most);
		} else if(t_axis==0) {
			int t_most2 = (int)c_TBall.m_y;
			c_IDepEnumerator17 t_iter2 = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter2.p_HasNext()) {
				c_TMatchPlayer t_p2 = t_iter2.p_NextObject();
				if (t_p2.m_type==1) {
					if (t_p2.m_y<(float)t_most2) {
						t_most2 = (int)t_p2.m_y;
					}
				}
			}
			t_offside = (int)((float)t_most2-c_TBall.m_goalline);
		} else if(t_axis==1) {
			int t_most3 = (int)c_TBall.m_x;
			c_IDepEnumerator17 t_iter3 = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter3.p_HasNext()) {
				c_TMatchPlayer t_p3 = t_iter3.p_NextObject();
				if (t_p3.m_type==1) {
					if (t_p3.m_x<(float)t_most3) {
						t_most3 = (int)t_p3.m_x;
					}
				}
			}
			t_offside = (int)((float)t_most3-c_TBall.m_goallineL);
		} 
		return t_offside;
	}
	/**
	 * Drops players who have left the screen, except in chance types 6 and 11. It also resets
	 * m_keeper and empties m_attackers and m_defenders even when no one was removed.
	 */
	public static int m_RemovePlayersOffScreen() {
		if(c_TMatch.m_chancetype==6 || c_TMatch.m_chancetype==11) {
		} else {
			// Removals are collected first and applied after the loop, so m_glist is not changed
			// while it is being enumerated.
			c_ArrayList16 t_remlist = (new c_ArrayList16()).m_ArrayList_new();
			c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TMatchPlayer t_p = t_iter.p_NextObject();
				if (t_p.p_OffScreen()) {
					t_remlist.p_AddLast38(t_p);
				}
			}
			if (t_remlist.p_IsEmpty()==false) {
				c_IDepEnumerator17 t_iter2 = t_remlist.p_ObjectEnumerator();
				while (t_iter2.p_HasNext()) {
					c_TMatchPlayer t_pr = t_iter2.p_NextObject();
					c_TMatchPlayer.m_glist.p_Remove7(t_pr);
				}
			}
			c_TMatchPlayer.m_keeper = null;
			c_TMatchPlayer.m_attackers.p_Clear();
			c_TMatchPlayer.m_defenders.p_Clear();
		}
		return 0;
	}
	/**
	 * Queues draw objects for each player: shadows, the body, kit colour layers, and then markers
	 * for calling, runs, the touch-controlled player and offside.
	 */
	public static int m_Render() {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			// Facing 2 mirrors the sprite with a negative x scale. The dribble chance and training
			// 8 draw everything 1.75 times larger.
			float t_flip = 0.75f;
			if(t_p.m_facing==2) {
				t_flip = -0.75f;
			} 
			float t_overallscale = 1.0f;
			if(c_TMatch.m_training==8 || (c_TMatch.m_training==0 && c_TMatch.m_chancetype==11)) {
				t_flip*= 1.75f;
				t_overallscale = 1.75f;
			} 
			// An out-of-range m_frame falls back to sprite frame 0 instead of indexing past the
			// table.
			int t_renderframe = 0;
			if(t_p.m_frame>=0 && t_p.m_frame<bb_std_lang.length(t_p.m_currentanim)) {
				t_renderframe = t_p.m_currentanim[t_p.m_frame];
			} 
			// Outfield sheets hold 7 frames per view: facing 1 adds 7, facing 3 adds 14, and
			// facings 0 and 2 share frames.
			if(t_p.m_type!=0) {
				if(t_p.m_facing==0) {
				}  else if(t_p.m_facing==1) {
					t_renderframe+=7;
				}  else if(t_p.m_facing==2) {
				}  else if(t_p.m_facing==3) {
					t_renderframe+=14;
				} 
				// Daytime 1 draws one shadow. Daytime 0 draws four, fanned around the player.
				if(c_TMatch.m_daytime==1) {
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,-20,"000000",t_flip,0.7f*t_overallscale,0,0.0f,"",0,0);
					} 
				}  else if(c_TMatch.m_daytime==0) {
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,-25,"000000",t_flip,0.7f*t_overallscale,0,0.0f,"",0,0);
					} 
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x-2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,25,"000000",t_flip,0.7f*t_overallscale,0,0.0f,"",0,0);
					} 
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x-2.0f,t_p.m_y+2.0f,0.0f,t_renderframe,2,0.1f,155,"000000",-t_flip,0.7f*t_overallscale,0,0.0f,"",0,0);
					} 
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y+2.0f,0.0f,t_renderframe,2,0.1f,205,"000000",-t_flip,0.7f*t_overallscale,0,0.0f,"",0,0);
					} 
				} 
				if(t_p.m_img!=null) {
					c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y,0.0f,t_renderframe,3,1.0f,0,"FFFFFF",t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
				} 
				if(t_p.m_img!=null) {
					// Shirt and shorts are tinted layers 21 and 42 frames further on the same
					// sheet.
					c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y+1.0f,1.0f,t_renderframe+21,3,1.0f,0,t_p.m_shirtcol1,t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
				} 
				if(t_p.m_img!=null) {
					c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y+1.0f,1.0f,t_renderframe+42,3,1.0f,0,t_p.m_shortcol,t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
				} 
				// Kit styles 2, 8 and 10 add a stripe layer in the second shirt colour, but only
				// when it differs from the first.
				if(t_p.m_shirtcol2.compareTo(t_p.m_shirtcol1)!=0) {
					if(t_p.m_kitstyle==2) {
						if(c_TMatchPlayer.m_imgPlayerStripe!=null) {
							c_TDrawOb.m_AddDrawOb(c_TMatchPlayer.m_imgPlayerStripe,t_p.m_x,t_p.m_y+1.0f,1.0f,t_renderframe,4,1.0f,0,t_p.m_shirtcol2,t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
						} 
					}  else if(t_p.m_kitstyle==8) {
						if(c_TMatchPlayer.m_imgPlayerStripe!=null) {
							c_TDrawOb.m_AddDrawOb(c_TMatchPlayer.m_imgPlayerStripe,t_p.m_x,t_p.m_y+1.0f,1.0f,t_renderframe+42,4,1.0f,0,t_p.m_shirtcol2,t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
						} 
					}  else if(t_p.m_kitstyle==10) {
						if(c_TMatchPlayer.m_imgPlayerStripe!=null) {
							c_TDrawOb.m_AddDrawOb(c_TMatchPlayer.m_imgPlayerStripe,t_p.m_x,t_p.m_y+1.0f,1.0f,t_renderframe+21,4,1.0f,0,t_p.m_shirtcol2,t_flip,0.75f*t_overallscale,0,0.0f,"",0,0);
						} 
					} 
				} 
				// The call indicator shows in match state 2. It is hidden in hard mode during
				// training 5 or chance type 6.
				if(t_p.m_calling!=0.0f && c_TMatch.m_GetState()==2) {
					if(GameGlobals.g_player.m_hardmode==0 || (c_TMatch.m_training!=5 && (c_TMatch.m_training!=0 || c_TMatch.m_chancetype!=6))) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+12.0f,t_p.m_y-4.0f,0.0f,63,5,bb_math2.g_Abs2(t_p.m_calling),0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
						} 
						 if (GameGlobals.g_IsAppearanceNew()) {
						t_p.m_gplayer.p_UpdateCalling();
						 }
					} 
				} 
				// Before the kick, a run-capable player shows an arrow sized by its run. Without a
				// run, a marker pulses on a 2-second cycle with alpha |t - 0.5|, so it is 0.25 at
				// 500 ms and 0 at 1000 ms.
				if(t_p.m_canmakerun && c_TBall.m_kicking==0) {
					if(t_p.m_makerundist>24.0f) {
						if(c_TBall2.m_imgBall2!=null) {
							c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,t_p.m_x,t_p.m_y-2.0f,0.0f,4,2,1.0f,(int)(-t_p.m_makerundir),"FFFFFF",t_p.m_makerundist*0.0145f,1.0f,0,0.0f,"",0,0);
						} 
					} else {
						float t_val = (bb_app.g_Millisecs()%2000)/2000.0f;
						if(c_TBall2.m_imgBall2!=null) {
							c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,t_p.m_x,t_p.m_y-4.0f,0.0f,3,2,bb_math2.g_Abs2(t_val-0.5f),0,t_p.m_shirtcol1,1.0f,1.0f,0,0.0f,"",0,0);
						} 
					} 
				}  else if(t_p.m_type==3) {
					if(c_TBall2.m_imgBall2!=null) {
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,t_p.m_x,t_p.m_y,0.0f,8,2,0.5f,0,"00FF00",1.25f,1.25f,0,0.0f,"",0,0);
					} 
				}  
				if(t_p.m_type==2) {
					// After the kick, with vision of at least 60, offside attackers get a flag and
					// the offside line is drawn. It is vertical for chance types 7, 8 and 13 and
					// horizontal otherwise.
					if(c_TBall.m_kicking>0 && GameGlobals.g_player.p_GetVision(true)>=60) {
						if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13) {
							if(t_p.m_offsidewhenkicked!=0) {
								c_TDrawOb.m_AddDrawOb(c_TMatchPlayer.m_imgOffsideFlag,t_p.m_x+20.0f,t_p.m_y-44.0f,1.0f,0,5,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
							} 
							if(c_TMatch.m_chanceReversePitch==false) {
								if(c_TBall.m_goallineR!=0.0f) {
									c_TDrawOb.m_AddDrawOb(null,c_TBall.m_goallineR-(float)c_TMatchPlayer.m_offsideline,0.0f-c_VirtualDisplay.m_Display.m_vyoff,0.0f,0,2,0.5f,0,"00FF00",1.0f,1.0f,0,0.0f,"",3,(int)(960.0f+c_VirtualDisplay.m_Display.m_vyoff*2.0f));
								} 
							}  else if(c_TMatch.m_chanceReversePitch==true) {
								if(c_TBall.m_goallineL!=0.0f) {
									c_TDrawOb.m_AddDrawOb(null,c_TBall.m_goallineL+(float)c_TMatchPlayer.m_offsideline,0.0f-c_VirtualDisplay.m_Display.m_vyoff,0.0f,0,2,0.5f,0,"00FF00",1.0f,1.0f,0,0.0f,"",3,(int)(960.0f+c_VirtualDisplay.m_Display.m_vyoff*2.0f));
								} 
							} 
						} else {
							if(t_p.m_offsidewhenkicked!=0) {
								c_TDrawOb.m_AddDrawOb(c_TMatchPlayer.m_imgOffsideFlag,t_p.m_x+20.0f,t_p.m_y-44.0f,1.0f,0,5,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
							} 
							c_TDrawOb.m_AddDrawOb(null,0.0f-c_VirtualDisplay.m_Display.m_vxoff-1.0f,c_TBall.m_goalline+(float)c_TMatchPlayer.m_offsideline,0.0f,0,2,0.5f,0,"00FF00",1.0f,1.0f,0,0.0f,"",(int)(640.0f+c_VirtualDisplay.m_Display.m_vxoff*2.0f),3);
						} 
					} 
				} 
			} else {
				// The keeper is drawn from its own sheet without facing offsets. While diving, its
				// height lifts the sprite.
				if(t_p.p_KeeperDiving()!=0) {
					if(c_TMatch.m_daytime==1) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,0,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
					}  else if(c_TMatch.m_daytime==0) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-4.0f,0.0f,t_renderframe,2,0.05f,0,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x-2.0f,t_p.m_y,0.0f,t_renderframe,2,0.05f,0,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
					} 
					if(t_p.m_img!=null) {
						c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y,t_p.m_z,t_renderframe,3,1.0f,0,"FFFFFF",t_flip,0.75f,0,0.0f,"",0,0);
					} 
				} else {
					if(c_TMatch.m_daytime==1) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,-20,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
					}  else if(c_TMatch.m_daytime==0) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,-25,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x-2.0f,t_p.m_y-2.0f,0.0f,t_renderframe,2,0.1f,25,"000000",t_flip,0.7f,0,0.0f,"",0,0);
						} 
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x-2.0f,t_p.m_y+2.0f,0.0f,t_renderframe,2,0.1f,155,"000000",-t_flip,0.7f,0,0.0f,"",0,0);
						} 
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x+2.0f,t_p.m_y+2.0f,0.0f,t_renderframe,2,0.1f,205,"000000",-t_flip,0.7f,0,0.0f,"",0,0);
						} 
					} 
					// A keeper moving sideways at 1 pixel per frame or less is never mirrored.
					if(bb_math2.g_Abs2(t_p.m_xvel)>1.0f) {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y,t_p.m_z,t_renderframe,3,1.0f,0,"FFFFFF",t_flip,0.75f,0,0.0f,"",0,0);
						} 
					} else {
						if(t_p.m_img!=null) {
							c_TDrawOb.m_AddDrawOb(t_p.m_img,t_p.m_x,t_p.m_y,t_p.m_z,t_renderframe,3,1.0f,0,"FFFFFF",bb_math2.g_Abs2(t_flip),0.75f,0,0.0f,"",0,0);
						} 
					} 
				} 
			} 
		}
		return 0;
	}
	public static c_TMatchPlayer m_SelectById(int t_id) {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			if (t_p.m_id==t_id) {
				return t_p;
			}
		}
		return null;
	}
	/**
	 * Creates the lists, loads the sprite sheets with their handle at 64 by 114 of a 128 frame
	 * (scaled by the draw scale), and builds the frame tables. It must run before any player is
	 * created.
	 */
	public static int m_SetUp() {
		bb_various.g_Applog("TMatchPlayer.SetUp");
		c_TMatchPlayer.m_glist = (new c_ArrayList16()).m_ArrayList_new();
		c_TMatchPlayer.m_imgKeeper = bb_various.g_LoadMyImage2("Images/Match/keeperanim2packed.txt",(int)(128.0f/GameGlobals.g_drawscl),(int)(128.0f/GameGlobals.g_drawscl),18,0,false,2);
		c_TMatchPlayer.m_imgPlayerW = bb_various.g_LoadMyImage2("Images/Match/playeranim2packed.txt",(int)(128.0f/GameGlobals.g_drawscl),(int)(128.0f/GameGlobals.g_drawscl),64,0,false,2);
		c_TMatchPlayer.m_imgPlayerB = bb_various.g_LoadMyImage2("Images/Match/playeranim3packed.txt",(int)(128.0f/GameGlobals.g_drawscl),(int)(128.0f/GameGlobals.g_drawscl),64,0,false,2);
		c_TMatchPlayer.m_imgPlayerStripe = bb_various.g_LoadMyImage2("Images/Match/playeranimstripepacked.txt",(int)(128.0f/GameGlobals.g_drawscl),(int)(128.0f/GameGlobals.g_drawscl),63,0,false,2);
		c_TMatchPlayer.m_imgOffsideFlag = bb_various.g_LoadMyImage("Images/Match/Flag.png",1,1,false,0);
		if(c_TMatchPlayer.m_imgKeeper!=null) {
			c_TMatchPlayer.m_imgKeeper.p_SetHandle(64.0f/GameGlobals.g_drawscl,114.0f/GameGlobals.g_drawscl);
		} 
		if(c_TMatchPlayer.m_imgPlayerW!=null) {
			c_TMatchPlayer.m_imgPlayerW.p_SetHandle(64.0f/GameGlobals.g_drawscl,114.0f/GameGlobals.g_drawscl);
		} 
		if(c_TMatchPlayer.m_imgPlayerB!=null) {
			c_TMatchPlayer.m_imgPlayerB.p_SetHandle(64.0f/GameGlobals.g_drawscl,114.0f/GameGlobals.g_drawscl);
		} 
		if(c_TMatchPlayer.m_imgPlayerStripe!=null) {
			c_TMatchPlayer.m_imgPlayerStripe.p_SetHandle(64.0f/GameGlobals.g_drawscl,114.0f/GameGlobals.g_drawscl);
		} 
		c_TMatchPlayer.m_animStand = new int[]{0};
		c_TMatchPlayer.m_animRun = new int[]{1,2,3,4,5,6};
		c_TMatchPlayer.m_animRunGK = new int[]{1,2,3,4,5,6,7,8,9};
		// The jump, dive and low-dive tables end in -1, so they play once and then return to
		// standing. The holding tables have a single frame.
		c_TMatchPlayer.m_animJumpGK = new int[]{10,11,12,12,-1};
		c_TMatchPlayer.m_animJumpWithBallGK = new int[]{13};
		c_TMatchPlayer.m_animStandWithBallGK = new int[]{14};
		c_TMatchPlayer.m_animDiveGK = new int[]{15,16,16,17,17,17,17,17,17,-1};
		c_TMatchPlayer.m_animDiveLowGK = new int[]{15,17,17,17,17,17,17,17,-1};
		
		c_TMatchPlayer.m_attackers = (new c_ArrayList16()).m_ArrayList_new();
		c_TMatchPlayer.m_defenders = (new c_ArrayList16()).m_ArrayList_new();
		c_TMatchPlayer.m_checkForOffside = true;
		return 0;
	}
	/**
	 * Clears the wall flag on every player so all of them are free to move again.
	 */
	public static int m_UndoInWall() {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			t_iter.p_NextObject().m_inwall = 0;
		}
		return 0;
	}
	/**
	 * Steps all players, only while the match page or the training screen state is active.
	 */
	public static int m_UpdateAll() {
		if((!c_TMatch.m_menuTraining && (TScreen_BookEngine.currentPage.m_type==4) || (c_TMatch.m_menuTraining && TScreen_BookEngine.screenState==10))) {
			// The line is recomputed only until the kicking state reaches 2, so offside is judged
			// against the line at the moment of the kick.
			if(c_TBall.m_kicking<2) {
				c_TMatchPlayer.m_offsideline = c_TMatchPlayer.m_GetOffsideLine();
			} 
			// Chasers are picked before the player updates, so p_Update sees the current m_chasing
			// flags.
			if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11) {
				c_TMatchPlayer.m_UpdateDribbleChasers();
			} 
			c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TMatchPlayer t_p = t_iter.p_NextObject();
				t_p.p_Update();
				t_p.p_UpdateCalling();
			}
		} 
		return 0;
	}
	/**
	 * Advances every call ramp without moving anyone.
	 */
	public static int m_UpdateCallingAll() {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			t_iter.p_NextObject().p_UpdateCalling();
		}
		return 0;
	}
	/**
	 * Clears m_chasing on all players and sets it on the single nearest one, of any type. Ties
	 * keep the earlier player in the list.
	 */
	public static int m_UpdateDribbleChasers() {
		c_TMatchPlayer t_closestplayer = null;
		float t_closestval = 0.0f;
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			t_p.m_chasing = 0;
			float t_dist = t_p.p_GetDistanceToBall();
			if(t_closestplayer==null || t_dist<t_closestval) {
				t_closestval = t_dist;
				t_closestplayer = t_p;
			} 
		}
		if(t_closestplayer!=null) {
			t_closestplayer.m_chasing = 1;
		} 
		return 0;
	}
	/**
	 * Only players allowed to drag runs take touch input.
	 */
	public static int m_UpdateMakeRunAll() {
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			if(t_p.m_canmakerun) {
				t_p.p_UpdateMakeRun();
			} 
		}
		return 0;
	}
	/**
	 * Puts wall players on an arc 10.5 yards from the ball toward goal x 320, each facing the kick
	 * spot.
	 */
	public static int m_UpdateWallLocations() {
		// Angle from the goal centre to the ball. For example, a ball straight down the pitch
		// gives 90 degrees, and the wall then stands 10.5 yards directly goalward of the ball.
		float t_wdir = (float)(Math.atan2(c_TBall.m_y-c_TMatch.m_goalline,c_TBall.m_x-320.0f)*bb_std_lang.R2D);
		int t_in = 5;
		int t_mod = 5;
		// Angular spacing between wall players is 5 degrees, or 8 with the new appearance.
		if (GameGlobals.g_IsAppearanceNew()) {
			t_mod = 8;
		}
		c_IDepEnumerator17 t_iter = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			c_TMatchPlayer t_p = t_iter.p_NextObject();
			if(t_p.m_inwall!=0) {
				int t_md = 0;
				// Offsets run 0, +mod, -mod, +2mod, -2mod. Because t_in stops at 1, a sixth or
				// later wall player shares the -2mod spot.
				if(t_in==5) {
					t_md = 0;
				}  else if(t_in==4) {
					t_md = t_mod;
				}  else if(t_in==3) {
					t_md = -t_mod;
				}  else if(t_in==2) {
					t_md = t_mod*2;
				}  else if(t_in==1) {
					t_md = -t_mod*2;
				} 
				t_p.m_x = c_TBall.m_x-(float)Math.cos((t_md+t_wdir)*bb_std_lang.D2R)*c_TMatch.m_YardsToPixels(10.5f);
				t_p.m_y = c_TBall.m_y-(float)Math.sin((t_md+t_wdir)*bb_std_lang.D2R)*c_TMatch.m_YardsToPixels(10.5f);
				t_p.m_direction = bb_various.g_GetDirection(t_p.m_x,t_p.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
				t_p.p_UpdateFacing();
				if(t_in>1) {
					t_in-=1;
				} 
			} 
		}
		return 0;
	}
}
