/*
 * Marks a "$HIDE" token in a phrase that blocks neighbours on both sides and stays put during
 * collapse. Parsing hands back one shared instance, and the inherited no-op p_Shelve keeps that
 * instance out of any pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Hide extends c_EX_NonInstantiated {
    public final c_EX_Hide m_EX_Hide_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "$HIDE";
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        // Every occurrence shares m_inst instead of taking a fresh allocation.
        return m_inst;
    }

    @Override
    public final boolean p_BlockLeft() {
        return true;
    }

    @Override
    public final boolean p_BlockRight() {
        return true;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        // Leaves this node in the list and moves the collapse on to the following node.
        return node.p_NextNode();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Hide().m_EX_Hide_new();
    }

    static c_EX_Hide m_inst;
    static c_EX_Hide m__pool;
}
