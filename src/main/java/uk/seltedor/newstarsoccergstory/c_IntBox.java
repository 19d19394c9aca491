/*
 * Wraps a single int, which p_ToInt returns unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_IntBox{
    int m_value=0;
    
    //methods
    final public int p_ToInt(){
        return this.m_value;
    }
}
