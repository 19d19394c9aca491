/*
 * Sends a message to the GUI interface each update. The message text comes from the first
 * expression and an optional screen name from the second. Parse allocates an instance and captures
 * two expressions for it. Update2 evaluates them between a push and a pop of render-time
 * volatiles, which keeps the two calls paired.
 */
package uk.seltedor.newstarsoccergstory;

class c_Message extends c_Doodad {
    public final c_Message m_Message_new() {
        super.m_Doodad_new();
        this.m_exps = new c_Expression[2];
        return this;
    }

    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Instance91.m_Allocate().p_CaptureExps(2);
        return 0;
    }

    public final int p_Update2(c_Gel t_gel) {
        bb_gui_frameworks.g_PushRenderTimeVolatiles();
        String t_Screen = "";
        String t_Message = "";
        // With fewer than two expressions, the screen stays empty.
        if (bb_std_lang.length(this.m_exps) > 1) {
            t_Screen = this.m_exps[1].p_AsString();
        }
        t_Message = this.m_exps[0].p_AsString();
        c_GUIInterface.m_Get().hitGadget(t_Message, t_Screen);
        bb_gui_frameworks.g_PopRenderTimeVolatiles();
        return 0;
    }

    public final c_Instantiatable p__Fact() {
        return new c_Message().m_Message_new();
    }

    public final c_Instantiatable p__Pool() {
        return c_Message.m__pool;
    }

    static c_Message m__pool;
}
