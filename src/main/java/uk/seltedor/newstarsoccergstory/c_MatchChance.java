/*
 * Runs the match minigames called chances. The static side tracks the single loaded chance and one
 * instance per kind, and the instance side builds and tears down a chance's screen, players and
 * ball. m_SetUp makes a chance current and calls p_Start, which subclasses override to call
 * p_Create2 with their screen name, and m_Update then drives p_UpdateAll each frame. Outcome
 * banners record a splash delay that m_DelayUnload uses to end the chance at once, end it later,
 * or offer a retry. m_Unload stops animations, releases everything through p_Finish and clears the
 * current chance.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchChance {
    static c_MatchAttackChance m_Attack;
    static c_MatchDefenseChance m_Defense;
    static c_MatchDribblingChance m_Dribbling;
    static c_MatchMidfieldChance m_Midfield;
    static MatchPenaltyChance m_Penalty;
    static MatchWingChance m_Wing;
    /**
     * Null means no chance is loaded; m_IsBallOutside, m_IsPlayerOutside and m_TapBall2
     * dereference it, so they may only be called while one is loaded.
     */
    static c_MatchChance m_currentChance;
    static boolean m_delayingUnload;
    static boolean m_pitchrev;
    static String m_pitchside;
    static boolean m_retryRequested;
    /**
     * Seconds to wait before ending the chance, chosen by m_ShowBanner from the outcome code and
     * converted to milliseconds when the end is scheduled.
     */
    static float m_splashDelay;
    c_ArrayList17 m_players = new c_ArrayList17().m_ArrayList_new();
    ABall m_ball = null;
    /**
     * A tap ball exists from construction, so m_Unload always has one to unload; p_Create2
     * replaces it with one bound to the screen for chances other than dribbling and defense.
     */
    MatchTapBallChance m_tapBall = new MatchTapBallChance().initMatchTapBallChance2();
    GScreen m_screen = null;

    /**
     * Reports a save when the ball was deflected and its last toucher has type 0, or when
     * forceSaved is set; otherwise it reports a miss only if the ball is short of the goal line.
     * Each branch writes m_chanceResult only while it is still 0, so an earlier result is kept.
     */
    public static int m_CheckMessage(boolean forceSaved, boolean allowInTraining) {
        if (GameGlobals.g_IsAppearanceNew()) {
            if (c_TMatch.m_training == 0 || allowInTraining) {
                if ((c_TBall.m_deflectcount > 0 && c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby).m_type == 0) || forceSaved) {
                    m_ShowBanner(bb_locale.g_GetLocaleText("Saved!"), -1, true);
                    if (c_TMatch.m_chanceResult == 0) {
                        c_TMatch.m_chanceResult = 13;
                    }
                } else if (c_TBall.m_y < c_TBall.m_goalline) {
                    m_ShowBanner(bb_locale.g_GetLocaleText("Miss"), -2, true);
                    if (c_TMatch.m_chanceResult == 0) {
                        c_TMatch.m_chanceResult = 4;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Chooses how the chance ends. When retries are enabled and the fixture allows one, the retry
     * HUD is shown; with no splash delay the chance ends now; otherwise ActionAfterChance is
     * scheduled, for example 1500 ms for a delay of 1.5. m_ShowBanner must run first, because it
     * sets the delay.
     */
    public static int m_DelayUnload() {
        m_retryRequested = false;
        if (c_TweakValueFloat.m_Get("Match", "OfferRetries").m_value > 0.0f && c_TMatch.m_fixture != null && c_TMatch.m_CanChanceBeRetried()) {
            bb_GSMatchUtility.g_GSOnRetryOffered();
            c_MinigameHud.m_ShowRetry();
        } else if (m_splashDelay == 0.0f) {
            c_TMatch.m_EndChance(true);
        } else {
            bb_delayutils.g_Delayed.p_Add25(new ActionAfterChance().init(), m_splashDelay * 1000.0f);
            m_delayingUnload = true;
        }
        return 0;
    }

    public static c_MatchChance m_GetCurrent() {
        return m_currentChance;
    }

    public static c_GGadget m_GetCurrentBall() {
        // Both the current chance and its ball are checked before the gadget is taken.
        return (m_GetCurrent() == null || m_GetCurrent().p_GetBall() == null) ? null : m_currentChance.p_GetBall().getGadget2();
    }

    public static boolean m_IsBallOutside() {
        return m_currentChance.p_CheckPointOutside(c_TBall.m_x, c_TBall.m_y);
    }

    public static boolean m_IsDefense() {
        // Kinds are told apart by identity with the static instances, so the defense chance does
        // not count as dribbling here even though it subclasses the dribbling chance.
        return m_currentChance == m_Defense;
    }

    public static boolean m_IsDribbling() {
        return m_currentChance == m_Dribbling;
    }

    public static boolean m_IsLoaded() {
        return m_currentChance != null;
    }

    public static boolean m_IsPlayerOutside(c_TMatchPlayer player) {
        return m_currentChance.p_CheckPointOutside(player.m_x, player.m_y);
    }

    public static boolean m_IsReversed() {
        return m_pitchrev;
    }

    public static int m_Reset() {
        // Passing the current chance re-runs its p_Start, which builds its screen again through
        // p_Create2.
        m_SetUp(m_currentChance);
        return 0;
    }

    public static boolean m_Retry() {
        return m_retryRequested;
    }

    /**
     * The side and reversal stored here feed p_GetChanceScreenName and the offsets in
     * p_CreatePlayers, so they must be set before the chance starts.
     */
    public static int m_SetPitch(String side, boolean reversed, int i) {
        m_pitchrev = reversed;
        m_pitchside = side;
        if (reversed) {
            bb_std_lang.print("REV!");
        }
        MatchStadium.get().setShadows();
        return 0;
    }

    public static int m_SetUp(c_MatchChance chance) {
        // With null the existing current chance is kept, and it must be non-null by then, because
        // p_Start is called on it.
        if (chance != null) {
            m_currentChance = chance;
        }
        m_currentChance.p_Start();
        return 0;
    }

    /**
     * Success or failure picks the sound and the sign of the splash tweak. The outcome code picks
     * the delay: -1 save, -2 miss, 0 goal, 2 pass, 1 assist, -3 offside and 4 none. Any other code
     * leaves m_splashDelay unchanged.
     */
    public static int m_ShowBanner(String text, int outcome, boolean failure) {
        c_TweakValueFloat.m_Set("Minigames", "Outcome", outcome);
        c_TQuickMessage.m_Create("scoreanim", text, 2000);
        if (!failure) {
            bb_various.g_PlayMySound(c_TParticle.m_sndSkill, 2, 0, 1.0f, 1.0f, true);
            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
        } else {
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
        }
        if (outcome == -1) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelaySaveSplashMsg").m_value;
        } else if (outcome == -2) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelayMissSplashMsg").m_value;
        } else if (outcome == 0) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelayGoalSplashMsg").m_value;
        } else if (outcome == 2) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelayPassSplashMsg").m_value;
        } else if (outcome == 1) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelayAssistSplashMsg").m_value;
        } else if (outcome == -3) {
            m_splashDelay = c_TweakValueFloat.m_Get("SplashMessage", "DelayOffsideSplashMsg").m_value;
        } else if (outcome == 4) {
            m_splashDelay = 0.0f;
        }
        return 0;
    }

    /**
     * Only writes the stat tweaks while a chance is loaded; otherwise it does nothing.
     */
    public static int m_ShowDistance(int success, String distance) {
        if (m_currentChance != null) {
            c_TweakValueFloat.m_Set("Match", "ChanceSuccess", (float) success);
            c_TweakValueString.m_Set("Match", "StatDist", distance);
        }
        return 0;
    }

    public static int m_ShowRating(boolean success, String statName) {
        if (m_currentChance != null) {
            c_TweakValueFloat.m_Set("Match", "ChanceSuccess", success ? 1.0f : 0.0f);
            c_TweakValueString.m_Set("Match", "StatAffected", statName);
            c_GGadget.m_CreateDisposable3("StatOutcome", 0, 0).p_Show();
            // Chance type 12 gets a ChanceDistance of 0, and every other type gets 1.
            if (c_TMatch.m_chancetype == 12) {
                c_TweakValueFloat.m_Set("Match", "ChanceDistance", 0.0f);
            } else {
                c_TweakValueFloat.m_Set("Match", "ChanceDistance", 1.0f);
            }
        }
        return 0;
    }

    public static MatchTapBallChance m_TapBall2() {
        return m_currentChance.m_tapBall;
    }

    /**
     * The flags are reset first, so the next chance starts with no pending delay. The teardown
     * order is: pause the ball animation, stop the player animations, unload the tap ball, then
     * release through p_Finish. FreezeMatch is set even when no chance was loaded.
     */
    public static int m_Unload() {
        m_delayingUnload = false;
        m_splashDelay = 0.0f;
        if (m_currentChance != null) {
            m_currentChance.p_GetBall().anim.pause();
            m_currentChance.p_StopPlayerAnims();
            m_currentChance.m_tapBall.p_Unload();
            m_currentChance.p_Finish();
            m_currentChance = null;
        }
        c_TweakValueFloat.m_Set("Match", "FreezeMatch", 1.0f);
        return 0;
    }

    public static boolean m_Update() {
        c_MinigameHud.m_ShowFPS();
        if (m_currentChance != null) {
            m_currentChance.p_UpdateAll();
        }
        // Holding key code 78 switches both the match and the stadium to daytime 0.
        if (bb_input.g_KeyDown(78) != 0) {
            c_TMatch.m_daytime = 0;
            MatchStadium.get().setDaytime(0);
        }
        return bb_GSMatchUtility.g_GSUpdatePendingGems();
    }

    public static void m_UpdateCurrentPlayers() {
        if (m_currentChance != null) {
            m_currentChance.p_UpdatePlayers();
        }
    }

    public final c_MatchChance m_MatchChance_new() {
        return this;
    }

    public boolean p_CheckPointOutside(float x, float y) {
        return false;
    }

    /**
     * Order matters. The minigame screen is pushed and the subscreen attached before players and
     * ball are built on it. The arrow and tap-ball checks read m_currentChance, so this chance
     * must already be current, as m_SetUp ensures. The closing p_UpdateAll places everything
     * before the first frame.
     */
    public final void p_Create2(String screenName) {
        bb_std_lang.print("MatchChance->Create(" + screenName + ")");
        this.m_screen = c_GShell.m_Push(c_TMatch.m_screenShell, "matchminigame", false, true);
        this.m_screen.attachSubscreen2(screenName, "MatchPitch", true);
        p_CreatePlayers();
        this.m_ball = new ABall().init(this.m_screen);
        if (!m_IsDribbling() && !m_IsDefense()) {
            c_MatchArrow.m_Init(this.m_screen);
            c_MatchArrow.m_SetPosition(c_TBall.m_x, c_TBall.m_y);
            c_MatchCaptainArrows.m_Init(this.m_screen);
            this.m_tapBall = new MatchTapBallChance().initMatchTapBallChance(this.m_screen);
        }
        // The HUD is created for menu training or a timed chance, but a timed chance starts with
        // it hidden.
        if (c_TMatch.m_menuTraining || c_TMatch.m_chanceTimeLimit > 0) {
            c_MinigameHud.m_Init();
        }
        if (c_TMatch.m_chanceTimeLimit > 0) {
            c_MinigameHud.m_Hide(true);
        }
        if (c_TMatch.m_training != 0) {
            if (c_TMatch.m_training == 1) {
                ATutorial.initialise();
            }
            c_ATraining.m_CreateItems(this.m_screen);
        } else if (c_TMatch.m_chancetype == 12 || c_TMatch.m_chancetype == 11) {
            c_ATraining.m_CreateItems(this.m_screen);
        }
        MatchChanceAddons.init(this.m_screen);
        p_UpdateAll();
    }

    public final int p_CreatePlayer(c_TMatchPlayer player) {
        c_AMatchPlayer animPlayer = new c_AMatchPlayer().m_AMatchPlayer_new(player, this.m_screen);
        // A tag that is empty or "Human" leaves the animated player unnamed.
        if (player.m_tag.compareTo("") != 0 && player.m_tag.compareTo("Human") != 0) {
            animPlayer.p_SetName(player.m_tag);
        }
        this.m_players.p_Add41(animPlayer);
        return 0;
    }

    /**
     * Kit colours are written before any animated player is created. Outside training, some chance
     * types then shift far players sideways. tans is 1 / tan(86.3°), about 0.0647, so a player at
     * y 500 with limit 600 moves about 6.5 units. The sign depends on the chance type and on
     * m_pitchrev, and type 1 is shifted only on side "a".
     */
    public final void p_CreatePlayers() {
        p_SetPlayerKitColours();
        c_IDepEnumerator17 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            p_CreatePlayer(enumerator.p_NextObject());
        }
        if (c_TMatch.m_training == 0) {
            float tans = 1.0f / ((float) Math.tan((double) (86.3f * bb_std_lang.D2R)));
            if (c_TMatch.m_chancetype == 1 && m_pitchside.compareTo("a") == 0 && m_pitchrev) {
                p_SetPlayersPerspectiveOffset(600.0f, -tans);
            }
            if (c_TMatch.m_chancetype == 1 && m_pitchside.compareTo("a") == 0 && !m_pitchrev) {
                p_SetPlayersPerspectiveOffset(600.0f, tans);
            }
            if (c_TMatch.m_chancetype == 7 && m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, tans);
            }
            if (c_TMatch.m_chancetype == 7 && !m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, -tans);
            }
            if (c_TMatch.m_chancetype == 8 && m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, tans);
            }
            if (c_TMatch.m_chancetype == 8 && !m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, -tans);
            }
            if (c_TMatch.m_chancetype == 13 && m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, tans);
            }
            if (c_TMatch.m_chancetype == 13 && !m_pitchrev) {
                p_SetPlayersPerspectiveOffset(785.0f, -tans);
            }
        }
    }

    public final void p_Finish() {
        p_Release();
    }

    public final ABall p_GetBall() {
        return this.m_ball;
    }

    /**
     * Example: code "M", side "b", daytime 0 and reversed gives "Pitch_Mb_PM_Rev"; the code "Pen"
     * never takes the side letter.
     */
    public final String p_GetChanceScreenName(String code) {
        String name = "Pitch_" + code;
        String sidedName = code.compareTo("Pen") != 0 ? name + m_pitchside : name;
        String timedName = c_TMatch.m_daytime != 0 ? sidedName + "_AM" : sidedName + "_PM";
        return m_pitchrev ? timedName + "_Rev" : timedName;
    }

    public final void p_OnKick() {
        MatchChanceAddons.onKick();
    }

    public final void p_PauseBallAnim() {
        // Pauses only an animation that is actually playing, so this is harmless when the ball or
        // its animation is absent.
        if (this.m_ball != null && this.m_ball.anim != null && this.m_ball.anim.isPlaying()) {
            this.m_ball.anim.pause();
        }
    }

    public final void p_PausePlayerAnims() {
        int count = this.m_players.p_Size();
        for (int i = 0; i < count; i++) {
            this.m_players.p_Get2(i).p_GetAnim().pause();
        }
    }

    /**
     * Mirrors p_Create2. Players and ball are released before the list and screen are dropped.
     * Training items are released under the same condition that created them.
     */
    public void p_Release() {
        c_IDepEnumerator14 enumerator = this.m_players.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            enumerator.p_NextObject().p_Release();
        }
        this.m_ball.release();
        this.m_screen = null;
        this.m_players.p_Clear();
        c_MatchArrow.m_Release();
        c_MatchCaptainArrows.m_Release();
        if (c_TMatch.m_training != 0 || c_TMatch.m_chancetype == 12 || c_TMatch.m_chancetype == 11) {
            c_ATraining.m_Release();
        }
        MatchChanceAddons.release();
        ATutorial.release();
        c_MinigameHud.m_Release();
    }

    public final void p_SetPlayerAnimSpeed(int speed) {
        int count = this.m_players.p_Size();
        for (int i = 0; i < count; i++) {
            // Each animated player's animation speed is set to the given integer, converted to
            // float.
            this.m_players.p_Get2(i).p_GetAnim().animinst.setSpeed((float) speed);
        }
    }

    public final int p_SetPlayerKitColours() {
        // Colours are written only outside menu training, and each team's colours only when that
        // team is set.
        if (!c_TMatch.m_menuTraining) {
            if (c_TMatch.m_oppteam != null) {
                c_TweakValueColour.m_Set("MatchColours", "OppTeamShirt1", c_TMatch.m_oppteam.p_GetShirtColour1(false));
                c_TweakValueColour.m_Set("MatchColours", "OppTeamShirt2", c_TMatch.m_oppteam.p_GetShirtColour2(false));
                c_TweakValueColour.m_Set("MatchColours", "OppTeamPants", c_TMatch.m_oppteam.p_GetShortsColour(false));
            }
            if (c_TMatch.m_myteam != null) {
                c_TweakValueColour.m_Set("MatchColours", "MyTeamShirt1", c_TMatch.m_myteam.p_GetShirtColour1(false));
                c_TweakValueColour.m_Set("MatchColours", "MyTeamShirt2", c_TMatch.m_myteam.p_GetShirtColour2(false));
                c_TweakValueColour.m_Set("MatchColours", "MyTeamPants", c_TMatch.m_myteam.p_GetShortsColour(false));
            }
        }
        return 0;
    }

    // Shifts players above limitY sideways in proportion to their distance from it.
    public final int p_SetPlayersPerspectiveOffset(float limitY, float factor) {
        // This moves the shared match-player positions, not the animated players, and it adds to
        // x, so calling it twice doubles the shift.
        c_IDepEnumerator17 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TMatchPlayer player = enumerator.p_NextObject();
            if (player.m_y < limitY) {
                player.m_x += (limitY - player.m_y) * factor;
            }
        }
        return 0;
    }

    public final void p_SetUp(GScreen screen) {
    }

    /**
     * The base class starts nothing; each chance kind overrides this to build its screen.
     */
    public void p_Start() {
    }

    public final void p_StartPlayerAnims() {
        int count = this.m_players.p_Size();
        for (int i = 0; i < count; i++) {
            this.m_players.p_Get2(i).p_GetAnim().play2();
        }
    }

    public final void p_StopPlayerAnims() {
        int count = this.m_players.p_Size();
        for (int i = 0; i < count; i++) {
            this.m_players.p_Get2(i).p_GetAnim().stop();
        }
    }

    /**
     * Players are updated before the ball. The arrows run only for chances other than dribbling
     * and defense, matching what p_Create2 set up. The timer bar updates when flagged, and in
     * training 8 above level 3 or in training 9.
     */
    public final int p_UpdateAll() {
        p_UpdatePlayers();
        if (this.m_ball != null) {
            this.m_ball.update();
        }
        if (!m_IsDribbling() && !m_IsDefense()) {
            c_MatchArrow.m_Update();
            c_MatchCaptainArrows.m_Update();
        }
        if (c_TMatch.m_training == 1) {
            ATutorial.update();
        }
        MatchChanceAddons.update();
        if (c_TMatch.m_updateChanceTime || ((c_TMatch.m_training == 8 && c_TMatch.m_level > 3) || c_TMatch.m_training == 9)) {
            p_UpdateTime();
        }
        return 0;
    }

    public final int p_UpdatePlayers() {
        c_IDepEnumerator14 enumerator = this.m_players.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            enumerator.p_NextObject().p_Update();
        }
        return 0;
    }

    /**
     * Computes the remaining share of the time limit, and once m_endtime is set it measures
     * against that instead of the clock. Example: start 10000, limit 30000 and now 25000 give
     * 15000 / 30000 = 0.5. The bar stops changing once m_success is 1.
     */
    public final int p_UpdateTime() {
        if (c_TMatch.m_success != 1) {
            float remaining = c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit - bb_app.g_Millisecs();
            if (c_TMatch.m_endtime > 0) {
                remaining = c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit - c_TMatch.m_endtime;
            }
            c_MinigameHud.m_SetTime(remaining / ((float) c_TMatch.m_chanceTimeLimit));
        }
        return 0;
    }
}
