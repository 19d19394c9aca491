package uk.seltedor.newstarsoccergstory;

class EconomyModeHelper implements BufferParsable {
    public final EconomyModeHelper init() {
        return this;
    }

    @Override
    public final int parse(String buf) {
        Phrase.parseFromBuffer(null, 0);
        // The parsed tuple contents are shelved without being used.
        Phrase.parsed.popTupleContents().shelve();

        // The only effect is setting the loading update rate to 1.
        Screen.loading.updateRate = 1;
        return 0;
    }
}
