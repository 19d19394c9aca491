/*
 * Cubic ease-out: curve maps t to 1 - (1 - t)^3, so t = 0.5 gives 0.875, and lerp hands the same
 * cubic weight to g_Lerp with the two ends swapped.
 */
package uk.seltedor.newstarsoccergstory;

class CubicEasing extends Easing
{
    /* Constructor(s) */
    public final CubicEasing create()
    {
        super.create();
        return this;
    }

    /* Methods */
    @Override
    public final float lerp(float a, float b, float t)
    {
        return bb_functions.g_Lerp(b, a, (1.0F - t) * (1.0F - t) * (1.0F - t));
    }

    @Override
    public final float curve(float t)
    {
        return 1.0F - (1.0F - t) * (1.0F - t) * (1.0F - t);
    }
}
