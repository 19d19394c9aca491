package uk.seltedor.newstarsoccergstory;

class LegacyModelFactory extends SceneFactory implements BufferParsable {
    public final LegacyModelFactory init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String passdata) {
        GelModel model = GelModelPool.allocate();
        Phrase actionPhrase = Phrase.parseFromBuffer(null, 0);
        Phrase phrase = actionPhrase.popTupleContents();
        String imageName = phrase.popString("");
        GImage image = AtlasManager.getAtlasedImage(imageName);
        // A missing image stops the parse only under strict parsing. Otherwise the line is
        // skipped, and nothing is added to the screen or made the doodad target.
        if (image == null) {
            if (Language.strictParsing) {
                bb_std_lang.error("Cannot find image: " + imageName);
            }
            return 0;
        }

        model.source = image;
        if (ImageUsageDepot.generateImageUsageData) {
            ImageUsageDepot.imageUsed(image);
        }
        model.parseCaveats();
        // A rootStackTop of -1 means there is no enclosing root, so the model stays unparented.
        if (SceneFactory.rootStackTop >= 0) {
            model.setParent(SceneFactory.rootStack[SceneFactory.rootStackTop]);
        }
        GScreen.loading.content.addLast(model);
        // Later doodad lines attach to this model.
        SceneFactory.setGelForDoodads(model);
        phrase.shelve();
        return 0;
    }
}
