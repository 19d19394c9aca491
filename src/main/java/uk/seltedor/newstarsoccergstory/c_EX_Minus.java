/*
 * Subtracts the second child from the first and also handles the unary form during collapse. A
 * leading minus before a float literal is folded into a negated literal. Before any other complete
 * expression, a zero is inserted so the binary subtraction applies.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Minus extends c_EX_InlineFloatOp {
    public final c_EX_Minus m_EX_Minus_new() {
        super.m_EX_InlineFloatOp_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "-";
    }

    @Override
    public final float p_AsFloat() {
        return m_children[0].p_AsFloat() - m_children[1].p_AsFloat();
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        c_PooledNode2 node1 = node.p_PrevNode();
        c_PooledNode2 node2 = node.p_NextNode();
        if (!p_Complete()) {
            // Treated as unary only when nothing operand-like stands on the left and a complete
            // value follows. That means the phrase start, a node blocking to its right, or an
            // unfinished inline float operator.
            if ((node1 == null || node1.p_Value().p_BlockRight() || bb_std_lang.as(c_EX_InlineFloatOp.class, node1.p_Value()) != null && !node1.p_Value().p_Complete()) && node2 != null && node2.p_Value().p_Complete()) {
                c_Phrase.m_phraseChanged = true;
                c_EX_Float cexf = bb_std_lang.as(c_EX_Float.class, node2.p_Value());
                if (cexf != null) {
                    // For "-3", the literal 3 is replaced by a new literal -3, the old one is
                    // shelved and the minus node is removed, so the collapse resumes at the new
                    // literal.
                    node2.p_SetValue2(new c_EX_Float().m_EX_Float_new2(-cexf.p_AsFloat()));
                    cexf.p_Shelve();
                    node.p_Remove2();
                    return node2;
                } else {
                    // For "-x", the phrase becomes "0 - x", and the ordinary inline collapse below
                    // then binds both sides.
                    node.p_Prepend(c_EX_Float.m_zero);
                }
            }
            node2 = super.p_Collapse(node);
        } else {
            // Already complete, so it simply moves on to the next node.
            node2 = node.p_NextNode();
        }
        return node2;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        return c_Instance138.m_Allocate();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Minus().m_EX_Minus_new();
    }

    static c_EX_Minus m_inst;
    static c_EX_Minus m__pool;
}
