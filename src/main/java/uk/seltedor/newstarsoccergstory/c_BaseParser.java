/*
 * Default parser that builds a plain c_BaseInstance from a data row, with no outcome column.
 */
package uk.seltedor.newstarsoccergstory;

class c_BaseParser {
    public final c_BaseParser m_BaseParser_new() {
        return this;
    }

    public c_BaseParser() {
    }

    public c_BaseInstance p_CreateInst(String[] data) {
        return (new c_BaseInstance()).m_BaseInstance_new(data, -1, false, 0);
    }
}
