/*
 * Turns each chapter-start row into a c_ChapterStartInstance, with outcome column 10 and instant
 * set to false.
 */
package uk.seltedor.newstarsoccergstory;

class c_ChapterStartParser extends c_BaseParser {

    public final c_ChapterStartParser m_ChapterStartParser_new() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] bb_args) {
        return new c_ChapterStartInstance().m_ChapterStartInstance_new(bb_args, 10, false);
    }
}
