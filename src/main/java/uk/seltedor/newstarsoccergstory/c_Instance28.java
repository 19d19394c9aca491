/*
 * Takes a SpineGraphicalElement from the static SpineGraphicalElement.pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance28{
    static public SpineGraphicalElement m_Allocate(){
        return (SpineGraphicalElement)SpineGraphicalElement.pool.p_Allocate();
    }
}
