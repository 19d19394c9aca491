/*
 * Takes an object from the static TupleExpression.pool and casts it to c_EX_OpenBracket.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance154{
    static public c_EX_OpenBracket m_Allocate(){
        return (c_EX_OpenBracket)TupleExpression.pool.p_Allocate();
    }
}
