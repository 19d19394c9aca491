/*
 * Shows a five-element trail behind a moving ball, each update easing each element toward the
 * ball's drawn position (y lifted by height) and a height-based scale. The trail shows while
 * c_TBall.m_power / 50 exceeds 0.08 (power above 4) and m_kickcount is non-zero, is snapped to the
 * ball when it appears, and hides otherwise. Nothing changes while c_TMatch.m_chancetype is 11.
 */
package uk.seltedor.newstarsoccergstory;

class c_BallTrail {
    c_GGadget m_ballTrail;
    c_BallTrail() {
        m_ballTrail = null;
    }
    public final c_BallTrail m_BallTrail_new(GScreen p_screen) {
        m_ballTrail = c_GGadget.m_CreateDurable(p_screen, "BallTrail", 0, 0);
        for (int t_i = 0; t_i <= 4; t_i = t_i + 1) {
            // Alpha rises from 0.05 for element 0 to 0.25 for element 4.
            m_ballTrail.p_SetElementAlpha(t_i, ((float)(t_i + 1) / 10.0f) * 0.5f);
        }
        m_ballTrail.p_SetPosition2(0.0f, 0.0f, true);
        m_ballTrail.p_Hide();
        return this;
    }
    public final c_BallTrail m_BallTrail_new2() {
        return this;
    }
    public final int p_Update() {
        if (c_TMatch.m_chancetype != 11) {
            float t_pow = c_TBall.m_power / 50.0f;
            if (t_pow > 0.08f && c_TBall.m_kickcount != 0) {
                // Snapping to the ball before showing keeps the trail from sweeping in from where
                // it was last hidden.
                if (m_ballTrail.m_hidden != 0) {
                    p_Reset();
                    m_ballTrail.p_Show();
                }
                for (int t_i = 0; t_i <= 4; t_i = t_i + 1) {
                    c_Gel t_e = m_ballTrail.p_GetElement(t_i);
                    // The base factor is 0.2, 0.25, 0.3, 0.35 and 0.4 for elements 0 to 4;
                    // subtracting power slows every element as the ball speeds up. Power 10 gives
                    // pow 0.2 and factors 0, 0.05, 0.1, 0.15 and 0.2, so element 0 does not move.
                    float t_newPerc = ((t_i + 2) - (float)(t_i) * 0.5f) / 10.0f;
                    float t_lerpV = bb_math2.g_Clamp2(t_newPerc - t_pow, 0.0f, 1.0f);
                    float t_nx = bb_functions.g_Lerp(t_e.m_trans.m_x, c_TBall.m_x, t_lerpV);
                    float t_ny = bb_functions.g_Lerp(t_e.m_trans.m_y, c_TBall.m_y - c_TBall.m_z, t_lerpV);
                    t_e.p_SetPosition(t_nx, t_ny);
                    // Scale approaches 1 plus a hundredth of the height, for example 1.5 at height
                    // 50.
                    float t_nsc = bb_functions.g_Lerp(t_e.m_trans.m_si, 1.0f + c_TBall.m_z / 100.0f, t_lerpV);
                    t_e.m_trans.p_SetScale2(t_nsc);
                }
            } else {
                if (m_ballTrail.m_hidden == 0) {
                    p_Hide();
                }
            }
        }
        return 0;
    }
    public final int p_Reset() {
        for (int t_i = 0; t_i <= 4; t_i = t_i + 1) {
            m_ballTrail.p_SetElementPosition(t_i, c_TBall.m_x, c_TBall.m_y - c_TBall.m_z);
        }
        return 0;
    }
    public final int p_Hide() {
        m_ballTrail.p_Hide();
        return 0;
    }
    public final int p_Release() {
        m_ballTrail = null;
        return 0;
    }
}
