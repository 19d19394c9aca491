/*
 * Holds an integer x,y pair, zero by default. init sets both values and returns this, so calls can
 * be chained.
 */
package uk.seltedor.newstarsoccergstory;

class c_Point
{
    int x;
    int y;
    c_Point()
    {
        this.x = 0;
        this.y = 0;
    }
    public final c_Point init(int xp, int yp)
    {
        this.x = xp;
        this.y = yp;
        return this;
    }
    public final c_Point init2()
    {
        return this;
    }
}
