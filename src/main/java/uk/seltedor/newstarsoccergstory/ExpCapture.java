/*
 * Takes a DPanel from DPanel.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class ExpCapture{
    static public DPanel allocate(){
        return (DPanel)DPanel.pool.p_Allocate();
    }
}
