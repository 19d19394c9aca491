/*
 * Runs the first-person tap-ball minigame screen. init pushes a "tapball" screen, attaches the
 * stadium screen and calls reset, which creates the ball gadget and a day or night ground shadow.
 * Each frame update copies the c_TBall2 position, rotation and depth onto the ball, feeds the
 * remaining time to the HUD and moves the shadow. p_Unload tears the screen down and restores the
 * HUD, so update must only run between reset and p_Unload.
 */
package uk.seltedor.newstarsoccergstory;

class MatchTapBallChance
{
	GScreen screen = null;
	boolean loaded = false;
	c_GGadget ball = null;
	c_IBallShadow shadow = null;

	public final MatchTapBallChance initMatchTapBallChance(GScreen screen)
	{
		this.screen=screen;
		return this;
	}
	
	public final MatchTapBallChance initMatchTapBallChance2()
	{
		return this;
	}

	/**
	 * Emits grass blades at the ball's x while keeping the emitter's own y.
	 */
	public final int bounce()
	{
		// grass blades emit
		c_GGadget grass= c_GGadget.m_CreateDisposable3("GrassBladesEmitPoint", 0, 0);
		grass.p_SetPosition2(c_TBall2.m_x,grass.m_root.m_trans.m_y, true);
		grass.p_Show();
		return 0;
	}
	
	public final int init()
	{
		GScreen tapball = c_GShell.m_Push2("tapball", false, true);
		
		// attach the stadium screen
		tapball.attachSubscreen2(MatchStadium.get().getScreenName(), "MatchTapBall", true);
		
		// tutorial step
		if (c_TMatch.m_training == 1)
			ATutorial.setStep(c_TMatch.m_level, "b");
		
		// reset
		reset();
		
		// set up the background screen
		bb_GSFPPUtility.g_GSSetUpFPPBackground(tapball);
		
		// loaded
		loaded = true;
		return 0;
	}
	
	/**
	 * Tests the ball rather than the loaded flag, so it turns true as soon as reset runs, which is
	 * before init sets loaded.
	 */
	public final boolean isLoaded()
	{
		return (ball != null);
	}
	
	public final int reset()
	{
		// reset the tutorial
		c_Tutorial.m_ResetMatchTapBall();
		
		// tapball
		ball = c_GGadget.m_CreateDurable3("TapBall", 0, 0);
		// The ball is parked far off screen until the first update moves it.
		ball.p_SetPosition2( -1000,  -1000, true);
		
		// create the fpp ground shadow
		if (c_TMatch.m_daytime!=0)
		{
			shadow=new c_TapballShadowDaytime().m_TapballShadowDaytime_new();
			shadow.p_Init3(c_GGadget.m_CreateDurable3("TapBallDayShadow", 0, 0));
		}
		else
		{
			shadow=new c_TapballShadowNighttime().m_TapballShadowNighttime_new();
			shadow.p_Init3(c_GGadget.m_CreateDurable3("TapBallNightShadow", 0, 0));	
		}
		
		// hide the hud in training
		if (c_TMatch.m_training!=0)
		{
			c_MinigameHud.m_Hide(true);
		}
		return 0;
	}
	
	public final int showTapPoint(int x,int y)
	{
		c_GGadget tapPoint=c_GGadget.m_CreateDisposable3("TapPoint", 0, 0);
		if (tapPoint!=null)
		{
			tapPoint.p_SetPosition2(x, y, true);
			tapPoint.p_Show();
		}
		return 0;
	}
	
	/**
	 * Guarded by loaded, so a second call does nothing. It clears the children of the first
	 * graphical element of the "MatchTapBall" gadget, releases the shadow and pops the screen.
	 */
	public final int p_Unload()
	{
		if (loaded!=false)
		{
			loaded = false;
			c_GGadget tapball=c_GGadget.m_CreateDisposable3("MatchTapBall", 0, 0);
			tapball.m_graphicalElements.p_Get2(0).p_ClearChildren();
			ball = null;
			shadow.p_Release();
			c_GShell.m_Pop2();
			// Menu training brings back the training or game HUD and, in tutorial training, clears
			// the tutorial step; otherwise the hidden HUD is shown again.
			if (c_TMatch.m_menuTraining == true)
			{
				if (c_TMatch.m_training != 0)
				{
					c_MinigameHud.m_ShowTraining();
				}
				else
				{
					c_MinigameHud.m_ShowGame();
				}
				if (c_TMatch.m_training == 1)
					ATutorial.setStep(0, "");
			}
			else
			{
				c_MinigameHud.m_Hide(false);
			}
		}
		return 0;
	}
	
	/**
	 * Element 0 takes the ball's position and depth scale, element 1 its rotation.
	 */
	public final int update()
	{	
		ball.p_SetElementPosition(0, c_TBall2.m_x, c_TBall2.m_y);
		ball.p_SetElementAngle(1, c_TBall2.m_rot);
		ball.p_SetElementScale2(0, c_TBall2.m_depth);
		c_MinigameHud.m_SetFPPTime(c_TBall2.m_GetNormalizedTimeleft());
		
		// update shadow
		shadow.p_Update();
		return 0;
	}
}
