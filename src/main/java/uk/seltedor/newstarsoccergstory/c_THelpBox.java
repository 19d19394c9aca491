/*
 * Builds a help box, a label of size w by h (0 means 500 by 320), placed next to a named gadget or
 * centred on screen. It is kept at least 12 px inside a 640 by 960 area. pointeroff records how
 * far the box was pushed sideways so the label can adjust.
 */
package uk.seltedor.newstarsoccergstory;

class c_THelpBox {
    c_TLabel m_lbl_Help1 = null;
    String m_gdgname = "";
    boolean show = false;

    public static c_THelpBox m_Create(String gadgetname, int tx, int ty, int w, int h, String txt, int help_type, int txalignx) {
        c_THelpBox hb = new c_THelpBox().m_THelpBox_new();
        hb.m_gdgname = gadgetname;
        if (w == 0) {
            w = 500;
        }
        if (h == 0) {
            h = 320;
        }
        int pointeroff = 0;
        c_TGadget gdg = c_TGadget.m_GetGadgetByName(gadgetname);
        if (gdg != null) {
            // Type 0 picks below (1) for gadgets in the top half, y under 480, and above (2)
            // otherwise. Type 3 places the box right of the gadget and type 4 left.
            if (help_type == 0) {
                if (gdg.m_y < 480.0f) {
                    help_type = 1;
                } else {
                    help_type = 2;
                }
            }
            int gxx = (int) gdg.m_x;
            // Folds the gadget x into a 640-wide range, e.g. 1400 becomes 760 and then 120.
            while (((float) gxx) > 640.0f) {
                gxx = (int) (((float) gxx) - 640.0f);
            }
            if (help_type == 1) {
                tx = (int) ((((float) gxx) + (gdg.m_w / 2.0f)) - ((float) (w / 2)));
                ty = (int) (gdg.m_y + gdg.m_h + 12.0f);
            } else if (help_type == 2) {
                tx = (int) ((((float) gxx) + (gdg.m_w / 2.0f)) - ((float) (w / 2)));
                ty = (int) ((gdg.m_y - ((float) h)) - 12.0f);
            } else if (help_type == 3) {
                tx = (int) ((((float) gxx) + gdg.m_w) + 12.0f);
                ty = (int) ((gdg.m_y + (gdg.m_h / 2.0f)) - ((float) (h / 2)));
            } else if (help_type == 4) {
                tx = (int) ((((float) gxx) - ((float) w)) - 12.0f);
                ty = (int) ((gdg.m_y + (gdg.m_h / 2.0f)) - ((float) (h / 2)));
            }
            if (((float) (tx + w)) > 628.0f) {
                // Example: tx 200 with w 500 ends at 700, beyond 628, so pointeroff is 72 and tx
                // becomes 128.
                pointeroff = (int) (((float) (tx + w)) - 628.0f);
                tx = (int) ((640.0f - ((float) w)) - 12.0f);
            }
            if (tx < 12) {
                pointeroff = tx - 12;
                tx = 12;
            }
            if (((float) (ty + h)) > 948.0f) {
                ty = (int) ((960.0f - ((float) h)) - 12.0f);
            }
            if (ty < 12) {
                ty = 12;
            }
        } else {
            // No gadget to point at: centre the box on screen
            help_type = 0;
            // help_type 0 is passed to the label for the centred case.
            tx = (int) (320.0f - ((float) (w / 2)));
            ty = (int) (480.0f - ((float) (h / 2)));
        }
        hb.m_lbl_Help1 = c_TLabel.m_CreateLabel("lbl_Help1", txt, tx, ty, w, h, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, help_type, pointeroff, 0, txalignx, 0.0f);
        return hb;
    }

    public final c_THelpBox m_THelpBox_new() {
        return this;
    }
}
