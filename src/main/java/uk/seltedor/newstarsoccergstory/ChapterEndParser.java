package uk.seltedor.newstarsoccergstory;

/**
 * Each parsed line becomes a ChapterEndInstance.
 */
class ChapterEndParser extends c_BaseParser {
    public final ChapterEndParser initChapterEndParser() {
        super.initBaseParser();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] fields) {
        return new ChapterEndInstance().initChapterEndInstance(fields, 4, false);
    }
}
