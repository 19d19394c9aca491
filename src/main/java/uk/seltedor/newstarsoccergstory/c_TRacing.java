/*
 * Runs the horse race screen. p_OnActive creates the horse, badge and track gadgets, and m_SetUp
 * then pairs them with the sorted runners, so the screen must be active before a new-look race is
 * set up. m_Update is called each frame to move the finish line, keep the field on screen and
 * re-rank the runners. m_Render draws the classic scrolling track. Either look finishes through
 * m_EndRace, which frees the assets and opens the result screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TRacing extends GScreen{
	public c_TRacing(){
	}
	static c_TRacing m__pool;
	static c_HorseRaceCommentaryEngine m_commentary;
	static int m_crowdambience1;
	static int m_crowdambience2;
	static c_GGadget[] m_horseBadges;
	static c_GGadget[] m_horses;
	static c_Image m_imgRacing;
	static c_GGadget m_raceClip;
	/**
	 * Horizontal tile offset. It wraps back to 0 at 128 so the 128-pixel strips repeat without a
	 * gap.
	 */
	static float m_scroll;
	static float m_scrollrate=4.0f;
	static c_Sound m_sndGallop;
	/**
	 * Distance in pixels to the finish line. It starts at 4460 and shrinks every update; a classic
	 * race ends once it drops below -1500.
	 */
	static int m_toFinishLine;
	public static int m_Clear(){
		if(m_imgRacing!=null){
			m_imgRacing.p_Discard();
			m_imgRacing=null;
		}
		if(m_sndGallop!=null){
			m_sndGallop.p_Discard();
			m_sndGallop=null;
		}
		// In the new look each runner's gadget references are dropped, so no runner keeps this
		// screen's gadgets after the race.
		if(GameGlobals.g_IsAppearanceNew()){
			c_IDepEnumerator11 eachi=c_THorse.runners.p_ObjectEnumerator();
			while(eachi.p_HasNext()){
				c_THorse t_r=eachi.p_NextObject();
				t_r.aHorse=null;
				t_r.badge=null;
			}
		}
		return 0;
	}
	public static int m_EndRace(){
		m_Clear();
		c_GameEngine.m_gamestate=2;
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
		TScreen_RacingResult.setUpScreen();
		return 0;
	}
	public static int m_Render(){
		int a=0;
		float x=.0f;
		float y=.0f;
		float f=.0f;
		float i=.0f;
		if(GameGlobals.g_IsAppearanceClassic()){
			// Tiles are drawn slightly above the draw scale, and a sum of exactly 1.0 is raised by
			// another 0.15.
			f=GameGlobals.g_drawscl;
			f+=.05f;
			if(f==1.0f){
				f+=.15f;
			}
			i=0.0f;
			// Ten 128-pixel columns, each shifted left by the scroll offset, cover the width in
			// every row.
			while(i<=9.0f){
				x=i*128.0f-m_scroll;
				bb_graphics.g_DrawImage2(m_imgRacing,x,0.0f,0.0f,f,f,6);
				bb_graphics.g_DrawImage2(m_imgRacing,x,128.0f,0.0f,f,f,7);
				a=0;
				while(a<=5){
					bb_graphics.g_DrawImage2(m_imgRacing,x,256.0f+128.0f*(float)a,0.0f,f,f,0);
					a+=1;
				}
				i=i+1.0f;
			}
			bb_graphics.g_DrawImage2(m_imgRacing,(float)(m_toFinishLine-2),330.0f,0.0f,f,f,2);
			bb_graphics.g_DrawImage2(m_imgRacing,(float)(m_toFinishLine-2),458.0f,0.0f,f,f,3);
			i=0.0f;
			while(i<=9.0f){
				x=i*128.0f-m_scroll;
				bb_graphics.g_DrawImage2(m_imgRacing,x,288.0f,0.0f,f,f,1);
				i=i+1.0f;
			}
			bb_graphics.g_DrawImage2(m_imgRacing,(float)(m_toFinishLine),200.0f,0.0f,f,f,4);
			bb_graphics.g_DrawImage2(m_imgRacing,(float)(m_toFinishLine-20),328.0f,0.0f,f,f,5);
			// A half-transparent black panel sits behind the six finishing-position labels, which
			// are placed 40 pixels apart from y 680.
			bb_graphics.g_SetAlpha(0.5f,0);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
			bb_graphics.g_DrawRect(-10.0f,650.0f,660.0f,290.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
			y=680.0f;
			a=1;
			while(a<=6){
				c_TScreen.m_DrawMyText(bb_locale.g_GetLocaleText("position_"+String.valueOf(a)),112.0f,y,4,8,"FFFFFF",1.0f,0);
				y+=40.0f;
				a+=1;
			}
			c_THorse.renderAll();
			i=0.0f;
			// This row is drawn after the horses so it overlaps them.
			while(i<=9.0f){
				x=i*128.0f-m_scroll;
				bb_graphics.g_DrawImage2(m_imgRacing,x,560.0f,0.0f,f,f,1);
				i=i+1.0f;
			}
		}
		return 0;
	}
	public static int m_SetUp(){
		int i=0;
		c_IDepEnumerator11 horsi=null;
		c_THorse h=null;
		c_TScreen.m_SetActive("horserace","GameScreen","",false,false,0);
		c_TScreen.resetMouse();
		if(m_imgRacing==null){
			// Loaded only once. Later set-ups reuse the image and sound until m_Clear discards
			// them.
			m_imgRacing=bb_various.g_LoadMyImage2("Images/Casino/Racing/Horse.png",128/(int)GameGlobals.g_drawscl,128/(int)GameGlobals.g_drawscl,64,0,false,2);
			m_sndGallop=bb_various.g_LoadMySound("Sounds/Gallop."+GameGlobals.g_fmt);
		}
		m_scroll=0.0f;
		m_crowdambience1=0;
		m_crowdambience2=0;
		c_GameEngine.m_gamestate=4;
		if(GameGlobals.g_IsAppearanceNew()){
			m_commentary=new c_HorseRaceCommentaryEngine().m_HorseRaceCommentaryEngine_new();
			// Runners are sorted first, and runner i takes the gadgets at index i. p_OnActive
			// fills only slots 0 to 5.
			c_THorse.sortBy=1;
			c_THorse.runners.p_Sort3(false,null);
			i=0;
			horsi=c_THorse.runners.p_ObjectEnumerator();
			while(horsi.p_HasNext()){
				h=horsi.p_NextObject();
				h.aHorse=m_horses[i];
				h.badge=m_horseBadges[i];
				i+=1;
				// Commentary only follows horses the player owns or has bet on
				if(h.owned!=0 || h.betamount!=0){
					m_commentary.p_Start2(h);
				}
			}
		}
		m_toFinishLine=4460;
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
		return 0;
	}
	public static int m_Update(){
		float l=.0f;
		float diff=.0f;
		float inchPerRead=.0f;
		c_IDepEnumerator11 horsi=null;
		c_THorse h=null;
		int i=0;
		float td=.016f;
		// Scales the per-frame step by how far the frame time differs from 16 ms. With a delta of
		// 0.032 the step is 4 × 1.016 = 4.064, and truncation takes the distance from 4460 to
		// 4455.
		td=GameGlobals.g_deltaTime-td;
		inchPerRead=m_scrollrate+m_scrollrate*td;
		m_toFinishLine=(int)(m_toFinishLine-inchPerRead);
		if(GameGlobals.g_IsAppearanceClassic()){
			m_scroll+=m_scrollrate;
			if(m_scroll>=128.0f){
				m_scroll=0.0f;
			}
			if(m_toFinishLine<-1500){
				m_EndRace();
			}
		}
		bb_std_lang.print("Finish line: "+String.valueOf(m_toFinishLine));
		c_THorse.updateAll();
		if(GameGlobals.g_IsAppearanceNew()){
			// Keep the leading horse from running past x=350 by shifting the whole field back
			inchPerRead=0.0f;
			horsi=c_THorse.runners.p_ObjectEnumerator();
			while(horsi.p_HasNext()){
				h=horsi.p_NextObject();
				if(h.aHorse!=null){
					if(h.aHorse.m_root.m_trans.m_x>350.0f){
						diff=h.aHorse.m_root.m_trans.m_x-350.0f;
						if(diff>inchPerRead){
							inchPerRead=diff;
						}
					}
				}
			}
			if(inchPerRead>0.0f){
				horsi=c_THorse.runners.p_ObjectEnumerator();
				while(horsi.p_HasNext()){
					h=horsi.p_NextObject();
					if(h.aHorse!=null){
						h.aHorse.p_Move(-inchPerRead,-inchPerRead*0.20f,true);
					}
				}
			}
			// The race ends when the track clip reaches frame 1350. Runners that still have no
			// final place keep their current rank.
			l=m_raceClip.p_AnimInst(0).m_frame;
			if(l>=1350.0f){
				horsi=c_THorse.runners.p_ObjectEnumerator();
				while(horsi.p_HasNext()){
					h=horsi.p_NextObject();
					if(h.raceposition==0){
						h.raceposition=h.currentPosition;
					}
				}
				m_EndRace();
			}else{
				// Otherwise the runners are sorted and renumbered from 1 in that order, and each
				// keeps its previous rank for comparison.
				c_THorse.sortBy=7;
				c_THorse.runners.p_Sort3(false,null);
				i=1;
				horsi=c_THorse.runners.p_ObjectEnumerator();
				while(horsi.p_HasNext()){
					h=horsi.p_NextObject();
					h.previousPosition=h.currentPosition;
					h.currentPosition=i;
					i+=1;
				}
			}
		}
		m_UpdateGallop();
		if(GameGlobals.g_IsAppearanceNew()){
			m_commentary.p_Update();
		}
		return 0;
	}
	public static int m_UpdateGallop(){
		return 0;
	}
	public final c_TRacing m_TRacing_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final int p_OnActive(){
		int i=0;
		i=0;
		while(i<=5){
			m_horses[i]=c_GGadget.m_CreateDurable(this,"Horse"+String.valueOf(i+1),0,0);
			m_horseBadges[i]=c_GGadget.m_CreateDurable(this,"Horse"+String.valueOf(i+1)+"Badge",0,0);
			i+=1;
		}
		m_raceClip=c_GGadget.m_CreateDurable(this,"RacetrackAnimInst",0,0);
		return 0;
	}
	@Override
	public final int p_Shelve(){
		int i=0;
		i=0;
		while(i<=5){
			m_horses[i]=null;
			m_horseBadges[i]=null;
			i+=1;
		}
		m_raceClip=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TRacing().m_TRacing_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
