/*
 * Quintic ease-out: curve maps t to 1 - (1 - t)^5, so t = 0.5 gives 0.96875, and lerp hands the
 * same quintic weight to g_Lerp with the two ends swapped.
 */
package uk.seltedor.newstarsoccergstory;

class QuinticEasing extends Easing
{
    /* Constructor(s) */
    public final QuinticEasing create()
    {
        super.create();
        return this;
    }

    /* Methods */
    @Override
    public final float lerp(float a, float b, float t)
    {
        return bb_functions.g_Lerp(b, a, ((1.0F - t) * (1.0F - t)) * ((1.0F - t) * (1.0F - t)) * (1.0F - t));
    }

    @Override
    public final float curve(float t)
    {
        return 1.0F - ((1.0F - t) * (1.0F - t)) * ((1.0F - t) * (1.0F - t)) * (1.0F - t);
    }
}
