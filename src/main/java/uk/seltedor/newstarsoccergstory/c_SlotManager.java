/*
 * Packs variable-size glyph cells into a shared font texture and reuses them oldest-first. p_Setup
 * must run first. p_Prepare then either loads a row layout from a cache file or builds one with
 * p_GenerateSlots2, and sizes the per-slot age and key arrays. Each slot has a global index: the
 * slot counts of all earlier rows plus its position in its own row. p_FindSlot maps a requested
 * width and height to such a slot. p_Reserve and p_Freshen stamp the slot with m_tickCurrent.
 * p_Update raises m_tickBase, so any slot not stamped since then can be reclaimed.
 */
package uk.seltedor.newstarsoccergstory;

class c_SlotManager {
    /**
     * Every p_FindSlot call returns this same object and overwrites it, so callers must read its
     * fields before the next call.
     */
    c_SlotInfo m_info = null;
    /**
     * Goes up by one on each p_Reserve, so every reservation stamps a distinct age.
     */
    int m_tickCurrent = 0;
    /**
     * Slots whose age is below this value count as free to reclaim.
     */
    int m_tickBase = 0;
    int m_totalSlotCount = 0;
    c_SlotRow[] m_rows = new c_SlotRow[0];
    // Age per slot: -1 = unused, -2 = permanently reserved, otherwise the tick it was last used
    int[] m_age = bb_std_lang.emptyIntArray;
    /**
     * Key passed to p_Reserve for each slot; -1 until a slot is reserved.
     */
    int[] m_keys = bb_std_lang.emptyIntArray;

    public final c_SlotManager m_SlotManager_new() {
        return this;
    }

    /**
     * Scans the global index range [t_sIndex, t_lIndex) and skips reserved (-2) slots. Returns the
     * slot with the smallest age below m_tickBase, or -1 if there is none. Unused slots (-1) also
     * qualify. Ties go to the lowest index because the comparison is strict.
     */
    public final int p_FindOldestValidSlotIndex(int t_sIndex, int t_lIndex) {
        int t_index = -1;
        int t_age = m_tickBase;
        while (t_sIndex < t_lIndex) {
            if (m_age[t_sIndex] != -2) {
                if (m_age[t_sIndex] < t_age) {
                    t_age = m_age[t_sIndex];
                    t_index = t_sIndex;
                }
            }
            t_sIndex = t_sIndex + 1;
        }
        return t_index;
    }

    /**
     * Picks a slot in two passes over the rows that can hold the glyph. The first pass takes any
     * unused slot. The second takes the oldest slot not touched since the last p_Update. On
     * failure, u and v are 65535 and row, slot and index are -1.
     */
    public final c_SlotInfo p_FindSlot(int t_mW, int t_mH) {
        m_info.m_u = 65535;
        m_info.m_v = 65535;
        m_info.m_row = -1;
        m_info.m_slot = -1;
        m_info.m_index = -1;
        // Gives up once reservations since the last p_Update exceed the slot total. For example,
        // with m_tickBase 10 and 4 slots, the fifth reserve brings m_tickCurrent to 14, which
        // meets 10 + 4.
        if (m_tickCurrent >= m_tickBase + m_totalSlotCount) {
            return m_info;
        }
        int t_currentIndex = 0;
        // Rows that are too small still add their slot count, which keeps t_currentIndex equal to
        // the global index of each row's first slot.
        for (int t_rowCounter = 0; t_rowCounter < bb_std_lang.length(m_rows); t_rowCounter = t_rowCounter + 1) {
            c_SlotRow t_row = m_rows[t_rowCounter];
            if (!(t_row.p_CanFit(t_mW, t_mH))) {
                t_currentIndex += t_row.m_slotsCount;
            } else {
                int t_slotIndex = p_FindUnusedSlotIndex(t_currentIndex, t_currentIndex + t_row.m_slotsCount);
                if (t_slotIndex != -1) {
                    m_info.m_row = t_rowCounter;
                    m_info.m_slot = t_slotIndex - t_currentIndex;
                    m_info.m_index = t_slotIndex;
                    // m_maxW is the slot pitch, so slot 3 in a row with m_maxW 24 starts at u =
                    // 74. The +2 matches the left margin used during generation.
                    m_info.m_u = m_info.m_slot * t_row.m_maxW + 2;
                    m_info.m_v = t_row.m_startY;
                    return m_info;
                }
                t_currentIndex += t_row.m_slotsCount;
            }
        }
        int t_currentIndex2 = 0;
        for (int t_rowCounter2 = 0; t_rowCounter2 < bb_std_lang.length(m_rows); t_rowCounter2 = t_rowCounter2 + 1) {
            c_SlotRow t_row2 = m_rows[t_rowCounter2];
            if (!(t_row2.p_CanFit(t_mW, t_mH))) {
                t_currentIndex2 += t_row2.m_slotsCount;
            } else {
                int t_slotIndex2 = p_FindOldestValidSlotIndex(t_currentIndex2, t_currentIndex2 + t_row2.m_slotsCount);
                if (t_slotIndex2 != -1) {
                    m_info.m_row = t_rowCounter2;
                    m_info.m_slot = t_slotIndex2 - t_currentIndex2;
                    m_info.m_index = t_slotIndex2;
                    m_info.m_u = m_info.m_slot * t_row2.m_maxW + 2;
                    m_info.m_v = t_row2.m_startY;
                    return m_info;
                }
                t_currentIndex2 += t_row2.m_slotsCount;
            }
        }
        bb_std_lang.print("FindSlot Fail: we found no holes");
        return m_info;
    }

    /**
     * Returns the first slot with age -1 in [t_sIndex, t_lIndex), or -1 if none is found.
     */
    public final int p_FindUnusedSlotIndex(int t_sIndex, int t_lIndex) {
        while (t_sIndex < t_lIndex) {
            if (m_age[t_sIndex] != -2) {
                if (m_age[t_sIndex] == -1) {
                    return t_sIndex;
                }
            }
            t_sIndex = t_sIndex + 1;
        }
        return -1;
    }

    /**
     * Marks a slot as in use at the current tick without advancing the tick. Reserved slots (-2)
     * keep their marker.
     */
    public final void p_Freshen(int t_index) {
        if (m_age[t_index] != -2) {
            m_age[t_index] = m_tickCurrent;
        }
    }

    /**
     * Builds the row layout from the font size ranges and the texture size. It sets m_rows and
     * m_totalSlotCount.
     */
    public final void p_GenerateSlots2(c_SizedFont[] t_tempFonts, int t_fontCount, FontNative t_tempFontNative, int t_imgW, int t_imgH, int t_dummyFontW, int t_dummyFontH) {
        bb_fontrenderer.g_FRPrint("Slots generation started");
        // A dummy size is added only when both of its dimensions are non-zero.
        boolean t_addedDummy = t_dummyFontW != 0 && t_dummyFontH != 0;
        int t_realFontCount = t_fontCount;
        if (t_addedDummy) {
            t_realFontCount += 1;
        }
        c_SlotGenHelper[] t_genHelpers = new c_SlotGenHelper[t_realFontCount];
        // Font index of each helper; the dummy gets t_fontCount
        int[] t_fontIdx = new int[t_realFontCount];
        for (int t_i = 0; t_i < t_realFontCount; t_i = t_i + 1) {
            t_genHelpers[t_i] = new c_SlotGenHelper().m_SlotGenHelper_new();
            t_fontIdx[t_i] = t_i;
        }
        for (int t_i2 = 0; t_i2 < t_fontCount; t_i2 = t_i2 + 1) {
            c_SizedFont t_font = t_tempFonts[t_i2];
            t_genHelpers[t_i2].p_Setup3(t_font.m_fontMinWidth, t_font.m_fontMinHeight, t_font.m_fontMaxWidth, t_font.m_fontMaxHeight);
        }
        if (t_addedDummy) {
            // The dummy's minimum is one pixel below its maximum on each axis.
            t_genHelpers[t_realFontCount - 1].p_Setup3(t_dummyFontW - 1, t_dummyFontH - 1, t_dummyFontW, t_dummyFontH);
        }
        // Sort helpers by maximum height, smallest first
        if (t_realFontCount > 1) {
            int t_i3 = 0;
            while (t_i3 < t_realFontCount - 1) {
                int t_j = 0;
                while (t_j < (t_realFontCount - t_i3) - 1) {
                    if (t_genHelpers[t_j].m_maxH > t_genHelpers[t_j + 1].m_maxH) {
                        c_SlotGenHelper t_temp = t_genHelpers[t_j];
                        t_genHelpers[t_j] = t_genHelpers[t_j + 1];
                        t_genHelpers[t_j + 1] = t_temp;
                        int t_tempIdx = t_fontIdx[t_j];
                        t_fontIdx[t_j] = t_fontIdx[t_j + 1];
                        t_fontIdx[t_j + 1] = t_tempIdx;
                    }
                    t_j = t_j + 1;
                }
                t_i3 = t_i3 + 1;
            }
        }
        // When the next taller helper can contain this one and this one is a real font, the font's
        // adjusted maximum is taken from the native font at a 0.9 factor.
        for (int t_i4 = 0; t_i4 < t_realFontCount - 1; t_i4 = t_i4 + 1) {
            c_SlotGenHelper t_a = t_genHelpers[t_i4];
            c_SlotGenHelper t_b = t_genHelpers[t_i4 + 1];
            if (t_b.p_CanContain(t_a) && t_fontIdx[t_i4] < t_fontCount) {
                c_SizedFont t_aFont = t_tempFonts[t_fontIdx[t_i4]];
                t_tempFontNative.CalculateFontAdjustedSize(0.9f, t_aFont.m_faceId, t_aFont.m_sizeId);
                t_a.m_maxWAdjusted = t_tempFontNative.GetFontMaxW();
                t_a.m_maxHAdjusted = t_tempFontNative.GetFontMaxH();
            }
        }
        bb_fontrenderer.g_FRPrint("");
        bb_fontrenderer.g_FRPrint("Slot Gen Font Sizes:");
        for (int t_i5 = 0; t_i5 < t_realFontCount; t_i5 = t_i5 + 1) {
            c_SlotGenHelper t_helper = t_genHelpers[t_i5];
            bb_fontrenderer.g_FRPrint("- Min [" + String.valueOf(t_helper.m_minW) + ", " + String.valueOf(t_helper.m_minH) + "] MaxAdj [" + String.valueOf(t_helper.m_maxWAdjusted) + ", " + String.valueOf(t_helper.m_maxHAdjusted) + "] Max [" + String.valueOf(t_helper.m_maxW) + ", " + String.valueOf(t_helper.m_maxH) + "]");
        }
        // Hand out rows to each font in turn until none fits in the texture height
        boolean t_doneSlots = false;
        // Leaves a 2-pixel top margin, the same as t_y below.
        int t_dy = 2;
        while (!(t_doneSlots)) {
            int t_doneCounter = 0;
            for (int t_i6 = 0; t_i6 < t_realFontCount; t_i6 = t_i6 + 1) {
                c_SlotGenHelper t_slot = t_genHelpers[t_i6];
                int t_height = t_slot.m_maxHAdjusted + 2;
                // Each full pass gives every font one more row while it fits below t_imgH. For
                // example, with t_imgH 64 and row heights 12 and 20, the first pass reaches 34.
                // The second adds 12 to reach 46, then 66 does not fit.
                if (t_dy + t_height < t_imgH) {
                    t_dy += t_height;
                    t_slot.m_rows += 1;
                } else {
                    t_doneCounter += 1;
                }
            }
            // The loop ends only when no font gained a row in a whole pass.
            if (t_doneCounter == t_realFontCount) {
                t_doneSlots = true;
            }
        }
        for (int t_i7 = 0; t_i7 < t_realFontCount; t_i7 = t_i7 + 1) {
            // Returns before m_rows or m_totalSlotCount are touched, so both keep their earlier
            // values.
            if (t_genHelpers[t_i7].m_rows <= 0) {
                bb_std_lang.print("ERROR: Not enough space in FontRend texture for fonts. Please increase imgH for larger texture.");
                return;
            }
        }
        int t_totalRowCount = 0;
        for (int t_i8 = 0; t_i8 < t_realFontCount; t_i8 = t_i8 + 1) {
            t_totalRowCount += t_genHelpers[t_i8].m_rows;
        }
        m_rows = new c_SlotRow[t_totalRowCount];
        for (int t_i9 = 0; t_i9 < t_totalRowCount; t_i9 = t_i9 + 1) {
            m_rows[t_i9] = new c_SlotRow().m_SlotRow_new();
        }
        int t_y = 2;
        int t_rowDex = 0;
        m_totalSlotCount = 0;
        bb_fontrenderer.g_FRPrint("");
        bb_fontrenderer.g_FRPrint("Slot Rows:");
        for (int t_j2 = 0; t_j2 < t_realFontCount; t_j2 = t_j2 + 1) {
            c_SlotGenHelper t_helper2 = t_genHelpers[t_j2];
            if (t_helper2.m_rows != 0) {
                // Row widths grow in steps toward the adjusted maximum. With m_minW 4,
                // m_maxWAdjusted 40 and 12 rows, the step is (36 / 12) * 2 = 6. Widths are then
                // 22, 28, 34, 40, and every later row is capped at 40.
                int t_step = ((t_helper2.m_maxWAdjusted - t_helper2.m_minW) / t_helper2.m_rows) * 2;
                int t_height2 = t_helper2.m_maxHAdjusted + 2;
                for (int t_i10 = 0; t_i10 < t_helper2.m_rows; t_i10 = t_i10 + 1) {
                    int t_width = t_helper2.m_minW + ((t_i10 + 3) * t_step);
                    // A computed width of 0 creates no row and leaves t_rowDex and t_y unchanged.
                    if (t_width != 0) {
                        if (t_width > t_helper2.m_maxWAdjusted) {
                            t_width = t_helper2.m_maxWAdjusted;
                        }
                        int t_slotW = t_width + 2;
                        int t_maxY = t_y + t_height2;
                        // The width includes a 2-pixel gap, so a 256-pixel texture with 24-pixel
                        // slots holds (256 - 2) / 24 = 10 slots.
                        int t_slotsPerRow = (t_imgW - 2) / t_slotW;
                        m_totalSlotCount += t_slotsPerRow;
                        bb_fontrenderer.g_FRPrint("R: [" + String.valueOf(t_y) + " - " + String.valueOf(t_maxY) + "] " + String.valueOf(t_slotsPerRow) + " slots at [" + String.valueOf(t_slotW) + " x " + String.valueOf(t_height2 - 2) + "]");
                        m_rows[t_rowDex].p_Setup3(t_slotW, t_helper2.m_maxHAdjusted, t_y, t_slotsPerRow);
                        t_rowDex = t_rowDex + 1;
                        t_y += t_height2;
                    }
                }
            }
        }
        bb_fontrenderer.g_FRPrint("Total Slots: " + String.valueOf(m_totalSlotCount));
    }

    // Returns 0 on success, 1 if the cached metadata is out of date, 2 if the file could not be loaded
    public final int p_LoadSlots(String t_slotsFilePath, c_FontsMetadata t_savedFontsMetadata) {
        // An empty result is treated as a missing file.
        String t_fileStr = bb_app.g_LoadString(t_slotsFilePath);
        if (t_fileStr.compareTo("") == 0) {
            return 2;
        }
        String[] t_lines = bb_std_lang.split(t_fileStr, "\n");
        for (int t_i = 0; t_i < bb_std_lang.length(t_lines); t_i = t_i + 1) {
            t_lines[t_i] = bb_std_lang.replace(t_lines[t_i], "\r", "");
            t_lines[t_i] = t_lines[t_i].trim();
        }
        int t_fontLineCount = 0;
        t_savedFontsMetadata.p_CheckClear();
        int t_lineDex = 0;
        while (t_lineDex < bb_std_lang.length(t_lines)) {
            // The leading lines starting with "#Meta " are checked against the current font
            // metadata. The first line without that prefix ends the header.
            if (!t_lines[t_lineDex].startsWith("#Meta ")) {
                break;
            }
            t_savedFontsMetadata.p_CheckLine(t_lines[t_lineDex], t_lineDex);
            t_fontLineCount += 1;
            t_lineDex += 1;
        }
        if (!t_savedFontsMetadata.p_ChecksOK()) {
            return 1;
        }
        // Every line after the header becomes one row, in order.
        int t_slotRowCount = bb_std_lang.length(t_lines) - t_fontLineCount;
        m_rows = new c_SlotRow[t_slotRowCount];
        for (int t_i2 = 0; t_i2 < t_slotRowCount; t_i2 = t_i2 + 1) {
            m_rows[t_i2] = new c_SlotRow().m_SlotRow_new();
        }
        m_totalSlotCount = 0;
        for (int t_i3 = t_fontLineCount; t_i3 < bb_std_lang.length(t_lines); t_i3 = t_i3 + 1) {
            int t_index = t_i3 - t_fontLineCount;
            // Each row line is split on commas. Fields 1 to 4 give width, height, start y and slot
            // count.
            m_rows[t_index].p_SetFromString(t_lines[t_i3]);
            m_totalSlotCount += m_rows[t_index].m_slotsCount;
        }
        return 0;
    }

    public final void p_Prepare(c_SizedFont[] t_tempFonts, int t_fontCount, FontNative t_tempFontNative, int t_imgW, int t_imgH, c_FontsMetadata t_fontsMetadata, String t_genFontTexPath, int t_dummyFontW, int t_dummyFontH) {
        t_fontsMetadata.p_SetDummyFont(t_dummyFontW, t_dummyFontH);
        String t_slotsFilePath = "";
        // The cache path has "_android" inserted before the last dot, so "fonts/tex.png" becomes
        // "fonts/tex_android.png".
        int t_dex = t_genFontTexPath.lastIndexOf(".");
        t_slotsFilePath = bb_std_lang.slice(t_genFontTexPath, 0, t_dex) + "_android" + bb_std_lang.slice(t_genFontTexPath, t_dex);
        boolean t_regenSlots = true;
        int t_loadSlotsResult = p_LoadSlots(t_slotsFilePath, t_fontsMetadata);
        if (t_loadSlotsResult == 0) {
            bb_std_lang.print("FontRenderer: Cache Slot Load OK");
            t_regenSlots = false;
        } else if (t_loadSlotsResult == 1) {
            bb_fontrenderer.g_FRPrint("Slot Load out of date!");
            t_regenSlots = true;
        } else if (t_loadSlotsResult == 2) {
            bb_fontrenderer.g_FRPrint("Slot Load failed!");
            t_regenSlots = true;
        }
        if (t_regenSlots) {
            p_GenerateSlots2(t_tempFonts, t_fontCount, t_tempFontNative, t_imgW, t_imgH, t_dummyFontW, t_dummyFontH);
            p_PrintSlotsFile(t_slotsFilePath, t_fontsMetadata);
        }
        // Runs after loading or generation, because the arrays are sized by m_totalSlotCount.
        // Every slot starts unused and keyless.
        m_age = new int[m_totalSlotCount];
        for (int t_i = 0; t_i < m_totalSlotCount; t_i = t_i + 1) {
            m_age[t_i] = -1;
        }
        m_keys = new int[m_totalSlotCount];
        for (int t_i2 = 0; t_i2 < m_totalSlotCount; t_i2 = t_i2 + 1) {
            m_keys[t_i2] = -1;
        }
    }

    /**
     * Builds the cache text: version, texture and dummy-font lines, one line per font entry, then
     * one line per row. It prints the text to the log inside a warning banner and always returns
     * 0.
     */
    public final int p_PrintSlotsFile(String t_slotsFilePath, c_FontsMetadata t_fontsMetadata) {
        String t_saveStr = t_fontsMetadata.p_GetVersionStr() + "\n";
        String t_saveStr2 = t_saveStr + t_fontsMetadata.p_GetTextureStr() + "\n";
        String t_saveStr3 = t_saveStr2 + t_fontsMetadata.p_GetDummyFontStr() + "\n";
        for (int t_i = 0; t_i < t_fontsMetadata.p_Count(); t_i = t_i + 1) {
            t_saveStr3 = t_saveStr3 + t_fontsMetadata.p_GetSaveStr2(t_i) + "\n";
        }
        for (int t_i2 = 0; t_i2 < bb_std_lang.length(m_rows); t_i2 = t_i2 + 1) {
            // A newline goes between row lines but not after the last one.
            t_saveStr3 += m_rows[t_i2].p_GetSaveStr();
            if (t_i2 < bb_std_lang.length(m_rows) - 1) {
                t_saveStr3 = t_saveStr3 + "\n";
            }
        }
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("WARNING! SAVE SLOTS OUT OF DATE!");
        bb_std_lang.print("Please create or update the slots cache file with the data below");
        bb_std_lang.print("otherwise slots will be regenerated every time the game is loaded.");
        bb_std_lang.print("==== FILE:");
        bb_std_lang.print(t_slotsFilePath);
        bb_std_lang.print("=============");
        bb_std_lang.print("==== DATA:");
        bb_std_lang.print(t_saveStr3);
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        return 0;
    }

    /**
     * Stores t_key for the slot. When t_temp is true the age becomes -2, which excludes the slot
     * from both searches and from p_Freshen. Otherwise the age is the current tick.
     */
    public final void p_Reserve(int t_index, int t_key, boolean t_temp) {
        if (t_temp) {
            m_age[t_index] = -2;
        } else {
            m_age[t_index] = m_tickCurrent;
        }
        // Moving the tick forward also counts this reservation toward the limit checked in
        // p_FindSlot.
        m_tickCurrent += 1;
        m_keys[t_index] = t_key;
    }

    /**
     * Must run before p_FindSlot, which writes into the m_info created here.
     */
    public final void p_Setup() {
        m_tickCurrent = 0;
        m_tickBase = 0;
        m_totalSlotCount = 0;
        m_info = new c_SlotInfo().m_SlotInfo_new();
    }

    /**
     * After this, every age stamped so far is below m_tickBase, so those slots can be reclaimed
     * unless p_Reserve or p_Freshen stamps them again.
     */
    public final void p_Update() {
        m_tickBase = m_tickCurrent + 1;
    }
}
