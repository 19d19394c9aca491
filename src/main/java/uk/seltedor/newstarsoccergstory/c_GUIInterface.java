/*
 * Lazily created singleton through which the host sets up and drives the GUI layer. It registers
 * shells and screen classes, hands out asset paths, and forwards render, update, touch and
 * memory-warning calls to the static framework classes. Optional interfaces for screens, touch,
 * localization, gadgets and save/load can be plugged in. Where no touch or localization interface
 * is set, the built-in virtual display and locale text are used instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_GUIInterface{
	static c_GUIInterface instance;
	IScreenInterface screenInt=null;
	ITouchInterface touchInt=null;
	LocalizationInterface localizationInt=null;
	IGadgetCallback gadgetCallback=null;
	ISaveCallback saveCallback=null;
	ILoadCallback loadCallback=null;
	String nullImage = "NewGUI/White.png";
	IAnalyticsInterface analyticsInt = null; 
	public final c_GUIInterface init()
	{
		return this;
	}
	
	public static c_GUIInterface m_Get()
	{
		return instance == null ? (instance=new c_GUIInterface().init()) : instance;
	}
	/**
	 * Registers a shell under name with an empty screen stack and its own settings. An empty
	 * atlasName means the shell has no render-to-texture target. Otherwise the name must start
	 * with '$', and the image is reused from the atlas database if it is there, with a new one
	 * created only when it is missing. A width or height of 0 then means device size, so 0 x 600
	 * becomes the full device width and height.
	 */
	public final int addShell(String name, boolean constrainVirtualScreen, String atlasName, int width, int height)
	{
		c_GShell.m_shellList.addLast(name);
		c_GShell.m_shellMap.p_Set5(name, new c_Stack11().m_Stack_new());
		
		c_GShellSettings st = new c_GShellSettings().m_GShellSettings_new();
		st.m_ConstrainToVirtualScreen = constrainVirtualScreen;
		
		if(atlasName.length() > 0)
		{
			if(atlasName.charAt(0) != '$')
			{
				bb_std_lang.error("Render To Texture names MUST begin with '$' to ensure they are never discarded from the database.");
			}
			st.m_renderToTextureImage = c_AtlasManager.m_database.p_Get(atlasName);
			if(st.m_renderToTextureImage == null)
			{
				if(width == 0 || height == 0)
				{
					width = bb_app.g_DeviceWidth();
					height = bb_app.g_DeviceHeight();
				}
				st.m_renderToTextureImage = c_AtlasManager.m_CreateAtlasedImage(atlasName, width, height, true);
			}
		}
		c_GShell.m_shellSettings.p_Set7(name, st);
		return 0;
	}
	public final int consumeTouch()
	{
		bb_touch.g_GConsumeTouch();
		return 0;
	}
	public final String getText(String key)
	{
		return localizationInt != null ? localizationInt.localizeText(key) : bb_locale.g_GetLocaleText(key);
	}
	public final c_Point getTouchPosition()
	{
		// Without a touch interface, the virtual display's coordinates for touch 0 are truncated
		// to ints.
		return touchInt != null ? touchInt.getTouchPosition() : new c_Point().init((int)c_VirtualDisplay.m_Display.vTouchX(0, false),(int)c_VirtualDisplay.m_Display.vTouchY(0, false));
	}
	public final c_Point getTouchStartPosition()
	{
		
		// The fallback gives the current touch position, the same as getTouchPosition, not the
		// point where the touch began.
		return touchInt != null ? touchInt.getTouchStartPosition() : new c_Point().init((int)c_VirtualDisplay.m_Display.vTouchX(0, false),(int)c_VirtualDisplay.m_Display.vTouchY(0, false));
	}
	public final void hitGadget(String gadget, String data)
	{
		// Calls are ignored until setGadgetCallback supplies a callback.
		if(gadgetCallback != null)
		{
			gadgetCallback.onHitGadget(gadget, data);
		}
	}
	public final int checkTouch()
	{
		bb_touch.g_GCheckTouch();
		return 0;
	}
	public final int memoryWarning()
	{
		c_AtlasManager.m_FreeUnusedAtlases();
		return 0;
	}
	
	public final int registerScreenClass(GScreen screen, String name, String loader)
	{
		GScreen.registerClass(screen, name, loader);
		return 0;
	}
	public final int render()
	{
		// Shells render first, and only then is the touch position copied into c_TouchPacket and
		// the hit and tap handlers pumped. At the end of each frame the Mat4 and Vec3 temporary
		// counters are set back to 0 and the expression subjects are cleared.
		c_GShell.m_RenderAll();
		c_Point p = m_Get().getTouchPosition();
		c_TouchPacket.m_touchx = p.x;
		c_TouchPacket.m_touchy = p.y;
		c_Gel.m_PumpHit();
		c_VertScrollBar.m_PumpTapped();
		c_GelText.m_DoBounceScroll();
		c_Mat4.m_SetTmps(0);
		c_Vec3.m_SetTmps(0);
		
		c_EX_Gel.m_subject=null;
		c_EX_Sheet.m_subject=null;
		SubSurfaceArray.pumpAll();
		return 0;
	}
	public final int update()
	{
		// Audio is updated only once c_AudioManager.m_Get returns an instance, and touchInt is
		// updated only when it has been set.
		if(c_AudioManager.m_Get() != null)
		{
			c_AudioManager.m_Get().p_Update();
		}
		if(touchInt!=null) touchInt.update();
		return 0;
	}
	public final c_PathStack atlasesPath()
	{
		return c_AtlasManager.m_atlasesPath;
	}
	public final c_PathStack audioPath()
	{
		return c_AudioManager.m_audioPath;
	}
	public final c_PathStack screensPath()
	{
		return GScreen.screensPath;
	}
	
	public final c_PathStack imagePath()
	{
		return c_AtlasManager.m_imagePath;
	}
	public final c_PathStack spinaryPath()
	{
		return c_SpineSkeletonDataCache.m_spinaryfolder;
	}
	public final void loadSoundConfig(String soundUpdatesFolder, String soundConfigSource) {
		c_AudioManager.m_Init(soundUpdatesFolder, soundConfigSource);	
	}

	public final int setTweakEmail(String email)
	{
		c_DebugPanel.m_TweakEmail = email;
		return 0;
	}
	public final c_PathStack tweakValuesPath()
	{
		return c_Tweaks.m_tweakValuesPath;
	}
	public final void setSaveCallback(ISaveCallback saveCallback) { this.saveCallback = saveCallback; }
	public final void setLoadCallback(ILoadCallback loadCallback) { this.loadCallback = loadCallback; }
	public final void setScreenInterface(IScreenInterface screenInt)
	{
		this.screenInt = screenInt;
	}
	public final void setTouchInterface(ITouchInterface touch)
	{
		this.touchInt = touch;
	}

	public final void setLocalizationInterface(LocalizationInterface localization)
	{
		this.localizationInt = localization;
	}
	
	public final void setGadgetCallback(IGadgetCallback gadgetCallback)
	{
		this.gadgetCallback = gadgetCallback;
	}
	
	public final void setSize(c_Point size)
	{
		// Stores the size for GScreen and builds a new virtual display of that size at scale 1.
		GScreen.m_screenSize = size;
		new c_VirtualDisplay().init(size.x, size.y, 1.0f);
	}
	public final void setDefaultShell(String name)
	{
		c_GShell.m_defaultGShell = name;
	}
	public final void setDrawingScale(float f)
	{
		GScreen.drawingScale = f;
	}
	
	
	
}
