/*
 * Ease-out variant: progress r is weighted by 1 - (1 - r)^2, so values move fast early and slowly
 * near the end.
 */
package uk.seltedor.newstarsoccergstory;

class c_GLerp2 extends c_GLerp {
    public final c_GLerp2 m_GLerp2_new() {
        super.m_GLerp_new();
        return this;
    }

    public final float p_Do(float t_a, float t_b, float t_r) {
        float t_rem = 1.0f - t_r;
        t_rem *= t_rem;
        return bb_functions.g_Lerp(t_b, t_a, t_rem);
    }

    /**
     * Example: 0.5 gives 1 - 0.25 = 0.75.
     */
    public final float p_Scale2(float t_a) {
        float t_rem = 1.0f - t_a;
        return 1.0f - t_rem * t_rem;
    }
}
