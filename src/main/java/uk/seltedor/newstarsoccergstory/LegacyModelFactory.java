/*
 * Parses an image name from the buffer, wraps the atlased image in a pooled GelModel and adds the
 * model to the loading screen's content. The model is parented to the top of the scene root stack
 * when that stack has an entry. The model then becomes the target GEL for the doodads that follow.
 */
package uk.seltedor.newstarsoccergstory;

class LegacyModelFactory extends c_SceneFactory implements c_BufferParsable {
    public final LegacyModelFactory init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String passdata) {
        c_Phrase actionPhrase = c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase phrase = actionPhrase.p_PopTupleContents();
        String imageName = phrase.p_PopString("");
        c_GImage image = c_AtlasManager.m_GetAtlasedImage(imageName);
        // A missing image raises an error only under strict parsing. Otherwise the phrase is
        // shelved and nothing is added.
        if (image == null) {
            if (c_Language.m_strictparsing) {
                bb_std_lang.error("Cannot find image: " + imageName);
            }
            phrase.p_Shelve();
            return 0;
        }

        GelModel model = GelModelPool.allocate();
        model.source = image;
        if (ImageUsageDepot.generateImageUsageData) {
            ImageUsageDepot.imageUsed(image);
        }
        model.p_ParseCaveats();
        // A negative top index means the root stack is empty, so the model stays without a parent.
        if (c_SceneFactory.m_rootStackTop >= 0) {
            model.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        }
        GScreen.m_loading.content.addLast(model);
        c_SceneFactory.m_SetGelForDoodads(model);
        phrase.p_Shelve();
        return 0;
    }
}
