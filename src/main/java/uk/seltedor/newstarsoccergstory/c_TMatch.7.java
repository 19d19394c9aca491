package uk.seltedor.newstarsoccergstory;

class c_TMatch{
	static int m_frmRain;
	static c_ImageAsset m_imgRain;
	static c_ImageAsset m_imgSnow;
	static c_ImageAsset m_imgPitchCorner;
	static c_ImageAsset m_imgMow;
	static int m_mowx;
	static int m_mowy;
	static c_ImageAsset m_imgPitch;
	static float m_imgPitchWidth;
	static c_ImageAsset m_imgCornerMow1;
	static int m_starttime;
	static int m_level;
	static int m_lives;
	static int m_timelimit;
	static boolean m_chanceReversePitch;
	static int m_chancetype;
	static int m_endtime;
	static int m_startx;
	static int m_starty;
	static int m_weather;
	static int m_training;
	static c_TLabel m_lbl_Score1;
	static c_TLabel m_lbl_Score2;
	static c_TLabel m_lbl_Yards;
	static c_TLabel m_lbl_Rating;
	static c_TLabel m_lbl_Quit;
	static c_TLabel m_lbl_Instrucs1;
	static String m_strAimHere;
	static int m_mowtype;
	static c_TLabel m_lbl_Instrucs2;
	static c_AClassicMatchTapBall m_kickingScreenTemplate;
	static c_ImageAsset m_imgRunButton;
	static c_TLabel m_lbl_Lives;
	static String m_strLives;
	static c_TLabel m_lbl_Header;
	static boolean m_classicTweakValuesSet;
	static c_TLabel m_lbl_ArcadeScore;
	static c_TLabel m_lbl_ArcadeScoreHi;
	static float m_masterpx;
	static float m_masterpy;
	static int m_pitchside;
	public static int m_RenderKick(){
		if(GameGlobals.g_IsAppearanceClassic()){
			// Classic tweak values are set once, on the first classic render.
			if(!m_classicTweakValuesSet){
				m_SetClassicTweakValues();
			}
			m_kickingScreenTemplate.p_ClassicRender();
		}
		// Opaque white is set so the ball draws untinted whatever colour was set before.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		bb_graphics.g_SetAlpha(1.0f,0);
		c_TBall2.m_Render();
		if(((m_lbl_Instrucs2).m_txt.compareTo("")!=0)) {
			m_lbl_Instrucs2.p_Draw();
		}
		m_DrawMouse();
		return 0;
	}
	public static int m_RenderMatch(){
		if(m_chancetype!=7 && m_chancetype!=8 && m_chancetype!=13){
			if(m_pitchside==2){
				if(m_imgPitch!=null){
					// A negative x scale mirrors the pitch, so x is shifted right by the scaled
					// width to cover the same area.
					bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx+m_imgPitchWidth*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}else{
				if(m_imgPitch!=null){
					bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}
		}else{
			if(m_chanceReversePitch==false){
				if(m_imgPitchCorner!=null){
					bb_graphics.g_DrawImage2(m_imgPitchCorner.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}else{
				if(m_chanceReversePitch==true){
					if(m_imgPitchCorner!=null){
						bb_graphics.g_DrawImage2(m_imgPitchCorner.p_GetAsset(),m_masterpx+m_imgPitchWidth*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
					}
				}
			}
		}
		// The pitch-pack overlay sits after the pitch and before players and ball, so it stays
		// underneath them.
		if(GameGlobals.g_gIAP_PitchPack!=0){
			m_RenderPitchPack();
		}
		c_TMatchPlayer.m_Render();
		c_TBall.m_Render();
		// Chance types 1, 6, 9 and 11 queue no marker ball. The pitchside x positions 533.5 and
		// 106.5 mirror each other about 320.
		if(m_chancetype!=1 && m_chancetype!=9 && m_chancetype!=6 && m_chancetype!=11){
			if(m_chancetype==7 || m_chancetype==8 || m_chancetype==13){
				if(m_chanceReversePitch==false){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,540.0f,152.0f,0.0f,12,3,1.0f,0,"FFFFFF",1.34f,1.34f,0,0.0f,"",0,0);
				}else{
					if(m_chanceReversePitch==true){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,100.0f,152.0f,0.0f,12,3,1.0f,0,"FFFFFF",-1.34f,1.34f,0,0.0f,"",0,0);
					}
				}
			}else{
				if(m_pitchside==0){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,533.5f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
				}else{
					if(m_pitchside==1){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
					}else{
						if(m_pitchside==2){
							c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,106.5f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
						}
					}
				}
			}
		}
		c_TTrainingObject.m_RenderAll();
		// Marker balls must be queued with m_AddDrawOb before this call to appear in this frame.
		c_TDrawOb.m_RenderAll();
		m_RenderWeather();
		(m_lbl_Score1).p_Draw();
		(m_lbl_Score2).p_Draw();
		(m_lbl_Yards).p_Draw();
		m_lbl_Rating.p_Draw();
		if(m_IsHeader() && m_lbl_Header.m_txtalph>0.0f){
			(m_lbl_Header).p_Draw();
		}
		if(m_chancetype==6){
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
			if(bb_input.g_MouseDown(0)!=0){
				// The hit circles are centred at x 80 and 560 with radius 70. A press redraws the
				// button a second time over itself.
				if(bb_various.g_GetDistance((float)(bb_virtualdisplay.g_VMouseX(true)),(float)(bb_virtualdisplay.g_VMouseY(true)),80.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
				}
				if(bb_various.g_GetDistance((float)(bb_virtualdisplay.g_VMouseX(true)),(float)(bb_virtualdisplay.g_VMouseY(true)),560.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
				}
			}
		}
		// The first instruction label only shows while the star level is below 2.
		if(((m_lbl_Instrucs1).m_txt.compareTo("")!=0) && GameGlobals.g_player.p_GetStarLevel(0)<2) {
			m_lbl_Instrucs1.p_Draw();
		}
		// The cursor is hidden once kicking reaches 2, except for chance type 6, which keeps it
		// for the run buttons.
		if(c_TBall.m_kicking<2 || m_chancetype==6){
			m_DrawMouse();
		}
		return 0;
	}
	public static int m_RenderPitchPack(){
		float numberofsteps=0.0f;
		// Training 8, or a match with chance type 11, enlarges the mow tiles by 1.75.
		if(m_training==8 || (m_training==0 && m_chancetype==11)){
			numberofsteps=1.75f;
		}else{
			numberofsteps=1.0f;
		}
		// A single stripe image is used only without snow and with mow type 1. Otherwise the
		// overlay is tiled.
		if(m_weather!=2 && m_mowtype==1){
			if(m_chancetype!=7 && m_chancetype!=8 && m_chancetype!=13){
				if(m_pitchside==2){
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),320.0f+m_imgPitchWidth/2.0f*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
				}else{
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
				}
			}else{
				if(m_chanceReversePitch==false){
					if(m_imgCornerMow1!=null){
						bb_graphics.g_DrawImage2(m_imgCornerMow1.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
					}
				}else{
					if(m_chanceReversePitch==true){
						if(m_imgCornerMow1!=null && m_imgPitch!=null){
							bb_graphics.g_DrawImage2(m_imgCornerMow1.p_GetAsset(),320.0f+m_imgPitchWidth/2.0f*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
						}
					}
				}
			}
		}else{
			// Tile the snow or mow overlay over the whole screen
			int i=m_mowx;
			int j=m_mowy;
			// The do-while always draws at least one tile. Step is never below 256, so the loop
			// always advances.
			do{
				int step;
				if(m_weather==2){
					if(m_imgSnow!=null){
						bb_graphics.g_DrawImage2(m_imgSnow.p_GetAsset(),(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
					}
					step=256;
				}else{
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
					// Mow tiles are scaled by numberofsteps, so the step grows with them; at 1.75
					// the step is (int)(256*1.75) = 448. Snow keeps a 256 step.
					step=(int)(256.0f*numberofsteps);
				}
				i+=step;
				// The limit compares i/drawscl with width*drawscl, so tiles run until i passes
				// width times drawscl squared; with drawscl 2 and width 640 a row wraps once i
				// exceeds 2560.
				if(i/GameGlobals.g_drawscl>(float)bb_app.g_DeviceWidth()*GameGlobals.g_drawscl){
					i=m_mowx;
					j+=step;
				}
			}while(!(j/GameGlobals.g_drawscl>(float)bb_app.g_DeviceHeight()*GameGlobals.g_drawscl));
		}
		return 0;
	}
	public static int m_RenderTraining(){
		if(m_imgPitch!=null){
			bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
		}
		if(GameGlobals.g_gIAP_PitchPack!=0){
			m_RenderPitchPack();
		}
		// Here the ball is drawn before the players, the reverse of m_RenderMatch.
		c_TBall.m_Render();
		c_TMatchPlayer.m_Render();
		c_TTrainingObject.m_RenderAll();
		if(m_training==1){
			c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
		}else{
			if(m_training==3){
				c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
			}else{
				if(m_training==4){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
				}else{
					if(m_training==7){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
					}
				}
			}
		}
		c_TDrawOb.m_RenderAll();
		m_RenderWeather();
		// A lives value of 99 hides the lives display.
		if(m_lives!=99){
			m_RenderLives();
		}
		if(((m_lbl_Instrucs1).m_txt.compareTo("")!=0)) {
			m_lbl_Instrucs1.p_Draw();
		}
		if(m_training==1){
			m_lbl_Quit.p_Draw();
			if(((m_lbl_Instrucs1).m_txt.compareTo("")==0))
			{
				if(c_TBall.m_kicking==1)
				{
					if(m_level==2 || m_level==3)
					{
						// Aim marker on a 116-unit circle around the start position
						float i=m_startx+(float)Math.cos(252.0f*bb_std_lang.D2R)*116.0f;
						float j=m_starty+(float)Math.sin(252.0f*bb_std_lang.D2R)*116.0f;
						// Level 2 aims at 252 degrees and level 3 straight at 270, which puts the
						// marker 116 units above the start point.
						if(m_level==3)
						{
							i=m_startx+(float)Math.cos(270.0f*bb_std_lang.D2R)*116.0f;
							j=m_starty+(float)Math.sin(270.0f*bb_std_lang.D2R)*116.0f;
						}
						c_TScreen.m_DrawMyText(m_strAimHere,i,j-14.0f,2,32,"FFFFFF",1.0f,0);
						// Alpha is |ms%1000/1000 - 0.5|, which pulses between 0.5 and 0 once a
						// second; at 250 ms it is 0.25.
						bb_graphics.g_SetAlpha(bb_math2.g_Abs2((float)(bb_app.g_Millisecs()%1000)/1000.0f-0.5f),0);
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
						if(m_level==2)
						{
							// The marker turns green only while kickdir is strictly within 5
							// degrees of the target angle.
							if(c_TBall.m_kickdir>247.0f && c_TBall.m_kickdir<257.0f)
							{
								bb_graphics.g_SetColor(0.0f,255.0f,0.0f,0);
							}
						}else{
							if(m_level==3)
							{
								if(c_TBall.m_kickdir>265.0f && c_TBall.m_kickdir<275.0f)
								{
									bb_graphics.g_SetColor(0.0f,255.0f,0.0f,0);
								}
							}
						}
						bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,i,j,0.0f,0.5f*GameGlobals.g_drawscl,0.5f*GameGlobals.g_drawscl,3);
						// Colour and alpha are restored so later draws are not tinted or faded.
						bb_graphics.g_SetAlpha(1.0f,0);
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
					}
				}
			}
		}else{
			if(m_training==7){
				m_lbl_Quit.p_Draw();
				m_lbl_ArcadeScore.p_Draw();
				m_lbl_ArcadeScoreHi.p_Draw();
				m_lbl_Yards.p_Draw();
			}
		}
		if(m_training==5){
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
			if(bb_input.g_MouseDown(0)!=0){
				if(bb_various.g_GetDistance((float)(bb_virtualdisplay.g_VMouseX(true)),(float)(bb_virtualdisplay.g_VMouseY(true)),80.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
				}
				if(bb_various.g_GetDistance((float)(bb_virtualdisplay.g_VMouseX(true)),(float)(bb_virtualdisplay.g_VMouseY(true)),560.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
				}
			}
		}
		// The timer bar shows only once m_starttime is set, for training 9 or for training 8 above
		// level 3.
		if((m_training==8 && m_starttime>0 && m_level>3) || (m_training==9 && m_starttime>0)){
			// Remaining-time bar, flashing red near each of the last three seconds
			int p=m_starttime+m_timelimit-bb_app.g_Millisecs();
			if(m_endtime>0){
				p=m_starttime+m_timelimit-m_endtime;
			}
			bb_graphics.g_SetAlpha(0.5f,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			// Each 150 ms window just below 3, 2 and 1 seconds turns the bar red, giving a flash
			// per second near the end.
			if(p<3000 && p>2850){
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
			}else{
				if(p<2000 && p>1850){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				}else{
					if(p<1000 && p>850){
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
					}
				}
			}
			// Width is the full virtual width times p/m_timelimit; with vxoff 0, a 30000 limit and
			// 15000 left, the bar is 320 wide. It starts at -vxoff to cover the letterbox margin.
			bb_graphics.g_DrawRect(-c_VirtualDisplay.m_Display.m_vxoff,944.0f+c_VirtualDisplay.m_Display.m_vyoff,(640.0f+c_VirtualDisplay.m_Display.m_vxoff*2.0f)/(float)(m_timelimit)*(float)(p),16.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
		}
		m_DrawMouse();
		return 0;
	}
	public static int m_RenderWeather(){
		if(m_weather!=0){
			if(m_weather==1){
				bb_graphics.g_SetAlpha(0.4f,0);
				// i is the y coordinate and j the x here. Both start at minus the display offset
				// so rain covers the margins.
				int i=(int)(-c_VirtualDisplay.m_Display.m_vyoff);
				int j=(int)(-c_VirtualDisplay.m_Display.m_vxoff);
				do{
					bb_graphics.g_DrawImage2(m_imgRain.p_GetAsset(),(float)(j),(float)(i),0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,m_frmRain);
					j+=128;
					if(j/GameGlobals.g_drawscl>(float)bb_app.g_DeviceWidth()*GameGlobals.g_drawscl){
						j=(int)(-c_VirtualDisplay.m_Display.m_vxoff);
						i+=128;
					}
				}while(!(i/GameGlobals.g_drawscl>(float)bb_app.g_DeviceHeight()*GameGlobals.g_drawscl));
				bb_graphics.g_SetAlpha(1.0f,0);
			}else{
				if(m_weather==2){
					c_TSnowFlake.m_RenderAll();
				}
			}
		}
		return 0;
	}
	public static int m_RenderLives(){
		m_lbl_Lives.p_Draw();
		int i=(int)(m_lbl_Lives.m_x+20.0f);
		int j=(int)(m_lbl_Lives.m_y+28.0f);
		// Three slots 42 apart always get a half-alpha dark shadow. A full ball is drawn per
		// remaining life, so values above 3 still show three.
		for(int k=0;k<=2;k=k+1){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
			bb_graphics.g_SetAlpha(0.5f,0);
			bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*1.1f,GameGlobals.g_drawscl*1.1f,7);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
			if(m_lives>k){
				bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,7);
			}
			i+=42;
		}
		c_TScreen.m_DrawMyText(m_strLives,m_lbl_Lives.m_x+64.0f,m_lbl_Lives.m_y+74.0f,2,2,"FFFFFF",1.0f,0);
		return 0;
	}
}
