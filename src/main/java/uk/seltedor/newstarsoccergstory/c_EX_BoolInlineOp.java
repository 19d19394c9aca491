/*
 * Shared base for inline boolean operators. It maps their boolean result to 1 or 0 as a float,
 * blocks neighbouring collapses until complete, and folds to shared true and false constants on
 * evaluation.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_BoolInlineOp extends c_EX_InlineOp {

    public final c_EX_BoolInlineOp m_EX_BoolInlineOp_new() {
        super.m_EX_InlineOp_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        return p_AsBool() ? 1.0f : 0.0f;
    }

    /**
     * Each side stays blocked until p_Complete reports that the operator has its operands.
     */
    @Override
    public final boolean p_BlockLeft() {
        return !p_Complete();
    }

    @Override
    public final boolean p_BlockRight() {
        return !p_Complete();
    }

    /**
     * Folds the result to the shared c_EX_True or c_EX_False singleton instead of allocating a
     * node.
     */
    @Override
    public final c_Expression p_Evaluate() {
        if (p_AsBool()) {
            return c_EX_True.m_inst;
        }
        return c_EX_False.m_inst;
    }


    static c_EX_BoolInlineOp m__pool;

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_BoolInlineOp().m_EX_BoolInlineOp_new();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }
}
