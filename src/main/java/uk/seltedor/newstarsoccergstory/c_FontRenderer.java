/*
 * Turns text into textured quads that sample one shared glyph bitmap, and draws each glyph into
 * that bitmap the first time it is used. GetCharData computes glyph metrics when first asked and
 * stores them in a map keyed by the native font-and-character key. A glyph's place in the bitmap
 * comes from the slot manager; when a slot is handed to another glyph, the previous owner loses
 * its position and is drawn again on its next use. Text is either drawn at once by Write, or laid
 * out by Cache into the shared vertex buffer and later drawn at an origin by the WriteFromCache
 * methods; AllValid and the static ValidKey counter tell whether cached glyphs are still usable.
 * Setup2 must run before anything else, because every other path reads the native object, maps,
 * slots and stacks it creates, and many methods return early when the native side is a dummy.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontRenderer {
    /**
     * Native font engine, created by Setup2. Every metric, kerning and drawing call goes through
     * it, so it is null and unusable before Setup2.
     */
    FontNative m_native = null;
    /**
     * Eight sized-font entries indexed by font id. Setup2 fills all eight with fresh objects,
     * GetSizedFont configures them in order, and m_fontsCount counts how many are in use.
     */
    c_SizedFont[] m_fonts = new c_SizedFont[0];
    c_SlotManager m_slots = null;
    /**
     * Glyph data keyed by MakeKey(fontId, char). Entries are created by GetCharData or
     * AddIconsAsGlyphs and updated in place when their bitmap position or state changes.
     */
    c_IntMap2 m_charData = null;
    /**
     * Shared bitmap that every glyph and icon is drawn into; the u and v of every quad are pixel
     * positions in this image.
     */
    c_Image m_charImage = null;
    /**
     * Static counter, incremented by the constructor and by Setup2. Cache returns its value and
     * AllValid rejects any other value, so keys handed out before a later setup stop validating.
     */
    static int m_ValidKey = 0;
    int m_imgW = 0;
    int m_imgH = 0;
    int m_fontsCount = 0;
    /**
     * Icons queued by InsertIconData and drawn into the bitmap by AddIconsAsGlyphs.
     */
    c_List23 m_iconData = null;
    c_FontsMetadata m_fontsMeta = null;
    /**
     * Scratch vertex buffer holding 16 floats per quad: x, y, u, v for the top-left, top-right,
     * bottom-right and bottom-left corners. Its 32000 floats therefore hold 2000 quads. Cache
     * appends to it across calls, while Write and the WriteFromCache methods refill it from index
     * 0.
     */
    float[] m_verts = new float[32000];
    /**
     * Packed colours, one per corner and in vertex order, so four per quad in Write and the
     * WriteFromCache methods. Cache does not write here.
     */
    int[] m_cols = new int[8000];
    int m_vertCount = 0;
    int m_colCount = 0;
    /**
     * Cursor for incremental measurement, set by StartTextMeasurement and advanced by
     * MeasureOneMoreChar. The cursor and the four fields below it hold the running pen position,
     * the last index read, the inclusive end index, the text and the font.
     */
    float m_countMaxWidth = .0f;
    int m_countIndex = 0;
    int m_countToChar = 0;
    String m_countText = "";
    int m_countFontId = 0;
    /**
     * Next free float and colour positions for Cache. StartCaching resets both so that new text
     * starts at the front of the buffers.
     */
    int m_cachevindex = 0;
    int m_cachecindex = 0;
    /**
     * Static and shared by every instance. Glyphs whose native metric or draw call returned state
     * 1 are appended here.
     */
    static c_List8 m_pendingCharData;
    /**
     * Static queue of glyphs waiting for a graphics device. Each entry pairs with two ints in
     * m_fontIdcharacterStack, where the font id is pushed before the character.
     */
    static c_Stack16 m_cDataStack;
    static c_IntStack m_fontIdcharacterStack;

    /**
     * Bumps the shared key so that cache keys taken before construction no longer pass AllValid.
     * The object needs Setup2 before any other call.
     */
    public final c_FontRenderer m_FontRenderer_new() {
        m_ValidKey += 1;
        return this;
    }

    /**
     * Copies each queued icon image into its own bitmap slot and stores it as glyph data under the
     * icon's font id and character code. Text drawing then treats the icon like any character,
     * using the icon's own bearing, advance and flags. A load failure or a lack of space prints an
     * error and returns at once, so later icons are not added. The result is 0 in every case, and
     * nothing happens on the dummy platform.
     */
    public final int p_AddIconsAsGlyphs() {
        int r = 0;
        c_Image _img = null;
        c_SlotInfo _si = null;
        int _w = 0;
        int _h = 0;
        if (!m_native.IsDummy()) {
            c_Enumerator12 for21$it = m_iconData.p_ObjectEnumerator();
            while (for21$it.p_HasNext()) {
                c_IconData _icon = for21$it.p_NextObject();
                _img = bb_graphics.g_LoadImage(_icon.m_imgPath, 1, 8, false);
                if (_img == null) {
                    bb_std_lang.print(("ERROR: Could not load [" + _icon.m_imgPath + "]"));
                    return r;
                }
                _w = _img.m_width;
                _h = _img.m_height;
                _si = m_slots.p_FindSlot(_w, _h);
                if (!_si.p_Valid()) {
                    bb_std_lang.print((("ERROR: Not enough space for icon [" + _icon.m_imgPath + "] in Bitmap (") + String.valueOf(_w) + " x " + String.valueOf(_h) + ")"));
                    return r;
                }
                int _key = m_native.MakeKey(_icon.m_fontId, _icon.m_charCode);
                // The slot is reserved with the third argument true; ordinary glyph slots in
                // AddCharacterBitmap pass false.
                m_slots.p_Reserve(_si.m_index, _key, true);
                m_native.DrawBitmapToBitmap(_img.m_surface, _si.m_u, _si.m_v, _w, _h, m_charImage.m_surface);
                c_CharData _cd = new c_CharData().m_CharData_new();
                _cd.m_u = _si.m_u;
                _cd.m_v = _si.m_v;
                _cd.m_width = _w;
                _cd.m_height = _h;
                _cd.m_bearingX = _icon.m_bearingX;
                _cd.m_bearingY = _icon.m_bearingY;
                _cd.m_advance = _icon.m_advance;
                _cd.m_flags = _icon.flags;
                // Because this entry already exists under the key that GetCharData looks up, the
                // metric calculation in AddCharacterData is skipped for this character. Because
                // the entry has a position, TryAddCharacterBitmap does not draw a glyph over it.
                m_charData.p_Set24(_key, _cd);
            }
        }
        return r;
    }

    /**
     * Returns the tallest glyph height recorded for the font by GetSizedFont, or 0 on the dummy
     * platform. _fontId must be 0 to 7; an entry that GetSizedFont has not configured returns
     * whatever its fresh SizedFont holds.
     */
    public final int p_GetFontHeight(int _fontId) {
        int r = 0;
        if (m_native.IsDummy()) {
            return r;
        }
        c_SizedFont _sf = m_fonts[_fontId];
        r = _sf.m_fontMaxHeight;
        return r;
    }

    /**
     * Advances the measurement cursor by one character and returns where that glyph's ink ends,
     * measured from the start of the text. It returns -1 once the cursor passes the end index or
     * the text length, and returns 0 on the dummy platform. Looking up the glyph through
     * GetCharData may create its metrics and bitmap as a side effect.
     */
    public final int p_MeasureOneMoreChar() {
        int r = 0;
        int _kerning = 0;
        float _extraKerningX = .0f;
        c_CharData _cd = null;
        c_SizedFont _sf = null;
        if (m_native.IsDummy()) {
            r = 0;
        } else {
            r = -1;
            m_countIndex++;
            // The end index is inclusive. The length test stops at the end of the text even when
            // the end index passed in is larger.
            if (m_countIndex <= m_countToChar && m_countIndex < m_countText.length()) {
                _sf = m_fonts[m_countFontId];
                // Despite the names, _kerning holds the font's extra spacing cut to an int, so 1.7
                // counts as 1, while _extraKerningX holds the pair kerning from the native side.
                _kerning = (int) _sf.m_kerningX;
                _extraKerningX = .0f;
                _cd = p_GetCharData(m_countFontId, (int) m_countText.charAt(m_countIndex));
                if (m_countIndex + 1 < m_countText.length()) {
                    _extraKerningX = m_native.GetKerning(_sf.m_faceId, _sf.m_sizeId, m_countText.charAt(m_countIndex), m_countText.charAt(m_countIndex + 1));
                }
                // The returned value is the pen position plus this glyph's bearing plus its width.
                // Example: pen 10, bearing 1 and width 6 return 17. With advance 7, no pair
                // kerning and extra spacing 1, the pen then moves to 18.
                r = (int) (m_countMaxWidth + (_cd.m_width + _cd.m_bearingX));
                m_countMaxWidth += _cd.m_advance + _extraKerningX + _kerning;
            }
        }
        return r;
    }

    public final int p_StartTextMeasurement2(int _fontId, String _txt) {
        // Passing the length as the inclusive end is harmless, because MeasureOneMoreChar also
        // stops at the text length.
        p_StartTextMeasurement(_fontId, _txt, 0, _txt.length());
        return 0;
    }

    /**
     * Only resets the cursor; nothing is measured until MeasureOneMoreChar is called. The index
     * starts one before _from because each step increments it before reading, so the first step
     * reads index _from.
     */
    public final int p_StartTextMeasurement(int _fontId, String _txt, int _from, int _to) {
        m_countMaxWidth = .0f;
        m_countIndex = _from - 1;
        m_countToChar = _to;
        m_countText = _txt;
        m_countFontId = _fontId;
        return 0;
    }

    public final int p_ReadGlyphsDataFromFile(String fileName) {
        m_native.ReadGlyphsDataFromFile(fileName);
        return 0;
    }

    /**
     * Returns the glyph data for a character, creating its metrics on the first lookup. Afterwards
     * it tries to give the glyph a bitmap position, so the returned entry may have just been
     * drawn, queued for later, or still be without a position.
     */
    public final c_CharData p_GetCharData(int _fontId, int _ch) {
        c_CharData r = null;
        int _key = 0;
        _key = m_native.MakeKey(_fontId, _ch);
        if (!m_charData.p_Contains2(_key)) {
            p_AddCharacterData(_fontId, _ch);
        }
        r = m_charData.p_Get2(_key);
        // This runs on every lookup, not only for new entries. A glyph whose slot was taken by
        // another glyph is therefore drawn again on its next use.
        p_TryAddCharacterBitmap(_fontId, _ch, r);
        return r;
    }

    /**
     * Draws one glyph into a free or reclaimed slot and records the slot's position and index in
     * _cd. If no slot fits, the position stays cleared and an error is printed. Afterwards _cd
     * holds the state returned by the native draw call.
     */
    public final void p_AddCharacterBitmap(int _fontId, int _ch, c_CharData _cd) {
        c_SizedFont _sf = null;
        if (m_native.IsDummy()) {
            // On the dummy platform the glyph never gets a position, so Cache and Write skip it.
            _cd.m_u = 65535;
            _cd.m_v = 65535;
            return;
        }
        _sf = m_fonts[_fontId];
        bb_fontrenderer.g_FRPrint(("Adding bitmap data [" + String.valueOf(_ch) + "] in font " + String.valueOf(_fontId)));
        // The slot is sized by the glyph's metric width and height, without the one-pixel border
        // that the quads add.
        c_SlotInfo _si = m_slots.p_FindSlot(_cd.m_width, _cd.m_height);
        if (!_si.p_Valid()) {
            _cd.m_u = 65535;
            _cd.m_v = 65535;
            bb_std_lang.print(("ERROR: Not enough space for character[" + String.valueOf(_ch) + "] in Bitmap. All character slots used this update."));
            return;
        }
        // A slot still owned by another key is taken over. That glyph's position is cleared so its
        // next GetCharData asks for a new slot instead of sampling pixels that now belong to this
        // glyph. A key of -1 means the slot had no owner.
        int _oldKey = m_slots.m_keys[_si.m_index];
        if (_oldKey != -1) {
            c_CharData _oldCd = m_charData.p_Get2(_oldKey);
            _oldCd.m_u = 65535;
            _oldCd.m_v = 65535;
        }
        int _key = m_native.MakeKey(_fontId, _ch);
        m_slots.p_Reserve(_si.m_index, _key, false);
        _cd.m_u = _si.m_u;
        _cd.m_v = _si.m_v;
        _cd.m_index = _si.m_index;
        c_SlotRow _curRow = m_slots.m_rows[_si.m_row];
        // The glyph is drawn at the slot corner with its bearings. The returned state replaces the
        // one from the metric step, and Cache and Write draw only glyphs in state 0.
        _cd.m_state = m_native.DrawCharToBitmap(_sf.m_faceId, _sf.m_sizeId, _ch, m_charImage.m_surface, _cd.m_u, _cd.m_v, _cd.m_bearingX, _cd.m_bearingY);
        // State 1 adds a pending record with isMetrics false, which tells it apart from the
        // records that AddCharacterData adds after the metric step.
        if (_cd.m_state == 1) {
            c_PendingCharData _pending = new c_PendingCharData().m_PendingCharData_new();
            _pending.m_faceId = _sf.m_faceId;
            _pending.m_sizeId = _sf.m_sizeId;
            _pending.m_fontId = _fontId;
            _pending.m_character = _ch;
            _pending.m_isMetrics = false;
            m_pendingCharData.p_AddLast9(_pending);
        }
    }

    /**
     * Creates and stores metric data for one character without drawing it. If the native metric
     * call returns state 1, the character is also queued in the shared pending list.
     */
    public final void p_AddCharacterData(int _fontId, int _ch) {
        bb_fontrenderer.g_FRPrint(("Adding char data [" + String.valueOf(_ch) + "] in font " + String.valueOf(_fontId)));
        c_SizedFont _sf = m_fonts[_fontId];
        c_CharData _cd = new c_CharData().m_CharData_new();
        _cd.m_state = m_native.CalculateGlyphMetrics(_sf.m_faceId, _sf.m_sizeId, _ch);
        // The getters take no arguments, so they are read straight after CalculateGlyphMetrics and
        // before any other native call that could change what they return.
        _cd.m_bearingX = m_native.GetGlyphBearingX();
        _cd.m_bearingY = m_native.GetGlyphBearingY();
        _cd.m_width = m_native.GetGlyphW();
        _cd.m_height = m_native.GetGlyphH();
        _cd.m_advance = m_native.GetGlyphAdvance();
        // A new entry has no bitmap position yet. GetCharData calls TryAddCharacterBitmap right
        // after this, which draws the glyph when its state is 0 and the character needs a bitmap.
        _cd.m_u = 65535;
        _cd.m_v = 65535;
        _cd.m_isQueuedForBitmapData = false;
        int _key = m_native.MakeKey(_fontId, _ch);
        m_charData.p_Set24(_key, _cd);
        if (_cd.m_state == 1) {
            c_PendingCharData _pending = new c_PendingCharData().m_PendingCharData_new();
            _pending.m_faceId = _sf.m_faceId;
            _pending.m_sizeId = _sf.m_sizeId;
            _pending.m_fontId = _fontId;
            _pending.m_character = _ch;
            _pending.m_isMetrics = true;
            m_pendingCharData.p_AddLast9(_pending);
        }
    }

    /**
     * Lays out text as quads appended to m_verts from m_cachevindex, with y measured from _y and x
     * from _x. Positions stay relative so that WriteFromCache can add an origin later. Instead of
     * colours, it stores one colour index per quad. It returns the current ValidKey for AllValid,
     * including on the dummy platform, where nothing is laid out.
     */
    public final int p_Cache(int _fontId, String _txt, float _x, float _y, int _from, int _to, float _italicise, int _charFlags, int _col) {
        int r = 0;
        c_SizedFont _sf = null;
        float _kerning = .0f;
        int _extraKerningX = 0;
        c_CharData _cd = null;
        float _charWidth = .0f;
        float _charHeight = .0f;
        int _fCharFlags = 0;
        int _charCol = 0;
        int _vindex = 0;
        int _cindex = 0;
        float _charVertOverflow = .0f;
        if (m_native.IsDummy()) {
            r = m_ValidKey;
            return r;
        }
        _sf = m_fonts[_fontId];
        _extraKerningX = (int) _sf.m_kerningX;
        // A _to of 0 means the whole text, and a larger value is clamped to the length.
        // GetTextWidth and AllValid use -1 for the whole text instead.
        if (_to == 0) {
            _to = _txt.length();
        }
        if (_to > _txt.length()) {
            _to = _txt.length();
        }
        _vindex = m_cachevindex;
        _cindex = m_cachecindex;
        c_GraphicsContext _gc = bb_graphics.g_GetGraphicsContext();
        for (int _i = _from; _i < _to; _i++) {
            _cd = p_GetCharData(_fontId, (int) _txt.charAt(_i));
            // A glyph without a bitmap position, or with a nonzero state, adds no quad but still
            // moves the pen below.
            if (_cd.m_u != 65535) {
                if (_cd.m_state == 0) {
                    // The quad is two pixels wider and taller than the glyph and starts one pixel
                    // up and to the left. Its texture coordinates shift the same way, so a
                    // one-pixel border around the glyph is sampled too. Example: a 6 by 9 glyph at
                    // u 40 gives an 8 by 11 quad sampled from u 39 to 47.
                    _charWidth = (float) (_cd.m_width + 2);
                    _charHeight = (float) (_cd.m_height + 2);
                    float _x2 = _cd.m_bearingX + _x - 1.0f;
                    _charCol = _col;
                    // Flag 1, set in both the glyph and _charFlags, stores the negated index,
                    // which WriteFromCache draws in white. Flags 1 and 4 together store 0.
                    if ((_cd.m_flags & _charFlags & 1) != 0) {
                        _charCol = -_col;
                        if ((_cd.m_flags & _charFlags & 4) != 0) {
                            _charCol = 0;
                        }
                    }
                    // Only the start index is checked. Since 32000 is a multiple of 16, a quad
                    // that starts in range also ends in range. At the limit the text stops, but
                    // the quads already written are kept.
                    if (_vindex >= bb_std_lang.length(m_verts)) {
                        bb_std_lang.print(("ERROR: TEXT TOO LONG! " + _txt));
                        break;
                    }
                    // Corners are written top-left, top-right, bottom-right, bottom-left, each as
                    // x, y, u, v. The later corners copy shared edges from the earlier ones.
                    m_verts[_vindex] = _x2;
                    m_verts[_vindex + 1] = _y - (float) _cd.m_bearingY - 1.0f;
                    m_verts[_vindex + 2] = (float) (_cd.m_u - 1);
                    m_verts[_vindex + 3] = (float) (_cd.m_v - 1);
                    m_verts[_vindex + 4] = m_verts[_vindex] + _charWidth;
                    m_verts[_vindex + 5] = m_verts[_vindex + 1];
                    m_verts[_vindex + 6] = m_verts[_vindex + 2] + _charWidth;
                    m_verts[_vindex + 7] = m_verts[_vindex + 3];
                    m_verts[_vindex + 8] = m_verts[_vindex + 4];
                    m_verts[_vindex + 9] = m_verts[_vindex + 1] + _charHeight;
                    m_verts[_vindex + 10] = m_verts[_vindex + 6];
                    m_verts[_vindex + 11] = m_verts[_vindex + 3] + _charHeight;
                    m_verts[_vindex + 12] = m_verts[_vindex];
                    m_verts[_vindex + 13] = m_verts[_vindex + 9];
                    m_verts[_vindex + 14] = m_verts[_vindex + 2];
                    m_verts[_vindex + 15] = m_verts[_vindex + 11];
                    _fCharFlags = _cd.m_flags & _charFlags;
                    // With flag 2 the whole quad moves sideways by half the top edge's offset from
                    // _y times _italicise. Otherwise top and bottom edges each move by their own
                    // offset, slanting the glyph. Example: _italicise 0.2 and a top edge 10 above
                    // _y move the top edge by -2.
                    if ((_fCharFlags & 2) != 0) {
                        _charVertOverflow = (m_verts[_vindex + 1] - _y) * _italicise * 0.5f;
                        m_verts[_vindex] += _charVertOverflow;
                        m_verts[_vindex + 4] += _charVertOverflow;
                        m_verts[_vindex + 8] += _charVertOverflow;
                        m_verts[_vindex + 12] += _charVertOverflow;
                    } else {
                        _charVertOverflow = (m_verts[_vindex + 1] - _y) * _italicise;
                        m_verts[_vindex] += _charVertOverflow;
                        m_verts[_vindex + 4] += _charVertOverflow;
                        _charVertOverflow = (m_verts[_vindex + 9] - _y) * _italicise;
                        m_verts[_vindex + 8] += _charVertOverflow;
                        m_verts[_vindex + 12] += _charVertOverflow;
                    }
                    // One colour index per quad here, where Write stores four colours per quad.
                    m_cols[_cindex] = _charCol;
                    _vindex += 16;
                    _cindex += 1;
                }
            }
            // The pen moves by the glyph's advance, then the pair kerning with the next character
            // (even when that character lies beyond _to), then the font's extra spacing cut to an
            // int.
            _kerning = 0.0f;
            if (_i + 1 < _txt.length()) {
                _kerning = m_native.GetKerning(_sf.m_faceId, _sf.m_sizeId, _txt.charAt(_i), _txt.charAt(_i + 1));
            }
            _x += _cd.m_advance + _kerning + _extraKerningX;
        }
        // Saved so that the next Cache call appends after these quads.
        m_cachevindex = _vindex;
        m_cachecindex = _cindex;
        r = m_ValidKey;
        return r;
    }

    /**
     * Starts a new cache run by moving both write positions back to the start, so the following
     * Cache calls overwrite earlier quads.
     */
    public final int p_StartCaching() {
        m_cachevindex = 0;
        m_cachecindex = 0;
        return 0;
    }

    /**
     * Draws cached quads shifted by an origin, taking a palette colour for each quad from its
     * index in _cols. Quads outside the horizontal clip range are dropped, and quads crossing it
     * are cut and faded. Work goes in batches through m_verts and m_cols, with a draw call after
     * each batch.
     */
    public final int p_WriteFromCache(float[] _verts, int[] _cols, int[] _colours, int _originX, int _originY, float _clipLeft, float _clipRight) {
        int _vID = 0;
        int _cID = 0;
        int _max = 0;
        int _totalVerts = 0;
        float _charVertOverflow = .0f;
        int _colour = 0;
        float _charWidth = .0f;
        // Cache stores one colour index per quad, so the length of _cols is the quad count.
        _totalVerts = bb_std_lang.length(_cols);
        bb_graphics.g_GetGraphicsContext();
        while (_totalVerts > 0) {
            // Each batch takes up to 500 quads, which is 8000 floats and 2000 colours, inside both
            // buffers; each batch refills them from index 0. Example: 1200 quads draw as 500, 500
            // and 200.
            _max = bb_math2.g_Min(_totalVerts, 500);
            _totalVerts -= _max;
            int _vc = 0;
            int _cc = 0;
            while (_max > 0) {
                _max--;
                // A quad whose top-right x lies left of the clip is skipped whole. A quad whose
                // top-left x lies right of the clip ends the current batch at that quad.
                if (_verts[_vID + 4] < _clipLeft) {
                    _cID += 1;
                    _vID += 16;
                } else if (_verts[_vID] > _clipRight) {
                    break;
                } else {
                    // Positions are shifted by the origin; texture coordinates are copied
                    // unchanged.
                    float _x1 = _verts[_vID] + (float) _originX;
                    m_verts[_vc] = _x1;
                    m_verts[_vc + 1] = _verts[_vID + 1] + (float) _originY;
                    m_verts[_vc + 2] = _verts[_vID + 2];
                    m_verts[_vc + 3] = _verts[_vID + 3];
                    float _x2 = _verts[_vID + 4] + (float) _originX;
                    m_verts[_vc + 4] = _x2;
                    m_verts[_vc + 5] = _verts[_vID + 5] + (float) _originY;
                    m_verts[_vc + 6] = _verts[_vID + 6];
                    m_verts[_vc + 7] = _verts[_vID + 7];
                    m_verts[_vc + 8] = _verts[_vID + 8] + (float) _originX;
                    m_verts[_vc + 9] = _verts[_vID + 9] + (float) _originY;
                    m_verts[_vc + 10] = _verts[_vID + 10];
                    m_verts[_vc + 11] = _verts[_vID + 11];
                    m_verts[_vc + 12] = _verts[_vID + 12] + (float) _originX;
                    m_verts[_vc + 13] = _verts[_vID + 13] + (float) _originY;
                    m_verts[_vc + 14] = _verts[_vID + 14];
                    m_verts[_vc + 15] = _verts[_vID + 15];
                    int _idx = _cols[_cID];
                    // A negative index keeps the palette colour's alpha with white RGB
                    _colour = _idx < 0 ? _colours[0 - _idx] | 16777215 : _colours[_idx];
                    // For the left clip, the left edge and its u move right by the overflow. The
                    // two left corners (colours 0 and 3) fade by 1 minus twice the overflow over
                    // the quad width, floored at 0. Example: width 10 and overflow 2 give factor
                    // 0.6, and an overflow of 5 or more makes those corners fully clear.
                    if (_x1 < _clipLeft) {
                        m_cols[_cc + 1] = _colour;
                        m_cols[_cc + 2] = _colour;
                        _charVertOverflow = _clipLeft - _x1;
                        m_verts[_vc] += _charVertOverflow;
                        m_verts[_vc + 12] += _charVertOverflow;
                        m_verts[_vc + 2] += _charVertOverflow;
                        m_verts[_vc + 14] += _charVertOverflow;
                        _charWidth = _x2 - _x1;
                        float _charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * _charVertOverflow / _charWidth));
                        m_cols[_cc] = p_ModAlpha(_colour, _charAlphaModifier);
                        m_cols[_cc + 3] = m_cols[_cc];
                    } else if (_x2 > _clipRight) {
                        m_cols[_cc] = _colour;
                        m_cols[_cc + 3] = _colour;
                        _charVertOverflow = _x2 - _clipRight;
                        m_verts[_vc + 4] -= _charVertOverflow;
                        m_verts[_vc + 8] -= _charVertOverflow;
                        m_verts[_vc + 6] -= _charVertOverflow;
                        m_verts[_vc + 10] -= _charVertOverflow;
                        _charWidth = _x2 - _x1;
                        float _charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * _charVertOverflow / _charWidth));
                        m_cols[_cc + 1] = p_ModAlpha(_colour, _charAlphaModifier);
                        m_cols[_cc + 2] = m_cols[_cc + 1];
                    } else {
                        m_cols[_cc] = _colour;
                        m_cols[_cc + 1] = _colour;
                        m_cols[_cc + 2] = _colour;
                        m_cols[_cc + 3] = _colour;
                    }
                    _cID += 1;
                    _vID += 16;
                    _cc += 4;
                    _vc += 16;
                }
            }
            // Draws this batch. The count passed is _cc, four for each quad built.
            bb_graphics.g_DrawSurfaceQuadsTransformed(m_charImage, m_verts, m_cols, _cc);
        }
        return 0;
    }

    /**
     * Same batching, clipping and fading as WriteFromCache, but every quad gets the current
     * graphics colour and no colour index array is used.
     */
    public final int p_WriteFromCache2(float[] _verts, int originX, int originY, float clipLeft, float clipRight) {
        int vID = 0;
        int max = 0;
        int totalVerts = 0;
        float charVertOverflow = .0f;
        float x1 = .0f;
        float x2 = .0f;
        float charWidth = .0f;
        // With 16 floats per quad, the quad count is the float count shifted right by 4.
        totalVerts = bb_std_lang.length(_verts) >> 4;
        int colour = bb_graphics.g_EncodeColourAsInt();
        while (totalVerts > 0) {
            max = bb_math2.g_Min(totalVerts, 500);
            totalVerts -= max;
            int vc = 0;
            int cc = 0;
            while (max > 0) {
                max--;
                if (_verts[vID + 4] < clipLeft) {
                    vID += 16;
                } else if (_verts[vID] > clipRight) {
                    break;
                } else {
                    x1 = _verts[vID] + (float) originX;
                    m_verts[vc] = x1;
                    m_verts[vc + 1] = _verts[vID + 1] + (float) originY;
                    m_verts[vc + 2] = _verts[vID + 2];
                    m_verts[vc + 3] = _verts[vID + 3];
                    x2 = _verts[vID + 4] + (float) originX;
                    m_verts[vc + 4] = x2;
                    m_verts[vc + 5] = _verts[vID + 5] + (float) originY;
                    m_verts[vc + 6] = _verts[vID + 6];
                    m_verts[vc + 7] = _verts[vID + 7];
                    m_verts[vc + 8] = _verts[vID + 8] + (float) originX;
                    m_verts[vc + 9] = _verts[vID + 9] + (float) originY;
                    m_verts[vc + 10] = _verts[vID + 10];
                    m_verts[vc + 11] = _verts[vID + 11];
                    m_verts[vc + 12] = _verts[vID + 12] + (float) originX;
                    m_verts[vc + 13] = _verts[vID + 13] + (float) originY;
                    m_verts[vc + 14] = _verts[vID + 14];
                    m_verts[vc + 15] = _verts[vID + 15];
                    if (x1 < clipLeft) {
                        m_cols[cc + 1] = colour;
                        m_cols[cc + 2] = colour;
                        charVertOverflow = clipLeft - x1;
                        m_verts[vc] += charVertOverflow;
                        m_verts[vc + 12] += charVertOverflow;
                        m_verts[vc + 2] += charVertOverflow;
                        m_verts[vc + 14] += charVertOverflow;
                        charWidth = x2 - x1;
                        float charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * charVertOverflow / charWidth));
                        m_cols[cc] = p_ModAlpha(colour, charAlphaModifier);
                        m_cols[cc + 3] = m_cols[cc];
                    } else if (x2 > clipRight) {
                        m_cols[cc] = colour;
                        m_cols[cc + 3] = colour;
                        charVertOverflow = x2 - clipRight;
                        m_verts[vc + 4] -= charVertOverflow;
                        m_verts[vc + 8] -= charVertOverflow;
                        m_verts[vc + 6] -= charVertOverflow;
                        m_verts[vc + 10] -= charVertOverflow;
                        charWidth = x2 - x1;
                        float charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * charVertOverflow / charWidth));
                        m_cols[cc + 1] = p_ModAlpha(colour, charAlphaModifier);
                        m_cols[cc + 2] = m_cols[cc + 1];
                    } else {
                        m_cols[cc] = colour;
                        m_cols[cc + 1] = colour;
                        m_cols[cc + 2] = colour;
                        m_cols[cc + 3] = colour;
                    }
                    vID += 16;
                    cc += 4;
                    vc += 16;
                }
            }
            bb_graphics.g_DrawSurfaceQuadsTransformed(m_charImage, m_verts, m_cols, cc);
        }
        return 0;
    }

    /**
     * Lays out and draws text at once, one quad per visible glyph, with colours and clip fading
     * built in the same pass. It returns 0 in every case. Glyphs are looked up through
     * GetCharData, so missing bitmaps may be drawn or queued along the way.
     */
    public final int p_Write(int _fontId, String _txt, int _X, int _Y, int _from, int _to, float _italicise, float _leftClip, float _rightClip, int _charFlags) {
        int r = 0;
        float _x = .0f;
        float _y = .0f;
        c_SizedFont _sf = null;
        float _kerning = .0f;
        int _extraKerningX = 0;
        int _vID = 0;
        int _cID = 0;
        int _fvID = 0;
        int _fcID = 0;
        boolean _notInView = false;
        boolean _fullyOutOfView = false;
        boolean _partlyOutOfView = false;
        float _charVertOverflow = .0f;
        float _charWidth = .0f;
        float _charAlphaModifier = .0f;
        int _i = 0;
        c_CharData _cd = null;
        float _charHeight = .0f;
        float _x2 = .0f;
        int _fCharFlags = 0;
        int _charCol = 0;
        if (m_native.IsDummy()) {
            r = 0;
            return r;
        }
        _x = (float) _X;
        _y = (float) _Y;
        _sf = m_fonts[_fontId];
        _extraKerningX = (int) _sf.m_kerningX;
        if (_to == 0) {
            _to = _txt.length();
        }
        if (_to > _txt.length()) {
            _to = _txt.length();
        }
        _fvID = m_vertCount;
        _fcID = m_colCount;
        // Glyphs normally take the current graphics colour. Flag 1 switches to white at the
        // current alpha, and flags 1 and 4 together switch to 0.
        int _col = bb_graphics.g_EncodeColourAsInt();
        c_GraphicsContext _gc = bb_graphics.g_GetGraphicsContext();
        int _white = bb_graphics.g_EncodeColourAsInt2(255.0f, 255.0f, 255.0f, _gc.m_alpha);
        for (_i = _from; _i < _to; _i++) {
            _cd = p_GetCharData(_fontId, (int) _txt.charAt(_i));
            if (_cd.m_u != 65535) {
                if (_cd.m_state == 0) {
                    _charWidth = (float) (_cd.m_width + 2);
                    _charHeight = (float) (_cd.m_height + 2);
                    _x2 = _cd.m_bearingX + _x - 1.0f;
                    _charCol = _col;
                    if ((_cd.m_flags & _charFlags & 1) != 0) {
                        _charCol = _white;
                        if ((_cd.m_flags & _charFlags & 4) != 0) {
                            _charCol = 0;
                        }
                    }
                    // Writing stops at the first glyph whose left edge lies past the right clip;
                    // later glyphs are not tested.
                    _notInView = _x2 > _rightClip;
                    if (_notInView) {
                        break;
                    }
                    // A glyph that ends at or left of the left clip adds no quad, but the pen
                    // still advances.
                    _fullyOutOfView = _x2 + _charWidth <= _leftClip;
                    _partlyOutOfView = !_fullyOutOfView;
                    if (_partlyOutOfView) {
                        if (_vID >= bb_std_lang.length(m_verts)) {
                            bb_std_lang.print(("ERROR: TEXT TOO LONG! " + _txt));
                            break;
                        }
                        m_verts[_vID] = _x2;
                        m_verts[_vID + 1] = _y - (float) _cd.m_bearingY - 1.0f;
                        m_verts[_vID + 2] = (float) (_cd.m_u - 1);
                        m_verts[_vID + 3] = (float) (_cd.m_v - 1);
                        m_verts[_vID + 4] = m_verts[_vID] + _charWidth;
                        m_verts[_vID + 5] = m_verts[_vID + 1];
                        m_verts[_vID + 6] = m_verts[_vID + 2] + _charWidth;
                        m_verts[_vID + 7] = m_verts[_vID + 3];
                        m_verts[_vID + 8] = m_verts[_vID + 4];
                        m_verts[_vID + 9] = m_verts[_vID + 1] + _charHeight;
                        m_verts[_vID + 10] = m_verts[_vID + 6];
                        m_verts[_vID + 11] = m_verts[_vID + 3] + _charHeight;
                        m_verts[_vID + 12] = m_verts[_vID];
                        m_verts[_vID + 13] = m_verts[_vID + 9];
                        m_verts[_vID + 14] = m_verts[_vID + 2];
                        m_verts[_vID + 15] = m_verts[_vID + 11];
                        _fCharFlags = _cd.m_flags & _charFlags;
                        // The slant here uses the top edge's own y, not its offset from _y as in
                        // Cache, and the branch without flag 2 moves only the two top corners.
                        if ((_fCharFlags & 2) != 0) {
                            _charVertOverflow = m_verts[_vID + 1] * _italicise * 0.5f;
                            m_verts[_vID] += _charVertOverflow;
                            m_verts[_vID + 4] += _charVertOverflow;
                            m_verts[_vID + 8] += _charVertOverflow;
                            m_verts[_vID + 12] += _charVertOverflow;
                        } else {
                            m_verts[_vID] += m_verts[_vID + 1] * _italicise;
                            m_verts[_vID + 4] += m_verts[_vID + 1] * _italicise;
                        }
                        // The clip tests use the glyph's left edge before the slant shift.
                        _notInView = _x2 < _leftClip;
                        if (_notInView) {
                            m_cols[_cID + 1] = _charCol;
                            m_cols[_cID + 2] = _charCol;
                            _charVertOverflow = _leftClip - _x2;
                            m_verts[_vID] += _charVertOverflow;
                            m_verts[_vID + 12] += _charVertOverflow;
                            m_verts[_vID + 2] += _charVertOverflow;
                            m_verts[_vID + 14] += _charVertOverflow;
                            _charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * _charVertOverflow / _charWidth));
                            m_cols[_cID] = p_ModAlpha(_charCol, _charAlphaModifier);
                            m_cols[_cID + 3] = m_cols[_cID];
                        } else {
                            _notInView = _x2 + _charWidth > _rightClip;
                            if (_notInView) {
                                m_cols[_cID] = _charCol;
                                m_cols[_cID + 3] = _charCol;
                                _charVertOverflow = _x2 + _charWidth - _rightClip;
                                m_verts[_vID + 4] -= _charVertOverflow;
                                m_verts[_vID + 8] -= _charVertOverflow;
                                m_verts[_vID + 6] -= _charVertOverflow;
                                m_verts[_vID + 10] -= _charVertOverflow;
                                _charAlphaModifier = bb_math2.g_Max2(0.0f, 1.0f - (2.0f * _charVertOverflow / _charWidth));
                                m_cols[_cID + 1] = p_ModAlpha(_charCol, _charAlphaModifier);
                                m_cols[_cID + 2] = m_cols[_cID + 1];
                            } else {
                                m_cols[_cID] = _charCol;
                                m_cols[_cID + 1] = _charCol;
                                m_cols[_cID + 2] = _charCol;
                                m_cols[_cID + 3] = _charCol;
                            }
                        }
                        _vID += 16;
                        _cID += 4;
                    }
                }
            }
            _kerning = 0.0f;
            if (_i + 1 < _txt.length()) {
                _kerning = m_native.GetKerning(_sf.m_faceId, _sf.m_sizeId, _txt.charAt(_i), _txt.charAt(_i + 1));
            }
            _x += _cd.m_advance + _kerning + _extraKerningX;
        }
        // Draws only when at least one quad was built; _cID counts colours, four per quad.
        if (_cID > 0) {
            bb_graphics.g_DrawSurfaceQuadsTransformed(m_charImage, m_verts, m_cols, _cID);
        }
        m_vertCount = m_vertCount + (_vID - _fvID);
        m_colCount = m_colCount + (_cID - _fcID);
        r = 0;
        return r;
    }

    /**
     * Tags the icon with its font id and character code and queues it. Nothing is drawn until
     * AddIconsAsGlyphs runs.
     */
    public final int p_InsertIconData(int _fontId, int _charCode, c_IconData _i) {
        _i.m_fontId = _fontId;
        _i.m_charCode = _charCode;
        bb_fontrenderer.g_FRPrint(("Injected icon: " + String.valueOf(_charCode) + " - " + _i.m_imgPath));
        m_iconData.p_AddLast31(_i);
        return 0;
    }

    /**
     * Registers a size of a loaded face with the native side and fills the next free font entry
     * with its kerning and size limits. It returns the new font id, or 0 on the dummy platform.
     */
    public final int p_GetSizedFont(int _faceId, float _size, float _extraKerningX, float _extraKerningY, float _fontWidth, float _fontHeight, c_Image _paramImg, int _hinting) {
        int r = 0;
        c_SizedFont _font = null;
        gxtkSurface _extraParamTex = null;
        int _fontId = 0;
        if (m_native.IsDummy()) {
            r = 0;
            return r;
        }
        if (_paramImg != null) {
            _extraParamTex = _paramImg.m_surface;
        }
        // The native size is added before the capacity check, so this happens even when all eight
        // entries are taken.
        _fontId = m_native.AddSizeToFace(_faceId, _size, _fontWidth, _fontHeight, _extraParamTex, _hinting);
        // Font ids are given out in order from 0 to 7. Once all eight are used the result is 8,
        // one past the last valid index, and no entry changes.
        if (m_fontsCount < 8) {
            r = m_fontsCount;
            _font = m_fonts[r];
            _font.p_Setup2(_faceId, _fontId);
            _font.m_kerningX = _extraKerningX;
            _font.m_kerningY = _extraKerningY;
            // The size limits and glyph count are read from the native side right after
            // CalculateFontMaxSize for this face and size.
            m_native.CalculateFontMaxSize(_faceId, _fontId);
            _font.m_fontMaxWidth = m_native.GetFontMaxW();
            _font.m_fontMaxHeight = m_native.GetFontMaxH();
            _font.m_fontMinWidth = m_native.GetFontMinW();
            _font.m_fontMinHeight = m_native.GetFontMinH();
            _font.m_fontTotalChar = m_native.GetFontCharCount();
            bb_fontrenderer.g_FRPrint(("Generated font: " + String.valueOf(r) + " - Face " + String.valueOf(_faceId) + " Size " + String.valueOf(_size)));
            m_fontsMeta.p_AddSize(_faceId, _size);
            m_fontsCount++;
        } else {
            r = 8;
        }
        return r;
    }

    /**
     * Loads a face file through the native side and records its name under the returned face id in
     * the fonts metadata.
     */
    public final int p_LoadFace(String fileName) {
        int r = 0;
        r = m_native.LoadFace(fileName);
        m_fontsMeta.p_AddName(r, fileName);
        bb_fontrenderer.g_FRPrint(("Loaded face: " + fileName + " at Id :" + String.valueOf(r)));
        return r;
    }

    /**
     * Only the space character, code 32, is drawn without a bitmap; every other code needs one.
     */
    public final boolean p_NeedsBitmap(int _ch) {
        boolean r = false;
        r = !(_ch == 32);
        return r;
    }

    /**
     * Gives a glyph a bitmap position only if it needs one, has none, and its state is 0. It draws
     * at once when a graphics device exists, and otherwise queues the glyph for
     * FlushAddCharacterBitmapQueue.
     */
    public final void p_TryAddCharacterBitmap(int _fontId, int _ch, c_CharData _cd) {
        if (p_NeedsBitmap(_ch) && _cd.m_u == 65535 && _cd.m_state == 0) {
            if (bb_graphics.g_GetGraphicsDevice() != null) {
                p_AddCharacterBitmap(_fontId, _ch, _cd);
            } else {
                p_QueueAddCharacterBitmap(_fontId, _ch, _cd);
            }
        }
    }

    /**
     * The flag on _cd keeps a glyph from being queued twice before the next flush.
     */
    public final void p_QueueAddCharacterBitmap(int _fontId, int _ch, c_CharData _cd) {
        if (!_cd.m_isQueuedForBitmapData) {
            _cd.m_isQueuedForBitmapData = true;
            m_fontIdcharacterStack.p_Push19(_fontId);
            m_fontIdcharacterStack.p_Push19(_ch);
            m_cDataStack.p_Push46(_cd);
        }
    }

    /**
     * Draws every glyph queued while no graphics device was available and empties the queue. It
     * returns 0 at once when Setup2 has never created the stacks.
     */
    public final int p_FlushAddCharacterBitmapQueue() {
        c_CharData _cd = null;
        int _ch = 0;
        int _fontId = 0;
        if (m_fontIdcharacterStack == null) {
            return 0;
        }
        while (!m_fontIdcharacterStack.p_IsEmpty()) {
            // Popped in reverse of the push order: the character first, then the font id.
            _ch = m_fontIdcharacterStack.p_Pop();
            _fontId = m_fontIdcharacterStack.p_Pop();
            _cd = m_cDataStack.p_Pop();
            _cd.m_isQueuedForBitmapData = false;
            // Skips glyphs that got a position while they were queued.
            if (_cd.m_u == 65535) {
                p_AddCharacterBitmap(_fontId, _ch, _cd);
            }
        }
        return 0;
    }

    /**
     * Creates the native engine, the shared bitmap cleared to 0, eight empty font entries, the
     * glyph map, the icon list, slots, metadata and the queue stacks. It also bumps ValidKey so
     * that earlier cache keys stop validating. A setup on the dummy platform still builds all of
     * these.
     */
    public final void p_Setup2(int _bitmapW, int _bitmapH) {
        m_ValidKey += 1;
        m_native = new FontNative();
        m_native.Setup();
        if (m_native.IsDummy()) {
            bb_fontrenderer.g_FRPrint("Warning: FontRenderer not suported in this platform. Using dummy behaviour");
        } else {
            bb_fontrenderer.g_FRPrint("FontRender setup started");
        }
        m_imgW = _bitmapW;
        m_imgH = _bitmapH;
        m_charImage = bb_graphics.g_CreateImage(m_imgW, m_imgH, 1, c_Image.m_DefaultFlags);
        p_ClearBitmapRegionToColor(m_charImage, 0, 0, m_imgW, m_imgH, 0);
        m_fontsCount = 0;
        m_fonts = new c_SizedFont[8];
        for (int i = 0; i < 8; i++) {
            this.m_fonts[i] = new c_SizedFont().m_SizedFont_new();
        }
        m_charData = new c_IntMap2().m_IntMap_new();
        m_iconData = new c_List23().m_List_new();
        m_slots = new c_SlotManager().m_SlotManager_new();
        m_slots.p_Setup();
        m_fontsMeta = new c_FontsMetadata().m_FontsMetadata_new();
        m_fontsMeta.p_Setup();
        m_fontsMeta.p_SetVersion(1);
        m_fontsMeta.p_SetTextureSize(m_imgW, m_imgH);
        // The stacks are static, so setting up another renderer replaces them, and anything still
        // queued in the old stacks is no longer reached.
        m_cDataStack = new c_Stack16().m_Stack_new();
        m_fontIdcharacterStack = new c_IntStack().m_IntStack_new2();
    }

    /**
     * Shuts down the native engine if Setup2 created one; calling it before setup does nothing.
     */
    public final void p_Shutdown() {
        if (m_native != null) {
            m_native.Shutdown();
        }
    }

    /**
     * Forwards the per-update tick to the slot manager, if Setup2 has created it.
     */
    public final void p_Update() {
        if (m_slots != null) {
            m_slots.p_Update();
        }
    }

    /**
     * Hands the fonts, the native engine and the bitmap size to the slot manager. Only the first
     * m_fontsCount fonts are passed, so fonts added after this call are not included.
     */
    public final void p_GenerateSlots(String _genFontTexPath, int _dummyFontW, int _dummyFontH) {
        m_slots.p_Prepare(m_fonts, m_fontsCount, m_native, m_imgW, m_imgH, m_fontsMeta, _genFontTexPath, _dummyFontW, _dummyFontH);
    }

    /**
     * Checks a key from Cache against the current ValidKey and checks that every glyph in the
     * range except spaces still has a bitmap position. The loop goes on after a miss so that every
     * present glyph is freshened in the slot manager. Lookups may draw missing glyphs, so a false
     * result can turn true on a later call.
     */
    public final boolean p_AllValid(int _key, int _fontId, String _txt, int _from, int _to) {
        boolean r = false;
        int _i = 0;
        c_CharData _cd = null;
        if (_key != m_ValidKey) {
            r = false;
            return r;
        }
        // Here -1 means the whole text, whereas Cache and Write use 0.
        if (_to == -1) {
            _to = _txt.length();
        }
        c_SizedFont _sf = m_fonts[_fontId];
        int _len = _txt.length();
        r = true;
        for (_i = _from; _i < _to; _i++) {
            if (p_NeedsBitmap(_txt.charAt(_i))) {
                _cd = p_GetCharData(_fontId, _txt.charAt(_i));
                if (_cd.m_u == 65535) {
                    r = false;
                } else {
                    m_slots.p_Freshen(_cd.m_index);
                }
            }
        }
        return r;
    }

    /**
     * Sums, for each character in the range, its advance, the pair kerning with the next
     * character, and the font's extra spacing cut to an int. The width therefore includes the last
     * glyph's advance rather than its ink width. It returns 0 on the dummy platform, and lookups
     * may draw missing glyphs.
     */
    public final float p_GetTextWidth(int _fontId, String _txt, int _from, int _to) {
        float r = 0.0f;
        int _i = 0;
        int _kerning = 0;
        float _extraKerningX = .0f;
        c_SizedFont _sf = null;
        int _len = 0;
        c_CharData _cd = null;
        if (m_native.IsDummy()) {
            r = 0.0f;
            return r;
        }
        if (_to == -1) {
            _to = _txt.length();
        }
        _sf = m_fonts[_fontId];
        _extraKerningX = 0.0f;
        _kerning = (int) _sf.m_kerningX;
        _len = _txt.length();
        r = 0.0f;
        for (_i = _from; _i < _to; _i++) {
            _cd = p_GetCharData(_fontId, (int) _txt.charAt(_i));
            _extraKerningX = 0.0f;
            if (_i + 1 < _len) {
                _extraKerningX = m_native.GetKerning(_sf.m_faceId, _sf.m_sizeId, _txt.charAt(_i), _txt.charAt(_i + 1));
            }
            r += _cd.m_advance + _extraKerningX + _kerning;
        }
        return r;
    }

    /**
     * Fills a _w by _h block at (_X, _Y) with one colour by writing a full array of pixels; a zero
     * width or height writes an empty block.
     */
    public final void p_ClearBitmapRegionToColor(c_Image _img, int _X, int _Y, int _w, int _h, int _col) {
        int[] data = new int[_w * _h];
        for (int i = 0; i < _w * _h; i++) {
            data[i] = _col;
        }
        _img.p_WritePixels(data, _X, _Y, _w, _h, 0, 0);
    }

    // Scales all four channels of a packed colour by _alpha, two channels at a time
    public final int p_ModAlpha(int _argb, float _alpha) {
        // The alpha factor is scaled to 0..256, so 1.0 leaves the colour unchanged. Example: 0.5
        // gives 128, and a channel of 255 becomes 255 times 128 shifted right by 8, which is 127.
        int _a = (int) (_alpha * 256.0f);
        return (((_argb & 16711935) * _a >> 8) & 16711935) | (((_argb >> 8) & 16711935) * _a) & -16711936;
    }

}
