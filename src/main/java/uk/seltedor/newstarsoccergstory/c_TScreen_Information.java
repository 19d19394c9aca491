/*
 * Shows an information screen with an instructions label and an optional movie button, then sends
 * the player on to a follow-up screen. m_SetUpScreen must run first: it builds the gadgets once,
 * activates the screen and stores the movie URL and next-screen key in the static fields that
 * m_ButtonMovie and m_ButtonBack later read. The back handler unloads the screen and picks the
 * destination from that key.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Information
{
	static c_TScreen m_screen;
	static c_TButton m_btn_Movie;
	static c_TButton m_btn_Back;
	static c_TLabel m_lbl_Instrucs;
	static String m_movieurl;
	static String m_nextscreen;
	static String m_CBG_CAPTAIN_INFO;
	static String m_CBG_SWERVE_INFO;
	static String m_CBG_CONTROL_INFO;
	static String m_CBG_PITCHPACK_INFO;
	public static int m_ButtonBack()
	{
		// Whatever p_Unload returns is stored, so m_SetUpScreen rebuilds the gadgets only when
		// that value is null.
		m_screen=m_screen.p_Unload();
		String t_1=m_nextscreen;
		if(t_1.compareTo("tutswrv")==0){
			c_Information.m_ShowBootsSwerve();
		}else{
			if(t_1.compareTo("gamemenu")==0){
				c_TScreen.m_SetActive("gamemenu","GameScreen","",false,false,0);
			}else{
				// Any key other than "tutswrv" or "gamemenu" leads to the boot shop, in the form
				// that matches the current appearance.
				if(GameGlobals.g_IsAppearanceClassic()){
					c_TScreen.m_SetActive("bootshop","GameScreen","",false,false,0);
				}else{
					c_TScreen_BootShop.m_SetUpScreen(2,"gamemenu","");
				}
			}
		}
		return 0;
	}
	public static int m_ButtonMovie()
	{
		bb_various.g_NSSLaunchBrowser(m_movieurl);
		return 0;
	}
	public static int m_CreateScreen(String t_screenname)
	{
		m_screen=c_TScreen.m_CreateScreen("information",t_screenname,0,false);
		m_btn_Movie=c_TButton.m_CreateButton("information.btn_Movie","",496,128,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
		m_btn_Back=c_TButton.m_CreateButton("information.btn_Back","",16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,true);
		m_lbl_Instrucs=c_TLabel.m_CreateLabel("lbl_Instrucs","",16,16,608,96,"666666","FFFFFF",0.5f,1,1,2,null,1.0f,0,0,0,0,0.0f);
		m_screen.p_AddGadget(m_btn_Movie);
		m_screen.p_AddGadget(m_btn_Back);
		m_screen.p_AddGadget(m_lbl_Instrucs);
		return 0;
	}
	public static int m_SetUpScreen(String t_screenname,String t_instrucs,String t_movieurl,String t_nextscreen)
	{
		if(m_screen==null){
			m_CreateScreen(t_screenname);
		}
		c_TScreen.m_SetActive("information","GameScreen","",false,false,0);
		// An empty URL hides the movie button, so m_ButtonMovie can only be pressed when a URL has
		// been set.
		if(t_movieurl.compareTo("")!=0){
			m_btn_Movie.p_Show();
		}else{
			m_btn_Movie.p_Hide();
		}
		m_movieurl=t_movieurl;
		m_nextscreen=t_nextscreen;
		if(t_instrucs.compareTo("")!=0){
			m_lbl_Instrucs.p_Show();
			m_lbl_Instrucs.p_SetText2(t_instrucs,"",-1,-1,1.0f);
		}else{
			m_lbl_Instrucs.p_Hide();
		}
		if(GameGlobals.g_IsAppearanceNew()){
			c_AScreen_Information.m_SetMessage(t_instrucs,t_screenname);
		}
		return 0;
	}
}
