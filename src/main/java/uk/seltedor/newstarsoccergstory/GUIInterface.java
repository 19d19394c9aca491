package uk.seltedor.newstarsoccergstory;

/**
 * Singleton bridge to the GUI system. Each optional interface or callback falls back to built-in
 * behaviour while it is null.
 */
class GUIInterface{
	static GUIInterface instance;
	IScreenInterface screenInt=null;
	ITouchInterface touchInt=null;
	ILocalizationInterface localizationInt=null;
	IGadgetCallback gadgetCallback=null;
	ISaveCallback saveCallback=null;
	ILoadCallback loadCallback=null;
	String nullImage = "NewGUI/White.png";
	IAnalyticsInterface analyticsInt = null; 
	public final GUIInterface init()
	{
		return this;
	}
	
	public static GUIInterface get()
	{
		// The single instance is created on the first call and reused after that.
		return instance == null ? (instance=new GUIInterface().init()) : instance;
	}
	public final int addShell(String name, boolean constrainVirtualScreen, String atlasName, int width, int height)
	{
		GShell.shellList.addLast(name);
		GShell.shellMap.set5(name, new Stack11().init());
		
		GShellSettings st = new GShellSettings().init();
		st.constrainToVirtualScreen = constrainVirtualScreen;
		
		// An empty atlas name means the shell gets no render-to-texture image.
		if(atlasName.length() > 0)
		{
			// Render-to-texture names must begin with '$'. Any other name goes to StdLang.error.
			if(atlasName.charAt(0) != '$')
			{
				StdLang.error("Render To Texture names MUST begin with '$' to ensure they are never discarded from the database.");
			}
			// An image already in the database under this name is reused, not recreated.
			st.renderToTextureImage = AtlasManager.database.get(atlasName);
			if(st.renderToTextureImage == null)
			{
				// A zero width or height falls back to the full device size.
				if(width == 0 || height == 0)
				{
					width = App.deviceWidth();
					height = App.deviceHeight();
				}
				st.renderToTextureImage = AtlasManager.createAtlasedImage(atlasName, width, height, true);
			}
		}
		GShell.shellSettings.set7(name, st);
		return 0;
	}
	public final int consumeTouch()
	{
		Touch.gConsumeTouch();
		return 0;
	}
	public final String getText(String key)
	{
		return localizationInt != null ? localizationInt.localizeText(key) : LocaleListener.localise(key);
	}
	public final Point getTouchPosition()
	{
		// With no touch interface, touch 0 is read from the virtual display.
		return touchInt != null ? touchInt.getTouchPosition() : new Point().init((int)VirtualDisplay.vTouchX(0, false),(int)VirtualDisplay.vTouchY(0, false));
	}
	public final Point getTouchStartPosition()
	{
		
		// The fallback reads the current touch 0, so it gives the same point as getTouchPosition,
		// not the start point.
		return touchInt != null ? touchInt.getTouchStartPosition() : new Point().init((int)VirtualDisplay.vTouchX(0, false),(int)VirtualDisplay.vTouchY(0, false));
	}
	public final void hitGadget(String screen, String gadget)
	{
		if(gadgetCallback != null)
		{
			gadgetCallback.onHitGadget(screen, gadget);
		}
	}
	public final int checkTouch()
	{
		Touch.gCheckTouch();
		return 0;
	}
	public final int memoryWarning()
	{
		AtlasManager.freeUnusedAtlases();
		return 0;
	}
	
	public final int registerScreenClass(GScreen screen, String name, String loader)
	{
		GScreen.registerClass(screen, name, loader);
		return 0;
	}
	public final int render()
	{
		GShell.renderAll();
		// The touch position is copied into TouchPacket after shells render and before hits are
		// pumped, so hit handling sees this frame's position.
		Point p = get().getTouchPosition();
		TouchPacket.touchx = p.x;
		TouchPacket.touchy = p.y;
		Gel.pumpHit();
		VertScrollBar.pumpTapped();
		GelText.doBounceScroll();
		// Mat4 and Vec3 temporaries are set back to 0 once per rendered frame.
		Mat4.setTmps(0);
		Vec3.setTmps(0);
		
		// Both subjects are cleared every frame, so neither carries over into the next.
		EX_Gel.subject=null;
		EX_Sheet.subject=null;
		SubSurfaceArray.pumpAll();
		return 0;
	}
	public final int update()
	{
		// The audio update is skipped while AudioManager.get() returns null.
		if(AudioManager.get() != null)
		{
			AudioManager.get().update();
		}
		if(touchInt!=null) touchInt.update();
		return 0;
	}
	public final PathStack atlasesPath()
	{
		return AtlasManager.atlasesPath;
	}
	public final PathStack audioPath()
	{
		return AudioManager.audioPath;
	}
	public final PathStack screensPath()
	{
		return GScreen.screensPath;
	}
	
	public final PathStack imagePath()
	{
		return AtlasManager.imagePath;
	}
	public final PathStack spinaryPath()
	{
		return SpineSkeletonDataCache.spinaryfolder;
	}
	public final void loadSoundConfig(String soundUpdatesFolder, String soundConfigSource) {
		AudioManager.init(soundUpdatesFolder, soundConfigSource);	
	}

	public final int setTweakEmail(String email)
	{
		DebugPanel.tweakEmail = email;
		return 0;
	}
	public final PathStack tweakValuesPath()
	{
		return Tweaks.tweakValuesPath;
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

	public final void setLocalizationInterface(ILocalizationInterface localization)
	{
		this.localizationInt = localization;
	}
	
	public final void setGadgetCallback(IGadgetCallback gadgetCallback)
	{
		this.gadgetCallback = gadgetCallback;
	}
	
	public final void setSize(Point size)
	{
		GScreen.screenSize = size;
		// The virtual display takes the given size at scale 1.0.
		VirtualDisplay.setVirtualDisplay(size.x, size.y, 1.0f);
	}
	public final void setDefaultShell(String name)
	{
		GShell.defaultGShell = name;
	}
	public final void setDrawingScale(float f)
	{
		GScreen.drawingScale = f;
	}
	
	
	
}
