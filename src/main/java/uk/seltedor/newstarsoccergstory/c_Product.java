/*
 * Base for shop items: subclasses supply buying, ownership and price, while this class holds
 * identity strings, availability and repair state, plus default stat getters that return 0 or
 * empty strings. These getters feed the tweak-value adapters that display a product, and repair
 * state is also written to the Products tweak table.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Product {
    public int p_Amount() {
        return 0;
    }

    public abstract void p_Buy();

    public abstract int p_Owned();

    public abstract float p_Price();

    boolean available = true;
    String m_sku = "";
    String m_uid = "";
    String m_description = "";
    String m_consumeSku = "";
    boolean m_repairable = false;
    String m_title = "";

    public final c_Product m_Product_new() {
        return this;
    }

    /**
     * Drops each entry equal to the uid or to the uid plus _L from a pipe-separated order; e.g.
     * uid b and order a|b_L|c builds a|c|, which is trimmed to a|c.
     */
    public static String m_RemoveFromOrder(c_Product p, String order) {
        String[] parts = bb_std_lang.split(order, "|");
        String nonMatching = "";
        int index = 0;
        while (index < bb_std_lang.length(parts)) {
            String s = parts[index];
            index++;
            if (s.compareTo(p.m_uid) != 0 && s.compareTo(p.m_uid + "_L") != 0) {
                nonMatching = nonMatching + s + "|";
            }
        }
        if (nonMatching.endsWith("|")) {
            nonMatching = bb_std_lang.slice(nonMatching, 0, nonMatching.length() - 1);
        }
        return nonMatching;
    }

    public final int p_Available() {
        return available ? 1 : 0;
    }

    public int p_Consumable() {
        return 0;
    }

    public int p_ControlBoost() {
        return 0;
    }

    public float p_Durable() {
        return m_durable;
    }

    public String p_Pace() {
        return "";
    }

    public String p_Power() {
        return "";
    }

    /**
     * The cast truncates, so a price of 12.9 shows as ★ 12.
     */
    public String p_PriceString() {
        return "★ " + String.valueOf((int) p_Price());
    }

    float m_durable = 0.0F;

    public final int p_Repairable() {
        return m_repairable ? 1 : 0;
    }

    public final void p_SetRepairable(boolean r) {
        m_repairable = r;
        // Stored under the key <uid>_Repairable as 1 or 0.
        c_TweakValueFloat.m_Set("Products", m_uid + "_Repairable", r ? 1 : 0);
    }

    /**
     * m_consumeSku loses one trailing dot-digit suffix: coins.3 becomes coins, while x.12 stays
     * unchanged because only .0 to .9 are checked.
     */
    public final void p_SetSku(String sku) {
        m_sku = sku;
        m_consumeSku = sku;
        int i = 0;
        while (i <= 9) {
            if (m_consumeSku.endsWith("." + String.valueOf(i))) {
                m_consumeSku = bb_std_lang.slice(m_consumeSku, 0, m_consumeSku.length() - 2);
                break;
            }
            i++;
        }
    }

    public void p_TryBuy() {
        p_Buy();
    }

    public int p_GetLifeLeft() {
        return 0;
    }

    public String p_MatchesDuration() {
        return "";
    }

    public float p_MatchesRemaining() {
        return 0.0F;
    }

    public String p_DisplayString() {
        return m_title;
    }

    public String p_DescriptionString() {
        return m_description;
    }

    public final String p_GetSku() {
        return m_sku;
    }

    public String p_Tech() {
        return "";
    }
}
