/*
 * Empty holder type with no fields or behaviour beyond a default constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConstInfo
{
    public c_ConstInfo()
    {
    }
}
