/*
 * Parses and evaluates the "<" comparison between two children from the sign of their p_Compare7
 * difference.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Less extends c_EX_FloatComparison {
    public final c_EX_Less m_EX_Less_new() {
        super.m_EX_FloatComparison_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "<";
    }

    @Override
    public final boolean p_AsBool() {
        // Only a strictly negative difference passes. 2 against 3 gives -1 and true, while equal
        // operands give 0 and false.
        return m_children[0].p_Compare7(m_children[1]) < 0.0F;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        c_EX_FloatComparison comparison;
        // a following '=' turns this into "<="
        if (c_Phrase.m_line[c_Phrase.m_toke] == 61) {
            c_Phrase.m_toke++;
            // The trailing '=' has been consumed as well, and c_Instance161 supplies the node.
            // Otherwise c_Instance162 does.
            comparison = c_Instance161.m_Allocate();
        } else {
            comparison = c_Instance162.m_Allocate();
        }
        return comparison;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Less().m_EX_Less_new();
    }

    static c_EX_Less m_inst;
    static c_EX_Less m__pool;
}
