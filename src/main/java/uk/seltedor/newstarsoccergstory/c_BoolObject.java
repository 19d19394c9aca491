/*
 * Boxes one boolean so it can be held, passed and compared as an object, and both constructors
 * return the same instance for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_BoolObject
{
    boolean m_value = false;

    //---------------------------------------------------------
    public final c_BoolObject m_BoolObject_new(boolean z)
    //_______________________________________________
    {
        this.m_value = z;
        return this;
    }

    //---------------------------------------------------------
    public final c_BoolObject m_BoolObject_new2()
    //_____________________________________
    {
        // Leaves m_value at its default of false.
        return this;
    }

    //---------------------------------------------------------
    public final boolean p_Equals(c_BoolObject o)
    //______________________________________
    {
        // Compares the stored values, not identity, and a null o throws NullPointerException.
        return this.m_value == o.m_value;
    }

    //---------------------------------------------------------
    public final boolean p_ToBool()
    //___________________________
    {
        return this.m_value;
    }
}
