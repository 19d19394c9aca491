/*
 * Resets and fills the match review tweak values. p_ClearTweakValues marks every earnings and
 * recovery value as -1, puts the stat stage back to 0, turns off both reward ad flags and then
 * calls a clear hook. The setters then write single values under the Player and MatchStats groups.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_MatchReview
{
    public final c_AScreen_MatchReview m_AScreen_MatchReview_new()
    {
        return this;
    }
    public final int p_ClearTweakValues()
    {
        //clear player earnings and recovery, the stat stage and the reward ad flags
        c_TweakValueFloat.m_Get("Player","EarningsWage").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsAgentWage").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsBonusGoals").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsAgentBonusGoals").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsBonusAssists").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsAgentBonusAssists").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsSponsors").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsAgentSponsors").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","EarningsTotal").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","Recovery").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","RecoveryBoostTrainer").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","RecoveryBoostProperties").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("Player","RecoveryTotal").m_value/*FLOAT*/=-1.0F;
        c_TweakValueFloat.m_Get("MatchStats","StatStage").m_value/*FLOAT*/=0.0F;
        c_TweakValueFloat.m_Set("MatchReview","ShowAgentRewardAd",0.0F);
        c_TweakValueFloat.m_Set("MatchReview","ShowTrainerRewardAd",0.0F);
        // The hook runs after all values are reset, so it sees the cleared state.
        bb_GSScreen_MatchReview.g_GSMatchReviewClearTweakValues();
        return 0;
    }
    /**
     * The key is appended to Earnings, so key Wage writes EarningsWage and key AgentSponsors
     * writes EarningsAgentSponsors, both names that p_ClearTweakValues resets.
     */
    public final int p_SetEarning(String key,float val)
    {
        c_TweakValueFloat.m_Get("Player","Earnings"+key).m_value/*FLOAT*/=val;
        return 0;
    }
    /**
     * Same pattern with a Recovery prefix, e.g. key BoostTrainer writes RecoveryBoostTrainer.
     */
    public final int p_SetRecovery(String key,float val)
    {
        c_TweakValueFloat.m_Get("Player","Recovery"+key).m_value/*FLOAT*/=val;
        return 0;
    }
    /**
     * Stores the int stage as a float in the same StatStage value that p_ClearTweakValues sets to
     * 0.
     */
    public final int p_SetStatStage(int stage)
    {
        c_TweakValueFloat.m_Get("MatchStats","StatStage").m_value/*FLOAT*/=(float)stage;
        return 0;
    }
}
