/*
 * Looks up a style element by the span m_s to m_e of the current phrase line taken from a
 * c_EX_TempExp. It returns null when no node matches.
 */
package uk.seltedor.newstarsoccergstory;

class c_EXMap extends c_StringMap43 {

    public final c_EXMap m_EXMap_new() {
        super.m_StringMap_new();
        return this;
    }

    public final c_StyleElement p_GetWithTempExp(c_EX_TempExp t_x) {
        StyleElementNode t_n = p_GetNodeMatchingRange2(c_Phrase.m_line, t_x.m_s, t_x.m_e);
        if (t_n != null) {
            return t_n.p_Value();
        }
        return null;
    }
}
