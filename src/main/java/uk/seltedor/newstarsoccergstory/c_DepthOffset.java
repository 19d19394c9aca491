/*
 * A pooled doodad that places a gel at a depth relative to the current strata. p_Parse captures
 * one expression from the buffer. Each p_Update2 adds that expression's value to the strata's
 * current depth, assigns the result to the gel, and writes it back to the strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_DepthOffset extends c_Doodad {
    static c_DepthOffset m__pool;
    public final c_DepthOffset m_DepthOffset_new() {
        super.m_Doodad_new();
        return this;
    }
    @Override
    public final int p_Parse(String buffer) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Instance106.m_Allocate().p_CaptureExps(1);
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel gel) {
        // Truncated to int, e.g. current depth 10 plus 2.7 gives 12; writing it back makes the
        // next gel offset from 12.
        gel.m_depth = (int)(c_GStrata.m_current.p_CurrentDepth() + this.m_exps[0].p_AsFloat());
        c_GStrata.m_current.p_UpdateDepth(gel.m_depth);
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_DepthOffset().m_DepthOffset_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_DepthOffset.m__pool;
    }
}
