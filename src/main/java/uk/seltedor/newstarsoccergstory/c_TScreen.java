/*
 * Keeps a static registry of screens, the one active screen and the pointer state shared by every
 * gadget. Constructing a screen through init adds it to screenList; m_SetActive then selects one
 * by case-insensitive name, loads its background and picks the focused gadget. Each frame update
 * reads touch into mouseX, mouseY, mouseHit and swipe and routes it either to the GShell screen
 * stack or to the active screen's gadgets and help boxes, and m_Render draws the screen, quick
 * messages, shop overlay and cursor in that order. setUp must run before text is drawn, since it
 * loads the fonts array that m_DrawMyText and labels index.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen
{
    static TScreenList screenList;
    static c_TScreen activeScreen;
    static c_Image defaultBg;
    static c_ImageAsset cursor;
    static c_ImageAsset cursorOver;
    static c_BitmapFontWrapper[] fonts;
    static float mouseX;
    static float mouseY;
    /**
     * True for one update after a press is released on the legacy input path; checkInput and the
     * help branch read it.
     */
    static boolean mouseHit;
    static boolean guiText;
    static boolean guiTextShadows;
    static boolean guiGlossy;
    static boolean guiShowMouse;
    static c_Sound clickSound;
    static float mouseStartY;
    static c_GImage m_legacyButtonImage;
    static c_GImage legacyLabelImage;
    /**
     * Set by m_SetActive; with the classic appearance, value 2 routes input and drawing through
     * the GUI interface as the new appearance does.
     */
    static int drawMode;
    static String m_previousScreenName;
    /**
     * When false, the next m_SetActive sets it instead of recording m_previousScreenName.
     */
    static boolean setPreviousScreen;
    /**
     * While true, update returns at once until the touch is released, so the press that opened a
     * shell screen is not read again.
     */
    static boolean waitForRelease;
    static int newUiDown;
    static c_GStrata oldUiStrata;
    /**
     * Millisecond time when the current press began, 0 while nothing is pressed.
     */
    static int mouseDown;
    static float mouseStartX;
    /**
     * Horizontal drag distance since the press began, in virtual pixels.
     */
    static int swipe;
    HelpList helpList = null;
    String name = "";
    String bgUrl = "";
    int bgAssetVersion = 0;
    boolean overrideBgScale = false;
    GadgetList gadgetList = null;
    /**
     * Flattened gadgets built by getGadgetList; any change to gadgetList must clear it.
     */
    GadgetList gadgetListCache = null;
    c_Image bg = null;
    
    /**
     * Queues one sliced-image packet on oldUiStrata with identity axes (i = 1,0 and j = 0,1), so
     * the image is neither rotated nor sheared; nothing is queued while oldUiStrata is null. The
     * colour goes into the packet through p_Clone4. Always returns 0.
     */
    public static int addToOldStrata(final c_GImage source, final float x, final float y, final float w, final float h, final float hx, final float hy, final c_GColour colour, final int srcBlend, final int destBlend) {
        if (c_TScreen.oldUiStrata != null) {
            final c_SlicedImagePacket packet = c_RenderPool.m_AllocateAndQueue2(c_TScreen.oldUiStrata);
            packet.m_x = x;
            packet.m_y = y;
            packet.m_w = w;
            packet.m_h = h;
            packet.m_hx = hx;
            packet.m_hy = hy;
            packet.m_ix = 1.0f;
            packet.m_iy = 0.0f;
            packet.m_jx = 0.0f;
            packet.m_jy = 1.0f;
            packet.m_col.p_Clone4(colour);
            packet.m_source = source;
            packet.m_srcblend = srcBlend;
            packet.m_destblend = destBlend;
        }
        return 0;
    }
    
    /**
     * Drops the active screen first, then clears every registered screen's gadgets, help and
     * background before emptying the registry, so screens must be created again afterwards.
     */
    public static int clearAll() {
        c_TScreen.activeScreen = null;
        final c_Enumerator6 screens = c_TScreen.screenList.objectEnumerator();
        while (screens.hasNext()) {
            screens.nextObject().clear();
        }
        c_TScreen.screenList.clear();
        return 0;
    }
    
    /**
     * init registers the screen in screenList before its fields are set, so m_SetActive can find
     * it as soon as it is returned.
     */
    public static c_TScreen m_CreateScreen(final String name, final String bgUrl, final int bgAssetVersion, final boolean overrideBgScale) {
        bb_various.g_Applog("Create Screen:" + name);
        final c_TScreen screen = new c_TScreen().init();
        screen.name = name;
        screen.bgUrl = bgUrl;
        screen.bgAssetVersion = bgAssetVersion;
        screen.overrideBgScale = overrideBgScale;
        screen.gadgetList = new GadgetList().initGadgetList();
        screen.gadgetListCache = new GadgetList().initGadgetList();
        if (screen == null) {
            bb_various.g_Applog("WARNING! Could not create screen: " + name);
        }
        return screen;
    }
    
    /**
     * Draws the cursor at mouseX, mouseY only while guiShowMouse is set, using the hover image
     * whenever a gadget is active.
     */
    public static int drawMouse() {
        if (c_TScreen.guiShowMouse) {
            bb_graphics.g_SetAlpha(1.0f, 0);
            if (c_TGadget.m_activegadget != null) {
                bb_graphics.g_DrawImage2(c_TScreen.cursorOver.p_GetAsset(), c_TScreen.mouseX, c_TScreen.mouseY, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            }
            else {
                bb_graphics.g_DrawImage2(c_TScreen.cursor.p_GetAsset(), c_TScreen.mouseX, c_TScreen.mouseY, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            }
        }
        return 0;
    }
    
    /**
     * alignX 1 keeps x, 2 centres and 4 right-aligns on it; alignY 8 keeps y, 2 centres and 32
     * bottom-aligns; other values act like 1 and 8. Example: text 80 pixels wide at x 100 with
     * alignX 2 draws from 60. Nothing is drawn while guiText is false, and colour and alpha return
     * to white and 1 afterwards.
     */
    public static int m_DrawMyText(final String text, float x, float y, final int alignX, final int alignY, final String hexColour, final float alpha, final int fontIndex) {
        if (c_TScreen.guiText) {
            int font = fontIndex;
            // At draw scale 2, font 2 is swapped for font 1, and alignment uses the swapped font's
            // metrics.
            if (fontIndex == 2 && GameGlobals.g_drawscl == 2.0f) {
                font = 1;
            }
            if (alignX != 1) {
                if (alignX == 2) {
                    x -= c_TScreen.fonts[font].getTxtWidth(text) / 2.0f;
                }
                else if (alignX == 4) {
                    x -= c_TScreen.fonts[font].getTxtWidth(text);
                }
            }
            if (alignY != 8) {
                if (alignY == 2) {
                    y -= c_TScreen.fonts[font].getFontHeight2() / 2.0f;
                }
                else if (alignY == 32) {
                    y -= c_TScreen.fonts[font].getFontHeight2();
                }
            }
            // shadow pass, offset by one pixel
            if (c_TScreen.guiTextShadows) {
                bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f, 0);
                bb_graphics.g_SetAlpha(0.5f * alpha, 0);
                c_TScreen.fonts[font].drawText2(text, 1 + x, 1 + y);
            }
            bb_various.g_SetHexColour(hexColour);
            bb_graphics.g_SetAlpha(alpha, 0);
            c_TScreen.fonts[font].drawText2(text, x, y);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
            bb_graphics.g_SetAlpha(1.0f, 0);
        }
        return 0;
    }
    
    /**
     * Picks the first top-level gadget that is visible and alive, or else, from a visible
     * top-level gadget that is not alive, its first alive child, in list order; the children's own
     * hidden flag is not checked. If nothing qualifies, m_activegadget keeps its previous value.
     * Needs activeScreen to be set.
     */
    public static int findNewActiveGadget() {
        final GadgetEnumerator gadgets = c_TScreen.activeScreen.gadgetList.objectEnumerator();
    nextGadget:
        while (gadgets.hasNext()) {
            final c_TGadget gadget = gadgets.nextObject();
            if (gadget.m_hidden != 0) {
                continue;
            }
            if (gadget.m_alive != 0) {
                c_TGadget.m_activegadget = gadget;
                break;
            }
            final GadgetEnumerator children = gadget.m_children.objectEnumerator();
            while (children.hasNext()) {
                final c_TGadget child = children.nextObject();
                if (child.m_alive != 0) {
                    c_TGadget.m_activegadget = child;
                    break nextGadget;
                }
            }
        }
        return 0;
    }
    
    /**
     * Shows the first help box of the active screen, if any.
     */
    public static int help() {
        if (c_TScreen.activeScreen != null) {
            c_TScreen.activeScreen.doHelp();
        }
        return 0;
    }
    
    /**
     * Fonts are unloaded and reloaded for the current appearance, glyph data is refreshed, and the
     * fonts array is replaced by wrapping the loaded fonts, so stored font indices refer to the
     * new array.
     */
    public static int loadFonts() {
        c_FontManagerFR.m_Get().p_Unload();
        c_FontManagerFR.m_fontPath.p_SetPath("Fonts/");
        c_FontManagerFR.m_Get().p_SetConfig("Fonts.txt");
        if (GameGlobals.g_IsAppearanceClassic()) {
            c_FontManagerFR.m_Get().p_Load2("default", "Fonts/SlotsCache.txt", 0, 0);
        }
        else {
            c_FontManagerFR.m_Get().p_Load2("new", "Fonts/SlotsCache.txt", 0, 0);
        }
        c_TLocale.m_ReloadGlyphsData();
        c_TScreen.fonts = c_BitmapFontWrapper.m_WrapFontRendererFonts();
        return 0;
    }
    
    /**
     * The cursor is drawn last so it stays above the screen, quick messages and shop overlay.
     */
    public static int m_Render() {
        if (c_TScreen.activeScreen != null) {
            c_TScreen.activeScreen.draw();
        }
        c_TQuickMessage.m_DrawAll();
        c_ShopOverlay.m_Update();
        drawMouse();
        return 0;
    }
    
    public static int resetMouse() {
        c_TScreen.guiShowMouse = false;
        return 0;
    }
    
    /**
     * Records the outgoing screen name as m_previousScreenName, except on the first switch after
     * setPreviousScreen is cleared. In the new appearance, or classic with newDrawMode 2, the
     * GShell stack is popped, pushed or replaced (pop wins over push), and a returned screen sets
     * waitForRelease. The old background is released and the first registered screen whose name
     * matches case-insensitively becomes active; with no match the previous screen stays active.
     * Returns the shell screen, or null on the legacy path.
     */
    public static GScreen m_SetActive(final String screenName, final String shellName, final String gadgetName, final boolean push, final boolean pop, final int newDrawMode) {
        GScreen active = null;
        if (c_TScreen.activeScreen != null) {
            if (c_TScreen.setPreviousScreen) {
                c_TScreen.m_previousScreenName = c_TScreen.activeScreen.name;
            }
            else {
                c_TScreen.setPreviousScreen = true;
            }
        }
        c_TweakValueString.m_Get("Menu", "CurrentScreen").m_value = screenName;
        c_TweakValueString.m_Get("Menu", "BorderScreen").m_value = "borders";
        bb_GSUIUtility.g_GSOnSetScreenActive(screenName);
        c_TScreen.drawMode = newDrawMode;
        if (GameGlobals.g_IsAppearanceNew() || (GameGlobals.g_IsAppearanceClassic() && c_TScreen.drawMode == 2)) {
            String targetScreen = screenName;
            if (screenName.compareTo("message") == 0) {
                // The exact name "message" is resolved to whichever screen c_SetMessageScreen
                // reports.
                targetScreen = c_SetMessageScreen.m_GetScreen();
            }
            if (pop) {
                active = c_GShell.m_Pop(shellName);
            }
            else if (push) {
                active = c_GShell.m_Push(shellName, targetScreen, false, true);
            }
            else {
                active = c_GShell.m_SetActive(shellName, targetScreen, false, true);
            }
            if (active != null) {
                c_TScreen.waitForRelease = true;
            }
        }
        bb_std_lang.print("SetActive: " + screenName);
        resetMouse();
        if (c_TScreen.activeScreen != null && c_TScreen.activeScreen.bg != null) {
            c_TScreen.activeScreen.bg = null;
        }
        final c_Enumerator6 screens = c_TScreen.screenList.objectEnumerator();
        while (screens.hasNext()) {
            final c_TScreen screen = screens.nextObject();
            if (screen.name.toLowerCase().compareTo(screenName.toLowerCase()) != 0) {
                continue;
            }
            c_TScreen.activeScreen = screen;
            // Clearing the cache makes the next getGadgetList rebuild from the current gadgets.
            c_TScreen.activeScreen.gadgetListCache.clear();
            if (c_TScreen.activeScreen.bgUrl.compareTo("") != 0) {
                c_TScreen.activeScreen.bg = bb_various.g_LoadMyImage(c_TScreen.activeScreen.bgUrl, 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, c_TScreen.activeScreen.bgAssetVersion);
            }
            // "startransition" is the one screen that may have no gadgets without a log entry.
            if (c_TScreen.activeScreen.name.compareTo("startransition") != 0 && (c_TScreen.activeScreen.gadgetList == null || c_TScreen.activeScreen.gadgetList.count() == 0)) {
                bb_various.g_Applog("EmptyScreen: " + c_TScreen.activeScreen.name);
            }
            break;
        }
        // An empty gadgetName looks up the current gadget's name on the new screen when that
        // gadget is alive and visible, falling back to findNewActiveGadget; otherwise the active
        // gadget keeps whatever value it had.
        if (gadgetName.compareTo("") == 0) {
            if (c_TGadget.m_activegadget != null && c_TGadget.m_activegadget.m_alive != 0 && c_TGadget.m_activegadget.m_hidden == 0) {
                setActiveGadget(c_TGadget.m_GetActiveGadgetName());
            }
        }
        else {
            setActiveGadget(gadgetName);
        }
        return active;
    }
    
    /**
     * Stores the flag that m_DrawMyText checks for its own offset shadow, and sets m_DrawShadow
     * false on every loaded font whatever value is passed.
     */
    public static int setTextShadows(final boolean guiTextShadows) {
        c_TScreen.guiTextShadows = guiTextShadows;
        if (c_TScreen.fonts.length != 0) {
            for (int i = 0; i <= bb_std_lang.length(c_TScreen.fonts) - 1; ++i) {
                c_TScreen.fonts[i].m_DrawShadow = false;
            }
        }
        return 0;
    }
    
    /**
     * loadFonts must run before setTextShadows, which walks the fonts array. Both cursor images
     * get the handle (8, 0), and the click sound's file extension comes from g_fmt.
     */
    public static int setUp(final c_Image defaultBg, final boolean textShadows) {
        bb_various.g_Applog("TScreen.SetUp");
        c_TScreen.defaultBg = defaultBg;
        loadFonts();
        setTextShadows(textShadows);
        c_TScreen.cursor = bb_various.g_LoadMyImageAsset("Images/Interface/Buttons/Cursor.png", 1, 1, false, 0, 0);
        c_TScreen.cursorOver = bb_various.g_LoadMyImageAsset("Images/Interface/Buttons/Cursor_Over.png", 1, 1, false, 0, 0);
        c_TScreen.cursor.setHandle(8, 0);
        c_TScreen.cursorOver.setHandle(8, 0);
        c_TScreen.clickSound = bb_various.g_LoadMySound("Sounds/Click." + GameGlobals.g_fmt);
        resetMouse();
        c_TGadget.m_SetUp();
        return 0;
    }
    
    /**
     * Searches top-level gadgets in order, each one's children right after it, comparing names
     * case-insensitively; the first match wins. Requires activeScreen to be set.
     */
    public static int setActiveGadget(final String gadgetName) {
        final GadgetEnumerator gadgets = c_TScreen.activeScreen.gadgetList.objectEnumerator();
        while (gadgets.hasNext()) {
            final c_TGadget gadget = gadgets.nextObject();
            if (gadget.m_name.toLowerCase().compareTo(gadgetName.toLowerCase()) == 0) {
                c_TGadget.m_activegadget = gadget;
                return 0;
            }
            final GadgetEnumerator children = gadget.m_children.objectEnumerator();
            while (children.hasNext()) {
                final c_TGadget child = children.nextObject();
                if (child.m_name.toLowerCase().compareTo(gadgetName.toLowerCase()) == 0) {
                    c_TGadget.m_activegadget = child;
                    return 0;
                }
            }
        }
        // no gadget with that name: fall back to the first usable one
        findNewActiveGadget();
        return 0;
    }
    
    public static int update() {
        // While waiting for release, a held touch ends the update before input, game time or
        // gadgets are processed.
        if (c_TScreen.waitForRelease) {
            if (bb_input.g_TouchDown(0) != 0) {
                return 0;
            }
            c_TScreen.waitForRelease = false;
        }
        // Pointer coordinates are in virtual display space, the space gadgets are laid out in.
        c_TScreen.mouseX = c_VirtualDisplay.m_Display.vTouchX(0, false);
        c_TScreen.mouseY = c_VirtualDisplay.m_Display.vTouchY(0, false);
        c_TScreen.mouseHit = false;
        if (GameGlobals.g_IsAppearanceNew() || (GameGlobals.g_IsAppearanceClassic() && c_TScreen.drawMode == 2)) {
            c_GUIInterface.m_Get().checkTouch();
        }
        if (bb_touch.g_gtouchdown) {
            c_TScreen.mouseStartX = c_TScreen.mouseX;
            c_TScreen.mouseStartY = c_TScreen.mouseY;
        }
        final GScreen current = c_GShell.m_GetCurrent("GameScreen");
        // Screen-stack path: taken outside the classic appearance when a GameScreen shell exists,
        // unless the new appearance is in drawMode 1. newUiDown holds the millisecond time of the
        // first frame of a press and returns to 0 on release.
        if (!GameGlobals.g_IsAppearanceClassic() && current != null && (!GameGlobals.g_IsAppearanceNew() || c_TScreen.drawMode != 1)) {
            if (bb_touch.g_gtouchdown) {
                if (c_TScreen.newUiDown == 0) {
                    c_TScreen.newUiDown = bb_app.g_Millisecs();
                }
            }
            else {
                c_TScreen.newUiDown = 0;
            }
            // only the top screen of the stack gets input
            final c_Stack11 stack = c_GShell.m_shellMap.p_Get("GameScreen");
            if (stack != null && !stack.p_IsEmpty()) {
                stack.p_Top().p_Pump(true);
                // Indices 0 to length minus 2 are pumped without input, so every entry but the
                // last still runs.
                for (int i = 0; i <= stack.p_Length2() - 2; ++i) {
                    stack.p_Get2(i).p_Pump(false);
                }
            }
        }
        else if ((bb_input.g_TouchDown(0) == 0 && bb_input.g_TouchHit(0) == 0) || c_TQuickMessage.m_Count() != 0) {
            // released: a release after a press counts as a hit
            if (c_TScreen.mouseDown > 0) {
                if (c_TQuickMessage.m_Count() != 0) {
                    c_TQuickMessage.m_ClearAll(false);
                }
                else {
                    c_TScreen.mouseHit = true;
                }
            }
            c_TScreen.mouseDown = 0;
        }
        else if (c_TScreen.mouseDown == 0) {
            c_TScreen.mouseDown = bb_app.g_Millisecs();
            c_TScreen.mouseStartX = c_TScreen.mouseX;
            c_TScreen.mouseStartY = c_TScreen.mouseY;
            c_TScreen.swipe = 0;
        }
        else {
            c_TScreen.swipe = (int)(c_TScreen.mouseX - c_TScreen.mouseStartX);
        }
        // Game time advances on every update not held by waitForRelease.
        bb_timers.g_PumpGameTime();
        if (c_TScreen.activeScreen != null) {
            bb_sigui.g_ScreenUpdateExtra(c_TScreen.activeScreen.name);
            bb_various.g_FeelGoodUpdate();
            final HelpEnumerator helpBoxes = c_TScreen.activeScreen.helpList.objectEnumerator();
            boolean helpShown = false;
            while (helpBoxes.hasNext()) {
                if (helpBoxes.nextObject().show) {
                    helpShown = true;
                    break;
                }
            }
            if (!helpShown) {
                // an open combo box takes all input
                final GadgetEnumerator gadgets = c_TScreen.activeScreen.getGadgetList().objectEnumerator();
                while (gadgets.hasNext()) {
                    final c_TGadget gadget = gadgets.nextObject();
                    // The first activated combo is updated alone and the update ends there, so
                    // progress bars are skipped that frame too.
                    if (bb_std_lang.as(c_TCombo.class, gadget) != null && bb_std_lang.as(c_TCombo.class, gadget).m_activated != 0) {
                        gadget.p_Update();
                        return 0;
                    }
                }
                // While an input box is taking text it is the only gadget updated, and a hit goes
                // straight to it rather than through checkInput.
                if (bb_std_lang.as(TInputBox.class, c_TGadget.m_activegadget) != null && bb_std_lang.as(TInputBox.class, c_TGadget.m_activegadget).gettingInput != 0) {
                    c_TGadget.m_activegadget.p_Update();
                    if (c_TScreen.mouseHit) {
                        c_TGadget.m_activegadget.p_Hit();
                    }
                }
                else {
                    // checkInput picks the gadget under the pointer and delivers the hit before
                    // each gadget in the flattened list is updated along with its children.
                    c_TScreen.activeScreen.checkInput();
                    final GadgetEnumerator updated = c_TScreen.activeScreen.getGadgetList().objectEnumerator();
                    while (updated.hasNext()) {
                        final c_TGadget gadget = updated.nextObject();
                        gadget.p_Update();
                        gadget.p_UpdateChildren();
                    }
                }
                // This pass runs after either branch above, so progress bars keep moving while an
                // input box holds input.
                final GadgetEnumerator progressBars = c_TScreen.activeScreen.getGadgetList().objectEnumerator();
                while (progressBars.hasNext()) {
                    final c_TGadget gadget = progressBars.nextObject();
                    if (bb_std_lang.as(c_TProgressBar.class, gadget) != null) {
                        bb_std_lang.as(c_TProgressBar.class, gadget).p_Update();
                    }
                }
                return 0;
            }
            // a help box is showing: a tap advances the help, panels keep sliding
            if (c_TScreen.mouseHit) {
                c_TScreen.mouseHit = false;
                c_TScreen.activeScreen.nextHelp();
            }
            final GadgetEnumerator gadgets = c_TScreen.activeScreen.gadgetList.objectEnumerator();
            while (gadgets.hasNext()) {
                final c_TGadget gadget = gadgets.nextObject();
                // Scrollable panels keep easing a tenth of the way toward m_slidex, e.g. m_xoff 0
                // toward -200 gives -20 then -38, and p_OffsetPosition applies the new offset.
                if (bb_std_lang.as(c_TPanel.class, gadget) != null && bb_std_lang.as(c_TPanel.class, gadget).m_canscroll && bb_std_lang.as(c_TPanel.class, gadget).m_xoff != bb_std_lang.as(c_TPanel.class, gadget).m_slidex) {
                    final c_TPanel panel = bb_std_lang.as(c_TPanel.class, gadget);
                    panel.m_xoff += (bb_std_lang.as(c_TPanel.class, gadget).m_slidex - bb_std_lang.as(c_TPanel.class, gadget).m_xoff) * 0.1f;
                    bb_std_lang.as(c_TPanel.class, gadget).p_OffsetPosition(bb_std_lang.as(c_TPanel.class, gadget).m_xoff, 0.0f);
                }
            }
        }
        return 0;
    }
    
    /**
     * screenList is created on first use, and every constructed screen is appended to it.
     */
    public final c_TScreen init() {
        if (c_TScreen.screenList == null) {
            c_TScreen.screenList = new TScreenList().init();
        }
        c_TScreen.screenList.addLast(this);
        this.helpList = new HelpList().init();
        return this;
    }
    
    /**
     * Clearing the cache makes the next getGadgetList include the new gadget.
     */
    public final int p_AddGadget(final c_TGadget gadget) {
        this.gadgetList.addLast(gadget);
        this.gadgetListCache.clear();
        return 0;
    }
    
    public final int p_AddHelp(final String text, final String gadgetName, final int mode) {
        this.helpList.addLast(c_THelpBox.m_Create(text, 0, 0, 0, 0, gadgetName, mode, 0));
        return 0;
    }
    
    /**
     * Clears the active gadget, then takes the first visible, alive gadget under the pointer in
     * the flattened list, so a top-level gadget wins over its own children. The hit goes to it
     * only when mouseHit is set this frame; with nothing under the pointer the active gadget stays
     * null.
     */
    public final int checkInput() {
        c_TGadget.m_activegadget = null;
        final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
        while (gadgets.hasNext()) {
            final c_TGadget gadget = gadgets.nextObject();
            if (gadget.m_hidden == 0 && gadget.m_alive != 0 && gadget.p_MouseOver() != 0) {
                c_TGadget.m_activegadget = gadget;
                break;
            }
        }
        if (c_TGadget.m_activegadget != null && c_TGadget.m_activegadget.m_alive != 0 && c_TGadget.m_activegadget.m_hidden == 0 && c_TScreen.mouseHit) {
            bb_various.g_Applog("Hit!");
            c_TGadget.m_activegadget.p_Hit();
        }
        return 0;
    }
    
    /**
     * Also drops the global active gadget, whichever screen it belonged to.
     */
    public final int clear() {
        c_TGadget.m_activegadget = null;
        this.bg = null;
        this.clearGadgetList();
        this.helpList.clear();
        return 0;
    }
    
    /**
     * Children are cleared through p_ClearChildren before the lists are emptied; the cache is
     * emptied too, so no removed gadget is returned later.
     */
    public final int clearGadgetList() {
        final GadgetEnumerator gadgets = this.gadgetList.objectEnumerator();
        while (gadgets.hasNext()) {
            final c_TGadget gadget = gadgets.nextObject();
            if (!gadget.m_children.isEmpty()) {
                gadget.p_ClearChildren();
            }
        }
        this.gadgetList.clear();
        this.gadgetListCache.clear();
        return 0;
    }
    
    /**
     * Only the first help box is shown; nextHelp steps through the rest.
     */
    public final int doHelp() {
        final HelpEnumerator helpBoxes = this.helpList.objectEnumerator();
        if (helpBoxes.hasNext()) {
            helpBoxes.nextObject().show = true;
        }
        return 0;
    }
    
    /**
     * Only the GUI interface draws here: in the new appearance once g_flushAssetsState is 0, or in
     * classic with drawMode 2, it renders and then consumes touch; otherwise draw does nothing.
     */
    public final void draw() {
        if ((GameGlobals.g_IsAppearanceNew() && GameGlobals.g_flushAssetsState == 0) || (GameGlobals.g_IsAppearanceClassic() && c_TScreen.drawMode == 2)) {
            c_GUIInterface.m_Get().render();
            c_GUIInterface.m_Get().consumeTouch();
        }
    }
    
    /**
     * Unlike setActiveGadget, the match is case-sensitive; it searches the flattened list, so
     * children are found too, and returns null when nothing matches.
     */
    public final c_TGadget p_GetGadgetByName(final String gadgetName) {
        final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
        while (gadgets.hasNext()) {
            final c_TGadget gadget = gadgets.nextObject();
            if (gadget.m_name.compareTo(gadgetName) == 0) {
                return gadget;
            }
        }
        return null;
    }
    
    // flattened list of top-level gadgets and their children, cached until cleared
    public final GadgetList getGadgetList() {
        // A non-empty cache is returned as is, so children added to a gadget after caching appear
        // only once the cache is cleared. An empty result counts as no cache, so a screen with no
        // gadgets is rebuilt on every call, and a null gadgetList yields a fresh empty list.
        if (!this.gadgetListCache.isEmpty()) {
            return this.gadgetListCache;
        }
        final GadgetList flattened = new GadgetList().initGadgetList();
        if (this.gadgetList != null) {
            final GadgetEnumerator gadgets = this.gadgetList.objectEnumerator();
            while (gadgets.hasNext()) {
                final c_TGadget gadget = gadgets.nextObject();
                if (gadget != null) {
                    flattened.addLast(gadget);
                    final GadgetEnumerator children = gadget.p_GetChildren().objectEnumerator();
                    while (children.hasNext()) {
                        flattened.addLast(children.nextObject());
                    }
                }
            }
            this.gadgetListCache.clear();
            this.gadgetListCache = flattened;
        }
        return flattened;
    }
    
    /**
     * Hides the showing box and plays the click, then shows the next box whose gadget is visible,
     * skipping hidden ones; if the last box was showing, all end up hidden, and with none showing
     * nothing changes. A box whose gadget name contains "btn_Help" is removed when hidden and ends
     * the step without showing another.
     */
    public final int nextHelp() {
        boolean advanced = false;
        final HelpEnumerator helpBoxes = this.helpList.objectEnumerator();
        while (helpBoxes.hasNext()) {
            final c_THelpBox box = helpBoxes.nextObject();
            if (box.show) {
                box.show = false;
                advanced = true;
                bb_various.g_PlayMySound(c_TScreen.clickSound, 1, 0, 1.0f, 1.0f, true);
                if (box.m_gdgname.indexOf("btn_Help") == -1) {
                    continue;
                }
                this.helpList.removeFirst(box);
            }
            else {
                if (!advanced) {
                    continue;
                }
                final c_TGadget gadget = this.p_GetGadgetByName(box.m_gdgname);
                if (gadget.m_hidden != 0) {
                    continue;
                }
                // Outside 0 to 640 the gadget is off the view; its parent is the last gadget found
                // holding it as a child, and every scrollable panel gets m_slidex set to minus the
                // parent's x, e.g. parent x 640 gives -640, which update eases toward while help
                // shows.
                if (gadget.m_x + gadget.m_xoff < 0.0f || gadget.m_x + gadget.m_xoff > 640.0f) {
                    // gadget is off screen: scroll its parent panel into view
                    c_TGadget parent = null;
                    final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
                    while (gadgets.hasNext()) {
                        final c_TGadget candidate = gadgets.nextObject();
                        final GadgetEnumerator children = candidate.m_children.objectEnumerator();
                        while (children.hasNext()) {
                            if (children.nextObject() == gadget) {
                                parent = candidate;
                                break;
                            }
                        }
                    }
                    if (parent != null) {
                        final GadgetEnumerator panels = this.getGadgetList().objectEnumerator();
                        while (panels.hasNext()) {
                            final c_TGadget panel = panels.nextObject();
                            if (bb_std_lang.as(c_TPanel.class, panel) != null && bb_std_lang.as(c_TPanel.class, panel).m_canscroll) {
                                bb_std_lang.as(c_TPanel.class, panel).m_slidex = -parent.m_x;
                                bb_std_lang.as(c_TPanel.class, panel).m_touching = false;
                            }
                        }
                    }
                }
                box.show = true;
            }
            break;
        }
        return 0;
    }
    
    /**
     * Removes the screen from the registry after emptying its gadgets, help and background; always
     * returns null.
     */
    public final c_TScreen p_Unload() {
        this.clearGadgetList();
        this.bg = null;
        this.helpList.clear();
        c_TScreen.screenList.removeFirst(this);
        return null;
    }
}
