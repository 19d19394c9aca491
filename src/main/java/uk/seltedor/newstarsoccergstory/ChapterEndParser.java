/*
 * Parser that builds ChapterEndInstance objects, passing outcome column 4 and instant set to false
 * to the base constructor.
 */
package uk.seltedor.newstarsoccergstory;

class ChapterEndParser extends c_BaseParser {
    public final ChapterEndParser initChapterEndParser() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] fields) {
        return new ChapterEndInstance().initChapterEndInstance(fields, 4, false);
    }
}
