/*
 * Parses a layer name from the buffer and sets the current doodad target GEL's layer to that
 * name's index in the loading screen's layer table.
 */
package uk.seltedor.newstarsoccergstory;

class LayerHelper extends c_SceneFactory implements c_BufferParsable {
    public final LayerHelper init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String passdata) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        String extractedData;
        extractedData = c_Phrase.m_parsed.p_PopTupleContents().p_PopString("");
        // While image usage data is being gathered, the name is still popped, but no layer is
        // assigned.
        if (!ImageUsageDepot.generateImageUsageData) {
            c_SceneFactory.m_gelForDoodads.m_layer = GScreen.m_loading.strata.m_layerIndices.p_Get(extractedData);
        }
        return 0;
    }
}
