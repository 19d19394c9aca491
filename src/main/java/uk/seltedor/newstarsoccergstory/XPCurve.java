/*
 * loadFromFile ignores its file name and returns 0; create returns the instance as is.
 */
package uk.seltedor.newstarsoccergstory;

class XPCurve
{
    /* Constructor(s) */
    public final XPCurve create()
    {
        return this;
    }

    /* Methods */
    public final int loadFromFile(String fileName)
    {
        return 0;
    }
}
