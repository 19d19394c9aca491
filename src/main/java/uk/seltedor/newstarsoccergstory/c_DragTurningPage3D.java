/*
 * Animates a page turn as a frame counter that runs from 0 to 435, moved either by the user's
 * horizontal drag or by a fixed step on each pump, and hands control to another page once the
 * counter leaves that range. The constructor sets the direction, start frame and tweak values.
 * p_Pump3 is then called on each update and returns this object until the turn ends, when it
 * returns the page to show. Until GameGlobals.g_onRenderFinished is set, a pump only refreshes the
 * turner and the speed mode. Static flags, tweak values and TScreen_BookEngine state are shared
 * with the rest of the book, and audio channel volumes fade with the frame through
 * p_GetFadeVolume.
 */
package uk.seltedor.newstarsoccergstory;

class c_DragTurningPage3D extends c_BasePage{
    /**
     * Signed step per pump. The code only ever assigns 4 or -4, and the sign sets which way the
     * frame moves when it is not being dragged.
     */
    int m_framedir = 1;
    /**
     * Current turn frame, clamped to -1..436 on each pump; a value below 0 or above 435 marks the
     * turn as finished.
     */
    float m_frame = .0f;
    PageTurner m_pageturner = new PageTurner().m_PageTurner_new();
    /**
     * While true, the finger drives the frame. A release or flick that moves more than 20 units
     * clears it, so the turn then completes on its own.
     */
    boolean m_allowDrag = false;
    /**
     * Multiplier for automatic stepping: 1 while dragging is allowed, 3 once it is not, and 2
     * after a release with dragging still allowed. For example, 4 × 3 = 12 frames per pump covers
     * the 435 frames in about 37 pumps.
     */
    float m_speedMod = .0f;
    boolean m_firstUpdateAfterRender = false;
    float m_dragSpeed = .0f;
    c_BasePage m_nextPage = null;
    boolean m_forward = false;
    /**
     * Static, so once a turn ends every later turn drives the colour lerp at the start of its
     * pumps.
     */
    static boolean m_lerpColour;
    @Override
    public final c_BasePage p_Pump3(){
        c_BasePage nextcontent = this;
        // Publishes the progress as 0..1, for example frame 217.5 gives 0.5.
        c_TweakValueFloat.m_Set("Book", "PageTurnProgress", bb_math2.g_Clamp2(m_frame / 435.0f, 0.0f, 1.0f));
        int touchX = (int)(bb_virtualdisplay.g_VTouchX(0, false));
        if(m_lerpColour){
            // The lerp runs only across the last 85 frames: frame 392.5 gives (392.5 - 350) / 85 =
            // 0.5. Below 350 it is reset to 0 once rather than on every pump.
            if(m_frame >= 350.0f){
                GameGlobals.g_twk_PageTurnColourLerp.m_value = bb_math2.g_Clamp2((m_frame - 350.0f) / 85.0f, 0.0f, 1.0f);
                GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
            }else{
                if(GameGlobals.g_twk_PageTurnColourLerp.m_value != 0.0f){
                    GameGlobals.g_twk_PageTurnColourLerp.m_value = 0.0f;
                    GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
                }
            }
        }
        // Before rendering has finished, the frame does not advance; only the turner is updated
        // and the speed mode is chosen.
        if(!GameGlobals.g_onRenderFinished){
            m_pageturner.update((int)(m_frame));
            // A release more than 20 units away from the press point recorded by c_DraggablePage
            // ends drag mode, so the turn then runs at speed 3.
            if(m_allowDrag && bb_touch.g_GTouchDown2(0, 0) == false && (bb_math2.g_Abs2((float)(touchX) - m_touchStartX) > 20.0f)){
                m_allowDrag = false;
            }
            p_ChangeSpeedFromDrag();
        }else{
            // The same release check runs once more on the first rendered pump, to catch a release
            // made while waiting for the render.
            if(m_firstUpdateAfterRender){
                if(m_allowDrag && bb_touch.g_GTouchDown2(0, 0) == false && (bb_math2.g_Abs2((float)(touchX) - m_touchStartX) > 20.0f)){
                    m_allowDrag = false;
                }
                p_ChangeSpeedFromDrag();
                m_firstUpdateAfterRender = false;
            }
            c_TweakValueFloat.m_Set("Book", "CurrentFrame", m_frame);
            m_dragSpeed = c_TweakValueFloat.m_Get("Book", "MungedDragSpeed").p_Output();
            // In screen state 7 the fade direction depends on the next page's type and on the turn
            // direction. For example, when the next page is type 4 and the turn is forward, volume
            // rises as the frame goes up. In the other states channel 13 is set after the fade,
            // replacing the value p_FadeVolume gave it.
            if(TScreen_BookEngine.screenState == 7){
                c_TMatch.m_UpdateCrowdAmbience(false);
                if(m_nextPage.m_type == 4){
                    if(m_forward){
                        p_FadeVolume2(true);
                    }else{
                        p_FadeVolume2(false);
                    }
                }else{
                    if(m_forward){
                        p_FadeVolume2(false);
                    }else{
                        p_FadeVolume2(true);
                    }
                }
            }else{
                if(TScreen_BookEngine.screenState == 0){
                    p_FadeVolume2(true);
                    c_AudioManager.m_Get().p_SetAdjustedChannelVolume(13.0f, 0.0f);
                }else{
                    if(TScreen_BookEngine.screenState == 10){
                        p_FadeVolume2(false);
                        c_AudioManager.m_Get().p_SetAdjustedChannelVolume(13.0f, p_GetFadeVolume(true) * 0.5f);
                    }else{
                        if(TScreen_BookEngine.nextScreenState == 10){
                            p_FadeVolume2(false);
                            c_AudioManager.m_Get().p_SetAdjustedChannelVolume(13.0f, p_GetFadeVolume(true) * 0.5f);
                        }else{
                            if(TScreen_BookEngine.screenState == 11 && TScreen_BookEngine.exitPressed){
                                p_FadeVolume2(false);
                                c_AudioManager.m_Get().p_SetAdjustedChannelVolume(13.0f, p_GetFadeVolume(true) * 0.5f);
                            }
                        }
                    }
                }
            }
            // If the finger comes back down after a release, the step is reset to ±4 and m_lastX
            // is resynced, so the old finger position does not make the frame jump.
            if(m_allowDrag && bb_touch.g_GTouchDown2(0, 0)){
                m_checkFlick = true;
                if(m_released){
                    m_released = false;
                    if(m_forward){
                        m_framedir = 4;
                    }else{
                        m_framedir = -4;
                    }
                    m_lastX = (float)(touchX);
                }
                // Both branches work out to frame += 4 × (lastX - touchX) × dragSpeed. Moving left
                // raises the frame in either direction: moving 10 units left with dragSpeed 0.5
                // adds 20 frames.
                if(m_framedir > 0){
                    m_frame += (float)(m_framedir) * ((m_lastX - (float)(touchX)) * m_dragSpeed);
                }else{
                    if(m_framedir < 0){
                        m_frame -= (float)(m_framedir) * ((m_lastX - (float)(touchX)) * m_dragSpeed);
                    }
                }
            }else{
                // On release, moving more than 20 units since the last pump counts as a flick,
                // which ends drag mode and switches to speed 3.
                if(m_checkFlick && bb_math2.g_Abs2(m_lastX - (float)(touchX)) > 20.0f){
                    m_allowDrag = false;
                    p_ChangeSpeedFromDrag();
                }
                m_checkFlick = false;
                if(m_allowDrag){
                    m_speedMod = 2.0f;
                    if(m_forward){
                        // A forward turn released within m_FRAME_BUFFER_FORWARDS of 435 completes;
                        // otherwise it runs back and m_released marks it as cancelled. With a
                        // buffer of 100, a release at frame 335 or later completes the turn.
                        if(m_frame >= 435 - m_FRAME_BUFFER_FORWARDS){
                            m_framedir = 4;
                        }else{
                            m_framedir = -4;
                            m_released = true;
                        }
                    }else{
                        // A backward turn completes only if released below
                        // m_FRAME_BUFFER_BACKWARDS; otherwise it runs back toward 435 as a cancel.
                        if(m_frame < m_FRAME_BUFFER_BACKWARDS){
                            m_framedir = -4;
                        }else{
                            m_framedir = 4;
                            m_released = true;
                        }
                    }
                }
                m_frame += (float)(m_framedir) * m_speedMod;
            }
            // The clamp lets the frame pass one unit beyond either end, which is enough to trigger
            // the end test below, and stops it from running further.
            m_frame = bb_math2.g_Clamp2(m_frame, -1.0f, 436.0f);
            m_pageturner.update((int)(m_frame));
            m_lastX = (float)(touchX);
            // The turn cannot finish while the finger is still down and dragging, so a page held
            // at the edge stays open.
            if((m_frame < 0.0f || m_frame > 435.0f) && (bb_touch.g_GTouchDown2(0, 0) == false || m_allowDrag == false)){
                m_pageturner.deactivate();
                m_lerpColour = true;
                // A drag that ends on its start side (a forward turn below 0, a backward turn
                // above 435) is also treated as cancelled.
                if(m_allowDrag && m_released == false && (m_forward && m_frame < 0.0f || m_forward == false && m_frame > 435.0f)){
                    m_released = true;
                }
                GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
                // m_released here means the turn was cancelled. Cached tweak values are restored
                // and the shells are copied back, so the original page is shown again.
                if(m_released){
                    c_GameEngine.m_gamestate = 2;
                    c_TweakCache.m_SetTweaksFromCacheVals();
                    if(TScreen_BookEngine.screenState == 7){
                        GameGlobals.g_player.m_storyPath.m_backwardPLPage = null;
                        c_GShell.m_shellMap.p_Get("BackwardPreloadPage").p_Clear();
                    }
                    // Cancelling a forward turn keeps the already loaded next screen as
                    // ForwardPreloadPage and moves TurningPageSetup back into GameScreen.
                    // Cancelling a backward turn only needs TurningPageSetup cleared.
                    if(m_forward){
                        c_GShell.m_CopyScreens("GameScreen", "ForwardPreloadPage");
                        c_GShell.m_shellMap.p_Get("GameScreen").p_Clear();
                        c_GShell.m_CopyScreens("TurningPageSetup", "GameScreen");
                        c_GShell.m_shellMap.p_Get("TurningPageSetup").p_Clear();
                        nextcontent = TScreen_BookEngine.getNextPage(-1, false);
                    }else{
                        c_GShell.m_shellMap.p_Get("TurningPageSetup").p_Clear();
                        nextcontent = TScreen_BookEngine.getNextPage(1, false);
                    }
                    if(TScreen_BookEngine.screenState == 7){
                        // In screen state 7 the page returned is cast to c_StoryPage and its
                        // instances are resumed; its audio is stopped unless it is type 4.
                        bb_std_lang.as(c_StoryPage.class, nextcontent).resumeInstances();
                        if(nextcontent.m_type != 4){
                            c_TMatch.m_StopAndClearAudio();
                        }
                    }else{
                        TScreen_BookEngine.resumeCurrentPage();
                    }
                }else{
                    // The turn completed. Going backward, the next tweak values are applied and
                    // the preloaded backward page becomes GameScreen. Going forward, only the
                    // setup shell is cleared.
                    if(m_forward == false){
                        c_TweakCache.m_SetTweaksFromNextVals();
                        c_GShell.m_shellMap.p_Get("GameScreen").p_Clear();
                        c_GShell.m_CopyScreens("BackwardPreloadPage", "GameScreen");
                        c_GShell.m_shellMap.p_Get("BackwardPreloadPage").p_Clear();
                    }else{
                        c_GShell.m_shellMap.p_Get("TurningPageSetup").p_Clear();
                    }
                    c_TMatch.m_screenShell = "GameScreen";
                    if(TScreen_BookEngine.screenState == 7){
                        // While staying in screen state 7, the next story page's pages are
                        // preloaded, its last instance id is recorded for analytics and the
                        // funnel, and the story is quick-saved. A change of state instead
                        // activates the new screen state.
                        if(TScreen_BookEngine.nextScreenState != 7){
                            TScreen_BookEngine.screenState = TScreen_BookEngine.nextScreenState;
                            TScreen_BookEngine.activeFromPageTurn(m_forward);
                        }else{
                            if(m_nextPage.m_type != 4){
                                c_TMatch.m_StopAndClearAudio();
                            }
                            GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, m_nextPage), false, false, 1);
                            c_SocialHub.m_Instance2().m_Flurry.m_lastSeenEventId = bb_std_lang.as(c_StoryPage.class, m_nextPage).p_GetLastInstance().m_id;
                            c_BespokePaywallInstance.m_UpdateFunnelEvents(bb_std_lang.as(c_StoryPage.class, m_nextPage).p_GetLastInstance().m_id);
                            GameGlobals.g_player.p_QuickSaveStory();
                        }
                    }else{
                        TScreen_BookEngine.activeFromPageTurn(m_forward);
                    }
                    if(GameGlobals.g_StoriesDebugOn && bb_std_lang.as(c_StoryPage.class, m_nextPage) != null){
                        TScreen_BookEngine.setupEventIdDisplay(bb_std_lang.as(c_StoryPage.class, m_nextPage));
                    }
                    // The new page is pumped once right away, so it updates on the same pump in
                    // which it becomes current.
                    m_nextPage.p_Pump3();
                    nextcontent = m_nextPage;
                }
            }
        }
        return nextcontent;
    }
    /**
     * Forward turns start at frame 0 stepping +4 and backward turns at 435 stepping -4. Clearing
     * g_onRenderFinished holds the frame until rendering reports done. Forward turns apply the
     * next tweak values and backward turns the cached ones.
     */
    public final c_DragTurningPage3D m_DragTurningPage3D_new(boolean forward, boolean canDrag, c_BasePage nextPage){
        super.m_BasePage_new();
        m_forward = forward;
        m_allowDrag = canDrag;
        m_nextPage = nextPage;
        m_type = 3;
        m_pageturner.activate();
        if(m_forward){
            m_frame = 0.0f;
            m_framedir = 4;
        }else{
            m_frame = 435.0f;
            m_framedir = -4;
        }
        m_released = false;
        m_lastX = bb_virtualdisplay.g_VTouchX(0, false);
        GameGlobals.g_onRenderFinished = false;
        m_firstUpdateAfterRender = true;
        m_checkFlick = true;
        GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
        GameGlobals.g_twk_CanProgress.m_value = 0.0f;
        if(m_forward){
            c_TweakCache.m_SetTweaksFromNextVals();
            if(TScreen_BookEngine.nextScreenState == 10 && c_TMatch.m_menuTraining){
                c_MinigameHud.m_ShowTraining();
            }
        }else{
            c_TweakCache.m_SetTweaksFromCacheVals();
        }
        return this;
    }
    /**
     * Leaves every field at its default: frame 0, backward, with no next page.
     */
    public final c_DragTurningPage3D m_DragTurningPage3D_new2(){
        super.m_BasePage_new();
        return this;
    }
    public final void p_ChangeSpeedFromDrag(){
        if(m_allowDrag){
            m_speedMod = 1.0f;
        }else{
            m_speedMod = 3.0f;
        }
    }
    /**
     * The multiplier compounds over channels 5 to 15. From channel 10 it is ×0.3, and from channel
     * 13 it is also ×0.5. With volMod 1, channels 5 to 9 get 1, channels 10 to 12 get 0.3, and
     * channels 13 to 15 get 0.15.
     */
    public final void p_FadeVolume(float volMod){
        for(int i = 5;i <= 15;i++){
            if(i == 13){
                volMod *= 0.5f;
            }
            if(i == 10){
                volMod *= 0.3f;
            }
            c_AudioManager.m_Get().p_SetAdjustedChannelVolume((float)(i), volMod);
        }
    }
    public final void p_FadeVolume2(boolean direction){
        p_FadeVolume(p_GetFadeVolume(direction));
    }
    /**
     * true gives a volume that rises from 0 at frame 50 to 1 at frame 435, false its mirror, 1 at
     * frame 0 down to 0 at frame 385. Frame 242.5 with true gives 192.5 / 385 = 0.5.
     */
    public final float p_GetFadeVolume(boolean direction){
        float volMod = 0.0f;
        if(direction){
            volMod = bb_math2.g_Clamp2((m_frame - 50.0f) / 385.0f, 0.0f, 1.0f);
        }else{
            volMod = bb_math2.g_Clamp2((435.0f - m_frame - 50.0f) / 385.0f, 0.0f, 1.0f);
        }
        return volMod;
    }
    /**
     * Press position, written by c_DraggablePage before the turn starts and used by the
     * release-distance checks.
     */
    static float m_touchStartX;
    static int m_FRAME_BUFFER_BACKWARDS;
    static int m_FRAME_BUFFER_FORWARDS;
    float m_lastX = 0.0f;
    boolean m_checkFlick = false;
    /**
     * Set when the finger lets go early or the turn ends on its start side; at the end of the turn
     * it selects the cancel path.
     */
    boolean m_released = false;
}
