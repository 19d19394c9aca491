/*
 * Handles ")" while a phrase's node list is collapsed. On collapse it lowers the nest depth and
 * walks back over complete nodes to the matching open bracket. A tuple bracket gathers those nodes
 * as its contents; a plain bracket is simply removed. The single shared instance is returned by
 * p_Make, so no allocation happens per token.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_CloseBracket extends c_EX_NonInstantiated {

    public final c_EX_CloseBracket m_EX_CloseBracket_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final boolean p_BlockLeft() {
        return true;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 t_us) {
        // Depth is decremented before any check, including on the path that breaks out without
        // finding a bracket.
        c_Phrase.nestDepth -= 1;
        // An unmatched ")" is reported, removed from the list, and parsing resumes at the
        // following node.
        if (c_Phrase.nestDepth < 0) {
            c_Language.m_ParseError("Too many close braces ')'");
            c_PooledNode2 t_n = t_us.p_NextNode();
            t_us.p_Remove2();
            c_Phrase.m_phraseChanged = true;
            return t_n;
        }
// ...now find the parent bracket.
        c_PooledNode2 t_node = t_us.p_PrevNode();
        // Counts the complete nodes between this bracket and its opening one; they become the
        // tuple's members.
        int t_params = 0;
        while (t_node != null) {
            if (t_node.p_Value().p_Complete()) {
                t_node = t_node.p_PrevNode();
                t_params += 1;
            } else {
                c_EX_OpenBracket t_obr = bb_std_lang.as(c_EX_OpenBracket.class, t_node.p_Value());
                if (t_obr != null) {
                    c_Phrase.m_phraseChanged = true;
                    TupleExpression t_tuple = bb_std_lang.as(TupleExpression.class, t_obr);
                    c_PooledNode2 t_rs = t_node.p_PrevNode();
                    if (t_tuple != null) {
                        t_tuple.contents = c_Instance155.m_Allocate();
                        // Always takes the node right after the open bracket, so members keep
                        // left-to-right order: for "(a b)", t_params is 2 and a is added before b.
                        for (int t_i = 0; t_i < t_params; t_i = t_i + 1) {
                            t_tuple.contents.addLast3(t_node.p_NextNode().p_Value());
                            t_node.p_NextNode().p_Remove2();
                        }
                    } else {
                        // A plain bracket only drops the open-bracket node, leaving the enclosed
                        // nodes in place.
                        t_node.p_Remove2();
                    }
                    t_node = t_us.p_NextNode();
                    t_us.p_Remove2();
                    // If the node before the bracket takes following arguments, such as "abs",
                    // collapsing resumes there so it can consume the result.
                    if (t_rs != null && t_rs.p_Value().p_ParamsAfter() > 0) {
                        return t_rs;
                    }
                    return t_node;
                } else {
                    // An incomplete node that is not an open bracket stops the search, and the
                    // list is left unchanged.
                    break;
                }
            }
        }
        return t_us.p_NextNode();
    }

    @Override
    public final boolean p_Complete() {
        return false;
    }

    @Override
    public final c_Expression p_Make() {
        // Reuses the shared instance; close brackets carry no per-use state.
        c_EX_CloseBracket t_out = m_inst;
        c_Phrase.m_toke += p_token().length();
        return t_out;
    }

    static c_EX_CloseBracket m_inst;
    static c_EX_CloseBracket m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_CloseBracket().m_EX_CloseBracket_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return ")";
    }
}
