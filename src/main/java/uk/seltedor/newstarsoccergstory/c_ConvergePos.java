/*
 * Converges a gel's position towards a goal point, configured through p_Configure7. In the "to"
 * direction the parsed values are offsets from the current position. In the "from" direction the
 * gel is first placed at the parsed point, and its original position becomes the goal. Each update
 * eases x and y towards the goal at m_rate, then eases m_rate towards m_maxRate.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConvergePos extends c_Converge2D
{
    public c_ConvergePos()
    {
    }
    static c_ConvergePos m__pool;
    public final c_ConvergePos m_ConvergePos_new(int t_d)
    {
        super.m_Converge2D_new2();
        m_direction=t_d;
        return this;
    }
    public final c_ConvergePos m_ConvergePos_new2()
    {
        super.m_Converge2D_new2();
        return this;
    }
    /**
     * Bakes the tweaks first, because the parsed point is used here only once. The point becomes
     * the starting pose in workTrans, made relative to the current origin and given the baked
     * angle. That pose is then turned back into local space through the parent, if there is one,
     * while the old position becomes the goal.
     */
    public final int p_Configure_From()
    {
        p_BakeTweaks();
        c_Doodad.m_gelForDoodads().p_Bake();
        c_Doodad.m_workTrans().p_SetIdentity();
        c_Doodad.m_workTrans().m_x=m_x;
        c_Doodad.m_workTrans().m_y=m_y;
        m_x=c_Doodad.m_gelForDoodads().m_trans.m_x;
        m_y=c_Doodad.m_gelForDoodads().m_trans.m_y;
        c_Doodad.m_workTrans().p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
        c_Doodad.m_workTrans().p_SetAngle(c_Doodad.m_gelForDoodads().m_bakedTrans.p_GetAngle());
        c_Doodad.m_gelForDoodads().m_bakedTrans.p_Clone2(c_Doodad.m_workTrans());
        if(c_Doodad.m_gelForDoodads().m_parent!=null){
            c_Doodad.m_gelForDoodads().m_trans.p_GetLocal(c_Doodad.m_gelForDoodads().p_ParentGE().m_bakedTrans,c_Doodad.m_gelForDoodads().m_bakedTrans);
        }else{
            c_Doodad.m_gelForDoodads().m_trans.p_Clone2(c_Doodad.m_gelForDoodads().m_bakedTrans);
        }
        return 0;
    }
    /**
     * Turns the parsed values into an absolute goal: a gel at (100,50) with values (10,-5)
     * converges to (110,45).
     */
    public final int p_Configure_To()
    {
        m_x+=c_Doodad.m_gelForDoodads().m_trans.m_x;
        m_y+=c_Doodad.m_gelForDoodads().m_trans.m_y;
        return 0;
    }
    public final int p_Parse(String t_arg)
    {
        p_Configure7(c_Instance70.m_Allocate());
        return 0;
    }
    public final int p_Update2(c_Gel t_gel)
    {
        // Tweaks are re-read on every update, so the goal can move while the gel converges.
        if(m_xTweak!=null){
            m_x=m_xTweak.p_Output();
        }
        if(m_yTweak!=null){
            m_y=m_yTweak.p_Output();
        }
        t_gel.m_trans.m_x=bb_timers.g_frameLerp.p_Do(t_gel.m_trans.m_x,m_x,m_rate);
        t_gel.m_trans.m_y=bb_timers.g_frameLerp.p_Do(t_gel.m_trans.m_y,m_y,m_rate);
        m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
        return 0;
    }
    public final c_Instantiatable p__Fact()
    {
        return (new c_ConvergePos().m_ConvergePos_new2());
    }
    public final c_Instantiatable p__Pool()
    {
        return (c_Instantiatable)(m__pool);
    }
}
