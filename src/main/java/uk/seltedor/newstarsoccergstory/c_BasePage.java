package uk.seltedor.newstarsoccergstory;

class c_BasePage {
    public final c_BasePage m_BasePage_new() {
        return this;
    }

    public c_BasePage() {
        m_type = 0;
    }

    public c_BasePage p_Pump3() {
        return this;
    }

    /**
     * By default every page may progress, whatever dir is.
     */
    public boolean p_CanProgress(int dir) {
        return true;
    }

    public void p_ForcePageChange(int direction) {
    }

    int m_type;
}
