/*
 * Base for operators written between two operands, taking one parameter before and one after. When
 * such an operator cannot be completed, p_ForceComplete turns it back into literal text in the
 * phrase.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_InlineOp extends c_Expression {
    public final c_EX_InlineOp m_EX_InlineOp_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public int p_ParamsAfter() {
        return 1;
    }

    @Override
    public int p_ParamsBefore() {
        return 1;
    }

    @Override
    public final c_PooledNode2 p_ForceComplete(c_PooledNode2 node) {
        // The phrase is flagged and this node shelved first, because its value is discarded in
        // both branches below.
        c_Phrase.m_phraseChanged = true;
        p_Shelve();
        c_PooledNode2 node1 = node.p_PrevNode();
        if (node1 != null) {
            c_EX_String stringExp = bb_std_lang.as(c_EX_String.class, node1.p_Value());
            if (stringExp != null) {
                // Glues the token onto the preceding string, so "a" with token "*" becomes "a*",
                // and this node is removed.
                stringExp.m_value = stringExp.m_value + p_token();
                node.p_Remove2();
                // After the removal, the node after node1 is the one that followed this node.
                return node1.p_NextNode();
            }
        }
        // With no string before it, this node's value is replaced by a new string literal of the
        // token.
        node.p_SetValue2(new c_EX_String().m_EX_String_new(p_token()));
        return node.p_NextNode();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_InlineOp().m_EX_InlineOp_new();
    }

    static c_EX_InlineOp m__pool;
}
