/*
 * Builds a drawn-image gel from one parsed phrase and adds it to the scene being loaded. p_Parse
 * parses the buffer, allocates a c_GelDraw and hands it to p_Configure, which reads the phrase in
 * a fixed order: image, x, y, width, height, angle, then colour. Position and angle pass through
 * the shared m_workTrans before they are copied onto the gel. A zero width or height is filled in
 * from the image's default size.
 */
package uk.seltedor.newstarsoccergstory;

class c_Draw_Factory extends c_SceneFactory implements c_BufferParsable {

    int m_fmt = 0;

    public final c_Draw_Factory m_Draw_Factory_new(int t_fmt) {
        super.m_SceneFactory_new();
        this.m_fmt = t_fmt;
        return this;
    }

    public final c_Draw_Factory m_Draw_Factory_new2() {
        super.m_SceneFactory_new();
        return this;
    }

    /**
     * Values must appear in the tuple in the order they are popped here; each missing number
     * defaults to 0.
     */
    public final int p_Configure(c_GelDraw t_out) {
        c_Phrase t_p = c_Phrase.m_parsed.p_PopTupleContents();
        c_GImage t_gim = t_p.popImage(null);
        // A missing image is only reported under strict parsing. The phrase and the gel are still
        // shelved, and no gel is added.
        if (t_gim == null) {
            if (c_Language.m_strictparsing) {
                c_Language.m_ParseError("Cannot find image");
            }
            t_p.p_Shelve();
            t_out.p_Shelve();
            return 0;
        }
        m_workTrans.p_SetIdentity();
        m_workTrans.m_x = t_p.p_PopFloat(0.0f);
        m_workTrans.m_y = t_p.p_PopFloat(0.0f);
        float t_w = t_p.p_PopFloat(0.0f);
        float t_h = t_p.p_PopFloat(0.0f);
        m_workTrans.p_SetAngle(t_p.p_PopFloat(0.0f));
        // In format 1 the third and fourth numbers are end coordinates, not a size, so x=10 and
        // w=50 give a width of 40; this runs before p_InvConcat, so it uses x and y as read from
        // the phrase.
        if (this.m_fmt == 1) {
            t_w -= m_workTrans.m_x;
            t_h -= m_workTrans.m_y;
        }
        m_workTrans.p_InvConcat(m_origin[m_originstack]);
        // A single zero side keeps the image's aspect ratio: for a 200x100 image with w=0 and
        // h=50, w becomes 200*50/100 = 100; both zero gives the default size.
        if (!(t_w == 0.0f && t_h == 0.0f)) {
            if (t_w == 0.0f) {
                t_w = (t_gim.p_DefaultWidth() * t_h) / t_gim.p_DefaultHeight();
            } else {
                if (t_h == 0.0f) {
                    t_h = (t_gim.p_DefaultHeight() * t_w) / t_gim.p_DefaultWidth();
                }
            }
        } else {
            t_w = t_gim.p_DefaultWidth();
            t_h = t_gim.p_DefaultHeight();
        }
        t_out.m_source = t_gim;
        t_out.m_trans.m_x = m_workTrans.m_x;
        t_out.m_trans.m_y = m_workTrans.m_y;
        t_out.m_w = t_w;
        t_out.m_h = t_h;
        // The parent is cleared first, so a gel made with the root stack empty (m_rootStackTop
        // below 0) has no parent.
        t_out.m_parent = null;
        t_out.m_colour = t_p.p_PopColour(null);
        t_out.m_trans.p_SetAngle(m_workTrans.m_angle);
        if (m_rootStackTop >= 0) {
            t_out.p_SetParent(m_rootStack[m_rootStackTop]);
        }
        t_out.p_ParseCaveats();
        GScreen.m_loading.content.addLast(t_out);
        m_SetGelForDoodads(t_out);
        t_p.p_Shelve();
        return 0;
    }

    @Override
    public int p_Parse(String t_buf) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        // p_Configure reads c_Phrase.m_parsed, not the value returned by m_ParseFromBuffer.
        p_Configure(c_Instance14.m_Allocate());
        return 0;
    }
}
