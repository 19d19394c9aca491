/*
 * Reads one number from the shared parse buffer and sets it as the depth of the gel that doodads
 * currently attach to. The value defaults to 0 and its fraction is dropped.
 */
package uk.seltedor.newstarsoccergstory;

class c_DepthHelper extends c_SceneFactory implements c_BufferParsable {
    public final c_DepthHelper m_DepthHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String buffer) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase params = c_Phrase.m_parsed.p_PopTupleContents();
        c_SceneFactory.m_gelForDoodads.m_depth = (int)params.p_PopFloat(0.0f);
        // Returns the phrase only after its value has been popped.
        params.p_Shelve();
        return 0;
    }
}
