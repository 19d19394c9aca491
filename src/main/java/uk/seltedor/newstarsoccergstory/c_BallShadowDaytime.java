/*
 * Places one ball shadow element from the ball height c_TBall.m_z: alpha falls as height rises and
 * the offset grows with height, in a direction chosen by the ShadowFirst tweak value.
 */
package uk.seltedor.newstarsoccergstory;

class c_BallShadowDaytime implements c_IBallShadow {
    c_Gel m_shadow;
    c_TweakValueFloat m_shadowtwk;
    c_BallShadowDaytime() {
        m_shadow = null;
        m_shadowtwk = null;
    }
    public final c_BallShadowDaytime m_BallShadowDaytime_new() {
        return this;
    }
    @Override
    public final int p_Init3(c_GGadget ball) {
        // Must run before p_Update, which uses both fields without null checks.
        m_shadow = ball.p_GetElement(1);
        m_shadowtwk = c_TweakValueFloat.m_Get("CelColours", "ShadowFirst");
        return 0;
    }
    @Override
    public final int p_Release() {
        m_shadow = null;
        return 0;
    }
    @Override
    public final int p_Update() {
        // At height 0 the alpha is 1; at height 10 it is 0.5.
        m_shadow.p_SetAlpha(10.0f / (c_TBall.m_z + 10.0f));
        float t_z = c_TBall.m_z;
        // Tweak value 1 or 3 keeps x positive and picks the sign of y; any other value gives both
        // offsets negative. The x offset is three quarters of the height.
        if (m_shadowtwk.m_value == 1.0f) {
            m_shadow.p_SetPosition(t_z * 0.75f, -t_z);
        } else if (m_shadowtwk.m_value == 3.0f) {
            m_shadow.p_SetPosition(t_z * 0.75f, t_z);
        } else {
            m_shadow.p_SetPosition(-t_z * 0.75f, -t_z);
        }
        return 0;
    }
}
