/*
 * Creates a model-shadow node from the parsed tuple. The first string names the model buffer and
 * the next entry gives its colour, then the node is appended to the screen and the phrase is
 * shelved.
 */
package uk.seltedor.newstarsoccergstory;

class c_DrawModelShadow_Factory extends c_SceneFactory implements c_BufferParsable{
    @Override
    public final int p_Parse(String buffer){
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelDrawModelShadow shadow = c_Instance13.m_Allocate();
        shadow.m_buffer = c_ModelBuffer.m_Get(phrase.p_PopString(""));
        shadow.m_colour = phrase.p_PopColour(null);
        c_SceneFactory.m_AppendToScreen(shadow);
        phrase.p_Shelve();
        return 0;
    }
    public final c_DrawModelShadow_Factory m_DrawModelShadow_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
}
