/*
 * Takes a c_Phrase from the static c_Phrase.pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance155{
    static public c_Phrase m_Allocate(){
        return (c_Phrase)c_Phrase.pool.p_Allocate();
    }
}
