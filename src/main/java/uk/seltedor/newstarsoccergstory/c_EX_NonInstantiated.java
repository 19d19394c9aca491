/*
 * Base for expressions used as they stand rather than instantiated per use. Evaluating returns the
 * node itself, and shelving, baking and one-time instantiation all do nothing here.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_NonInstantiated extends c_Expression {
    public final c_EX_NonInstantiated m_EX_NonInstantiated_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public c_Expression p_Evaluate() {
        return this;
    }

    @Override
    public int p_Shelve() {
        // A no-op, so shared instances such as m_inst are not handed back to a pool when shelved.
        return 0;
    }

    @Override
    public final int p_Bake2(c_PooledNode2 node) {
        return 0;
    }

    @Override
    public final int p_InstantiateOnce() {
        return 0;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_NonInstantiated().m_EX_NonInstantiated_new();
    }

    static c_EX_NonInstantiated m__pool;
}
