/*
 * Parses one tuple phrase from the shared parse buffer into a pooled embed element, registers it
 * with the screen being loaded and parents it under the element at the top of the root stack.
 */
package uk.seltedor.newstarsoccergstory;

class EmbedFactory extends c_SceneFactory implements c_BufferParsable {

    public final EmbedFactory init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String filename) {
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

        GelEmbed embed = GelEmbedPool.allocate();
        embed.embedref = phrase.p_PopString("");
        // Making the embed the doodad target means doodad lines parsed after this one are appended
        // to this embed.
        m_SetGelForDoodads(embed);
        GScreen.m_loading.content.addLast(embed);
        embed.p_SetParent(m_rootStack[m_rootStackTop]);

        phrase.p_Shelve();

        embed.p_ParseCaveats();
        return 0;
    }
}
