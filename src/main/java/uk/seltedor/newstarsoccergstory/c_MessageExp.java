/*
 * Sends a message to the GUI interface each update, using a single expression that is evaluated
 * afresh every time and an empty screen name. Parse allocates an instance and captures exactly one
 * expression, which matches the array of length 1 that the constructor creates.
 */
package uk.seltedor.newstarsoccergstory;

class c_MessageExp extends c_Doodad {
    public final c_MessageExp m_MessageExp_new() {
        super.m_Doodad_new();
        this.m_exps = new c_Expression[1];
        return this;
    }

    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_MessageExp t_e = bb_std_lang.as(c_MessageExp.class, this.m_instance);
        return 0;
    }

    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Instance92.m_Allocate().p_CaptureExps(1);
        return 0;
    }

    public final int p_Update2(c_Gel t_gel) {
        c_GUIInterface.m_Get().hitGadget(this.m_exps[0].p_AsString(), "");
        return 0;
    }

    public final c_Instantiatable p__Fact() {
        return new c_MessageExp().m_MessageExp_new();
    }

    public final c_Instantiatable p__Pool() {
        return c_MessageExp.m__pool;
    }

    static c_MessageExp m__pool;
}
