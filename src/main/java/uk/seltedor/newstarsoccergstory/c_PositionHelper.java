/*
 * Parses a tuple from the parse buffer and moves the current doodad gel,
 * c_SceneFactory.m_gelForDoodads, to the x and y it holds.
 */
package uk.seltedor.newstarsoccergstory;

class c_PositionHelper extends c_SceneFactory implements c_BufferParsable {
    @Override
    public final int p_Parse(String l) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();
        // Each p_PopFloat call is given the gel's present coordinate, and the tuple phrase is
        // shelved only after both values are read.
        float x = p.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_x);
        float y = p.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_y);
        c_SceneFactory.m_gelForDoodads.p_SetPosition(x, y);
        p.p_Shelve();
        return 0;
    }

    public final c_PositionHelper m_PositionHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }
}
