package uk.seltedor.newstarsoccergstory;

class c_BaseTextInstance extends c_BaseInstance {
    public final c_BaseTextInstance m_BaseTextInstance_new(String[] data, int outcomeCol, boolean instant, String gadgName, int type) {
        super.m_BaseInstance_new(data, outcomeCol, instant, type);
        m_gadgName = gadgName;
        return this;
    }

    public final c_BaseTextInstance m_BaseTextInstance_new2() {
        super.m_BaseInstance_new2();
        return this;
    }

    String m_gadgName;
    String m_text;
    c_GGadget m_textGadg;

    /**
     * Fits m_text to the space left below startY and sets m_height. If the overflow needs more than
     * one extra line, it moves to an unsaveable clone returned as an issue. Otherwise the extra
     * line is kept and null is returned.
     */
    public final c_InstanceIssue p_CheckForIssueTextBase(int startY, int dir, String shell) {
        String newtext;
        // The "page" shell must be on top of this shell's stack before a template is created
        // from it.
        if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
            c_GShell.m_SetActive(shell, "page", false, true);
        }
        c_GTemplate gadg = c_GTemplate.m_CreateDisposable2(shell, m_gadgName, 0, 0);
        // The usable vertical space is the device height less 180.
        float spaceHeight = c_VirtualDisplay.m_Display.m_device_ss_Height - 180.0f;
        int height = (int) (((float) c_FontManagerFR.m_GetFR().p_GetFontHeight(gadg.m_text.m_fntsize)) * gadg.m_text.m_yscale);
        float linespacing = (bb_std_lang.as(c_GelTextBoxFR.class, gadg.m_text)).m_lineSpacingScale;
        // This is the number of lines that fit, plus one. For example, space 600, startY 0, line
        // height 20 and spacing 1.5 give 600/30 + 1 = 21 lines.
        int linesThatFit = (int) (((spaceHeight - startY) / (((float) height) * linespacing)) + 1.0f);
        if (linesThatFit <= 0) {
            newtext = "";
            gadg.m_text.m_truncateLineCount = 0;
            m_height = 0;
        } else {
            newtext = gadg.m_text.p_Truncate(m_text, linesThatFit);
            // Height is the truncated line count times the line pitch, plus half a line of
            // padding.
            m_height = (int) (((gadg.m_text.m_truncateLineCount * ((float) height)) * linespacing) + (((float) height) * 0.5f));
        }
        if (newtext.length() != m_text.length()) {
            String suffix = bb_std_lang.slice(m_text, newtext.length());
            String firstLine = gadg.m_text.p_Truncate(suffix, 1);
            // Split the overflowing text into a new instance unless it fits on a single extra line
            if (m_height == 0 || firstLine.length() != suffix.length()) {
                c_BaseTextInstance inst1 = p_Clone();
                inst1.m_saveable = false;
                m_text = bb_std_lang.slice(m_text, 0, newtext.length());
                // A "|" at the split point is dropped from both halves.
                if (m_text.endsWith("|")) {
                    m_text = bb_std_lang.slice(m_text, 0, m_text.length() - 1);
                }
                if (suffix.startsWith("|")) {
                    suffix = bb_std_lang.slice(suffix, 1);
                }
                inst1.m_text = suffix.trim();
                return (new c_InstanceIssue()).m_InstanceIssue_new(inst1, false, true, 0, -1);
            }
            // The kept extra line adds one line pitch to the height.
            m_height = (int) (((float) m_height) + (((float) height) * 1.0f * linespacing));
        }
        return null;
    }

    public c_BaseTextInstance p_Clone() {
        // The clone is built with type 13 and an empty data array. Fields are copied one by one,
        // so m_textGadg is not carried over.
        c_BaseTextInstance clone = (new c_BaseTextInstance()).m_BaseTextInstance_new(bb_std_lang.stringArray(0), -1, m_instant, m_gadgName, 13);
        clone.m_id = m_id;
        clone.m_outcomeId = m_outcomeId;
        clone.m_saveable = m_saveable;
        clone.m_text = m_text;
        return clone;
    }

    @Override
    public void p_Parse2(String[] data) {
        // Text that is already set is kept, and data[2] is used only when it is empty. Tokens are
        // replaced either way.
        if (m_text.compareTo("") == 0) {
            m_text = data[2];
        }
        m_text = c_StoryManager.m_ReplaceTokens(m_text);
    }

    public final void p_SetupTextBase(int dir, String shell) {
        if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
            c_GShell.m_SetActive(shell, "page", false, true);
        }
        c_GGadget pageGadg = c_GGadget.m_CreateDisposable2(shell, "Parent", 0, 0);
        c_GTemplate gadg = c_GTemplate.m_CreateDisposable2(shell, m_gadgName, 0, 0);
        // A durable copy is kept because the template it comes from is disposable.
        m_textGadg = gadg.p_CloneDurable();
        m_textGadg.p_SetParent2(pageGadg);
    }

    public c_BaseTextInstance() {
        m_gadgName = "";
        m_text = "";
        m_textGadg = null;
    }
}
