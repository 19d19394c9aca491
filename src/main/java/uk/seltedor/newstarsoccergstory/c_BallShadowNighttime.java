/*
 * Places four ball shadows, gadget elements 2 to 5, at the four diagonal offsets around the ball,
 * each with half the daytime alpha for the same height.
 */
package uk.seltedor.newstarsoccergstory;

class c_BallShadowNighttime implements c_IBallShadow {
    c_Gel[] m_shadows;
    c_BallShadowNighttime() {
        m_shadows = new c_Gel[4];
    }
    public final c_BallShadowNighttime m_BallShadowNighttime_new() {
        return this;
    }
    @Override
    public final int p_Init3(c_GGadget ball) {
        for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_shadows[t_i] = ball.p_GetElement(t_i + 2);
        }
        return 0;
    }
    @Override
    public final int p_Release() {
        for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_shadows[t_i] = null;
        }
        return 0;
    }
    @Override
    public final int p_Update() {
        // Height is raised to at least 1 so the four shadows stay apart while the ball is on the
        // ground; at height 1 each alpha is 10/11/2, about 0.45.
        float t_z = bb_math2.g_Max2(1.0f, c_TBall.m_z);
        for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
            m_shadows[t_i].p_SetAlpha(10.0f / (t_z + 10.0f) / 2.0f);
        }
        m_shadows[0].p_SetPosition(-t_z * 0.75f, -t_z);
        m_shadows[1].p_SetPosition(t_z * 0.75f, -t_z);
        m_shadows[2].p_SetPosition(t_z * 0.75f, t_z);
        m_shadows[3].p_SetPosition(-t_z * 0.75f, t_z);
        return 0;
    }
}
