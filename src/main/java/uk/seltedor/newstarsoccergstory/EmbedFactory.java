package uk.seltedor.newstarsoccergstory;

class EmbedFactory extends SceneFactory implements BufferParsable {

    public final EmbedFactory init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String filename) {
        Phrase phrase = Phrase.parseFromBuffer(null, 0).popTupleContents();

        GelEmbed embed = GelEmbedPool.allocate();
        embed.embedref = phrase.popString("");
        setGelForDoodads(embed);
        GScreen.loading.content.addLast(embed);
        // The embed is attached under whatever is on top of the root stack when this line is
        // parsed.
        embed.setParent(rootStack[rootStackTop]);

        phrase.shelve();

        embed.parseCaveats();
        return 0;
    }
}
