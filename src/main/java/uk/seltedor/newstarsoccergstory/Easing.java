package uk.seltedor.newstarsoccergstory;

/**
 * An easing curve over t in 0..1: curve(t) gives the eased progress, lerp(a, b, t) the value
 * between a and b at that progress. Subclasses supply the curve.
 */
abstract class Easing
{
    public Easing create()
    {
        return this;
    }

    public abstract float lerp(float a, float b, float t);

    public abstract float curve(float t);
}
