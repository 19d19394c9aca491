/*
 * Wraps the platform game object g__game and the app g__app in static calls. It caches device
 * size, update rate and display modes. g__game must be assigned before any delegating method runs.
 */
package uk.seltedor.newstarsoccergstory;

class bb_app {
	static c_App g__app;
	static int g__devWidth;
	static int g__devHeight;
	static int g__updateRate;
	static GameDelegate g__delegate;
	static BBGame g__game;
	static c_DisplayMode g__desktopMode;
	static c_DisplayMode[] g__displayModes;
	/**
	 * Asks the graphics layer only while the cache is zero or negative. Once positive, the value
	 * stays until g_ValidateDeviceWindow sees a change.
	 */
	public static int g_DeviceHeight(){
		if(g__devHeight<=0){
			g__devHeight=bb_graphics.g_GraphicsDeviceHeight();
		}
		return g__devHeight;
	}
	public static int g_DeviceWidth(){
		if(g__devWidth<=0){
			g__devWidth=bb_graphics.g_GraphicsDeviceWidth();
		}
		return g__devWidth;
	}
	/**
	 * Ends the app by calling bb_std_lang.error with an empty message.
	 */
	public static void g_EndApp(){
		bb_std_lang.error("");
		return;
	}
	public static void g_EnumDisplayModes(){
		c_IntMap map=new c_IntMap().m_IntMap_new();
		c_Stack6 stack=new c_Stack6().m_Stack_new();
		BBDisplayMode[] mode=g__game.GetDisplayModes();
		for(int i=0;i<bb_std_lang.length(mode);i=i+1){
			int w=mode[i].width;
			int h=mode[i].height;
			// Packs width into the high 16 bits and height into the low 16, so 1920x1080 gives
			// 125830200. Only the first mode with a given key is kept, in platform order.
			int p=w<<16|h;
			if(!map.p_Contains2(p)){
				c_DisplayMode displayMode=new c_DisplayMode().m_DisplayMode_new(mode[i].width,mode[i].height);
				map.p_Insert(p,displayMode);
				stack.p_Push16(displayMode);
			}
		}
		g__displayModes=stack.p_ToArray();
		BBDisplayMode desktop=g__game.GetDesktopMode();
		// With no desktop mode reported, the current device size is used instead.
		if(desktop!=null){
			g__desktopMode=new c_DisplayMode().m_DisplayMode_new(desktop.width,desktop.height);
		}else{
			g__desktopMode=new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(),g_DeviceHeight());
		}
	}
	public static void g_GetDate(int[] date){
		g__game.GetDate(date);
	}
	public static int[] g_GetDate2(){
		// A seven-slot array that g__game.GetDate fills.
		int[] date=new int[7];
		g_GetDate(date);
		return date;
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static String g_LoadString(String path){
		return g__game.LoadString(bb_data.g_FixDataPath(path));
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static void g_OpenUrl(String url){
		g__game.OpenUrl(url);
	}
	public static void g_SaveState(String state){
		g__game.SaveState(state);
	}
	public static void g_SetUpdateRate(int hertz){
		g__updateRate=hertz;
		g__game.SetUpdateRate(hertz);
	}
	/**
	 * Updates the cache only when the platform size differs from the cached one, and calls
	 * p_OnResize only if notifyApp is true.
	 */
	public static void g_ValidateDeviceWindow(boolean notifyApp){
		int w=g__game.GetDeviceWidth();
		int h=g__game.GetDeviceHeight();
		if(w!=g__devWidth || h!=g__devHeight){
			g__devWidth=w;
			g__devHeight=h;
			if(notifyApp){
				g__app.p_OnResize();
			}
		}
	}
}
