/*
 * A ticker entry warning that one of the player's skills has started to decline. A skill counts as
 * declining when the current date m_sdate is past the last-trained limit plus the absolute value
 * of that skill's deplete offset, and that skill's element at index 1 is positive. p_Priority and
 * p_Activate test the skills in the same order (pace, power, set pieces, technique, vision) and
 * stop at the first match, so the skill named is the one that triggered the bid. The two chains
 * must be changed together.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Skill_Degrade extends c_Ticker{
    public final c_Ticker_Skill_Degrade m_Ticker_Skill_Degrade_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        int t_limit=GameGlobals.g_player.p_GetLastTrainedLimit();
        // This text stays in the message only if none of the five checks below passes.
        String t_skill="DEBUG SKILL";
        // Example: a limit of 100, m_deplete_pace of -7 and a date of 108 give 108 > 107, so pace
        // is chosen if m_pace[1] is above 0. On date 107 the check fails and the next skill is
        // tried.
        if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_pace) && GameGlobals.g_player.m_pace[1]>0){
            t_skill=bb_locale.g_GetLocaleText("PACE_SKILL");
        }else{
            if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_power) && GameGlobals.g_player.m_power[1]>0){
                t_skill=bb_locale.g_GetLocaleText("POWER_SKILL");
            }else{
                if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_setpieces) && GameGlobals.g_player.m_setpieces[1]>0){
                    t_skill=bb_locale.g_GetLocaleText("SETPIECES_SKILL");
                }else{
                    if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_technique) && GameGlobals.g_player.m_technique[1]>0){
                        t_skill=bb_locale.g_GetLocaleText("TECHNIQUE_SKILL");
                    }else{
                        if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_vision) && GameGlobals.g_player.m_vision[1]>0){
                            t_skill=bb_locale.g_GetLocaleText("VISION_SKILL");
                        }
                    }
                }
            }
        }
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_SKILL_DEGRADE_1"),"$skill",t_skill);
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority=-1;
        if(GameGlobals.g_player!=null && GameGlobals.g_player.m_clubid!=0){
            // This uses the same limit as p_Activate. Because of g_Abs, the sign of each deplete
            // offset makes no difference: -7 and 7 both allow seven units past the limit.
            int t_limit=GameGlobals.g_player.p_GetLastTrainedLimit();
            boolean t_degraded=false;
            if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_pace) && GameGlobals.g_player.m_pace[1]>0){
                t_degraded=true;
            }else{
                if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_power) && GameGlobals.g_player.m_power[1]>0){
                    t_degraded=true;
                }else{
                    if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_setpieces) && GameGlobals.g_player.m_setpieces[1]>0){
                        t_degraded=true;
                    }else{
                        if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_technique) && GameGlobals.g_player.m_technique[1]>0){
                            t_degraded=true;
                        }else{
                            if(GameGlobals.g_player.m_date.m_sdate>t_limit+bb_math2.g_Abs(GameGlobals.g_player.m_deplete_vision) && GameGlobals.g_player.m_vision[1]>0){
                                t_degraded=true;
                            }
                        }
                    }
                }
            }
            // The bid grows by one for each request that qualifies, until activation resets it.
            if(t_degraded){
                this.m_showRequests=this.m_showRequests+1;
                t_priority=this.m_showRequests;
            }
        }
        return t_priority;
    }
}
