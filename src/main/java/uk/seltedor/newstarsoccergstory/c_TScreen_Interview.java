/*
 * Runs an interview memory game whose outcome is reported to c_TScreen_MatchStats: a random series
 * of phrase buttons is lit, and the player must press them back in the same order. m_SetUpScreen
 * builds the screen once, sizes the round from the player's interview skill, gives the buttons
 * distinct phrases and draws the sequence. m_Update, called repeatedly, plays the demonstration
 * and then waits for presses. m_ButtonAddText checks each press and ends in m_Success or m_Fail2,
 * after which m_Update calls m_ButtonOk to return to the previous screen. All round state lives in
 * static fields shared by these methods.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Interview extends GScreen
{
	public final c_TScreen_Interview m_TScreen_Interview_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Interview m__pool;
	/**
	 * Millisecond timestamp that demonstration timing counts from; each step lights its button
	 * 1000 to 1500 ms after it.
	 */
	static int m_countdown;
	/**
	 * 0 while the sequence is being demonstrated, 1 while presses are accepted, and the m_Success
	 * or m_Fail2 timestamp once the round is over; m_Update treats any value above 1 as finished.
	 */
	static int m_ready;
	static String m_sentence;
	static String m_prevscreen;
	static c_Sound m_sndBeep;
	/**
	 * Set once the current step's button has been lit, so the beep plays only once within the 500
	 * ms lighting window.
	 */
	static int m_beepdone;
	static boolean m_fail;
	/**
	 * Button numbers matching the interview.btn_N names, compared by absolute value.
	 */
	static int[] m_sequence;
	static int m_numbuttons;
	/**
	 * Number of presses the player must repeat, from 3 to 5.
	 */
	static int m_difficulty;
	static c_TScreen m_screen;
	static c_TLabel m_lbl_Sentence;
	/**
	 * 1-based index of the current step in m_sequence; it is negated after a wrong press.
	 */
	static int m_buttoncount;
	public static int m_ButtonAddText(int t_i)
	{
		// Presses are ignored during the demonstration, after five accepted presses, and while the
		// active gadget's alpha is still below 1.
		if(m_ready==0 || m_buttoncount>5 || (c_TGadget.m_activegadget!=null && c_TGadget.m_activegadget.m_alph<1.0f)){
			return 0;
		}
		c_TGadget t_g=m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i));
		c_GGadget t_dg=null;
		c_GGadget t_sdg=null;
		if(GameGlobals.g_IsAppearanceNew()){
			t_dg=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(t_i),0,0);
			t_sdg=c_GGadget.m_CreateDisposable3("Sentence",0,0);
		}
		t_g.p_SetAlph(0.5f,1.0f,1.0f);
		// Example with difficulty 3 and sequence 7, 2, 5: pressing 7, 2, 5 builds "A", then "A,
		// b", then "A, b, c." from the button texts, and the third press calls m_Success; pressing
		// 4 first appends "..." and fails.
		if(t_i==bb_math2.g_Abs(m_sequence[m_buttoncount-1])){
			t_g.p_SetColour3("00FF00","FFFFFF");
			if(GameGlobals.g_IsAppearanceNew()){
				t_dg.p_CreateDisposableSubGadget("CorrectOutline",0,0).p_Show();
			}
			if(m_buttoncount==1){
				m_sentence=m_sentence+t_g.p_GetFullText();
			}else{
				if(m_buttoncount==m_difficulty){
					m_sentence=m_sentence+", "+t_g.p_GetFullText().toLowerCase()+".";
					m_DisableAllButtons();
					m_Success();
				}else{
					m_sentence=m_sentence+", "+t_g.p_GetFullText().toLowerCase();
				}
			}
			m_lbl_Sentence.p_SetText2(m_sentence,"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_GGadget.m_CreateDisposable3("Sentence",0,0).p_SetText(m_sentence);
				t_sdg.p_SetText(m_sentence);
			}
			m_buttoncount+=1;
		}else{
			if(c_TGadget.m_activegadget!=null){
				c_TGadget.m_activegadget.p_SetColour3("FF0000","FFFFFF");
			}
			if(GameGlobals.g_IsAppearanceNew()){
				t_dg.p_SetElementColour(0,"FF0000");
			}
			m_sentence=m_sentence+"...";
			m_lbl_Sentence.p_SetText2(m_sentence,"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_GGadget.m_CreateDisposable3("Sentence",0,0).p_SetText(m_sentence);
				t_sdg.p_SetText(m_sentence);
			}
			m_DisableAllButtons();
			// Negating records which step failed, so m_Update can blink the expected button at
			// index -m_buttoncount-1.
			m_buttoncount=-m_buttoncount;
			m_Fail2();
		}
		return 0;
	}
	public static int m_ButtonOk()
	{
		// Reactivates the screen that was active when m_SetUpScreen ran, then unloads this one and
		// reports the result held in m_fail.
		c_TScreen.m_SetActive(m_prevscreen,"GameScreen","",false,true,0);
		m_screen=m_screen.p_Unload();
		if(m_fail){
			c_TScreen_MatchStats.m_InterviewFail();
		}else{
			c_TScreen_MatchStats.m_InterviewSuccess();
		}
		return 0;
	}
	public static int m_CreateScreen()
	{
		// Gadgets are built only on the first call, and later calls reuse them.
		if(m_screen==null){
			m_screen=c_TScreen.m_CreateScreen("interview","Images/Backgrounds/Interview.jpg",0,false);
			m_sndBeep=bb_various.g_LoadMySound("Sounds/Beep.ogg");
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("interview.pan_Interview","",0,0,640,960,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
			m_screen.p_AddGadget(c_TPanel.m_CreatePanel("interview.pan_Nav","",0,880,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null));
			int t_x=16;
			int t_w=608;
			m_lbl_Sentence=c_TLabel.m_CreateLabel("interview.lbl_Sentence","",16,16,t_w,128,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,0,0.0f);
			m_screen.p_AddGadget(m_lbl_Sentence);
			int t_btnh=128;
			int t_y=16;
			if(GameGlobals.g_IsAppearanceClassic()){
				t_y=16+144;
				t_w=192;
			}
			int t_id=1;
			// Builds fifteen buttons named interview.btn_1 to btn_15, numbered row by row in a 5
			// by 3 grid. In the classic layout a button sits at x=16+208*col, y=160+144*row, so
			// btn_5 (row 1, column 1) lands at 224, 304.
			for(int t_row=0;t_row<=4;t_row=t_row+1){
				for(int t_col=0;t_col<=2;t_col=t_col+1){
					c_TButton t_btn=null;
					if(GameGlobals.g_IsAppearanceClassic()){
						t_btn=c_TButton.m_CreateButton("interview.btn_"+String.valueOf(t_id),"",t_x+(t_w+16)*t_col,t_y+t_row*144,t_w,t_btnh,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
					}else{
						if(GameGlobals.g_IsAppearanceNew()){
							t_btn=c_TButton.m_CreateButton("interview.btn_"+String.valueOf(t_id),"",0,0,200,200,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
						}
					}
					m_screen.p_AddGadget(t_btn);
					t_id+=1;
				}
			}
		}
		return 0;
	}
	public static int m_DisableAllButtons()
	{
		// Looks each button up by name, so m_CreateScreen must have run. Covers all 15 buttons,
		// hidden ones included, and in the new appearance also disables the matching disposable
		// gadget.
		for(int t_i=1;t_i<=15;t_i=t_i+1){
			c_TButton t_ctrl=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i)));
			t_ctrl.p_SetAlph(1.0f,1.0f,1.0f);
			t_ctrl.m_alive=0;
			if(GameGlobals.g_IsAppearanceNew()){
				c_GGadget.m_CreateDisposable3("Button"+String.valueOf(t_i),0,0).p_Disable();
			}
		}
		return 0;
	}
	public static int m_EnableAllButtons()
	{
		// Besides reviving the buttons, this resets every button's colour to white, which clears
		// the green, blue or red marks from earlier steps.
		for(int t_i=1;t_i<=15;t_i=t_i+1){
			c_TButton t_ctrl=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i)));
			t_ctrl.p_SetAlph(1.0f,1.0f,1.0f);
			t_ctrl.m_alive=1;
			t_ctrl.p_SetColour3("FFFFFF","FFFFFF");
			if(GameGlobals.g_IsAppearanceNew()){
				c_GGadget t_disposable=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(t_i),0,0);
				t_disposable.p_Enable();
				t_disposable.p_SetElementColour(0,"FFFFFF");
			}
		}
		return 0;
	}
	public static int m_Fail2()
	{
		bb_various.g_PlayMySound(GameGlobals.g_sndNegative,3,0,1.0f,1.0f,true);
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
		}
		c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Fail!"),1000);
		m_fail=true;
		// m_ready now holds a timestamp, so m_Update returns to the previous screen 3000 ms later
		// or on a touch.
		m_ready=bb_app.g_Millisecs();
		return 0;
	}
	public static void m_SetButtonText(int t_buttonNum,String t_text)
	{
		String t_buttonName="Button"+String.valueOf(t_buttonNum);
		c_GGadget t_disposable=c_GGadget.m_CreateDisposable3(t_buttonName,0,0);
		// Only graphical elements that cast to c_GelText get the new text; other elements fail the
		// null check and are left alone.
		c_Enumerator t_=t_disposable.m_graphicalElements.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GelText t_txt=bb_std_lang.as(c_GelText.class, t_.p_NextObject());
			if((t_txt)!=null){
				t_txt.p_SetText(t_text);
			}
		}
	}
	public static int m_SetUpScreen()
	{
		m_CreateScreen();
		// Remembered so that m_ButtonOk can return to this screen.
		m_prevscreen=c_TScreen.activeScreen.name;
		c_TScreen.m_SetActive("interview","GameScreen","",true,false,0);
		c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Interview!"),1500);
		// Skill is raised to at least 3 before use. Skill 3 gives difficulty 3, 9 buttons and no
		// cliches; skill 6 gives difficulty 5, 12 buttons and up to 1 cliche; skill 9 gives
		// difficulty 5, 15 buttons and 3 cliches, because 9-5=4 is capped at 3.
		if(GameGlobals.g_player.m_interviewskill<3){
			GameGlobals.g_player.m_interviewskill=3;
		}
		m_difficulty=GameGlobals.g_player.m_interviewskill;
		m_difficulty=bb_various.g_ValidateMinMax(m_difficulty,3,5);
		m_numbuttons=9;
		if(GameGlobals.g_player.m_interviewskill>8){
			m_numbuttons=15;
		}else{
			if(GameGlobals.g_player.m_interviewskill>5){
				m_numbuttons=12;
			}
		}
		int t_cliches=bb_various.g_ValidateMinMax(GameGlobals.g_player.m_interviewskill-m_difficulty,0,3);
		m_ready=0;
		m_fail=false;
		m_sentence="";
		m_lbl_Sentence.p_SetText2(bb_locale.g_GetLocaleText("interview_Instrucs"),"",-1,-1,1.0f);
		if(GameGlobals.g_IsAppearanceNew()){
			c_GGadget.m_CreateDisposable3("Sentence",0,0).p_SetText(bb_locale.g_GetLocaleText("interview_Instrucs"));
		}
		// Timing starts from a point 2500 ms ahead, so the first button lights 3500 ms after
		// setup.
		m_countdown=bb_app.g_Millisecs()+2500;
		m_buttoncount=1;
		// Buttons 1 to 3 always carry the first three CLICHE_ texts, and the remaining buttons
		// draw random ones.
		for(int t_i=1;t_i<=3;t_i=t_i+1){
			c_TButton t_ctrl=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i)));
			String t_newbutton=bb_locale.g_GetLocaleText("CLICHE_"+String.valueOf(t_i));
			t_ctrl.p_SetText2(t_newbutton,"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				m_SetButtonText(t_i,t_newbutton);
			}
		}
		bb_std_lang.print("Generating cliches...");
		c_GGadget t_disposable=null;
		for(int t_i2=4;t_i2<=15;t_i2=t_i2+1){
			c_TButton t_ctrl2=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i2)));
			if(GameGlobals.g_IsAppearanceNew()){
				t_disposable=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(t_i2),0,0);
			}
			boolean t_successful=true;
			do{
				String t_newbutton=bb_locale.g_GetLocaleText("CLICHE_"+String.valueOf(bb_various.g_Rand2(4,25)));
				t_ctrl2.p_SetText2(t_newbutton,"",-1,-1,1.0f);
				if(GameGlobals.g_IsAppearanceNew()){
					m_SetButtonText(t_i2,t_newbutton);
				}
				t_successful=true;
				// Any match with a lower-numbered button's text forces a redraw, so the texts end
				// up distinct.
				for(int t_i3=1;t_i3<=t_i2-1;t_i3=t_i3+1){
					c_TButton t_ctrl3=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(t_i3)));
					if(t_ctrl2.m_txt.compareTo(t_ctrl3.m_txt)==0){
						t_successful=false;
						bb_std_lang.print("Collision between "+String.valueOf(t_i2)+" and "+String.valueOf(t_i3)+" with "+t_ctrl2.m_txt+" and "+t_ctrl3.m_txt);
					}
				}
			}while(!(t_successful));
			// Only the first m_numbuttons buttons are shown; the higher ones still get texts but
			// stay hidden.
			if(t_i2<=m_numbuttons){
				t_ctrl2.p_Show();
				if(GameGlobals.g_IsAppearanceNew()){
					t_disposable.p_Show();
				}
			}else{
				t_ctrl2.p_Hide();
				if(GameGlobals.g_IsAppearanceNew()){
					t_disposable.p_Hide();
				}
			}
		}
		bb_std_lang.print("Generating sequence...");
		// Each of the first m_numbuttons entries gets a button number that differs from every
		// earlier entry, with a redraw on any repeat.
		for(int t_i4=0;t_i4<=m_numbuttons-1;t_i4=t_i4+1){
			boolean t_successful2=true;
			do{
				t_successful2=true;
				m_sequence[t_i4]=bb_various.g_Rand(m_numbuttons);
				for(int t_i5=0;t_i5<=t_i4-1;t_i5=t_i5+1){
					if(m_sequence[t_i5]==m_sequence[t_i4]){
						t_successful2=false;
					}
				}
			}while(!(t_successful2));
			// a negative entry marks a cliche that is shown but must be skipped
			if(bb_various.g_Rand(3)==1 && t_cliches>0){
				// Each negation uses up one allowed cliche, so at most t_cliches entries become
				// negative.
				t_cliches-=1;
				m_sequence[t_i4]=-m_sequence[t_i4];
			}
		}
		bb_std_lang.print("Done!");
		// Enabling first resets every button to white, and disabling then blocks presses until
		// m_Update finishes the demonstration.
		m_EnableAllButtons();
		m_DisableAllButtons();
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive,3,0,1.0f,1.0f,true);
		return 0;
	}
	public static int m_Success()
	{
		bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,2,0,1.0f,1.0f,true);
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
		}
		c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Success!"),1000);
		// A higher skill makes the next interview harder through m_SetUpScreen's longer sequence,
		// extra buttons and extra cliches.
		GameGlobals.g_player.m_interviewskill+=1;
		m_ready=bb_app.g_Millisecs();
		return 0;
	}
	public static int m_Update()
	{
		c_GGadget t_dg=null;
		if(m_ready==0){
			// Between 1000 and 1500 ms after m_countdown, the current step's button is lit once:
			// blue for a negative entry and green otherwise.
			if(bb_app.g_Millisecs()>m_countdown+1000 && bb_app.g_Millisecs()<m_countdown+1500){
				if(m_beepdone==0){
					bb_various.g_PlayMySound(m_sndBeep,2,0,1.0f,1.0f,true);
					m_beepdone=1;
					c_TButton t_ctrl=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1]))));
					if(GameGlobals.g_IsAppearanceNew()){
						t_dg=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1])),0,0);
					}
					if(m_sequence[m_buttoncount-1]<0){
						t_ctrl.p_SetColour3("0000FF","FFFFFF");
						if(GameGlobals.g_IsAppearanceNew()){
							t_dg.p_CreateDisposableSubGadget("IncorrectOutline",0,0).p_Show();
						}
					}else{
						t_ctrl.p_SetColour3("00FF00","FFFFFF");
						if(GameGlobals.g_IsAppearanceNew()){
							t_dg.p_CreateDisposableSubGadget("CorrectOutline",0,0).p_Show();
						}
					}
					if(m_buttoncount==1){
						m_lbl_Sentence.p_SetText2("","",-1,-1,1.0f);
						if(GameGlobals.g_IsAppearanceNew()){
							c_GGadget.m_CreateDisposable3("Sentence",0,0).p_SetText("");
						}
					}
				}
			}else{
				// After 1500 ms the lit button is reset and timing restarts from now, so each
				// further step takes about 1500 ms.
				if(bb_app.g_Millisecs()>m_countdown+1500){
					m_beepdone=0;
					c_TButton t_ctrl2=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1]))));
					t_ctrl2.p_SetColour3("FFFFFF","FFFFFF");
					if(GameGlobals.g_IsAppearanceNew()){
						c_GGadget t_disposable=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1])),0,0);
						t_disposable.p_CreateDisposableSubGadget("IncorrectOutline",0,0).p_Hide();
						t_disposable.p_CreateDisposableSubGadget("CorrectOutline",0,0).p_Hide();
					}
					m_countdown=bb_app.g_Millisecs();
					// A negative entry is removed by shifting the rest of the sequence left, so
					// the same index then holds the next entry. Only positive entries advance
					// m_buttoncount, which leaves the first m_difficulty entries as the buttons
					// the player must press.
					if(m_sequence[m_buttoncount-1]<0){
						for(int t_i=m_buttoncount-1;t_i<=bb_std_lang.length(m_sequence)-2;t_i=t_i+1){
							m_sequence[t_i]=m_sequence[t_i+1];
						}
					}else{
						m_buttoncount+=1;
					}
					// Once m_difficulty positive steps have been shown, presses are accepted and
					// counting restarts from step 1.
					if(m_buttoncount>m_difficulty){
						m_lbl_Sentence.p_SetText2(bb_locale.g_GetLocaleText("Go!"),"",-1,-1,1.0f);
						if(GameGlobals.g_IsAppearanceNew()){
							c_GGadget.m_CreateDisposable3("Sentence",0,0).p_SetText(bb_locale.g_GetLocaleText("Go!"));
						}
						m_buttoncount=1;
						m_ready=1;
						m_EnableAllButtons();
					}
				}
			}
		}else{
			// After a failure, once no quick message is showing, the button that should have been
			// pressed blinks green, 500 ms on and 500 ms off.
			if(m_buttoncount<0 && c_TQuickMessage.m_Count()==0){
				if(bb_app.g_Millisecs()%1000<500){
					c_TButton t_ctrl3=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(bb_math2.g_Abs(m_sequence[-m_buttoncount-1]))));
					t_ctrl3.p_SetColour3("FFFFFF","FFFFFF");
					if(GameGlobals.g_IsAppearanceNew()){
						c_GGadget t_disposable2=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[-m_buttoncount-1])),0,0);
						t_disposable2.p_CreateDisposableSubGadget("IncorrectOutline",0,0).p_Hide();
						t_disposable2.p_CreateDisposableSubGadget("CorrectOutline",0,0).p_Hide();
					}
				}else{
					c_TButton t_ctrl4=bb_std_lang.as(c_TButton.class, m_screen.p_GetGadgetByName("interview.btn_"+String.valueOf(bb_math2.g_Abs(m_sequence[-m_buttoncount-1]))));
					t_ctrl4.p_SetColour3("00FF00","FFFFFF");
					if(GameGlobals.g_IsAppearanceNew()){
						c_GGadget.m_CreateDisposable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[-m_buttoncount-1])),0,0).p_CreateDisposableSubGadget("CorrectOutline",0,0).p_Show();
					}
				}
			}
		}
		// Only a finished round, where m_ready holds a timestamp, closes, either after 3000 ms or
		// on a touch.
		if(m_ready>1 && (bb_app.g_Millisecs()>m_ready+3000 || bb_touch.g_GTouchHit2(0,0))){
			m_ButtonOk();
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_TScreen_Interview().m_TScreen_Interview_new();
	}
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
