/*
 * Parses an image declaration tuple into a c_DownloadImageDefinition and registers it under its
 * image id.
 */
package uk.seltedor.newstarsoccergstory;

class c_DownloadImageDeclaration_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_DownloadImageDeclaration_Factory m_DownloadImageDeclaration_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        String imageId = phrase.p_PopString("");
        c_DownloadImageDefinition definition = new c_DownloadImageDefinition().m_DownloadImageDefinition_new();
        // Positional order after the id is: alternate atlas key, fuse key, frame count (default
        // 1), flags, colour (default null), then x, y, w and h. Each of the last four defaults to
        // -10000, so c_DownloadImage leaves that value alone.
        definition.m_altAtlasKey = phrase.p_PopString("");
        definition.m_fuseKey = phrase.p_PopString("");
        definition.m_frameCount = phrase.p_PopInt(1);
        definition.m_flags = phrase.p_PopInt(c_Image.m_DefaultFlags);
        definition.m_overrideColour = phrase.p_PopColour(null);
        definition.m_overrideX = phrase.p_PopFloat(-10000.0f);
        definition.m_overrideY = phrase.p_PopFloat(-10000.0f);
        definition.m_overrideW = phrase.p_PopFloat(-10000.0f);
        definition.m_overrideH = phrase.p_PopFloat(-10000.0f);
        c_DownloadImageManager.m_AddDefinition(imageId, definition);
        phrase.p_Shelve();
        return 0;
    }
}
