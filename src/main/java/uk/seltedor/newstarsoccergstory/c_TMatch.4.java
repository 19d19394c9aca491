package uk.seltedor.newstarsoccergstory;

// Match chance setup: prepares a chance by its type, along with small checks on the current chance
// and match state.
class c_TMatch {
    /**
     * Compared against "" by m_InitChance for every type except intercept and defence, so it must
     * be non-null whenever one of those other types is set up.
     */
    static String m_bespokeChanceId;
    static float m_btnalpha = 0.0f;
    static int m_chancestage = 0;
    static int m_chancetype = 0;
    static int m_headerUpdateDir = 0;
    static boolean m_hideKeeper = false;
    static c_TLabel m_lbl_Header = null;
    static int m_matchstate = 0;
    static c_IMatchMinigame m_minigame = null;
    static c_TBase_Team m_myteam = null;
    static int m_nextTutorialStep = 0;
    static int m_nextTutorialType = 0;
    /**
     * A negative value selects the per-type default when a chance is set up, and that default then
     * replaces the stored value.
     */
    static int m_numOfDefenders = 0;
    static int m_numOfTeammates = 0;
    static c_TBase_Team m_oppteam = null;
    static int m_stadsize = 0;
    static int m_startx = 0;
    static int m_starty = 0;
    static int m_training = 0;

    /**
     * Rebuilds the on-pitch scene for the current m_chancetype and always returns 0. Every call
     * first resets the stage, clears all match players, releases any previous minigame and hides
     * the header label. An unrecognised chance type gets only these resets and the shared steps
     * after the branch chain.
     */
    public static int m_InitChance() {
        m_chancestage = 0;
        c_TMatchPlayer.m_ClearAll();
        // This reads the raw count before any per-type default is applied. A negative count, which
        // means "use the default" below, therefore turns the offside check on, and only exactly
        // zero turns it off.
        if (m_numOfDefenders == 0) {
            c_TMatchPlayer.m_checkForOffside = false;
        } else {
            c_TMatchPlayer.m_checkForOffside = true;
        }
        // The minigame is held only for the defence chance and is released here before the next
        // chance is built, so it never outlives its chance.
        if (m_minigame != null) {
            m_minigame.p_Release();
            m_minigame = null;
        }
        // Header chances fade the label back in further down; every other type leaves it hidden
        // with no update direction.
        m_lbl_Header.p_SetAlph(0.0f, 0.0f, 1.0f);
        m_headerUpdateDir = 0;
        // The intercept chance neither calls m_AddStat nor c_MatchChance.m_SetUp, unlike the other
        // types.
        if (m_chancetype == 6) {
            bb_std_lang.print("CCHANCETYPE_INTERCEPT");
            m_LoadPitchImages(0, 0, 1);
            c_TBall.m_Reset(m_chancetype);
            m_btnalpha = 1.5f;
            m_SetUpIntercept(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_oppteam.m_strength, GameGlobals.g_player.p_GetPace(true));
        } else if (m_chancetype == 12) {
            bb_std_lang.print("CCHANCETYPE_DEFENCE");
            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
            m_LoadPitchImages(m_training, 1, 1);
            c_TBall.m_Reset(m_chancetype);
            m_minigame = new c_MGDefenseMatch().m_MGDefenseMatch_new();
            m_minigame.p_SetUp2();
            m_SetTags();
            c_MatchChance.m_SetUp(c_MatchChance.m_Defense);
        } else if (m_chancetype == 11) {
            bb_std_lang.print("CCHANCETYPE_DRIBBLE");
            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
            c_TBall.m_Reset(m_chancetype);
            // A bespoke id here only skips the tags. m_SetUpDribbling still runs after the bespoke
            // setup.
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_LoadPitchImages(0, 0, 1);
            m_btnalpha = 1.5f;
            m_SetUpDribbling(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_oppteam.m_strength, GameGlobals.g_player.p_GetPace(true));
            if (m_bespokeChanceId.compareTo("") == 0) {
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Dribbling);
            // Only the dribble chance sets the next tutorial step, here to 120.
            m_nextTutorialType = 0;
            m_nextTutorialStep = 120;
        } else if (m_chancetype == 1) {
            bb_std_lang.print("CCHANCETYPE_MIDFIELD");
            // When this returns true the method exits before the ball reset and before the shared
            // steps at the end. Players are already cleared and the minigame released, so the
            // scene is left empty.
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            // An empty id means a standard chance. Otherwise the bespoke manager places the scene,
            // and the default keeper, defenders, attackers and tags below are skipped. The id must
            // not be null, because compareTo is called on it.
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 0, 1);
            if (m_bespokeChanceId.compareTo("") == 0) {
                // A negative count means "use this chance's default". The default is written back
                // into the static field, so it persists for later chances until someone reassigns
                // it. Zero creates no defenders.
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, true, false, "");
                }
                // Default teammate counts differ by type: 2 here and for midfield headers, corners
                // and wings, 1 for attacks, 0 for set pieces and 4 for penalties.
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
        } else if (m_chancetype == 2) {
            bb_std_lang.print("CCHANCETYPE_ATTACK");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 1);
            if (m_bespokeChanceId.compareTo("") == 0) {
                // The LastChanceOppBoost is added only to the keeper and defenders of this plain
                // attack chance. The attackers, and the attack-header chance, keep the team's base
                // strength.
                float oppstrength = m_oppteam.m_strength;
                if (c_TweakValueFloat.m_Get("Match", "LastChance").p_Output() != 0.0f) {
                    oppstrength += c_TweakValueFloat.m_Get("Match", "LastChanceOppBoost").p_Output();
                }
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(oppstrength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), oppstrength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 1;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 9) {
            bb_std_lang.print("CCHANCETYPE_MIDFIELDHEADER");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 0, 1);
            // The label is placed 150 left of and 20 below the start point, becomes visible, and
            // m_headerUpdateDir is set to -1. The same three steps are repeated for the attack and
            // wing headers.
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, true, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
        } else if (m_chancetype == 10) {
            bb_std_lang.print("CCHANCETYPE_ATTACKHEADER");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 1);
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 1;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 3) {
            bb_std_lang.print("CCHANCETYPE_SETPIECE");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    // Defenders after the third get the first flag set. With the keeper hidden,
                    // defenders one to five also get it, so no plain defender remains. For
                    // example, 8 defenders with a keeper give 1–3 plain and 4–8 flagged, while
                    // without a keeper all 8 are flagged.
                    if (i > 3 || (m_hideKeeper && i < 6)) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, true, false, false, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    // A set piece defaults to no teammates at all.
                    m_numOfTeammates = 0;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 7) {
            bb_std_lang.print("CCHANCETYPE_CORNER");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    // Corners default to 4 defenders, and the wing and wing-header chances default
                    // to 5, instead of the usual 8.
                    m_numOfDefenders = 4;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 8) {
            bb_std_lang.print("CCHANCETYPE_WING");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 5;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    // Only the second-to-last defender gets the third flag. With the default of 5
                    // that is defender 4. With a single defender, i never equals 0, so none is
                    // flagged.
                    if (i == m_numOfDefenders - 1) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, true, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 13) {
            bb_std_lang.print("CCHANCETYPE_WINGHEADER");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 5;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    // Same rule as the wing chance: only defender m_numOfDefenders - 1 gets the
                    // third flag, and none does when there is one defender.
                    if (i == m_numOfDefenders - 1) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, true, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 4) {
            bb_std_lang.print("CCHANCETYPE_PENALTY");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 4;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Penalty);
        }
        // These shared steps run last for every type that did not return early, so they see the
        // full set of players just created. This includes bespoke layouts.
        c_TMatchPlayer.m_UpdateWallLocations();
        c_TMatchPlayer.m_RemovePlayersOffScreen();
        c_Tutorial.m_OnEnterMatchChance(m_chancetype);
        c_MatchChance.m_UpdateCurrentPlayers();
        return 0;
    }

    /**
     * True for sizes 3, 4 and 6 or above. Size 5 is excluded even though it is greater than 2.
     */
    public static boolean m_IsBigStadium() {
        return m_stadsize != 5 && m_stadsize > 2;
    }

    /**
     * Both conditions must hold: match state 2 and one of the three header chance types (9, 10 or
     * 13).
     */
    public static boolean m_IsHeader() {
        return m_matchstate == 2 && (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13);
    }

    /**
     * Covers types 7, 3 and 4 only. The wing (8) and wing-header (13) chances are not set pieces
     * here, although they load the same pitch images as a corner.
     */
    public static boolean m_IsSetPiece() {
        return m_chancetype == 7 || m_chancetype == 3 || m_chancetype == 4;
    }
}
