/*
 * Ignores buf: runs c_Phrase.m_ParseFromBuffer(null, 0), shelves the tuple contents popped from
 * c_Phrase.m_parsed, then sets GScreen.m_loading.updateRate to 1.
 */
package uk.seltedor.newstarsoccergstory;

class EconomyModeHelper implements c_BufferParsable {
    public final EconomyModeHelper init() {
        return this;
    }

    @Override
    public final int p_Parse(String buf) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase.m_parsed.p_PopTupleContents().p_Shelve();

        GScreen.m_loading.updateRate = 1;
        return 0;
    }
}
