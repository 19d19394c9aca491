/*
 * Creates a model draw node whose buffer is looked up by the first string of the parsed tuple. It
 * then appends the node to the screen and shelves the phrase.
 */
package uk.seltedor.newstarsoccergstory;

class c_DrawModel_Factory extends c_SceneFactory implements c_BufferParsable{
    @Override
    public final int p_Parse(String buffer){
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelDrawModel model = c_Instance12.m_Allocate();
        model.m_buffer = c_ModelBuffer.m_Get(phrase.p_PopString(""));
        c_SceneFactory.m_AppendToScreen(model);
        phrase.p_Shelve();
        return 0;
    }
    public final c_DrawModel_Factory m_DrawModel_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
}
