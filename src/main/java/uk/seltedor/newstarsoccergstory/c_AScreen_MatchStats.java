/*
 * Sets the match stats tweak values shown after a match. p_ClearStats resets the stage to 0, the
 * counted stats to -1, the increases to -10 and all four relationship mods to 0. p_InterviewFail
 * zeroes the mods and sets ZeroRelChange to 1, and p_ShowStat logs each stat before storing it.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_MatchStats
{
    public final c_AScreen_MatchStats m_AScreen_MatchStats_new()
    {
        return this;
    }
    /**
     * Counted stats and increases use different reset values, -1 and -10, so a check for a cleared
     * value must use the matching one.
     */
    public final int p_ClearStats()
    {
        //clear everything into default settings
        p_SetStage(0);
        c_TweakValueFloat.m_Set("MatchStats","Chances",-1.0F);
        c_TweakValueFloat.m_Set("MatchStats","Goals",-1.0F);
        c_TweakValueFloat.m_Set("MatchStats","Assists",-1.0F);
        c_TweakValueFloat.m_Set("MatchStats","Passes",-1.0F);
        c_TweakValueFloat.m_Set("MatchStats","MatchRating",-1.0F);
        c_TweakValueFloat.m_Set("MatchStats","FansRelIncrease",-10.0F);
        c_TweakValueFloat.m_Set("MatchStats","TeamRelIncrease",-10.0F);
        c_TweakValueFloat.m_Set("MatchStats","BossRelIncrease",-10.0F);
        c_TweakValueFloat.m_Set("MatchStats","StarRatingIncrease",-10.0F);
        c_TweakValueFloat.m_Set("Menu","ZeroRelChange",0.0F);
        p_ShowRelMod("Boss",0.0F);
        p_ShowRelMod("Team",0.0F);
        p_ShowRelMod("Fans",0.0F);
        p_ShowRelMod("Sponsors",0.0F);
        return 0;
    }
    public final int p_InterviewFail()
    {
        p_ShowRelMod("Boss",0.0F);
        p_ShowRelMod("Team",0.0F);
        p_ShowRelMod("Fans",0.0F);
        p_ShowRelMod("Sponsors",0.0F);
        c_TweakValueFloat.m_Set("Menu","ZeroRelChange",1.0F);
        return 0;
    }
    public final int p_SetStage(int stage)
    {
        c_TweakValueFloat.m_Set("MatchStats","StatStage",(float)stage);
        return 0;
    }
    public final int p_ShowRelMod(String key,float val)
    {
        c_TweakValueFloat.m_Set("RelationshipMods",key,val);
        return 0;
    }
    public final int p_ShowStat(String key,float val)
    {
        // Prints Stat:key=value, e.g. Stat:Goals=2.0 for key Goals and val 2.
        bb_std_lang.print("Stat:"+key+"="+String.valueOf(val));
        c_TweakValueFloat.m_Set("MatchStats",key,val);
        return 0;
    }
}
