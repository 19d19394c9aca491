package uk.seltedor.newstarsoccergstory;

class TScreen
{
    static ScreenList screenList;
    static TScreen activeScreen;
    static Image defaultBg;
    static ImageAsset cursor;
    static ImageAsset cursorOver;
    static BitmapFontWrapper[] fonts;
    static float mouseX;
    static float mouseY;
    static boolean mouseHit;
    static boolean guiText;
    static boolean guiTextShadows;
    static boolean guiGlossy;
    static boolean guiShowMouse;
    static Sound clickSound;
    static float mouseStartY;
    static GImage legacyButtonImage;
    static GImage legacyLabelImage;
    static int drawMode;
    static String previousScreenName;
    static boolean setPreviousScreen;
    static boolean waitForRelease;
    static int newUiDown;
    static GStrata oldUiStrata;
    static int mouseDown;
    static float mouseStartX;
    static int swipe;
    HelpList helpList = null;
    String name = "";
    String bgUrl = "";
    int bgAssetVersion = 0;
    boolean overrideBgScale = false;
    GadgetList gadgetList = null;
    GadgetList gadgetListCache = null;
    Image bg = null;
    
    public static int addToOldStrata(final GImage source, final float x, final float y, final float w, final float h, final float hx, final float hy, final GColour colour, final int srcBlend, final int destBlend) {
        if (TScreen.oldUiStrata != null) {
            // This does nothing while oldUiStrata is null, and always returns 0.
            final SlicedImagePacket packet = RenderPool.allocateAndQueue2(TScreen.oldUiStrata);
            packet.x = x;
            packet.y = y;
            packet.w = w;
            packet.h = h;
            packet.hx = hx;
            packet.hy = hy;
            packet.ix = 1.0f;
            packet.iy = 0.0f;
            packet.jx = 0.0f;
            packet.jy = 1.0f;
            packet.col.copyFrom(colour);
            packet.source = source;
            packet.srcBlend = srcBlend;
            packet.destBlend = destBlend;
        }
        return 0;
    }
    
    public static int clearAll() {
        // Each screen's clear() resets activeGadget and empties its own lists before the registry
        // itself is emptied.
        TScreen.activeScreen = null;
        final ScreenEnumerator screens = TScreen.screenList.objectEnumerator();
        while (screens.hasNext()) {
            screens.nextObject().clear();
        }
        TScreen.screenList.clear();
        return 0;
    }
    
    public static TScreen createScreen(final String name, final String bgUrl, final int bgAssetVersion, final boolean overrideBgScale) {
        Various.applog("Create Screen:" + name);
        // init() appends the screen to the global screenList, which is how setActive finds it.
        final TScreen screen = new TScreen().init();
        screen.name = name;
        screen.bgUrl = bgUrl;
        screen.bgAssetVersion = bgAssetVersion;
        screen.overrideBgScale = overrideBgScale;
        screen.gadgetList = new GadgetList().init();
        screen.gadgetListCache = new GadgetList().init();
        if (screen == null) {
            Various.applog("WARNING! Could not create screen: " + name);
        }
        return screen;
    }
    
    public static int drawMouse() {
        if (TScreen.guiShowMouse) {
            Graphics.setAlpha(1.0f, 0);
            // The hover cursor is shown whenever any gadget is active, not only when the pointer
            // is over one.
            if (TGadget.activeGadget != null) {
                Graphics.drawImage2(TScreen.cursorOver.getAsset(), TScreen.mouseX, TScreen.mouseY, 0.0f, GameGlobals.drawScl, GameGlobals.drawScl, 0);
            }
            else {
                Graphics.drawImage2(TScreen.cursor.getAsset(), TScreen.mouseX, TScreen.mouseY, 0.0f, GameGlobals.drawScl, GameGlobals.drawScl, 0);
            }
        }
        return 0;
    }
    
    public static int drawMyText(final String text, float x, float y, final int alignX, final int alignY, final String hexColour, final float alpha, final int fontIndex) {
        if (TScreen.guiText) {
            int font = fontIndex;
            // At a draw scale of 2, font 2 is replaced by font 1.
            if (fontIndex == 2 && GameGlobals.drawScl == 2.0f) {
                font = 1;
            }
            // alignX 1 leaves x unchanged, 2 centres and 4 right-aligns; any other value leaves x
            // unchanged too. For example, text 80 wide centred at x 100 starts at 60.
            if (alignX != 1) {
                if (alignX == 2) {
                    x -= TScreen.fonts[font].getTxtWidth(text) / 2.0f;
                }
                else if (alignX == 4) {
                    x -= TScreen.fonts[font].getTxtWidth(text);
                }
            }
            // alignY 8 leaves y unchanged, 2 centres and 32 shifts up by the full font height.
            // Other values also leave y unchanged.
            if (alignY != 8) {
                if (alignY == 2) {
                    y -= TScreen.fonts[font].getFontHeight2() / 2.0f;
                }
                else if (alignY == 32) {
                    y -= TScreen.fonts[font].getFontHeight2();
                }
            }
            // shadow pass, offset by one pixel
            Graphics.setColor(0.0f, 0.0f, 0.0f, 0);
            Graphics.setAlpha(0.5f * alpha, 0);
            TScreen.fonts[font].drawText2(text, 1 + x, 1 + y);
            Various.setHexColour(hexColour);
            Graphics.setAlpha(alpha, 0);
            TScreen.fonts[font].drawText2(text, x, y);
            // Colour and alpha are reset to opaque white so later draws are not tinted.
            Graphics.setColor(255.0f, 255.0f, 255.0f, 0);
            Graphics.setAlpha(1.0f, 0);
        }
        return 0;
    }
    
    public static int findNewActiveGadget() {
        final GadgetEnumerator gadgets = TScreen.activeScreen.gadgetList.objectEnumerator();
    nextGadget:
        while (gadgets.hasNext()) {
            final TGadget gadget = gadgets.nextObject();
            // Picks the first visible, alive top-level gadget. Failing that, it picks the first
            // alive child of a visible top-level gadget that is not alive. The child's own hidden
            // flag is not checked. activeGadget is left unchanged when nothing qualifies, and
            // activeScreen must be set.
            if (gadget.hidden != 0) {
                continue;
            }
            if (gadget.alive != 0) {
                TGadget.activeGadget = gadget;
                break;
            }
            final GadgetEnumerator children = gadget.children.objectEnumerator();
            while (children.hasNext()) {
                final TGadget child = children.nextObject();
                if (child.alive != 0) {
                    TGadget.activeGadget = child;
                    break nextGadget;
                }
            }
        }
        return 0;
    }
    
    public static int help() {
        if (TScreen.activeScreen != null) {
            TScreen.activeScreen.doHelp();
        }
        return 0;
    }
    
    public static int loadFonts() {
        FontManagerFR.get().unload();
        FontManagerFR.fontPath.setPath("Fonts/");
        FontManagerFR.get().setConfig("Fonts.txt");
        if (GameGlobals.isAppearanceClassic()) {
            FontManagerFR.get().load("default", "Fonts/SlotsCache.txt", 0, 0);
        }
        else {
            FontManagerFR.get().load("new", "Fonts/SlotsCache.txt", 0, 0);
        }
        TLocale.reloadGlyphsData();
        TScreen.fonts = BitmapFontWrapper.wrapFontRendererFonts();
        return 0;
    }
    
    public static int render() {
        if (TScreen.activeScreen != null) {
            TScreen.activeScreen.draw();
        }
        // The cursor is drawn last so it sits above messages and the shop overlay.
        TQuickMessage.drawAll();
        ShopOverlay.update();
        drawMouse();
        return 0;
    }
    
    public static int resetMouse() {
        TScreen.guiShowMouse = false;
        return 0;
    }
    
    public static GScreen setActive(final String screenName, final String shellName, final String gadgetName, final boolean push, final boolean pop, final int newDrawMode) {
        GScreen active = null;
        if (TScreen.activeScreen != null) {
            // If setPreviousScreen was cleared, this switch leaves previousScreenName unchanged
            // and only sets the flag again.
            if (TScreen.setPreviousScreen) {
                TScreen.previousScreenName = TScreen.activeScreen.name;
            }
            else {
                TScreen.setPreviousScreen = true;
            }
        }
        TweakValueString.get("Menu", "CurrentScreen").value = screenName;
        TweakValueString.get("Menu", "BorderScreen").value = "borders";
        GSUIUtility.gsOnSetScreenActive(screenName);
        TScreen.drawMode = newDrawMode;
        // Classic appearance in drawMode 2 is routed through the GShell stack like the new
        // appearance. pop wins over push, and the "message" screen is swapped for
        // SetMessageScreen.getScreen().
        if (GameGlobals.isAppearanceNew() || (GameGlobals.isAppearanceClassic() && TScreen.drawMode == 2)) {
            String targetScreen = screenName;
            if (screenName.compareTo("message") == 0) {
                targetScreen = SetMessageScreen.getScreen();
            }
            if (pop) {
                active = GShell.pop(shellName);
            }
            else if (push) {
                active = GShell.push(shellName, targetScreen, false, true);
            }
            else {
                active = GShell.setActive(shellName, targetScreen, false, true);
            }
            if (active != null) {
                TScreen.waitForRelease = true;
            }
        }
        StdLang.print("SetActive: " + screenName);
        resetMouse();
        if (TScreen.activeScreen != null && TScreen.activeScreen.bg != null) {
            TScreen.activeScreen.bg = null;
        }
        final ScreenEnumerator screens = TScreen.screenList.objectEnumerator();
        while (screens.hasNext()) {
            final TScreen screen = screens.nextObject();
            // Names match case-insensitively, and the first match in creation order wins.
            if (screen.name.toLowerCase().compareTo(screenName.toLowerCase()) != 0) {
                continue;
            }
            TScreen.activeScreen = screen;
            TScreen.activeScreen.gadgetListCache.clear();
            // A screen with an empty bgUrl keeps bg null, since the old screen's bg was dropped
            // above.
            if (TScreen.activeScreen.bgUrl.compareTo("") != 0) {
                TScreen.activeScreen.bg = Various.loadMyImage(TScreen.activeScreen.bgUrl, 1, Image.defaultFlags, GameGlobals.useResizedMatchAssets, TScreen.activeScreen.bgAssetVersion);
            }
            if (TScreen.activeScreen.name.compareTo("startransition") != 0 && (TScreen.activeScreen.gadgetList == null || TScreen.activeScreen.gadgetList.count() == 0)) {
                Various.applog("EmptyScreen: " + TScreen.activeScreen.name);
            }
            return active;
        }
        if (gadgetName.compareTo("") == 0) {
            if (TGadget.activeGadget != null && TGadget.activeGadget.alive != 0 && TGadget.activeGadget.hidden == 0) {
                setActiveGadget(TGadget.getActiveGadgetName());
            }
        }
        else {
            setActiveGadget(gadgetName);
        }
        return active;
    }
    
    public static int setTextShadows(final boolean guiTextShadows) {
        TScreen.guiTextShadows = guiTextShadows;
        // Fonts never draw their own shadow, because drawMyText draws one itself. fonts must
        // already be loaded, so setUp calls loadFonts first.
        if (TScreen.fonts.length != 0) {
            for (int i = 0; i <= StdLang.length(TScreen.fonts) - 1; ++i) {
                TScreen.fonts[i].drawShadow = false;
            }
        }
        return 0;
    }
    
    public static int setUp(final Image defaultBg, final boolean textShadows) {
        Various.applog("TScreen.SetUp");
        TScreen.defaultBg = defaultBg;
        loadFonts();
        setTextShadows(textShadows);
        TScreen.cursor = Various.loadMyImageAsset("Images/Interface/Buttons/Cursor.png", 1, 1, false, 0, 0);
        TScreen.cursorOver = Various.loadMyImageAsset("Images/Interface/Buttons/Cursor_Over.png", 1, 1, false, 0, 0);
        TScreen.cursor.setHandle(8, 0);
        TScreen.cursorOver.setHandle(8, 0);
        TScreen.clickSound = Various.loadMySound("Sounds/Click." + GameGlobals.fmt);
        resetMouse();
        TGadget.setUp();
        return 0;
    }
    
    public static int setActiveGadget(final String gadgetName) {
        final GadgetEnumerator gadgets = TScreen.activeScreen.gadgetList.objectEnumerator();
        while (gadgets.hasNext()) {
            final TGadget gadget = gadgets.nextObject();
            // The match is case-insensitive and covers hidden gadgets and direct children as well.
            if (gadget.name.toLowerCase().compareTo(gadgetName.toLowerCase()) == 0) {
                TGadget.activeGadget = gadget;
                return 0;
            }
            final GadgetEnumerator children = gadget.children.objectEnumerator();
            while (children.hasNext()) {
                final TGadget child = children.nextObject();
                if (child.name.toLowerCase().compareTo(gadgetName.toLowerCase()) == 0) {
                    TGadget.activeGadget = child;
                    return 0;
                }
            }
        }
        // no gadget with that name: fall back to the first usable one
        findNewActiveGadget();
        return 0;
    }
    
    public static int update() {
        // After a screen change, nothing runs, not even the game-time pump, until the finger that
        // triggered the change is lifted. Otherwise the same touch would also act on the new
        // screen.
        if (TScreen.waitForRelease) {
            if (Input.touchDown(0) != 0) {
                return 0;
            }
            TScreen.waitForRelease = false;
        }
        TScreen.mouseX = VirtualDisplay.vTouchX(0, false);
        TScreen.mouseY = VirtualDisplay.vTouchY(0, false);
        TScreen.mouseHit = false;
        if (GameGlobals.isAppearanceNew() || (GameGlobals.isAppearanceClassic() && TScreen.drawMode == 2)) {
            GUIInterface.get().checkTouch();
        }
        if (Touch.touchDown) {
            TScreen.mouseStartX = TScreen.mouseX;
            TScreen.mouseStartY = TScreen.mouseY;
        }
        final GScreen current = GShell.getCurrent("GameScreen");
        // This branch never sets mouseHit, so checkInput and the help taps get no hit while the
        // GShell stack handles input.
        if (!GameGlobals.isAppearanceClassic() && current != null && (!GameGlobals.isAppearanceNew() || TScreen.drawMode != 1)) {
            if (Touch.touchDown) {
                // This holds the time the current press started, or 0 when the screen is not
                // touched.
                if (TScreen.newUiDown == 0) {
                    TScreen.newUiDown = App.millisecs();
                }
            }
            else {
                TScreen.newUiDown = 0;
            }
            // only the top screen of the stack gets input
            final GScreenStack stack = GShell.shellMap.get("GameScreen");
            if (stack != null && !stack.isEmpty()) {
                stack.top().pump(true);
                // The loop covers every index except the last. With a single screen it does not
                // run.
                for (int i = 0; i <= stack.length() - 2; ++i) {
                    stack.get(i).pump(false);
                }
            }
        }
        else if ((Input.touchDown(0) == 0 && Input.touchHit(0) == 0) || TQuickMessage.count() != 0) {
            // released: a release after a press counts as a hit
            if (TScreen.mouseDown > 0) {
                if (TQuickMessage.count() != 0) {
                    TQuickMessage.clearAll(false);
                }
                else {
                    TScreen.mouseHit = true;
                }
            }
            TScreen.mouseDown = 0;
        }
        else if (TScreen.mouseDown == 0) {
            // mouseDown holds the press time in milliseconds. Any value above 0 means a press is
            // being tracked.
            TScreen.mouseDown = App.millisecs();
            TScreen.mouseStartX = TScreen.mouseX;
            TScreen.mouseStartY = TScreen.mouseY;
            TScreen.swipe = 0;
        }
        else {
            // swipe is the horizontal drag since the press started. For example, a start of 100
            // and a current x of 160 give 60, and dragging left gives a negative value.
            TScreen.swipe = (int)(TScreen.mouseX - TScreen.mouseStartX);
        }
        Timers.pumpGameTime();
        if (TScreen.activeScreen != null) {
            Sigui.screenUpdateExtra(TScreen.activeScreen.name);
            Various.feelGoodUpdate();
            final HelpEnumerator helpBoxes = TScreen.activeScreen.helpList.objectEnumerator();
            boolean helpShown = false;
            while (helpBoxes.hasNext()) {
                if (helpBoxes.nextObject().show) {
                    helpShown = true;
                    break;
                }
            }
            if (!helpShown) {
                // an open combo box takes all input
                final GadgetEnumerator gadgets = TScreen.activeScreen.getGadgetList().objectEnumerator();
                while (gadgets.hasNext()) {
                    final TGadget gadget = gadgets.nextObject();
                    // An activated combo box gets the whole frame. Nothing else updates, progress
                    // bars included, until it closes.
                    if (StdLang.as(TCombo.class, gadget) != null && StdLang.as(TCombo.class, gadget).activated != 0) {
                        gadget.update();
                        return 0;
                    }
                }
                // While an input box is taking text, only that gadget updates and hover tracking
                // is frozen. A release still reaches it as a hit.
                if (StdLang.as(TInputBox.class, TGadget.activeGadget) != null && StdLang.as(TInputBox.class, TGadget.activeGadget).gettingInput != 0) {
                    TGadget.activeGadget.update();
                    if (TScreen.mouseHit) {
                        TGadget.activeGadget.hit();
                    }
                }
                else {
                    TScreen.activeScreen.checkInput();
                    final GadgetEnumerator updated = TScreen.activeScreen.getGadgetList().objectEnumerator();
                    while (updated.hasNext()) {
                        final TGadget gadget = updated.nextObject();
                        gadget.update();
                        gadget.updateChildren();
                    }
                }
                final GadgetEnumerator progressBars = TScreen.activeScreen.getGadgetList().objectEnumerator();
                while (progressBars.hasNext()) {
                    final TGadget gadget = progressBars.nextObject();
                    if (StdLang.as(TProgressBar.class, gadget) != null) {
                        StdLang.as(TProgressBar.class, gadget).update();
                    }
                }
                return 0;
            }
            // a help box is showing: a tap advances the help, panels keep sliding
            if (TScreen.mouseHit) {
                TScreen.mouseHit = false;
                TScreen.activeScreen.nextHelp();
            }
            final GadgetEnumerator gadgets = TScreen.activeScreen.gadgetList.objectEnumerator();
            while (gadgets.hasNext()) {
                final TGadget gadget = gadgets.nextObject();
                if (StdLang.as(TPanel.class, gadget) != null && StdLang.as(TPanel.class, gadget).canScroll && StdLang.as(TPanel.class, gadget).xOff != StdLang.as(TPanel.class, gadget).slideX) {
                    final TPanel panel = StdLang.as(TPanel.class, gadget);
                    // Each frame moves xOff 10% of the remaining distance. For example, from 0
                    // toward -200 it goes -20, then -38, then -54.2.
                    panel.xOff += (StdLang.as(TPanel.class, gadget).slideX - StdLang.as(TPanel.class, gadget).xOff) * 0.1f;
                    StdLang.as(TPanel.class, gadget).offsetPosition(StdLang.as(TPanel.class, gadget).xOff, 0.0f);
                }
            }
        }
        return 0;
    }
    
    public final TScreen init() {
        if (TScreen.screenList == null) {
            TScreen.screenList = new ScreenList().init();
        }
        TScreen.screenList.addLast(this);
        this.helpList = new HelpList().init();
        return this;
    }
    
    public final int addGadget(final TGadget gadget) {
        this.gadgetList.addLast(gadget);
        // The flattened cache has to be rebuilt to include the new gadget.
        this.gadgetListCache.clear();
        return 0;
    }
    
    public final int addHelp(final String text, final String gadgetName, final int mode) {
        this.helpList.addLast(THelpBox.create(text, 0, 0, 0, 0, gadgetName, mode, 0));
        return 0;
    }
    
    public final int checkInput() {
        // activeGadget is reset on every call, so it always reflects what is under the pointer
        // this frame. The first visible, alive gadget in flattened order wins.
        TGadget.activeGadget = null;
        final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
        while (gadgets.hasNext()) {
            final TGadget gadget = gadgets.nextObject();
            if (gadget.hidden == 0 && gadget.alive != 0 && gadget.mouseOver() != 0) {
                TGadget.activeGadget = gadget;
                break;
            }
        }
        if (TGadget.activeGadget != null && TGadget.activeGadget.alive != 0 && TGadget.activeGadget.hidden == 0 && TScreen.mouseHit) {
            Various.applog("Hit!");
            TGadget.activeGadget.hit();
        }
        return 0;
    }
    
    public final int clear() {
        TGadget.activeGadget = null;
        this.bg = null;
        this.clearGadgetList();
        this.helpList.clear();
        return 0;
    }
    
    public final int clearGadgetList() {
        final GadgetEnumerator gadgets = this.gadgetList.objectEnumerator();
        while (gadgets.hasNext()) {
            final TGadget gadget = gadgets.nextObject();
            // Children are cleared through their parents before the list that holds the parents is
            // emptied.
            if (!gadget.children.isEmpty()) {
                gadget.clearChildren();
            }
        }
        this.gadgetList.clear();
        this.gadgetListCache.clear();
        return 0;
    }
    
    public final int doHelp() {
        final HelpEnumerator helpBoxes = this.helpList.objectEnumerator();
        // Only the first help box is shown; nextHelp moves through the rest.
        if (helpBoxes.hasNext()) {
            helpBoxes.nextObject().show = true;
        }
        return 0;
    }
    
    public final void draw() {
        if ((GameGlobals.isAppearanceNew() && GameGlobals.flushAssetsState == 0) || (GameGlobals.isAppearanceClassic() && TScreen.drawMode == 2)) {
            // The new appearance skips drawing while flushAssetsState is nonzero. Classic
            // appearance draws here only in drawMode 2, the same test that update and setActive
            // use.
            GUIInterface.get().render();
            GUIInterface.get().consumeTouch();
        }
    }
    
    public final TGadget getGadgetByName(final String gadgetName) {
        final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
        while (gadgets.hasNext()) {
            final TGadget gadget = gadgets.nextObject();
            if (gadget.name.compareTo(gadgetName) == 0) {
                return gadget;
            }
        }
        return null;
    }
    
    // flattened list of top-level gadgets and their children, cached until cleared
    public final GadgetList getGadgetList() {
        if (!this.gadgetListCache.isEmpty()) {
            return this.gadgetListCache;
        }
        final GadgetList flattened = new GadgetList().init();
        // With a null gadgetList an empty list is returned and the cache is left as it was.
        if (this.gadgetList != null) {
            final GadgetEnumerator gadgets = this.gadgetList.objectEnumerator();
            while (gadgets.hasNext()) {
                final TGadget gadget = gadgets.nextObject();
                if (gadget != null) {
                    flattened.addLast(gadget);
                    final GadgetEnumerator children = gadget.getChildren().objectEnumerator();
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
    
    public final int nextHelp() {
        boolean advanced = false;
        final HelpEnumerator helpBoxes = this.helpList.objectEnumerator();
        while (helpBoxes.hasNext()) {
            final THelpBox box = helpBoxes.nextObject();
            if (box.show) {
                box.show = false;
                advanced = true;
                Various.playMySound(TScreen.clickSound, 1, 0, 1.0f, 1.0f, true);
                // A box bound to a gadget whose name contains "btn_Help" is removed and ends the
                // sequence. Any other box is hidden and the loop goes on to show the next one.
                if (box.gdgName.indexOf("btn_Help") == -1) {
                    continue;
                }
                this.helpList.removeFirst(box);
            }
            else {
                // Boxes before the shown one are skipped, and so are boxes whose gadget is hidden.
                // If no later box qualifies, every box ends up hidden.
                if (!advanced) {
                    continue;
                }
                final TGadget gadget = this.getGadgetByName(box.gdgName);
                if (gadget.hidden != 0) {
                    continue;
                }
                // Positions are in 640-wide virtual coordinates. For example, x 700 with xOff 0 is
                // off screen, and x 700 with xOff -200 is on screen.
                if (gadget.x + gadget.xOff < 0.0f || gadget.x + gadget.xOff > 640.0f) {
                    // gadget is off screen: scroll its parent panel into view
                    TGadget parent = null;
                    final GadgetEnumerator gadgets = this.getGadgetList().objectEnumerator();
                    while (gadgets.hasNext()) {
                        final TGadget candidate = gadgets.nextObject();
                        final GadgetEnumerator children = candidate.children.objectEnumerator();
                        // The outer loop keeps going, so if several gadgets list this one as a
                        // child, the last of them is used.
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
                            final TGadget panel = panels.nextObject();
                            if (StdLang.as(TPanel.class, panel) != null && StdLang.as(TPanel.class, panel).canScroll) {
                                // Every scrollable panel is told to slide to the parent's x.
                                // Clearing touching lets update() ease it there.
                                StdLang.as(TPanel.class, panel).slideX = -parent.x;
                                StdLang.as(TPanel.class, panel).touching = false;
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
    
    public final TScreen unload() {
        this.clearGadgetList();
        this.bg = null;
        this.helpList.clear();
        // Always returns null, so assigning the result drops the caller's reference.
        TScreen.screenList.removeFirst(this);
        return null;
    }
}
