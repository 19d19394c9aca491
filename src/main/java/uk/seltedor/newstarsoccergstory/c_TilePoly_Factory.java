/*
 * p_Parse ignores its text argument, reads from the shared phrase buffer and configures the
 * factory with a newly allocated c_Instance30.
 */
package uk.seltedor.newstarsoccergstory;

class c_TilePoly_Factory extends PolyFactory implements c_BufferParsable{
    public final c_TilePoly_Factory m_TilePoly_Factory_new(){
        super.init();
        return this;
    }
    @Override
    public final int p_Parse(String t_text){
        c_Phrase.m_ParseFromBuffer(null,0);
        configure(c_Instance30.m_Allocate());
        return 0;
    }
}
