/*
 * Exposes a product's remaining-matches count as a float tweak value; the base product returns 0
 * unless a subclass overrides it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductMatchesRemaining extends c_TweakValueFloat {
    @Override
    public final float p_Output() {
        return m_product.p_MatchesRemaining();
    }

    c_Product m_product = null;

    public final c_ProductMatchesRemaining m_ProductMatchesRemaining_new(c_Product p) {
        super.m_TweakValueFloat_new2();
        m_product = p;
        return this;
    }

    public final c_ProductMatchesRemaining m_ProductMatchesRemaining_new2() {
        super.m_TweakValueFloat_new2();
        return this;
    }
}
