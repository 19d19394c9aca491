/*
 * Scene-buffer hook that sets a SwipePanel's index. It pops a tuple from the phrase buffer, walks
 * to the last doodad in the shared doodad gel's chain, and assigns the tuple's first popped
 * parameter to that panel.
 */
package uk.seltedor.newstarsoccergstory;

class ChannelHelper extends c_SceneFactory implements c_BufferParsable {
    public final ChannelHelper initChannelHelper() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase popTupleContents = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_Doodad doodad = c_SceneFactory.m_gelForDoodads.m_doodad;
        // With no doodad the tuple is shelved. If the last doodad is not a SwipePanel, the method
        // returns without shelving.
        if (doodad == null) {
            popTupleContents.p_Shelve();
            return 0;
        }
        // walk to the last doodad in the chain
        while (doodad.m_chain != null) {
            doodad = doodad.m_chain;
        }
        SwipePanel swipePanel = bb_std_lang.as(SwipePanel.class, doodad);
        if (swipePanel == null) {
            return 0;
        }
        swipePanel.index = popTupleContents.popParameter(null);
        return 0;
    }
}
