/*
 * Linear interpolation strategy; subclasses override p_Do and p_Scale2 to change the curve, and
 * p_Do2 adds a per-frame rate limit over whichever curve is used.
 */
package uk.seltedor.newstarsoccergstory;

class c_GLerp {
    public final c_GLerp m_GLerp_new() {
        return this;
    }

    public float p_Do(float t_a, float t_b, float t_r) {
        return bb_functions.g_Lerp(t_a, t_b, t_r);
    }

    /**
     * Truncates to int, then keeps the change from t_a within t_max times the frame delta.
     * Example: a 0, b 100, r 0.5, max 10, delta 1 gives 50 then 10.
     */
    public final float p_Do2(float t_a, float t_b, float t_r, float t_max) {
        int t_lu = (int)p_Do(t_a, t_b, t_r);
        float t_limit = t_max * bb_timers.g_gameFrameDelta;
        if (t_lu - t_a > t_limit) {
            t_lu = (int)(t_a + t_limit);
        }
        if (t_a - t_lu > t_limit) {
            t_lu = (int)(t_a - t_limit);
        }
        return t_lu;
    }

    public float p_Scale2(float t_a) {
        return t_a;
    }
}
