package uk.seltedor.newstarsoccergstory;

class LayerHelper extends SceneFactory implements BufferParsable {
    public final LayerHelper init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String passdata) {
        Phrase.parseFromBuffer(null, 0);
        String extractedData;
        extractedData = Phrase.parsed.popTupleContents().popString("");
        // The layer name is popped even in image-usage mode, so the phrase is read the same way in
        // both modes.
        if (!ImageUsageDepot.generateImageUsageData) {
            SceneFactory.gelForDoodads.layer = GScreen.loading.strata.layerIndices.get(extractedData);
        }
        return 0;
    }
}
