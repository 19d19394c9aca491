/*
 * Converges a gel's scale (m_si, m_sj) towards goal values, using the shared Converge2D
 * configuration and rate easing. The goal values are absolute scales, so the "to" direction needs
 * no adjustment.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConvergeScale extends c_Converge2D
{
    public c_ConvergeScale()
    {
    }
    static c_ConvergeScale m__pool;
    public final c_ConvergeScale m_ConvergeScale_new(int t_d)
    {
        super.m_Converge2D_new2();
        m_direction=t_d;
        return this;
    }
    public final c_ConvergeScale m_ConvergeScale_new2()
    {
        super.m_Converge2D_new2();
        return this;
    }
    /**
     * Bakes the tweaks, then swaps roles: the gel jumps to the parsed scale, and its former scale
     * becomes the goal. Example: a gel at scale (1,1) with values (0.5,2) starts at (0.5,2) and
     * eases back to (1,1).
     */
    public final int p_Configure_From()
    {
        p_BakeTweaks();
        float t_x1=m_x;
        float t_y1=m_y;
        m_x=c_Doodad.m_gelForDoodads().m_trans.m_si;
        m_y=c_Doodad.m_gelForDoodads().m_trans.m_sj;
        c_Doodad.m_gelForDoodads().m_trans.p_SetScale(t_x1,t_y1);
        return 0;
    }
    public final int p_Configure_To()
    {
        return 0;
    }
    public final int p_Parse(String t_arg)
    {
        p_Configure7(c_Instance73.m_Allocate());
        return 0;
    }
    public final int p_Update2(c_Gel t_gel)
    {
        if(m_xTweak!=null){
            m_x=m_xTweak.p_Output();
        }
        if(m_yTweak!=null){
            m_y=m_yTweak.p_Output();
        }
        // Both axes are set together through p_SetScale, each eased from its current value.
        t_gel.m_trans.p_SetScale(bb_timers.g_frameLerp.p_Do(t_gel.m_trans.m_si,m_x,m_rate),bb_timers.g_frameLerp.p_Do(t_gel.m_trans.m_sj,m_y,m_rate));
        m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
        return 0;
    }
    public final c_Instantiatable p__Fact()
    {
        return (new c_ConvergeScale().m_ConvergeScale_new2());
    }
    public final c_Instantiatable p__Pool()
    {
        return (c_Instantiatable)(m__pool);
    }
}
