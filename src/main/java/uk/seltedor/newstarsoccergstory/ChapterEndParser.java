package uk.seltedor.newstarsoccergstory;

/**
 * Each parsed line becomes a ChapterEndInstance.
 */
class ChapterEndParser extends BaseParser {
    public final ChapterEndParser initChapterEndParser() {
        super.initBaseParser();
        return this;
    }

    @Override
    public final BaseInstance createInst(String[] fields) {
        return new ChapterEndInstance().initChapterEndInstance(fields, 4, false);
    }
}
