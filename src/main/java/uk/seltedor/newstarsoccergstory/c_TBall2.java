/*
 * Holds the shared static state and logic for the ball the player taps to shoot during a match
 * chance. SetUp loads the sprite sheet and Clear discards it. Reset picks a start motion (dead,
 * rolling, bouncing or headed) from match, training and career state, sets the kick time limit and
 * zeroes m_timer. Update then starts that clock on its first call and advances the physics each
 * frame. It turns a close tap into a power animation that ends in c_TBall.m_Kick, lets boosted
 * touches redirect the ball, fails the chance on timeout or leaving the pitch, and beeps the
 * countdown. Render draws the shadow, ball, touch marker, tap effect, training target and timer
 * bar from the same fields.
 */
package uk.seltedor.newstarsoccergstory;

class c_TBall2
{
	/**
	 * Multi-frame sprite sheet; Render draws frame 1 as the shadow, frame 2 as the tap effect and
	 * frame 3 as the touch marker and training target.
	 */
	static c_Image m_imgBall2;
	/**
	 * Countdown beeps already played, 0 to 3, so each of the three beeps in Update sounds once and
	 * in order.
	 */
	static int m_beep;
	/**
	 * Multiplied by BallType.ballBounce to give the fraction of vertical speed kept after hitting
	 * the ground.
	 */
	static float m_bounce;
	static int m_controlcount;
	/**
	 * Millisecond time of the last control touch; Update waits 500 ms after it before another
	 * touch can redirect the ball.
	 */
	static int m_controltime;
	/**
	 * Touch-down anchor for measuring drag distance; x plus y equal to zero is treated as no
	 * anchor.
	 */
	static float m_controlx;
	static float m_controly;
	/**
	 * Draw scale and depth cue; below 1.0 the ball is far away, falls more slowly, is harder to
	 * hit and cannot be controlled.
	 */
	static float m_depth;
	/**
	 * Multiplied into m_depth each update; from the headed setup, 0.65 grows by 1.001 per frame
	 * and reaches 1.0 after about 431 updates.
	 */
	static float m_depthaccel;
	static float m_gravity;
	static float m_powrot;
	/**
	 * Drives the tap effect: starts at -1, rises 0.05 per update, and the kick fires once it
	 * passes 0.75, about 36 updates after the tap.
	 */
	static float m_powscl;
	/**
	 * Nonzero once a tap has hit the ball; Update then runs the power animation instead of the
	 * free-flight physics.
	 */
	static float m_powvel;
	static float m_powx;
	static float m_powy;
	static float m_rot;
	static float m_rvel;
	/**
	 * Hex colour for the touch marker, set from the player's boot id in Reset.
	 */
	static String m_touchcol;
	static int m_touching;
	/**
	 * Screen x; Update subtracts twice m_xvel each frame, so a negative m_xvel moves the ball
	 * right.
	 */
	static float m_x;
	static float m_xvel;
	static float m_y;
	static float m_zvel;
	static int m_bouncecount;
	/**
	 * Millisecond start of the kick clock; zero means Update has not started it yet.
	 */
	static int m_timer;
	static int m_timelimit;
	/**
	 * Training target scale; shrinks by 0.5 per update from 10 until it is no longer above 1,
	 * which takes 18 updates.
	 */
	static float m_targetscl;
	/**
	 * Height above the ground; screen y is always derived as 810 minus this.
	 */
	static float m_z;

	static c_Product_Boot m_boot;
	
	/**
	 * Releases the sprite sheet; SetUp must run again before Render can draw.
	 */
	public static int m_Clear()
	{
		bb_various.g_Applog(String.valueOf("TBall2.Clear"));
		bb_various.g_DiscardImage(c_TBall2.m_imgBall2);
		c_TBall2.m_imgBall2=null;
		return 0;
	}
	/**
	 * Prepares a new chance: resets effect and control state, chooses the ball's start motion and
	 * computes m_timelimit from opponent strength or level.
	 */
	public static int m_Reset(boolean p_headed)
	{
		bb_various.g_Applog(String.valueOf("TBall2.Reset"));
		// Guards the array index so an out-of-range boot id keeps the previous m_boot.
		if(bb_std_lang.length(c_Product_Boot.m_range)> GameGlobals.g_player.m_bootid){
			c_TBall2.m_boot=c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
		}
		c_TBall2.m_rot=30.0f;
		c_TBall2.m_bouncecount=0;
		c_TBall2.m_controlcount=0;
		c_TBall2.m_controltime=0;
		c_TBall2.m_powvel=0.0f;
		c_TBall2.m_powrot=0.0f;
		c_TBall2.m_powscl=-1.0f;
		c_TBall2.m_targetscl=10.0f;
		c_TBall2.m_beep=0;
		c_TBall2.m_depth=1.0f;
		c_TBall2.m_depthaccel=(float)1;
		c_TBall2.m_touching=0;
		c_TBall2.m_touchcol="FFFFFF";
		c_TBall2.m_controlx=0.0f;
		c_TBall2.m_controly=0.0f;
		// Boot ids 21 to 24 get their own touch colours; all others keep white.
		int t_b=GameGlobals.g_player.m_bootid;
		if(t_b==21){
			c_TBall2.m_touchcol="77b851";
		}else{
			if(t_b==22){
				c_TBall2.m_touchcol="eb8b14";
			}else{
				if(t_b==23){
					c_TBall2.m_touchcol="4b6af2";
				}else{
					if(t_b==24){
						c_TBall2.m_touchcol="ed2222";
					}
				}
			}
		}
		// Outside training, set-piece chance types and two tutorial steps always get a stationary
		// ball.
		if(c_TMatch.m_training==0){
			if(c_TMatch.m_chancetype==3 || c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==4 || c_TMatch.m_chancestage==8 || (c_TMatch.m_nextTutorialType==0 && (c_TMatch.m_nextTutorialStep==100 || c_TMatch.m_nextTutorialStep==110))){
				m_SetUpDeadBall();
			}else{
				if(p_headed){
					m_SetUpHeadedBall();
				}else{
					// Random 1 or 2 picks rolling or bouncing, but a first chance with no career
					// apps is forced to 3 (dead), and an average of goals plus passes below 10
					// forces rolling; e.g. 6 goals and 10 passes average 8, giving a rolling ball.
					int t_difficulty=bb_various.g_Rand(2);
					if(GameGlobals.g_player.m_careerApps<1 && GameGlobals.g_player.m_tempChances==1){
						t_difficulty=3;
					}else{
						if(((GameGlobals.g_player.m_careerGoals+GameGlobals.g_player.m_careerPasses)/2.0f)<10.0f){
							t_difficulty=1;
						}
					}
					if(t_difficulty==1){
						m_SetUpRollingBall();
					}else{
						if(t_difficulty==2){
							m_SetUpBouncingBall();
						}else{
							if(t_difficulty==3){
								m_SetUpDeadBall();
							}
						}
					}
				}
			}
		}else{
			if(c_TMatch.m_training==7){
				if(c_TMatch.m_chancetype==3){
					m_SetUpDeadBall();
				}else{
					// Difficulty is the level plus 1 for a practice record and 0, 1 or 2 by star
					// level; e.g. level 1, a record and star level 2 gives 3, a bouncing ball, and
					// anything above 3 is random rolling or bouncing.
					int t_d2=c_TMatch.m_level;
					if(GameGlobals.g_player.m_myclub!=null){
						if(GameGlobals.g_player.m_practicerecord>0){
							t_d2+=1;
						}
						int t_starLevel=GameGlobals.g_player.p_GetStarLevel(0);
						if(t_starLevel==1){
						}else{
							if(t_starLevel==2){
								t_d2+=1;
							}else{
								t_d2+=2;
							}
						}
					}
					if(t_d2==1){
						m_SetUpDeadBall();
					}else{
						if(t_d2==2){
							m_SetUpRollingBall();
						}else{
							if(t_d2==3){
								m_SetUpBouncingBall();
							}else{
								int t_difficulty2=bb_various.g_Rand(2);
								if(t_difficulty2==1){
									m_SetUpRollingBall();
								}else{
									if(t_difficulty2==2){
										m_SetUpBouncingBall();
									}
								}
							}
						}
					}
				}
			}else{
				// Other training modes start dead; above level 1, modes 2, 4 and 6 switch to a
				// random moving ball unless the tutorial type matches, while modes 3 and 5 stay
				// dead.
				m_SetUpDeadBall();
				if(c_TMatch.m_level>1){
					int t_2=c_TMatch.m_training;
					if(t_2==2){
						if(c_TMatch.m_nextTutorialType!=3){
							int t_b2=bb_various.g_Rand(2);
							if(t_b2==1){
								m_SetUpRollingBall();
							}else{
								if(t_b2==2){
									m_SetUpBouncingBall();
								}
							}
						}
					}else{
						if(t_2==3){
						}else{
							if(t_2==4){
								if(c_TMatch.m_nextTutorialType!=2){
									int t_b3=bb_various.g_Rand(2);
									if(t_b3==1){
										m_SetUpRollingBall();
									}else{
										if(t_b3==2){
											m_SetUpBouncingBall();
										}
									}
								}
							}else{
								if(t_2==5){
								}else{
									if(t_2==6){
										if(c_TMatch.m_nextTutorialType!=4){
											int t_b4=bb_various.g_Rand(2);
											if(t_b4==1){
												m_SetUpRollingBall();
											}else{
												if(t_b4==2){
													m_SetUpBouncingBall();
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		c_TBall2.m_y=810.0f-c_TBall2.m_z;
		c_TBall2.m_timer=0;
		c_TBall2.m_timelimit=7500;
		// Each decay point removes 200 ms; e.g. opponent strength 80 gives 16, so 7500 minus 3200
		// leaves 4300 ms, and strength 100 hits the 3500 floor.
		int t_decay=(int)bb_various.g_ValidateMinMaxFloat((float)c_TMatch.m_level,1.0f,20.0f);
		if((c_TMatch.m_oppteam)!=null){
			t_decay=(int)(bb_various.g_ValidateMinMaxFloat((float)c_TMatch.m_oppteam.m_strength,1.0f,100.0f)/5.0f);
			if(GameGlobals.g_player.m_careerPremium==1){
				// Premium careers cap decay at twice the star level, e.g. star level 3 caps it at
				// 6 for a 6300 ms limit.
				float t_starLevel2=(float)(GameGlobals.g_player.p_GetStarLevel(0)*2);
				if(t_starLevel2<(float)t_decay){
					t_decay=(int)t_starLevel2;
					bb_std_lang.print("SetKickTimeLimit: Prem Career - Using strength by rating");
				}
			}
		}
		c_TBall2.m_timelimit-=t_decay*200;
		c_TBall2.m_timelimit=bb_various.g_ValidateMinMax(c_TBall2.m_timelimit,3500,7500);
		// Training modes 7 and 1 get a fixed 20 second limit regardless of the clamp.
		if(c_TMatch.m_training==7 || c_TMatch.m_training==1){
			c_TBall2.m_timelimit=20000;
		}
		bb_various.g_Applog(String.valueOf("TBall2.Reset: Done"));
		return 0;
	}
	public static int m_Render()
	{
		// Shadow stays on the ground line at y 920 and shrinks with height: z 500 gives 0.5, and
		// from z 750 upward it holds at 0.25.
		float t_depthshadow=bb_various.g_ValidateMinMaxFloat(1.0f-c_TBall2.m_z*0.001f,0.25f,1.0f);
		bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,c_TBall2.m_x,920.0f,0.0f,GameGlobals.g_drawscl*t_depthshadow*c_TBall2.m_depth,GameGlobals.g_drawscl*t_depthshadow*c_TBall2.m_depth,1);
		bb_graphics.g_DrawImage2(BallType.matchBallImage,c_TBall2.m_x,c_TBall2.m_y,c_TBall2.m_rot,GameGlobals.g_drawscl*c_TBall2.m_depth,GameGlobals.g_drawscl*c_TBall2.m_depth,0);
		if(c_TBall2.m_touching!=0){
			bb_various.g_SetHexColour(c_TBall2.m_touchcol);
			bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,bb_virtualdisplay.g_VTouchX(0,false),bb_virtualdisplay.g_VTouchY(0,false),0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,3);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		}
		if(c_TBall2.m_powvel!=0.0f){
			float t_5=0.0f;
			// Tap effect scale rises from 0 to 1 while m_powscl is negative, then shrinks back to
			// 0.
			if(c_TBall2.m_powscl<0.0f){
				t_5=1.0f+c_TBall2.m_powscl;
			}else{
				t_5=1.0f-c_TBall2.m_powscl;
			}
			if(t_5<0.0f){
				t_5=0.0f;
			}
			bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,c_TBall2.m_powx,c_TBall2.m_powy,c_TBall2.m_powrot,GameGlobals.g_drawscl*t_5,GameGlobals.g_drawscl*t_5,2);
		}else{
			if(c_TMatch.m_training==1){
				// Target alpha follows the distance of a 2 second cycle from its midpoint,
				// swinging between 0 and 0.5; it is held at 0.75 while the target is still
				// shrinking.
				bb_graphics.g_SetAlpha(bb_math2.g_Abs2((float)(bb_app.g_Millisecs()%2000)/2000.0f-(0.5f)),0);
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				if(c_TBall2.m_targetscl>1.0f){
					bb_graphics.g_SetAlpha(0.75f,0);
				}
				int t_6=c_TMatch.m_level;
				if(t_6==1){
					bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,c_TBall2.m_x,c_TBall2.m_y,0.0f,GameGlobals.g_drawscl*c_TBall2.m_targetscl,GameGlobals.g_drawscl*c_TBall2.m_targetscl,3);
				}else{
					if(t_6==2){
						bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,c_TBall2.m_x-90.0f,c_TBall2.m_y,0.0f,GameGlobals.g_drawscl*c_TBall2.m_targetscl,GameGlobals.g_drawscl*c_TBall2.m_targetscl,3);
					}else{
						if(t_6==3){
							bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,c_TBall2.m_x,c_TBall2.m_y+80.0f,0.0f,GameGlobals.g_drawscl*c_TBall2.m_targetscl,GameGlobals.g_drawscl*c_TBall2.m_targetscl,3);
						}
					}
				}
				bb_graphics.g_SetAlpha(1.0f,0);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			}
		}
		if(c_TBall2.m_xvel>0.0f || c_TBall2.m_zvel!=0.0f || c_TBall2.m_rvel>0.0f){
			// Bar shows only in the last 3500 ms, its width proportional to time left, e.g. 1750
			// ms gives half the screen width.
			int t_tl=c_TBall2.m_timer+c_TBall2.m_timelimit-bb_app.g_Millisecs();
			if(t_tl<=3500){
				bb_graphics.g_SetAlpha(0.5f,0);
				// Flashes red for 150 ms just after each whole second mark, in step with the beeps
				// in Update.
				if(t_tl<3000 && t_tl>2850){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				}else{
					if(t_tl<2000 && t_tl>1850){
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
					}else{
						if(t_tl<1000 && t_tl>850){
							bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
						}
					}
				}
				bb_graphics.g_DrawRect(-c_VirtualDisplay.m_Display.m_vxoff,944.0f+c_VirtualDisplay.m_Display.m_vyoff,(640.0f+c_VirtualDisplay.m_Display.m_vxoff*2.0f)/3500.0f*t_tl,16.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				bb_graphics.g_SetAlpha(1.0f,0);
			}
		}
		return 0;
	}
	/**
	 * Fraction of the time limit left, or 0 when the ball is still or the limit is zero; goes
	 * negative after expiry.
	 */
	public static float m_GetNormalizedTimeleft(){
		
		if(c_TBall2.m_xvel != 0 || c_TBall2.m_zvel != 0 || c_TBall2.m_rvel > 0){
			if(c_TBall2.m_timelimit != 0){
				// m_GetTimeLeft returns float, so this divides as floats rather than truncating.
				return  m_GetTimeLeft() / c_TBall2.m_timelimit;
			}
		}
		return 0;
	}
	public static float m_GetTimeLeft(){
		return c_TBall2.m_timer+c_TBall2.m_timelimit-bb_app.g_Millisecs();
	}	
	public static int m_SetUp()
	{
		bb_various.g_Applog(String.valueOf("TBall2.Setup"));
		c_TBall2.m_imgBall2=bb_various.g_LoadMyImage2("Images/Match/ball2packed.txt",(int)(256.0f/GameGlobals.g_drawscl),(int)(256.0f/GameGlobals.g_drawscl),14,1,false,0);
		bb_various.g_Applog(String.valueOf("TBall2.SetUp: Done"));
		return 0;
	}
	/**
	 * Base speed added to every moving setup: 0.154 times the level, replaced by opponent strength
	 * over 32.5 when there is an opponent; e.g. strength 65 gives 2.0.
	 */
	public static float m_GetBallXVel(){
		float velByLevel = 0.154f * bb_various.g_ValidateMinMaxFloat(c_TMatch.m_level, 1.0f, 20.0f);	
		float ret = velByLevel;
		
		if(c_TMatch.m_oppteam != null)
		{			
			ret = bb_various.g_ValidateMinMaxFloat(c_TMatch.m_oppteam.m_strength, 1.0f, 100.0f) / 32.5f;

			// if premium player career, limit speed of ball by calculated player level if less than computed team strength
			if (GameGlobals.g_player.m_careerPremium == 1) {
				// Star rating over 100, clamped to 2.5..100, then quartered, so the cap is at
				// least 0.625; e.g. rating 400 gives 1.0, which replaces 2.0.
				float calcByPlayerLevel = bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.m_starrating / 100.0f, 2.5f, 100.0f) / 4.0f;
				if(calcByPlayerLevel < ret){
					ret = calcByPlayerLevel;
					bb_std_lang.print("GetBallXVel: Prem Career - Using strength by rating");
				}
			}
		}
		return ret;
	}
	public static int m_SetUpBouncingBall()
	{
		bb_various.g_Applog(String.valueOf("SetUpBouncingBall"));
		float t_levelvel = m_GetBallXVel();
		c_TBall2.m_zvel=-4.0f;
		c_TBall2.m_rvel=bb_random.g_Rnd2(-(3.75f+t_levelvel),3.75f+t_levelvel);
		// Random 1 to 5 picks the entry: 1 from the left moving right, 2 dropped straight down at
		// centre, 3 from the right moving left, 4 thrown upward from low, 5 thrown downward from
		// high.
		int t_bt=bb_various.g_Rand(5);
		if(t_bt==1){
			c_TBall2.m_x=bb_random.g_Rnd2(-50.0f,100.0f);
			c_TBall2.m_z=bb_random.g_Rnd2(350.0f,750.0f);
			c_TBall2.m_bouncecount=1;
			c_TBall2.m_xvel=-(1.5f+t_levelvel);
		}else{
			if(t_bt==2){
				c_TBall2.m_x=320.0f;
				c_TBall2.m_z=700.0f;
				// With no horizontal speed, the first bounce in Update copies the doubled spin
				// into m_xvel, so the ball kicks sideways off the ground.
				c_TBall2.m_xvel=0.0f;
				c_TBall2.m_rvel*=2.0f;
			}else{
				if(t_bt==3){
					c_TBall2.m_x=bb_random.g_Rnd2(540.0f,710.0f);
					c_TBall2.m_z=bb_random.g_Rnd2(350.0f,750.0f);
					c_TBall2.m_bouncecount=1;
					c_TBall2.m_xvel=1.5f+t_levelvel;
				}else{
					if(t_bt==4){
						c_TBall2.m_zvel=bb_random.g_Rnd3(5.0f)+2.0f;
						c_TBall2.m_z=bb_random.g_Rnd2(0.0f,350.0f);
						c_TBall2.m_bouncecount=1;
						int t_xdir=bb_various.g_Rand(2);
						if(t_xdir==1){
							c_TBall2.m_x=0.0f;
							c_TBall2.m_xvel=-(3.0f+t_levelvel);
						}else{
							if(t_xdir==2){
								c_TBall2.m_x=640.0f;
								c_TBall2.m_xvel=3.0f+t_levelvel;
							}
						}
					}else{
						if(t_bt==5){
							c_TBall2.m_zvel=-bb_random.g_Rnd2(5.0f,10.0f);
							c_TBall2.m_z=bb_random.g_Rnd2(400.0f,750.0f);
							c_TBall2.m_bouncecount=1;
							int t_xdir2=bb_various.g_Rand(2);
							if(t_xdir2==1){
								c_TBall2.m_x=0.0f;
								c_TBall2.m_xvel=-(2.0f+t_levelvel);
							}else{
								if(t_xdir2==2){
									c_TBall2.m_x=640.0f;
									c_TBall2.m_xvel=2.0f+t_levelvel;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public static int m_SetUpDeadBall()
	{
		bb_various.g_Applog(String.valueOf("SetUpDeadBall"));
		c_TBall2.m_x=320.0f;
		c_TBall2.m_z=0.0f;
		c_TBall2.m_xvel=0.0f;
		c_TBall2.m_zvel=0.0f;
		c_TBall2.m_rvel=0.0f;
		return 0;
	}
	/**
	 * Ball arrives from the distance at reduced depth, rising first because m_zvel is positive,
	 * and grows toward full size as it flies.
	 */
	public static int m_SetUpHeadedBall()
	{
		bb_various.g_Applog(String.valueOf("SetUpHeadedBall"));
		float t_levelvel = m_GetBallXVel();
		c_TBall2.m_zvel=4.5f;
		c_TBall2.m_rvel=bb_random.g_Rnd2(-(3.5f+t_levelvel),3.5f+t_levelvel);
		int t_xdir=bb_various.g_Rand(2);
		if(t_xdir==1){
			c_TBall2.m_x=0.0f;
			c_TBall2.m_z=bb_random.g_Rnd2(450.0f,550.0f);
			c_TBall2.m_bouncecount=1;
			c_TBall2.m_xvel=-(3.0f+t_levelvel);
		}else{
			if(t_xdir==2){
				c_TBall2.m_x=640.0f;
				c_TBall2.m_z=bb_random.g_Rnd2(450.0f,550.0f);
				c_TBall2.m_bouncecount=1;
				c_TBall2.m_xvel=3.0f+t_levelvel;
			}
		}
		c_TBall2.m_depth=0.65f;
		c_TBall2.m_depthaccel=1.001f;
		return 0;
	}
	/**
	 * m_z and m_zvel are zero, so Update never applies gravity and the ball only rolls sideways,
	 * its speed matching its spin.
	 */
	public static int m_SetUpRollingBall()
	{
		bb_various.g_Applog(String.valueOf("SetUpRollingBall"));
		float t_levelvel = m_GetBallXVel();
		int t_xdir=bb_various.g_Rand(2);
		if(t_xdir==1){
			c_TBall2.m_x=140.0f;
			c_TBall2.m_rvel=-(1.0f+t_levelvel);
		}else{
			if(t_xdir==2){
				c_TBall2.m_x=500.0f;
				c_TBall2.m_rvel=1.0f+t_levelvel;
			}
		}
		c_TBall2.m_xvel=c_TBall2.m_rvel;
		c_TBall2.m_z=0.0f;
		c_TBall2.m_zvel=0.0f;
		c_TBall2.m_bouncecount=1;
		return 0;
	}
	public static int m_Update()
	{
		// Hit radius scales with depth, e.g. 84.5 at depth 0.65 versus 130 at full size.
		float t_mindist=130.0f*c_TBall2.m_depth;
		if(c_TBall2.m_timer==0){
			c_TBall2.m_timer=bb_app.g_Millisecs();
		}
		if(c_TBall2.m_targetscl>1.0f){
			c_TBall2.m_targetscl-=0.5f;
		}
		c_TBall.m_overball=0;
		c_TBall.m_mx=bb_virtualdisplay.g_VTouchX(0,false);
		c_TBall.m_my=bb_virtualdisplay.g_VTouchY(0,false);
		// Records where the current touch began and clears it on release, so control drag is
		// measured from the press point.
		if(c_TBall2.m_controlx+c_TBall2.m_controly==0.0f && bb_input.g_TouchDown(0)!=0){
			c_TBall2.m_controlx=c_TBall.m_mx;
			c_TBall2.m_controly=c_TBall.m_my;
		}else{
			if(bb_input.g_TouchDown(0)==0){
				c_TBall2.m_controlx=0.0f;
				c_TBall2.m_controly=0.0f;
			}
		}
		if(c_TScreen.guiShowMouse && bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,c_TBall2.m_x,c_TBall2.m_y)<130.0f){
			c_TBall.m_overball=1;
		}
		if(c_TBall2.m_powvel>0.0f){
			c_TBall2.m_powvel*=0.99f;
			c_TBall2.m_powrot+=c_TBall2.m_powvel*1.25f;
			c_TBall2.m_powscl+=0.05f;
			float t_notaleff=GameGlobals.g_player.p_GetTechnique(true)*0.00002f;
			// Tap accuracy is 1 at the ball centre and 0 at 130 px, remapped to 0.25..0.95 for
			// distant balls and 0.75..1.0 otherwise; e.g. a tap 65 px off a full-size ball gives
			// 0.875.
			float t_leff=1.0f-1.0f/130.0f*bb_various.g_GetDistance(c_TBall2.m_powx,c_TBall2.m_powy,c_TBall2.m_x,c_TBall2.m_y);
			if(c_TBall2.m_depth<1.0f){
				t_leff=0.25f+0.7f*t_leff;
			}else{
				t_leff=0.75f+0.25f*t_leff;
			}
			if(c_TBall2.m_powscl>0.75f){
				float t____power=c_TBall.m_power*t_leff;
				float t_yvel=(c_TBall2.m_powy-c_TBall2.m_y)*0.00077f;
				// Off-centre taps push the ball the opposite way horizontally; higher technique
				// adds to this push.
				float t_xvel=(c_TBall2.m_powx-c_TBall2.m_x)*-((0.003f+t_notaleff));
				float t_zvel=c_TBall2.m_z*0.05f;
				if(c_TBall2.m_depth<1.0f){
					float t_curvefx=(c_TBall2.m_powx-c_TBall2.m_x)*-0.15f;
					c_TBall.m_Kick(true,c_TBall.m_kickdir+t_curvefx,t____power,t_yvel,t_xvel,t_zvel,true,true,null);
				}else{
					c_TBall.m_Kick(true,c_TBall.m_kickdir,t____power,t_yvel,t_xvel,t_zvel,false,true,null);
				}
				if(GameGlobals.g_IsAppearanceNew()){
					c_MatchChance.m_TapBall2().p_Unload();
					c_MatchChance.m_GetCurrent().p_OnKick();
				}
			}
		}else{
			float t_seqfx = bb_GSMatchUtility.g_GSGetMatchBallVelocityScalar(c_TMatch.m_chancetype);
			// Gravity runs only while vertical speed is nonzero, so dead and rolling balls stay on
			// the ground.
			if(bb_math2.g_Abs2(c_TBall2.m_zvel)!=0.0f){
				float curr_gravity=c_TBall2.m_gravity*BallType.ballWeight;
				// balls coming from the distance fall more slowly
				if(c_TBall2.m_depth<1.0f){
					curr_gravity*=0.65f;
				}
				c_TBall2.m_zvel-=curr_gravity;
				c_TBall2.m_z+=c_TBall2.m_zvel*t_seqfx;
				if(c_TBall2.m_z<0.0f){
					// Landing reflects vertical speed scaled by the bounce factors and halves the
					// spin.
					c_TBall2.m_zvel=-c_TBall2.m_zvel*(c_TBall2.m_bounce*BallType.ballBounce);
					c_TBall2.m_z=0.0f;
					c_TBall2.m_rvel*=0.5f;
					c_TBall2.m_bouncecount+=1;
					// On the bounce, spin becomes sideways motion if there was none; otherwise
					// sideways speed drops to 75 percent, after spin is first set to it when the
					// ball moved faster than it span.
					if(c_TBall2.m_xvel==0.0f){
						c_TBall2.m_xvel=c_TBall2.m_rvel;
					}else{
						if(bb_math2.g_Abs2(c_TBall2.m_xvel)>bb_math2.g_Abs2(c_TBall2.m_rvel)){
							c_TBall2.m_rvel=c_TBall2.m_xvel;
							c_TBall2.m_xvel*=0.75f;
						}else{
							c_TBall2.m_xvel*=0.75f;
						}
					}
					if(GameGlobals.g_IsAppearanceNew()){
						c_MatchChance.m_TapBall2().bounce();
					}
				}
			}
			c_TBall2.m_depth*=c_TBall2.m_depthaccel;
			c_TBall2.m_xvel*=0.997f;
			c_TBall2.m_rvel*=0.997f;
			c_TBall2.m_rot+=c_TBall2.m_rvel*t_seqfx;
			c_TBall2.m_x-=c_TBall2.m_xvel*2.0f*t_seqfx;
			c_TBall2.m_y=810.0f-c_TBall2.m_z;
			// && binds tighter than ||, so leaving the -100..740 range fails the chance alone,
			// while timing out also needs motion and a nonzero limit; either way the result code
			// is 9.
			if((c_TBall2.m_x<-100.0f || c_TBall2.m_x>740.0f) || bb_app.g_Millisecs()>c_TBall2.m_timer+c_TBall2.m_timelimit && (c_TBall2.m_xvel>0.0f || c_TBall2.m_zvel>0.0f || c_TBall2.m_rvel>0.0f) && c_TBall2.m_timelimit!=0){
				c_TBall.m_Kick(true,0.0f,1.0f,0.0f,0.0f,0.0f,false,false,null);
				if(GameGlobals.g_IsAppearanceNew()){
					c_MatchChance.m_TapBall2().p_Unload();
				}
				c_TBall.m_Die(false,false,true);
				c_TMatch.m_chanceResult=9;
				return 0;
			}
			c_TBall2.m_touching=0;
			boolean t_touchcheck=c_Tutorial.m_MatchBallUpdate() && !c_Tutorial.m_ShouldBlockMatchInput();
			if(t_touchcheck && bb_input.g_TouchHit(0)!=0){
				c_Tutorial.m_CheckBlockedMatchInput();
				c_TBall2.m_powx=c_TBall.m_mx;
				c_TBall2.m_powy=c_TBall.m_my;
				// Only a tap inside the depth-scaled radius starts the power phase; a miss changes
				// nothing else.
				if(bb_various.g_GetDistance(c_TBall2.m_powx,c_TBall2.m_powy,c_TBall2.m_x,c_TBall2.m_y)<t_mindist){
					c_TBall2.m_powvel=2.0f;
					if(GameGlobals.g_IsAppearanceNew()){
						int t_i=(int)c_TBall2.m_powx;
						c_MatchChance.m_TapBall2().showTapPoint(t_i,(int)c_TBall2.m_powy);
					}
					c_AudioManager.m_Get().p_Play("BallTap",1.0f,0.0f,-1,true,1.0f);
				}
			}else{
				if(bb_app.g_Millisecs()>c_TBall2.m_controltime+500 && bb_math2.g_Abs2(c_TBall2.m_xvel)+bb_math2.g_Abs2(c_TBall2.m_zvel)>0.0f){
					// Control boost values 1 or 3, a held touch and full depth let the player
					// steer the ball at most once per 500 ms.
					if((GameGlobals.g_player.p_GetControlBoost()==1 || GameGlobals.g_player.p_GetControlBoost()==3) && bb_input.g_TouchDown(0)!=0 && c_TBall2.m_depth>=1.0f){
						c_TBall2.m_touching=1;
						if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,c_TBall2.m_x,c_TBall2.m_y)<157.0f){
							c_TBall2.m_controltime=bb_app.g_Millisecs();
							c_TBall2.m_controlcount+=1;
							float t_vel=(float)Math.sqrt((c_TBall2.m_xvel*c_TBall2.m_xvel+c_TBall2.m_zvel*c_TBall2.m_zvel));
							float t_dir=bb_various.g_GetDirection(c_TBall2.m_x,c_TBall2.m_y,c_TBall.m_mx,c_TBall.m_my);
							float t_tdist=bb_various.g_GetDistance(c_TBall2.m_controlx,c_TBall2.m_controly,c_TBall.m_mx,c_TBall.m_my);
							// New speed is the larger of the current speed and a fifth of the drag
							// distance, capped at 15; e.g. speed 3 after a 50 px drag becomes 10.
							if(t_vel<0.2f*t_tdist){
								t_vel=0.2f*t_tdist;
							}
							if(t_vel>15.0f){
								t_vel=15.0f;
							}
							// Sideways speed is scaled by 0.5 on the ground but 0.35 in the air.
							if(c_TBall2.m_zvel==0.0f){
								c_TBall2.m_xvel=(float)Math.cos(bb_std_lang.D2R*t_dir)*t_vel*0.5f;
							}else{
								c_TBall2.m_xvel=(float)Math.cos(bb_std_lang.D2R*t_dir)*t_vel*0.35f;
							}
							c_TBall2.m_zvel=(float)Math.sin(bb_std_lang.D2R*t_dir)*t_vel*0.5f;
							c_TBall2.m_rvel=c_TBall2.m_xvel/2.0f;
							c_TBall2.m_controlx=0.0f;
							c_TBall2.m_controly=0.0f;
						}
					}else{
						// Clearing the time lets the next qualifying touch act without the 500 ms
						// wait.
						c_TBall2.m_controltime=0;
					}
				}
			}
		}
		if(c_TBall2.m_xvel>0.0f || c_TBall2.m_zvel!=0.0f || c_TBall2.m_rvel>0.0f){
			// Beeps as 3000, 2000 and 1000 ms remain; the m_beep check makes each sound once.
			if(bb_app.g_Millisecs()>c_TBall2.m_timer+(c_TBall2.m_timelimit-3000) && c_TBall2.m_beep==0){
				c_TBall2.m_beep+=1;
				bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f,1.0f,true);
			}
			if(bb_app.g_Millisecs()>c_TBall2.m_timer+(c_TBall2.m_timelimit-2000) && c_TBall2.m_beep==1){
				c_TBall2.m_beep+=1;
				bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f,1.0f,true);
			}
			if(bb_app.g_Millisecs()>c_TBall2.m_timer+(c_TBall2.m_timelimit-1000) && c_TBall2.m_beep==2){
				c_TBall2.m_beep+=1;
				bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f,1.0f,true);
			}
		}
		if(GameGlobals.g_IsAppearanceNew() && c_MatchChance.m_TapBall2().isLoaded()){
			c_MatchChance.m_TapBall2().update();
		}
		return 0;
	}
}
