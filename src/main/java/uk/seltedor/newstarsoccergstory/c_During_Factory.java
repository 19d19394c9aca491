/*
 * Parses a phrase holding a first value, a last value and a bracket-control string into a
 * c_GelDuring. It attaches the gel to the current root, queues it on the loading screen and wires
 * doodads. It also derives the gel's m_tfirst and m_tlength from those values.
 */
package uk.seltedor.newstarsoccergstory;

class c_During_Factory extends c_SceneFactory implements c_BufferParsable {

    public final c_During_Factory m_During_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_buf) {
        c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelDuring t_out = c_Instance25.m_Allocate();
        t_out.m_first = t_p.p_PopFloat(0.0f);
        t_out.m_last = t_p.p_PopFloat(0.0f);

        // With first=2 and last=5, m_tfirst is 2 and m_tlength is 3; "o" makes the length 4, and
        // "i" also lowers m_tfirst to 1 and adds one more, giving 5.
        t_out.m_tfirst = t_out.m_first;
        t_out.m_tlength = t_out.m_last - t_out.m_first;

        // The two flags are checked separately, so the string may hold both; an empty string
        // leaves the span unchanged.
        String t_bracketControl = t_p.p_PopString("");
        if (t_bracketControl.indexOf("o") != -1) {
            t_out.m_tlength += 1.0f;
        }
        if (t_bracketControl.indexOf("i") != -1) {
            t_out.m_tfirst -= 1.0f;
            t_out.m_tlength += 1.0f;
        }

        if (m_rootStackTop >= 0) {
            t_out.p_SetParent(m_rootStack[m_rootStackTop]);
        }
        GScreen.m_loading.content.addLast(t_out);
        m_SetGelForDoodads(t_out);
        t_out.p_ParseCaveats();
        t_p.p_Shelve();
        return 0;
    }

}
