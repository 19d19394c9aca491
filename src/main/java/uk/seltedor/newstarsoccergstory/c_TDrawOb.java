/*
 * Queues sprites, lines and rectangles during a frame and draws them in depth order. m_AddDrawOb
 * appends an entry to the shared static list. m_RenderAll sorts the list with p_Compare9, draws
 * each entry and then clears the list, so entries must be added again every frame.
 */
package uk.seltedor.newstarsoccergstory;

class c_TDrawOb implements c_IDepComparable {
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_z = 0.0f;
    float m_z2 = 0.0f;
    c_Image m_img = null;
    int m_frame = 0;
    int m_level = 0;
    float m_alph = 0.0f;
    int m_rot = 0;
    String m_col = "";
    float m_sclx = 0.0f;
    float m_scly = 0.0f;
    int m_blend = 0;
    String m_txt = "";
    float m_w = 0.0f;
    float m_h = 0.0f;
    static c_ArrayList27 m_glist;

    /**
     * Text is stored on the entry, but m_RenderAll draws only images, lines and rectangles.
     */
    public static int m_AddDrawOb(c_Image t_img, float t_x, float t_y, float t_z, int t_frame, int t_level, float t_alph, int t_rot, String t_col, float t_sclx, float t_scly, int t_blend, float t_z2, String t_txt, int t_w, int t_h) {
        if (c_TDrawOb.m_glist == null) {
            c_TDrawOb.m_glist = new c_ArrayList27().m_ArrayList_new();
        }
        c_TDrawOb t_d = new c_TDrawOb().m_TDrawOb_new();
        t_d.m_x = t_x;
        t_d.m_y = t_y;
        t_d.m_z = t_z;
        t_d.m_z2 = t_z2;
        t_d.m_img = t_img;
        t_d.m_frame = t_frame;
        t_d.m_level = t_level;
        t_d.m_alph = t_alph;
        t_d.m_rot = t_rot;
        t_d.m_col = t_col;
        // Scales are stored at three quarters of the requested value and multiplied by the
        // screen's drawing scale at render time.
        t_d.m_sclx = 0.75f * t_sclx;
        t_d.m_scly = 0.75f * t_scly;
        t_d.m_blend = t_blend;
        t_d.m_txt = t_txt;
        t_d.m_w = t_w;
        t_d.m_h = (float) t_h;
        c_TDrawOb.m_glist.p_AddLast47(t_d);
        return 0;
    }

    public static int m_RenderAll() {
        if (c_TDrawOb.m_glist != null) {
            c_TDrawOb.m_Sort();
            c_IDepEnumerator24 t_enumerator = c_TDrawOb.m_glist.p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_TDrawOb t_d = t_enumerator.p_NextObject();
                // m_col is a hex colour string such as "FFFFFF", and alpha is passed through
                // ValidateMinMaxFloat with bounds 0 and 1 before use.
                c_ColourUtils.m_SetHexColour(t_d.m_col);
                bb_graphics.g_SetAlpha(c_MathUtils.m_ValidateMinMaxFloat(t_d.m_alph, 0.0f, 1.0f), 0);
                if (t_d.m_img != null) {
                    // The sprite is drawn at y minus z, so a greater height lifts it up the
                    // screen.
                    bb_graphics.g_DrawImage2(t_d.m_img, t_d.m_x, t_d.m_y - t_d.m_z, t_d.m_rot, t_d.m_sclx * GScreen.drawingScale, t_d.m_scly * GScreen.drawingScale, t_d.m_frame);
                } else if (t_d.m_txt.length() == 0) {
                    // Without an image: a line when z2 is set, else a rectangle when a width is set
                    if (t_d.m_z2 != 0.0f) {
                        // For a line, z and z2 serve as the end point's x and y.
                        bb_graphics.g_DrawLine(t_d.m_x, t_d.m_y, t_d.m_z, t_d.m_z2);
                    } else if (t_d.m_w != 0.0f) {
                        bb_graphics.g_DrawRect(t_d.m_x, t_d.m_y, t_d.m_w, t_d.m_h);
                    }
                }
            }
            // Colour and alpha are reset to opaque white so later drawing is not tinted by the
            // last entry.
            c_TDrawOb.m_glist.p_Clear();
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
            bb_graphics.g_SetAlpha(1.0f, 0);
        }
        return 0;
    }

    public static int m_Sort() {
        if (c_TDrawOb.m_glist != null) {
            c_TDrawOb.m_glist.p_Sort3(false, null);
        }
        return 0;
    }

    public final c_TDrawOb m_TDrawOb_new() {
        return this;
    }

    @Override
    public final int p_Compare9(Object t_c2) {
        if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_level < m_level) {
            return 1;
        } else if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_level > m_level) {
            return -1;
        } else if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_y < m_y) {
            return 1;
        } else if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_y > m_y) {
            return -1;
        } else if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_z < m_z) {
            return 1;
        } else if (bb_std_lang.as(c_TDrawOb.class, t_c2).m_z > m_z) {
            return -1;
        } else {
            return 0;
        }
    }
}
