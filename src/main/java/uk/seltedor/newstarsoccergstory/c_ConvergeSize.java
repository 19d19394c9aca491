/*
 * Converges a rectangle gel's width and height towards goal values, using the shared Converge2D
 * configuration and rate easing. Gels that are not c_GelRect keep their size, but m_rate is still
 * eased on every update. The goal values are absolute, so the "to" direction needs no adjustment.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConvergeSize extends c_Converge2D
{
    public c_ConvergeSize()
    {
    }
    static c_ConvergeSize m__pool;
    public final c_ConvergeSize m_ConvergeSize_new(int t_d)
    {
        super.m_Converge2D_new2();
        m_direction=t_d;
        return this;
    }
    public final c_ConvergeSize m_ConvergeSize_new2()
    {
        super.m_Converge2D_new2();
        return this;
    }
    /**
     * For a rectangle, the gel jumps to the parsed size and its old size becomes the goal.
     * Example: a 100x40 rect with values (0,0) starts at 0x0 and grows back to 100x40. For other
     * gels nothing is swapped.
     */
    public final int p_Configure_From()
    {
        p_BakeTweaks();
        c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,c_Doodad.m_gelForDoodads());
        if(t_rect!=null){
            float t_x1=t_rect.m_w;
            float t_y1=t_rect.m_h;
            t_rect.m_w=m_x;
            t_rect.m_h=m_y;
            m_x=t_x1;
            m_y=t_y1;
        }
        return 0;
    }
    public final int p_Configure_To()
    {
        return 0;
    }
    public final int p_Parse(String t_arg)
    {
        p_Configure7(c_Instance72.m_Allocate());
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
        // The cast is checked on every update; a non-rectangle gel's size is left unchanged.
        c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,t_gel);
        if(t_rect!=null){
            t_rect.m_w=bb_timers.g_frameLerp.p_Do(t_rect.m_w,m_x,m_rate);
            t_rect.m_h=bb_timers.g_frameLerp.p_Do(t_rect.m_h,m_y,m_rate);
        }
        m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
        return 0;
    }
    public final c_Instantiatable p__Fact()
    {
        return (new c_ConvergeSize().m_ConvergeSize_new2());
    }
    public final c_Instantiatable p__Pool()
    {
        return (c_Instantiatable)(m__pool);
    }
}
