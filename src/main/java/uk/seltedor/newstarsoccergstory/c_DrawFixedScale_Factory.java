/*
 * Allocates a fixed-scale draw node and hands it to the inherited p_Configure. The constructor
 * that takes an int also stores it in m_fmt.
 */
package uk.seltedor.newstarsoccergstory;

class c_DrawFixedScale_Factory extends c_Draw_Factory{
    @Override
    public final int p_Parse(String buffer){
        c_Phrase.m_ParseFromBuffer(null, 0);
        p_Configure(c_Instance16.m_Allocate());
        return 0;
    }
    public final c_DrawFixedScale_Factory m_DrawFixedScale_Factory_new(int fmt){
        super.m_Draw_Factory_new2();
        m_fmt = fmt;
        return this;
    }
    public final c_DrawFixedScale_Factory m_DrawFixedScale_Factory_new2(){
        super.m_Draw_Factory_new2();
        return this;
    }
}
