/*
 * Parser that builds ChangeKitInstance objects, passing outcome column 10 and instant set to true
 * to the base constructor.
 */
package uk.seltedor.newstarsoccergstory;

class ChangeKitParser extends c_BaseParser {
    public final ChangeKitParser initChangeKitParser() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] fields) {
        return new ChangeKitInstance().initChangeKitInstance(fields, 10, true);
    }
}
