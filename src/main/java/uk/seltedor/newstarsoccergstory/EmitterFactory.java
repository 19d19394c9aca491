package uk.seltedor.newstarsoccergstory;

class EmitterFactory extends SceneFactory implements BufferParsable {

    public final EmitterFactory init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String filename) {
        Phrase phrase = Phrase.parseFromBuffer(null, 0).popTupleContents();

        ListWithIndex2 ds = new ListWithIndex2().init();
        // Values are read in order: the template name, then the key used to look up graphical
        // elements, then an optional "Global".
        String templateName = phrase.popString("");
        GScreen.loading.getGraphicalElements(ds, phrase.popString(""));
        if (ds.count() == 0) {
            // The emitter is still created after this error, from an empty element list.
            Language.parseError("No matching templates for Emitter:");
        }
        GelEmitter gelEmitter = GelEmitter.create(ds, templateName);
        // Only the exact string "Global" redirects output to the loading screen's root; any other
        // value leaves parentOutputTo unchanged here.
        if (phrase.popString("").compareTo("Global") == 0) {
            gelEmitter.parentOutputTo = GScreen.loading.root;
        }
        phrase.shelve();

        gelEmitter.parseCaveats();
        GScreen.loading.content.addLast(gelEmitter);
        setGelForDoodads(gelEmitter);
        return 0;
    }

}
