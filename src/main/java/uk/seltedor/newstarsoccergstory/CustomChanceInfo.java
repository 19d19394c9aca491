/*
 * Holds the setup and the replay record of one custom chance. The setup covers the opponent kit,
 * stadium, weather, player counts and rules used to stage it, and the replay record covers the
 * kick values, swipe moves and player runs captured once the chance is played. The array
 * constructor fills the setup from a row of text fields and reads the player and the current match
 * teams, so those globals must be ready first. Calling finishedChance or finishedSwipeChance marks
 * the chance done and stores the recorded moves. save writes the flag, seed, difficulty, pitch
 * side, kick values and both move lists as comma-terminated values, and load reads them back in
 * that order from a given index.
 */
package uk.seltedor.newstarsoccergstory;

class CustomChanceInfo
{
    /**
     * Set only for the Train types in the array constructor, where it changes how the difficulty
     * entry is read.
     */
    boolean m_training = false;
    /**
     * Set for the left-hand variants (KC Wing L, KC Corner L, HC Wing L), which share their chance
     * type with the right-hand form.
     */
    boolean reversePitch = false;
    /**
     * Recorded swipe moves, which save and load handle as triplets of timer, direction and
     * distance.
     */
    c_Stack20 swipeMoves = null;
    /**
     * Recorded player runs, which save and load handle as triplets of id, run distance and run
     * direction.
     */
    c_Stack21 playerMakeRuns = null;

    int pitchside = 0;         //which pitch side is the chance on
    int chanceType = 0;        //what type of chance is it
    int difficulty = 0;        //difficulty of chance
    String opponentKitA = ""; //strings are for the kit values for the team (colour1, colour2, colour3 (shorts))
    String m_opponentKitB = "";
    String m_opponentKitC = "";
    int m_opponentKitStyle = -1;   //0: alternate colours picked because opponentKitA started with "$"
    int stadium = 0;         //stadium size
    String stadCol1 = "";      //stadium colours
    String stadCol2 = "";
    String stadCol3 = "";
    String crowd = "Empty";      //size of crowd
    String weather = "Sun";      //type of weather
    String timeOfDay = "AM";     //time of day
    int numOfDefenders = -1;  //how many defenders to include for this chance
    int numOfTeammates = -1;  //how many teammates to include for this chance
    String interruptType = "";  //how to interrupt the chance
    int timeLimit = 0;       //how long a chance lasts in game before it times out
    String friendTag = "";     //tag used to link this chance to friendly assets
    String rivalTag = "";      //tag used to link this chance to rival team assets
    boolean defenceNoFouls = true;        //is the chance in which the defence cannot foul
    boolean m_hideKeeper = false;       //hide keeper
    boolean finishedChance = false;
    //data needed for "moves" of normal chance - used for replaying afterwards
    float kickDelay = .0f;   //time that player will wait before kicking ball in game
    float kickCurl = .0f;    //curl wanted for kick
    float kickDip = .0f;     //dip wanted for kick
    float kickDir = .0f;     //direction wanted for kick
    float kickHeight = .0f;  //height player kicks ball at
    float kickPower = .0f;   //kick power strength
    /**
     * Only load sets this in the shown code, and save writes it second, right after the finished
     * flag.
     */
    int seed = 0;               //seed used for randomisation - so chances replay the same
    String m_bespokeChanceId = "";    //id of a bespoke chance to be shown
    
    CustomChanceInfo()
    {
    }
    
    /**
     * Marks a played chance as finished and keeps its kick values and move stacks for replay and
     * for save. A null runs stack is replaced with an empty one because save reads its length.
     */
    public final void finishedChance(float delay, float curl, float dip, 
                float direction, float height, float power, 
                c_Stack20 swipes, c_Stack21 runs)
    {
        finishedChance = true;
        
        kickDelay = delay;
        kickCurl = curl;
        kickDip = dip;
        kickDir = direction;
        kickHeight = height;
        kickPower = power;
        swipeMoves = swipes;
        
        if (runs != null)
            playerMakeRuns = runs;
        else
            playerMakeRuns = new c_Stack21();
    }
    
    /**
     * Marks a chance finished with only its swipe moves; the kick values and player runs keep
     * whatever they held before.
     */
    public final void finishedSwipeChance(c_Stack20 swipes)
    {
        finishedChance = true;
        
        swipeMoves = swipes;
    }
    
    /**
     * Needs at least 54 entries: index 1 holds the chance type and the odd indices 25 to 53 hold
     * the data values. It reads GameGlobals.g_player and TMatch.team1/team2, so those must be set
     * first.
     */
    CustomChanceInfo(String[] _text)
    {
        m_training = false;
        reversePitch = false;
        swipeMoves = new c_Stack20();
        playerMakeRuns = new c_Stack21();
        
        // Maps num values 1, 2 and 3 to sides 0, 1 and 2, and any other value leaves side 0; the
        // free kick and penalty types below then force side 1.
        int num = bb_various.g_Rand(3);
        if (num == 1)
            pitchside = 0;
        else if (num == 2)
            pitchside = 1;
        else if (num == 3)
            pitchside = 2;
        
        // The type name in entry 1 picks the numeric chance type. A name not listed here leaves
        // chanceType at 0 and reversePitch false.
        String cType = _text[1];
        if (cType.compareTo("C Dribble") == 0)
            chanceType = 11;
        else if (cType.compareTo("C Defense") == 0)
            chanceType = 12;
        else if (cType.compareTo("KC Midfield") == 0)
            chanceType = 1;
        else if (cType.compareTo("KC Wing R") == 0)
            chanceType = 8;
        else if (cType.compareTo("KC Wing L") == 0)
        {
            chanceType = 8;
            reversePitch = true;
        }
        else if (cType.compareTo("KC Corner R") == 0)
            chanceType = 7;
        else if (cType.compareTo("KC Corner L") == 0)
        {
            chanceType = 7;
            reversePitch = true;
        }
        else if (cType.compareTo("KC Goal") == 0)
            chanceType = 2;
        else if (cType.compareTo("KC Free Kick") == 0)
        {
            chanceType = 3;
            pitchside = 1;
        }
        else if (cType.compareTo("KC Penalty") == 0)
        {
            chanceType = 4;
            pitchside = 1;
        }
        else if (cType.compareTo("HC Midfield") == 0)
            chanceType = 9;
        else if (cType.compareTo("HC Wing R") == 0)
            chanceType = 13;
        else if (cType.compareTo("HC Wing L") == 0)
        {
            chanceType = 13;
            reversePitch = true;
        }
        else if (cType.compareTo("HC Goal") == 0)
            chanceType = 10;
        else if (cType.compareTo("Train Pace") == 0)
        {
            // Training types reuse match chance types and take their difficulty from the player's
            // matching training level. A non-empty entry 25 read further down overrides that
            // level.
            chanceType = 8;
            m_training = true;
            difficulty = GameGlobals.g_player.m_paceTrainingLvl;
        }
        else if (cType.compareTo("Train Power") == 0)
        {
            chanceType = 4;
            m_training = true;
            difficulty = GameGlobals.g_player.m_powerTrainingLvl;
        }
        else if (cType.compareTo("Train Technique") == 0)
        {
            chanceType = 2;
            m_training = true;
            difficulty = GameGlobals.g_player.m_techniqueTrainingLvl;
        }
        else if (cType.compareTo("Train Vision") == 0)
        {
            chanceType = 6;
            m_training = true;
            difficulty = GameGlobals.g_player.m_visionTrainingLvl;
        }
        else if (cType.compareTo("Train Free Kick") == 0)
        {
            chanceType = 3;
            m_training = true;
            difficulty = GameGlobals.g_player.m_setpiecesTrainingLvl;
        }
        else if (cType.compareTo("Train Defense") == 0)
        {
            chanceType = 9;
            m_training = true;
            difficulty = GameGlobals.g_player.m_defenseTrainingLvl;
        }
        
        //get data from entries
        if (_text[27].length() > 0)
            opponentKitA = _text[27];
        if (_text[29].length() > 0)
            m_opponentKitB = _text[29];
        if (_text[31].length() > 0)
            m_opponentKitC = _text[31];
        // An opponent shirt starting with "$" is replaced so it stands apart from the rival shirt:
        // if team2's shirt colour is within distance 20 of yellow the kit becomes blue, otherwise
        // yellow. For example, a rival shirt at distance 5 from #FFFF00 gives #0000FF. The shorts
        // are then taken from team1.
        if (opponentKitA.startsWith("$"))
        {
            //if AI kit, then pick an alternate colour that differs from the rival shirt
            m_opponentKitStyle = 0;
            c_GColour ys = new c_GColour().m_GColour_new("#FFFF00");
            float aDist = 20.f;
            if (ys.p_Distance( new c_GColour().m_GColour_new(c_TMatch.m_team2.p_GetShirtColour1(true)) ) < aDist)
                opponentKitA = "#0000FF";
            else
                opponentKitA = "#FFFF00";
            m_opponentKitC = c_TMatch.m_team1.p_GetShortsColour(false);
        }
        // Match chances take a plain number from entry 25, and an empty entry leaves difficulty at
        // 0.
        if (!m_training)
        {
            if (_text[25].length() > 0)
                difficulty = bb_numberparser.g_TryStrToInt(_text[25]);
        }
        else
        {
            //difficulty of training chance may be given as a random range ("Random:min:max") - in which case it needs parsing
            if ( _text[25].startsWith("Random"))
            {
                // For example, "Random:5:12" splits into three parts and gives g_Rand2(5, 12). Any
                // other part count, such as a bare "Random", falls back to g_Rand2(1, 20).
                String[] _textP = bb_std_lang.split(_text[25], ":");
                if (bb_std_lang.length(_textP) == 3)
                    difficulty = bb_various.g_Rand2(Integer.parseInt( _textP[1].trim() ), Integer.parseInt( _textP[2].trim() ));
                else
                    difficulty = bb_various.g_Rand2(1, 20);
            }
            else
            {
                if (_text[25].length() > 0)
                    difficulty = bb_numberparser.g_TryStrToInt(_text[25]);
            }
        }
        // Entry 33 is one of two forms. A stadium tag starting with "$" is looked up in the
        // player's tag collection for its size and colours. Anything else is a size number paired
        // with the player's own club colours. An empty entry leaves stadium 0 and the colours
        // empty.
        if (_text[33].length() > 0)
        {
            String sDat = _text[33];
            if (sDat.startsWith("$"))
            {
                //if specific stadium, use player's dictionary
                c_StadiumInfo sinf = GameGlobals.g_player.m_tagsCollection.p_GetStadiumInfo(sDat);
                stadium = sinf.m_size;
                stadCol1 = sinf.m_col1;
                stadCol2 = sinf.m_col2;
                stadCol3 = sinf.m_col3;
            }
            else
            {
                stadium = bb_numberparser.g_TryStrToInt(_text[33]);
                stadCol1 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(1);
                stadCol2 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(2);
                stadCol3 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(3);
            }
        }
        if (_text[35].length() > 0)
            crowd = _text[35];
        if (_text[37].length() > 0)
            weather = _text[37];
        if (_text[39].length() > 0)
            timeOfDay = _text[39];
        if (_text[41].length() > 0)
            numOfDefenders = bb_numberparser.g_TryStrToInt(_text[41]);
        if (_text[43].length() > 0)
            numOfTeammates = bb_numberparser.g_TryStrToInt(_text[43]);
        // Copied as is even when empty, unlike the neighbouring entries, which keep their defaults
        // on empty.
        interruptType = _text[45];
        if (_text[47].length() > 0)
            timeLimit = bb_numberparser.g_TryStrToInt(_text[47])*1000;
        if (_text[49].length() > 0)
            friendTag = _text[49];
        if (_text[51].length() > 0)
            rivalTag = _text[51];
        
        // Compared without regard to case; a value other than yes or no keeps defenceNoFouls at
        // its default of true.
        String ryFoul = _text[53].toLowerCase();
        if (ryFoul.compareTo("yes") == 0)
            defenceNoFouls = true;
        else if (ryFoul.compareTo("no") == 0)
            defenceNoFouls = false;
        
        if (_text[53].toLowerCase().compareTo("yes") == 0)
            m_hideKeeper = true;
    }
    
    /**
     * Restores saved state starting at index plc, in the order save writes it. Each field is read
     * only while the array still has entries at that index, so a short array leaves later fields
     * unchanged. Kick values and move lists are read only when the finished flag is 1. The move
     * stacks must already exist, as the array constructor creates them, since entries are pushed
     * onto them.
     */
    public final void load(String[] _text, int plc)
    {
        int line = plc;
        
        if (bb_std_lang.length(_text) > line)
        {
            // Any number other than 1 counts as not finished, and a non-numeric entry makes
            // parseInt throw.
            if ( Integer.parseInt(_text[line].trim().trim()) == 1)
                finishedChance = true;
            else
                finishedChance = false;
            line += 1;
        }
        if (bb_std_lang.length(_text) > line)
        {
            seed = bb_numberparser.g_TryStrToInt(_text[line].trim());
            line += 1;
        }
        if (bb_std_lang.length(_text) > line)
        {
            difficulty = bb_numberparser.g_TryStrToInt(_text[line].trim());
            line += 1;
        }
        if (bb_std_lang.length(_text) > line)
        {
            pitchside = bb_numberparser.g_TryStrToInt(_text[line].trim());
            line += 1;
        }
        // Stays 0 unless a run count is read, and in that case the run loop below does not
        // execute.
        int upperLim = 0;
        if (this.finishedChance)
        {
            if (bb_std_lang.length(_text) > line)
            {
                kickDelay = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                kickCurl = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                kickDip = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                kickDir = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                kickHeight = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                kickPower = Float.parseFloat(_text[line].trim().trim());
                line += 1;
            }
            if (bb_std_lang.length(_text) > line)
            {
                int playerRuns = Integer.parseInt(_text[line].trim().trim());
                // Example: with plc 0 the run count sits at index 10. A count of 2 gives upperLim
                // 16, so triplets start at 11 and 14, and line ends at 17, where the swipe count
                // is read.
                upperLim = line + playerRuns*3;
                line += 1;
            }
            int line2 = line;
            // A triplet is read while its last index, line2+2, stays within upperLim. line
            // advances alongside line2 so it lands on the entry just after the list.
            while (line2 <= upperLim - 2)
            {
                c_MakeRunSave ma = new c_MakeRunSave().m_MakeRunSave_new(Integer.parseInt( _text[line2].trim() ), Float.parseFloat( _text[line2+1].trim() ), Float.parseFloat( _text[line2+2].trim() ) );
                playerMakeRuns.p_Push61(ma);
                
                line += 3;
                line2 += 3;
            }
            if (bb_std_lang.length(_text) > line)
            {
                // Same scheme as the runs: the count times 3, added to the count's own index,
                // bounds the swipe triplets.
                upperLim = Integer.parseInt(_text[line].trim().trim())*3 + line;
                line += 1;
            }
            line2 = line;
            while (line2 <= upperLim - 2)
            {
                c_SwipeSave s = new c_SwipeSave().init2( Integer.parseInt( _text[line2].trim() ), Float.parseFloat( _text[line2+1].trim() ), Float.parseFloat( _text[line2+2].trim() ) );
                swipeMoves.p_Push58(s);
                
                line += 3;
                line2 += 3;
            }
        }
    }
    
    /**
     * Writes every field that load reads, each followed by a comma, so the string ends with one.
     * Kick values are written even when the chance is not finished, while load reads them only
     * when the flag is 1.
     */
    public final String save()
    {
        String s = "";
        if (finishedChance)
            s += String.valueOf(1);
        else
            s += String.valueOf(0);
        s += ",";
        
        s += String.valueOf(seed) + ",";
        s += String.valueOf(difficulty) + ",";
        s += String.valueOf(pitchside) + ",";
        
        //save actions for the chance for replay afterwards
        s += String.valueOf(kickDelay) + ",";
        s += String.valueOf(kickCurl) + ",";
        s += String.valueOf(kickDip) + ",";
        s += String.valueOf(kickDir) + ",";
        s += String.valueOf(kickHeight) + ",";
        s += String.valueOf(kickPower) + ",";
        
        //save make run moves
        s += String.valueOf(playerMakeRuns.p_Length2()) + ",";
        // The inclusive bound of length minus 1 covers every entry; an empty stack writes just its
        // 0 count.
        for (int i = 0; i <= playerMakeRuns.p_Length2()-1; i++)
        {
            c_MakeRunSave ma = playerMakeRuns.p_Get2(i);
            s += String.valueOf(ma.m_id) + ",";
            s += String.valueOf(ma.m_runDist) + ",";
            s += String.valueOf(ma.m_runDir) + ",";
        }
        
        //save swipe moves
        s += String.valueOf(swipeMoves.p_Length2()) + ",";
        for (int i = 0; i <= swipeMoves.p_Length2()-1; i++)
        {
            c_SwipeSave sm = swipeMoves.p_Get2(i);
            s += String.valueOf(sm.timer) + ",";
            s += String.valueOf(sm.direction) + ",";
            s += String.valueOf(sm.distance) + ",";
        }
        
        return s;
    }
}
