/*
 * Builds an embedded-draw scene node from the parsed tuple. It registers the node for doodads,
 * takes its external reference from the first string, adds it to the loading screen's content
 * under the parent on top of the root stack, then reads caveats and shelves the phrase.
 */
package uk.seltedor.newstarsoccergstory;

class c_DrawEmbedded_Factory extends c_SceneFactory implements c_BufferParsable{
    @Override
    public final int p_Parse(String buffer){
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelDrawEmbedded embedded = c_Instance38.m_Allocate();
        c_SceneFactory.m_SetGelForDoodads(embedded);
        embedded.m_externalref = phrase.p_PopString("");
        GScreen.m_loading.content.addLast(embedded);
        embedded.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        embedded.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }
    public final c_DrawEmbedded_Factory m_DrawEmbedded_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
}
