package uk.seltedor.newstarsoccergstory;

/**
 * Integer 2D point; init sets both coordinates and returns this for chaining.
 */
class Point
{
    int x;
    int y;
    Point()
    {
        this.x = 0;
        this.y = 0;
    }
    public final Point init(int xp, int yp)
    {
        this.x = xp;
        this.y = yp;
        return this;
    }
    public final Point init2()
    {
        return this;
    }
}
