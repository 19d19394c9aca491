package uk.seltedor.newstarsoccergstory;

class c_DilemmaParser extends c_BaseParser {
    public final c_DilemmaParser init() {
        super.m_BaseParser_new();
        return this;
    }
    @Override
    public final c_BaseInstance p_CreateInst(String[] line) {
        // Every parsed dilemma gets outcomeCol -1 (no outcome id) and instant false.
        return new c_DilemmaInstance().m_DilemmaInstance_new(line, -1, false);
    }
}
