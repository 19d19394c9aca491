/*
 * Base class for on-screen interface gadgets. Each gadget holds a position, size, text, icon,
 * colours and alpha, plus a list of child gadgets that move, hide and show with it. Lookups search
 * every screen's gadget list in c_TScreen.screenList. Adding or clearing children empties each
 * screen's gadgetListCache. SetText2 measures text with the current font and, when it is too wide
 * or contains '|', wraps it into m_txtlines through GetTextLines. The draw helpers then place
 * single or multiple lines inside the gadget rectangle. Subclasses supply Hit and may override
 * Draw and Update.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_TGadget {

    /**
     * Gadget currently active. GetActiveGadgetName reports "" while this is null.
     */
    static c_TGadget m_activegadget;
    static c_ImageAsset m_imgArrow;
    static c_ImageAsset imgGadget;
    c_List16 m_children = null;
    c_ImageAsset m_image = null;
    String m_txt = "";
    float m_txtalph = 1.0f;
    String m_txtcolour = "";
    /**
     * Horizontal text alignment code as the draw methods read it: 1 left, 2 centre, 4 right. The
     * default 2 centres the text.
     */
    int m_txtalignx = 2;
    /**
     * Index into c_TScreen.fonts, used for every width and height measurement of this gadget's
     * text.
     */
    int m_fntsize = 1;
    /**
     * Wrapped lines built by SetText2. While this list is non-empty, DrawGadgetText draws it
     * instead of m_txt.
     */
    c_List m_txtlines = null;
    float m_w = 0.0f;
    c_ImageAsset m_icon = null;
    int m_iconalignx = 1;
    int m_iconaligny = 1;
    String m_iconcolour = "FFFFFF";
    float m_iconalph = 1.0f;
    String m_colour = "";
    /**
     * Nonzero means hidden. MouseOver then returns 0 and Visible returns false.
     */
    int m_hidden = 0;
    float m_alph = 1.0f;
    /**
     * Millisecs time after which Update shows the gadget. The constructor sets it to -1, which
     * turns the timer off.
     */
    int m_timeToShow = 0;
    String m_name = "";
    float m_x = 0.0f;
    /**
     * Set by SetPosition3 to the requested position. When includeX is false, only these fields
     * change and m_x/m_y stay put.
     */
    float m_desx = 0.0f;
    float m_y = 0.0f;
    float m_desy = 0.0f;
    float m_h = 0.0f;
    boolean m_useDefaultImg = false;
    /**
     * Nonzero lets UpdateChildren call Update on the children.
     */
    int m_alive = 0;
    String m_imagename = "";
    /**
     * Offset added to m_x/m_y when drawing and hit-testing. OffsetPosition sets it across the
     * whole subtree, and SetPosition3 resets it to 0.
     */
    float m_xoff = 0.0f;
    float m_yoff = 0.0f;

    public static String m_GetActiveGadgetName() {
        if (m_activegadget != null) {
            return m_activegadget.m_name;
        }
        return "";
    }

    /**
     * Linear search through every screen's gadget list that returns the first exact name match, or
     * null. When names repeat, the gadget on the earlier screen, and earlier in its list, wins.
     */
    public static c_TGadget m_GetGadgetByName(String name) {
        c_Enumerator6 screens = c_TScreen.screenList.p_ObjectEnumerator();
        while (screens.p_HasNext()) {
            c_Enumerator7 gadgets = screens.p_NextObject().getGadgetList().p_ObjectEnumerator();
            while (gadgets.p_HasNext()) {
                c_TGadget thisgdg = gadgets.p_NextObject();
                if (thisgdg.m_name.compareTo(name) == 0) {
                    return thisgdg;
                }
            }
        }
        return null;
    }

    public static int m_SetUp() {
        bb_various.g_Applog("TGadget.SetUp");
        // The null check makes the two shared images load only on the first call. Later calls just
        // log and return.
        if (imgGadget == null) {
            imgGadget = bb_various.g_LoadMyImageAsset("Images/Interface/Buttons/Gadgets.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
            m_imgArrow = bb_various.g_LoadMyImageAsset("Images/Interface/Buttons/GadgetArrow.png", 1, 1, false, 0, 0);
        }
        return 0;
    }

    /**
     * Creates the children list that AddChild3, OffsetPosition, SetPosition3 and UpdateChildren
     * read directly. It also turns the show timer off.
     */
    public final c_TGadget m_TGadget_new() {
        this.m_children = new c_List16().m_List_new();
        this.m_timeToShow = -1;
        return this;
    }

    public final int p_AddChild3(c_TGadget childgadget, boolean includeX_b) {
        // After the child is added, every screen's gadgetListCache is cleared, because the set of
        // gadgets under this one has changed.
        this.m_children.p_AddLast18(childgadget);
        c_Enumerator6 screens = c_TScreen.screenList.p_ObjectEnumerator();
        while (screens.p_HasNext()) {
            screens.p_NextObject().gadgetListCache.p_Clear();
        }
        return 0;
    }

    public final int p_ClearChildren() {
        // Clears grandchildren depth-first before dropping its own children. m_image is released
        // only when there were children; a gadget with none keeps its image.
        if (this.m_children != null && !this.m_children.p_IsEmpty()) {
            c_Enumerator7 children = this.m_children.p_ObjectEnumerator();
            while (children.p_HasNext()) {
                children.p_NextObject().p_ClearChildren();
            }
            this.m_children.p_Clear();
            c_Enumerator6 screens = c_TScreen.screenList.p_ObjectEnumerator();
            while (screens.p_HasNext()) {
                screens.p_NextObject().gadgetListCache.p_Clear();
            }
            this.m_image = null;
        }
        return 0;
    }

    public void p_Draw() {
    }

    /**
     * Draws the icon and, if m_txt is non-empty, one line of text. It returns early when the icon
     * asset or its surface is not loaded.
     */
    public final int p_DrawGadgetIconAndText() {
        if (this.m_icon.p_GetAsset() == null || this.m_icon.p_GetAsset().m_surface == null) {
            return 0;
        }
        // Truncating to int puts the origin on whole pixels, e.g. 10.7 becomes 10. Halving uses
        // integer division, so width 101 gives a centre offset of 50.
        float x2 = (float) ((int) (this.m_x + this.m_xoff));
        float y2 = (float) ((int) (this.m_y + this.m_yoff));
        int gadgetWidth = (int) this.m_w;
        int gadgetHeight = (int) this.m_h;
        float txtX = x2 + ((float) (gadgetWidth / 2));
        float txtY = y2 + ((float) (gadgetHeight / 2));
        float iconX = x2 + ((float) (gadgetWidth / 2));
        float iconY = y2 + ((float) (gadgetHeight / 2));
        float textWidth = c_TScreen.fonts[this.m_fntsize].getTxtWidth(this.m_txt);
        float textHeight = c_TScreen.fonts[this.m_fntsize].getFontHeight2();
        float iconHeight = this.m_icon.height() * GameGlobals.g_drawscl;
        float iconWidth = this.m_icon.width() * GameGlobals.g_drawscl;
        // Text x by alignment: 1 is 16 px in from the left, 2 is centred, 4 ends 16 px before the
        // right edge. Any other code keeps the centre point.
        if (this.m_txtalignx == 1) {
            txtX = x2 + 16.0f;
        } else if (this.m_txtalignx == 2) {
            txtX = (x2 + ((float) (gadgetWidth / 2))) - (textWidth / 2.0f);
        } else if (this.m_txtalignx == 4) {
            txtX = ((x2 + ((float) gadgetWidth)) - 16.0f) - textWidth;
        }
        if (this.m_iconalignx == 1) {
            // Icon on the left: its centre sits half the icon width plus a quarter of the gadget
            // height from the left edge. For example, height 40 and icon width 32 give x2+16+10 =
            // x2+26.
            iconX = ((x2 + (iconWidth / 2.0f)) + ((float) (gadgetHeight / 4))) + 0.0f;
            if (this.m_txt.length() != 0) {
                if (this.m_txtalignx == 1) {
                    txtX = (iconWidth / 2.0f) + iconX;
                    txtX += 16.0f;
                } else if (this.m_txtalignx == 2) {
                    // Centres the text in the space to the right of the icon: x2 + iconWidth +
                    // (gadgetWidth - iconWidth)/2 - textWidth/2.
                    txtX = x2 + iconWidth;
                    txtX += (float) (((int) (gadgetWidth - iconWidth)) / 2);
                    txtX -= textWidth / 2.0f;
                }
            }
        } else if (this.m_iconalignx == 2) {
            if (this.m_txt.length() != 0) {
                iconX = (float) ((gadgetWidth / 2) + ((int) x2));
                txtX = (x2 + ((float) (gadgetWidth / 2))) - (textWidth / 2.0f);
                // Vertical code 32 puts the text at 30% of the height and the icon near 70%, moved
                // up by half its height and down 16 px.
                if (this.m_iconaligny == 32) {
                    txtY = (gadgetHeight == 0 ? 0.0f : gadgetHeight * 0.3f) + y2;
                    iconY = (gadgetHeight == 0 ? 0.0f : gadgetHeight * 0.7f) + y2;
                    iconY -= iconHeight / 2.0f;
                    iconY += 16.0f;
                } else {
                    iconY -= textHeight / 2.0f;
                    txtY += textHeight / 2.0f;
                    txtY += 16.0f;
                }
                // Not enough height to stack icon and text: place them side by side
                if (((float) gadgetHeight) < iconHeight + textHeight) {
                    // Example: icon width 32, height 40, text width 100 gives a block of 32+10+100
                    // = 142. The icon centre sits 71 px left of the gadget centre plus 16, and the
                    // text starts 10 px past the icon's right edge.
                    int blockWidth = (int) ((iconWidth + ((float) (gadgetHeight / 4))) + textWidth);
                    iconX = (x2 + ((float) (gadgetWidth / 2))) - ((float) (blockWidth / 2));
                    iconX += iconWidth / 2.0f;
                    iconY = ((float) (gadgetHeight / 2)) + y2;
                    txtX = iconX;
                    txtX += iconWidth / 2.0f;
                    txtX += (float) (gadgetHeight / 4);
                    txtY = iconY;
                }
            }
        } else if (this.m_iconalignx == 4) {
            // Mirror of the left case: the icon centre sits half its width plus a quarter of the
            // height in from the right edge.
            iconX = (((x2 + ((float) gadgetWidth)) - (iconWidth / 2.0f)) - 0.0f) - ((float) (gadgetHeight / 4));
            if (this.m_txt.length() != 0) {
                if (this.m_txtalignx == 2) {
                    // Centres the text in the space left of the icon, since the icon takes the
                    // right-hand iconWidth.
                    txtX = (x2 + ((float) (((int) (gadgetWidth - iconWidth)) / 2)));
                    txtX -= textWidth / 2.0f;
                } else if (this.m_txtalignx == 4) {
                    txtX = iconX;
                    txtX -= iconWidth / 2.0f;
                    txtX -= 16.0f;
                    txtX -= textWidth;
                }
            }
        }
        bb_graphics.g_SetAlpha(this.m_iconalph, 0);
        bb_various.g_SetHexColour(this.m_iconcolour);
        bb_graphics.g_DrawImage2(this.m_icon.p_GetAsset(), iconX, iconY, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
        if (this.m_txt.length() != 0) {
            // Horizontal alignment 1 is passed because the cases above have already turned txtX
            // into the text's left edge.
            c_TScreen.m_DrawMyText(this.m_txt, txtX, txtY, 1, 2, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
            return 0;
        }
        // The colour is reset to white only on the icon-only path.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
        return 0;
    }

    public final int p_DrawGadgetText(int fakeSize) {
        // Single-line path, used unless m_txtlines has entries. With no text at all, nothing is
        // drawn.
        if (this.m_txtlines == null || this.m_txtlines.p_IsEmpty()) {
            if (this.m_txt.length() == 0) {
                return 0;
            }
            // A nonzero fakeSize masks the text with one '*' per character, so "abc" draws as
            // "***", anchored at the gadget centre.
            if (fakeSize != 0) {
                String fakeTxt = "";
                for (int i = 0; i < this.m_txt.length(); i++) {
                    fakeTxt = new StringBuilder().append(fakeTxt).append("*").toString();
                }
                c_TScreen.m_DrawMyText(fakeTxt, this.m_xoff + (this.m_x + (this.m_w / 2.0f)), this.m_yoff + (this.m_y + (this.m_h / 2.0f)), this.m_txtalignx, 2, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
                return 0;
            } else {
                int m_tx = 0;
                // Unmasked single line: the anchor x depends on alignment, with a 6 px inset for
                // left and right. The y is the vertical centre.
                int m_ty = (int) (this.m_y + (this.m_h / 2.0f));
                if (this.m_txtalignx == 1) {
                    m_tx = (int) (this.m_x + 6.0f);
                } else if (this.m_txtalignx == 2) {
                    m_tx = (int) (this.m_x + (this.m_w / 2.0f));
                } else if (this.m_txtalignx == 4) {
                    m_tx = (int) ((this.m_x + this.m_w) - 6.0f);
                }
                c_TScreen.m_DrawMyText(this.m_txt, ((float) m_tx) + this.m_xoff, ((float) m_ty) + this.m_yoff, this.m_txtalignx, 2, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
                return 0;
            }
        }
        float txtH = c_TScreen.fonts[this.m_fntsize].getFontHeight2();
        int lcount = this.m_txtlines.p_Count();
        float txtX = this.m_x + (this.m_w / 2.0f);
        // Starts the block so the lines are centred vertically. Example: 3 lines of 20 px in a
        // gadget at y 100 with height 100 give 150-30 = 120, and the lines are drawn at 120, 140
        // and 160. This path always centres horizontally.
        float txtY = (this.m_y + (this.m_h / 2.0f)) - ((((float) lcount) * txtH) / 2.0f);
        c_Enumerator18 textLines = this.m_txtlines.p_ObjectEnumerator();
        while (textLines.p_HasNext()) {
            String thisline = textLines.p_NextObject();
            // GetTextLines leaves the space that followed each word at the end of a line. That
            // single trailing space is removed so it does not shift the centring.
            if (bb_functions.g_Right(thisline, 1).compareTo(" ") == 0) {
                thisline = bb_std_lang.slice(thisline, 0, thisline.length() - 1);
            }
            c_TScreen.m_DrawMyText(thisline, txtX + this.m_xoff, txtY + this.m_yoff, 2, 8, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
            txtY += txtH;
        }
        return 0;
    }

    public final c_List16 p_GetChildren() {
        // Builds a fresh flattened list of all descendants in depth-first order, each child
        // followed by its own descendants. Changing the result leaves m_children untouched.
        c_List16 clist = new c_List16().m_List_new();
        if (this.m_children != null && !this.m_children.p_IsEmpty()) {
            c_Enumerator7 children = this.m_children.p_ObjectEnumerator();
            while (children.p_HasNext()) {
                c_TGadget ch = children.p_NextObject();
                if (ch != null) {
                    clist.p_AddLast18(ch);
                    c_Enumerator7 grandchildren = ch.p_GetChildren().p_ObjectEnumerator();
                    while (grandchildren.p_HasNext()) {
                        clist.p_AddLast18(grandchildren.p_NextObject());
                    }
                }
            }
        }
        return clist;
    }

    public final String p_GetFullText() {
        String s = this.m_txt;
        // Wrapped lines are joined with no separator. Trailing spaces from word breaks survive,
        // but the '|' breaks are gone.
        if (this.m_txtlines != null && !this.m_txtlines.p_IsEmpty()) {
            s = "";
            c_Enumerator18 textLines = this.m_txtlines.p_ObjectEnumerator();
            while (textLines.p_HasNext()) {
                s = new StringBuilder().append(s).append(textLines.p_NextObject()).toString();
            }
        }
        return s;
    }

    // Wraps the text at spaces and '|' breaks to fit the given width
    public final c_List p_GetTextLines(String s, int w) {
        // Builds each line in l one word at a time. Each pass finds the next break se: the first
        // space or '|', whichever comes first, or the last character when there is neither. Fit
        // tests use w minus an 8 px margin.
        int spos2;
        int se;
        String l = "";
        c_List lines = new c_List().m_List_new();
        do {
            spos2 = s.indexOf(" ", 0);
            int bpos = s.indexOf("|", 0);
            se = s.length() - 1;
            if (spos2 > -1) {
                se = spos2;
            }
            if (bpos > -1) {
                if (bpos < spos2 || spos2 == -1) {
                    se = bpos;
                } else {
                    se = spos2;
                }
            }
            // Entered while a break remains or the rest still overflows. Otherwise the whole
            // remainder fits and finishes the text.
            if (spos2 != -1 || bpos != -1 || c_TScreen.fonts[this.m_fntsize].getTxtWidth(new StringBuilder().append(l).append(s).toString()) > w - 8) {
                if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(new StringBuilder().append(l).append(bb_std_lang.slice(s, 0, se)).toString()) <= w - 8) {
                    // A '|' ends the line and is dropped. After a space, the space is kept at the
                    // end of l so words stay separated.
                    if (se == bpos) {
                        lines.p_AddLast(new StringBuilder().append(l).append(bb_std_lang.slice(s, 0, se)).toString());
                        l = "";
                        s = bb_std_lang.slice(s, se + 1);
                    } else {
                        l = new StringBuilder().append(l).append(bb_std_lang.slice(s, 0, se + 1)).toString();
                        s = bb_std_lang.slice(s, se + 1);
                    }
                } else {
                    // The next word does not fit, so the current line is flushed and the word is
                    // tried again on a fresh line in the next pass.
                    if (l.compareTo("") != 0) {
                        lines.p_AddLast(l);
                        l = "";
                    } else {
                        if (l.compareTo("") != 0) {
                            lines.p_AddLast(l);
                        }
                        l = "";
                        // A single word too wide for the line: split it by characters
                        do {
                            l = new StringBuilder().append(l).append(bb_std_lang.slice(s, 0, 1)).toString();
                            if (s.length() != 0) {
                                s = bb_std_lang.slice(s, 1);
                            }
                            // Character splitting uses a wider 16 px margin. The character that
                            // crosses it stays on this line, and the rest of the word continues in
                            // the next outer pass.
                            if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(l) > w - 16) {
                                lines.p_AddLast(l);
                                l = "";
                                break;
                            }
                        } while (s.compareTo("") != 0);
                    }
                }
            } else {
                // No breaks remain. The last fragment is appended to l if it fits.
                if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(new StringBuilder().append(l).append(s).toString()) <= w - 8) {
                    lines.p_AddLast(new StringBuilder().append(l).append(s).toString());
                } else {
                    if (l.compareTo("") != 0) {
                        lines.p_AddLast(l);
                    }
                    boolean flag = false;
                    // Remainders containing this literal sequence are added whole, with no width
                    // check.
                    if (s.indexOf("\u00c3\u0192\u00c2\u00a2\u00c3\u2039\u00c5\u201c\u00c3\u00a2\u00e2\u201a\u00ac\u00c2\u00a6") != -1) {
                        flag = true;
                    }
                    if (flag || c_TScreen.fonts[this.m_fntsize].getTxtWidth(s) <= w - 8) {
                        lines.p_AddLast(s);
                    } else {
                        for (int pos = s.length() - 1; pos >= 0; pos--) {
                            s = bb_std_lang.slice(s, 0, pos);
                            if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(s) < w - 8) {
                                return null;
                            }
                        }
                        return null;
                    }
                }
                // Emptying s ends the outer loop.
                l = "";
                s = "";
            }
        } while (s.length() >= 1);
        // Flushes a line still being built when the input runs out, e.g. after a final word
        // followed by a space.
        if (l.compareTo("") != 0) {
            lines.p_AddLast(l);
        }
        return lines;
    }

    public final int p_Hide() {
        this.m_hidden = 1;
        // GetChildren already returns every descendant, and each one recurses again, so the deeper
        // gadgets get the flag more than once.
        c_Enumerator7 children = p_GetChildren().p_ObjectEnumerator();
        while (children.p_HasNext()) {
            children.p_NextObject().p_Hide();
        }
        return 0;
    }

    public abstract int p_Hit();

    // Reuses an image already loaded by another gadget or help box before loading it again
    public final c_ImageAsset p_LoadGadgetImage(String imgname) {
        c_Enumerator6 screens = c_TScreen.screenList.p_ObjectEnumerator();
        while (screens.p_HasNext()) {
            c_TScreen scr = screens.p_NextObject();
            c_Enumerator7 gadgets = scr.getGadgetList().p_ObjectEnumerator();
            while (gadgets.p_HasNext()) {
                c_TGadget g = gadgets.p_NextObject();
                // A gadget counts as a match only if it has a loaded image and an equal
                // m_imagename.
                if (g.m_image != null && g.m_imagename.compareTo(imgname) == 0) {
                    return g.m_image;
                }
            }
            c_Enumerator10 helpBoxes = scr.helpList.p_ObjectEnumerator();
            while (helpBoxes.p_HasNext()) {
                c_THelpBox hb = helpBoxes.p_NextObject();
                if (hb.m_lbl_Help1.m_image != null && hb.m_lbl_Help1.m_imagename.compareTo(imgname) == 0) {
                    return hb.m_lbl_Help1.m_image;
                }
            }
        }
        // m_imagename is recorded only when a fresh load happens here.
        this.m_imagename = imgname;
        return bb_various.g_LoadMyImageAsset(imgname, 1, c_Image.m_DefaultFlags, false, 0, 0);
    }

    public final int p_MouseOver() {
        // Two tests apply. The current pointer must lie within the rectangle grown by 40 px on
        // each side, and the press start point must lie inside the exact rectangle (left/top
        // inclusive, right/bottom exclusive). Example: x 100 and w 50 allow the pointer from 60 to
        // 190 but the press only from 100 to just under 150.
        if (this.m_hidden != 0) {
            return 0;
        }
        if (c_TScreen.mouseX < (this.m_x + this.m_xoff) - 40.0f) {
            return 0;
        }
        if (c_TScreen.mouseX > ((this.m_x + this.m_xoff) + this.m_w) + 40.0f) {
            return 0;
        }
        if (c_TScreen.mouseY < (this.m_y + this.m_yoff) - 40.0f) {
            return 0;
        }
        if (c_TScreen.mouseY > ((this.m_y + this.m_yoff) + this.m_h) + 40.0f) {
            return 0;
        }
        if (c_TScreen.mouseStartX < this.m_x + this.m_xoff || c_TScreen.mouseStartX >= (this.m_x + this.m_xoff) + this.m_w) {
            return 0;
        }
        if (c_TScreen.mouseStartY < this.m_y + this.m_yoff || c_TScreen.mouseStartY >= (this.m_y + this.m_yoff) + this.m_h) {
            return 0;
        }
        return 1;
    }

    public final int p_OffsetPosition(float tx, float ty) {
        // Sets, rather than adds, the same offset on every descendant and on this gadget, so
        // repeated calls do not add up.
        c_Enumerator7 children = this.m_children.p_ObjectEnumerator();
        while (children.p_HasNext()) {
            children.p_NextObject().p_OffsetPosition(tx, ty);
        }
        this.m_xoff = tx;
        this.m_yoff = ty;
        return 0;
    }

    public final int p_SetAlph(float al, float txal, float ical) {
        // Each alpha is clamped to the range 0..1 before it is stored.
        al = bb_various.g_ValidateMinMaxFloat(al, 0.0f, 1.0f);
        txal = bb_various.g_ValidateMinMaxFloat(txal, 0.0f, 1.0f);
        ical = bb_various.g_ValidateMinMaxFloat(ical, 0.0f, 1.0f);
        this.m_alph = al;
        this.m_txtalph = txal;
        this.m_iconalph = ical;
        return 0;
    }

    public int p_SetColour3(String c, String tc) {
        this.m_colour = c;
        // Exactly "000000" is replaced by "444444". Any other spelling of black is kept.
        if (this.m_colour.compareTo("000000") == 0) {
            this.m_colour = "444444";
        }
        this.m_txtcolour = tc;
        return 0;
    }

    public final int p_SetIcon(c_ImageAsset img, int align, int align2, String col, float alph) {
        this.m_icon = img;
        this.m_iconalignx = align;
        this.m_iconaligny = align2;
        // The asset handle is set only for a non-null icon.
        if (this.m_icon != null) {
            this.m_icon.setHandleUsingAsset(2, 2);
        }
        this.m_iconcolour = col;
        this.m_iconalph = alph;
        return 0;
    }

    public final int p_SetIconColour(String col) {
        this.m_iconcolour = col;
        return 0;
    }

    public final int p_SetPosition3(int tx, int ty, boolean includeX) {
        // Children move by the same truncated delta, recursively. Example: moving from (100,50) to
        // (120,50) sends a child at (110,60) to (130,60). With includeX false, only the requested
        // positions change throughout the subtree. Offsets are reset to 0 at every level.
        int offsetx = (int) (tx - this.m_x);
        int offsety = (int) (ty - this.m_y);
        if (includeX) {
            c_Enumerator7 children = this.m_children.p_ObjectEnumerator();
            while (children.p_HasNext()) {
                c_TGadget chld = children.p_NextObject();
                chld.p_SetPosition3((int) (chld.m_x + ((float) offsetx)), (int) (chld.m_y + ((float) offsety)), true);
            }
            this.m_x = (float) tx;
            this.m_y = (float) ty;
            this.m_desx = this.m_x;
            this.m_desy = this.m_y;
        } else {
            c_Enumerator7 children2 = this.m_children.p_ObjectEnumerator();
            while (children2.p_HasNext()) {
                c_TGadget chld2 = children2.p_NextObject();
                chld2.p_SetPosition3((int) (chld2.m_x + ((float) offsetx)), (int) (chld2.m_y + ((float) offsety)), false);
            }
            this.m_desx = (float) tx;
            this.m_desy = (float) ty;
        }
        this.m_xoff = 0.0f;
        this.m_yoff = 0.0f;
        return 0;
    }

    public final int p_SetText2(String txt, String tcol, int tallign, int fontsize, float tx_alph) {
        this.m_txt = txt;
        this.m_txtalph = tx_alph;
        // An empty tcol, or a negative tallign or fontsize, keeps the current value. The alpha is
        // always replaced.
        if (tcol.length() != 0) {
            this.m_txtcolour = tcol;
        }
        if (tallign > -1) {
            this.m_txtalignx = tallign;
        }
        if (fontsize > -1) {
            this.m_fntsize = fontsize;
        }
        if (this.m_txtlines != null) {
            // Clears the previous wrap so a shorter new text does not draw stale lines.
            this.m_txtlines.p_Clear();
        }
        // Wraps when the text is wider than m_w minus 8 or contains '|', so m_w must be set before
        // this call.
        if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(this.m_txt) > this.m_w - 8.0f || this.m_txt.indexOf("|") != -1) {
            this.m_txtlines = p_GetTextLines(this.m_txt, (int) this.m_w);
            this.m_txt = txt;
        }
        // Also cuts m_txt to its longest prefix narrower than m_w-8. When wrapped lines exist,
        // draws and GetFullText use them, so the cut text only shows when there is no wrap.
        if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(this.m_txt) > this.m_w - 8.0f && this.m_txt.length() > 1) {
            String s = "";
            for (int i = 1; i <= this.m_txt.length() - 1; i++) {
                if (c_TScreen.fonts[this.m_fntsize].getTxtWidth(bb_std_lang.slice(this.m_txt, 0, i)) < this.m_w - 8.0f) {
                    s = bb_std_lang.slice(this.m_txt, 0, i);
                }
            }
            this.m_txt = s;
        }
        return 0;
    }

    public final int p_Show() {
        this.m_hidden = 0;
        c_Enumerator7 children = p_GetChildren().p_ObjectEnumerator();
        while (children.p_HasNext()) {
            children.p_NextObject().p_Show();
        }
        return 0;
    }

    public void p_Update() {
        // Once the time has passed, Show runs on every call, because m_timeToShow is not reset.
        if (this.m_timeToShow != -1 && this.m_timeToShow < bb_app.g_Millisecs()) {
            p_Show();
        }
    }

    public final int p_UpdateChildren() {
        // Updates only the direct children; deeper levels depend on the children's own Update.
        if (this.m_alive != 0) {
            c_Enumerator7 children = this.m_children.p_ObjectEnumerator();
            while (children.p_HasNext()) {
                children.p_NextObject().p_Update();
            }
        }
        return 0;
    }

    public final boolean p_Visible() {
        // Returns false for hidden gadgets and for an alpha of exactly 0.
        if (this.m_hidden != 0 || this.m_alph == 0.0f) {
            return false;
        }
        return true;
    }
}
