/*
 * Loads bespoke chance layouts from bespokechances.json into m_chances and later places players
 * and the ball for a chosen chance. m_SetUp reads the file once and parses each top-level object
 * through m_ParseJsonChance, which uses m_ParseJsonPlayers, m_ParseJsonPlayer and
 * m_ParseJsonPoint. m_SetupChance reads the stored chance by id and writes the pitch side, players
 * and ball position into c_TMatch, c_TMatchPlayer and c_TBall. m_SetUp must run before any id is
 * looked up, including the lookup in c_BespokeInstance's constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokeChanceManager {
    /**
     * Builds one player from its x/y position plus an optional tag.
     */
    public static c_BespokePlayer m_ParseJsonPlayer(c_JsonObject player) {
        c_BespokePlayer out = new c_BespokePlayer().m_BespokePlayer_new();
        out.m_pos = m_ParseJsonPoint(player);
        if (player.p_Contains("tag")) {
            out.m_tag = player.p_GetString2("tag", "");
        }
        // Only the presence of "inwall" and "wingman" counts, so any value, even false, sets the
        // flag.
        if (player.p_Contains("inwall")) {
            out.m_inwall = true;
        }
        if (player.p_Contains("wingman")) {
            out.m_wingman = true;
        }
        return out;
    }

    /**
     * Keyed by the top-level keys of the JSON file; read by m_SetupChance and c_BespokeInstance.
     */
    static c_StringMap31 m_chances;
    /**
     * Turns the "type" string into a numeric chance type plus training and keeper-hiding flags,
     * then reads the ball, keeper, player lists and side.
     */
    public static c_BespokeChance m_ParseJsonChance(c_JsonObject root) {
        c_BespokeChance chance = new c_BespokeChance().m_BespokeChance_new();
        CustomChanceInfo chanceInfo = new CustomChanceInfo();
        chanceInfo.m_training = false;
        chanceInfo.m_hideKeeper = false;
        // A type string not matched below leaves chanceType at whatever CustomChanceInfo starts
        // with.
        String chanceType = root.p_Get4("type", null).p_StringValue();
        if (chanceType.compareTo("midfield") == 0) {
            chanceInfo.chanceType = 1;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("attack") == 0) {
            chanceInfo.chanceType = 2;
        } else if (chanceType.compareTo("set-piece") == 0) {
            chanceInfo.chanceType = 3;
        } else if (chanceType.compareTo("penalty") == 0) {
            chanceInfo.chanceType = 4;
        } else if (chanceType.compareTo("corner") == 0) {
            chanceInfo.chanceType = 7;
        } else if (chanceType.compareTo("wing") == 0) {
            chanceInfo.chanceType = 8;
        } else if (chanceType.compareTo("midfield-header") == 0) {
            chanceInfo.chanceType = 9;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("attack-header") == 0) {
            chanceInfo.chanceType = 10;
        } else if (chanceType.compareTo("wing-header") == 0) {
            chanceInfo.chanceType = 13;
        } else if (chanceType.compareTo("dribble") == 0) {
            chanceInfo.chanceType = 11;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("defence") == 0) {
            chanceInfo.chanceType = 12;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("train-pace") == 0) {
            chanceInfo.chanceType = 8;
            chanceInfo.m_training = true;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("train-power") == 0) {
            chanceInfo.chanceType = 4;
            chanceInfo.m_training = true;
        } else if (chanceType.compareTo("train-technique") == 0) {
            chanceInfo.chanceType = 2;
            chanceInfo.m_training = true;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("train-vision") == 0) {
            chanceInfo.chanceType = 6;
            chanceInfo.m_training = true;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("train-setpieces") == 0) {
            chanceInfo.chanceType = 3;
            chanceInfo.m_training = true;
            chanceInfo.m_hideKeeper = true;
        } else if (chanceType.compareTo("train-defence") == 0) {
            chanceInfo.chanceType = 9;
            chanceInfo.m_training = true;
            chanceInfo.m_hideKeeper = true;
        }
        // When "ballpos" is absent, the point (-1000, -1000) marks that no ball position was
        // given, and m_SetupChance then skips placing the ball.
        c_JsonObject ball = bb_std_lang.as(c_JsonObject.class, root.p_Get4("ballpos", null));
        if (ball != null) {
            chance.m_ballpos = m_ParseJsonPoint(ball);
        } else {
            chance.m_ballpos = (new c_Point()).init(-1000, -1000);
        }
        c_JsonObject keeper = bb_std_lang.as(c_JsonObject.class, root.p_Get4("keeper", null));
        if (keeper != null) {
            chance.m_keeper = m_ParseJsonPlayer(keeper);
        }
        // "hidekeeper" can only turn hiding on; any value other than "yes" keeps what the type
        // chose, so "midfield" still hides the keeper.
        c_JsonValue hidekeeper = root.p_Get4("hidekeeper", null);
        if (hidekeeper != null) {
            if (hidekeeper.p_StringValue().compareTo("yes") == 0) {
                chanceInfo.m_hideKeeper = true;
            }
        }
        c_JsonArray attackers = bb_std_lang.as(c_JsonArray.class, root.p_Get4("attackers", null));
        if (attackers != null) {
            chance.m_attackers = m_ParseJsonPlayers(attackers);
        }
        c_JsonArray defenders = bb_std_lang.as(c_JsonArray.class, root.p_Get4("defenders", null));
        if (defenders != null) {
            chance.m_defenders = m_ParseJsonPlayers(defenders);
        }
        // "left" reverses the pitch with side 0, "right" gives side 2, and any other value gives
        // side 1.
        if (root.p_Contains("side")) {
            String sideString = root.p_Get4("side", null).p_StringValue();
            if (sideString.compareTo("left") == 0) {
                chanceInfo.pitchside = 0;
                chanceInfo.reversePitch = true;
            } else if (sideString.compareTo("right") == 0) {
                chanceInfo.pitchside = 2;
                chanceInfo.reversePitch = false;
            } else {
                chanceInfo.pitchside = 1;
                chanceInfo.reversePitch = false;
            }
        } else {
            // With no "side" key, reversePitch is not set here.
            chanceInfo.pitchside = 1;
        }
        chance.m_chanceInfo = chanceInfo;
        return chance;
    }

    /**
     * Missing coordinates default to 0, and the casts drop fractions, so x 12.7 becomes 12.
     */
    public static c_Point m_ParseJsonPoint(c_JsonObject ball) {
        return (new c_Point()).init((int) ball.p_GetFloat("x", 0.0f), (int) ball.p_GetFloat("y", 0.0f));
    }

    /**
     * Keeps the JSON array order, so element i becomes attackersArr[i].
     */
    public static c_BespokePlayer[] m_ParseJsonPlayers(c_JsonArray attackers) {
        c_BespokePlayer attackersArr[] = new c_BespokePlayer[attackers.p_Length2()];
        for (int i = 0; i <= attackers.p_Length2() - 1; i++) {
            attackersArr[i] = m_ParseJsonPlayer(bb_std_lang.as(c_JsonObject.class, attackers.p_Get2(i)));
        }
        return attackersArr;
    }

    /**
     * Places the stored chance on the pitch. The id must already be in m_chances.
     */
    public static void m_SetupChance(String id) {
        c_BespokeChance chance = m_chances.p_Get(id);
        CustomChanceInfo chanceinfo = chance.m_chanceInfo;
        c_TBase_Team myteam = c_TMatch.m_myteam;
        c_TBase_Team oppteam = c_TMatch.m_oppteam;
        c_TMatch.m_chanceReversePitch = chanceinfo.reversePitch;
        c_TMatch.m_pitchside = chanceinfo.pitchside;
        // The keeper is created only when the chance does not hide it. Its JSON position and tag
        // go onto the last entry of c_TMatchPlayer.m_glist, so that lookup must come straight
        // after m_CreateKeeper.
        if (!chanceinfo.m_hideKeeper) {
            c_TMatchPlayer.m_CreateKeeper(oppteam.m_strength, "");
            if (chance.m_keeper != null) {
                c_BespokePlayer player = chance.m_keeper;
                c_TMatchPlayer newplayer = c_TMatchPlayer.m_glist.p_GetLast();
                newplayer.m_x = player.m_pos.x;
                newplayer.m_y = player.m_pos.y;
                newplayer.m_tag = player.m_tag;
            }
        }
        for (int i = 0; i <= bb_std_lang.length(chance.m_defenders) - 1; i++) {
            c_BespokePlayer player = chance.m_defenders[i];
            boolean marking = false;
            // Defenders mark only in non-training chances of type 11, 1 or 9; for example,
            // "dribble" marks, but "train-defence" (also 9) does not.
            if (!chanceinfo.m_training && (chanceinfo.chanceType == 11 || chanceinfo.chanceType == 1 || chanceinfo.chanceType == 9)) {
                marking = true;
            }
            // Defenders wear the opponent's home kit style and colours and use its strength.
            c_TMatchPlayer newplayer = c_TMatchPlayer.m_CreateDefender(oppteam.m_kitstylehome, oppteam.p_GetShirtColour1(false), oppteam.p_GetShirtColour2(false), oppteam.p_GetShortsColour(false), oppteam.m_strength, player.m_inwall, marking, player.m_wingman, player.m_tag);
            newplayer.m_x = player.m_pos.x;
            newplayer.m_y = player.m_pos.y;
        }
        for (int i = 0; i <= bb_std_lang.length(chance.m_attackers) - 1; i++) {
            c_BespokePlayer player = chance.m_attackers[i];
            boolean pushup = false;
            // Attackers push up only in non-training types 1, 2, 9 and 10; "attack" (2) pushes up,
            // but "train-technique" (also 2) does not.
            if (!chanceinfo.m_training && (chanceinfo.chanceType == 1 || chanceinfo.chanceType == 2 || chanceinfo.chanceType == 9 || chanceinfo.chanceType == 10)) {
                pushup = true;
            }
            c_TMatchPlayer newplayer = c_TMatchPlayer.m_CreateAttacker(myteam.m_kitstylehome, myteam.p_GetShirtColour1(false), myteam.p_GetShirtColour2(false), myteam.p_GetShortsColour(false), myteam.m_strength, pushup, player.m_tag);
            newplayer.m_x = player.m_pos.x;
            newplayer.m_y = player.m_pos.y;
        }
        // The ball and the match start point are set only when neither coordinate is the -1000
        // marker; otherwise they keep their current values.
        if ((chance.m_ballpos.x != -1000 && chance.m_ballpos.y != -1000)) {
            c_TBall.m_x = (float) (chance.m_ballpos.x);
            c_TBall.m_y = (float) (chance.m_ballpos.y);
            c_TMatch.m_startx = (int) c_TBall.m_x;
            c_TMatch.m_starty = (int) c_TBall.m_y;
        }
    }

    /**
     * Does nothing when the file is absent. Corrupt JSON stops with an error, and the method
     * returns 0 in every case.
     */
    public static int m_SetUp() {
        c_PathStack path = new c_PathStack().m_PathStack_new();
        path.p_AddPath("monkey://data/MyData/BespokeChances/");
        if (path.p_Exists("bespokechances.json")) {
            String file = path.p_FindFile("bespokechances.json");
            try {
                String jsonData = bb_app.g_LoadString(file);
                c_JsonObject root = (new c_JsonObject()).m_JsonObject_new3(jsonData);
                for (c_Node57 it = root.p_GetData().p_FirstNode(); it != null; it = it.p_NextNode()) {
                    c_JsonObject chanceroot = bb_std_lang.as(c_JsonObject.class, it.p_Value());
                    // Top-level values that are not JSON objects are skipped without error.
                    if (chanceroot != null) {
                        m_chances.p_Add30(it.m_key, m_ParseJsonChance(chanceroot));
                    }
                }
            } catch (c_JsonError e) {
                bb_std_lang.error("Error processing bespoke chances - corrupt json data");
            }
        }
        return 0;
    }

    c_BespokeChanceManager() {
    }
}
