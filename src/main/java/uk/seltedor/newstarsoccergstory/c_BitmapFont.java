package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  Class encapsulating a bitmap text font
//
//=============================================================================

class c_BitmapFont implements c_Font
//_______________
{
    //=========================================================================
    //
    //   Data
    //
    //=========================================================================

    c_BitMapChar[] m_faceChars = new c_BitMapChar[0];
    /**
     * This stays null until first use; p_Kerning creates it on demand.
     */
    c_DrawingPoint m__kerning = null;
    boolean m__drawShadow = true;

    c_BitMapChar[] m_borderChars = new c_BitMapChar[0];

    c_Image[] m_packedImages = new c_Image[0];

    c_BitMapChar[] m_shadowChars = new c_BitMapChar[0];
    boolean m__drawBorder = true;

    //=========================================================================
    //
    //   Rendering
    //
    //=========================================================================

    public final boolean p_DrawBorder()
    {
        return this.m__drawBorder;
    }

    public final int p_DrawBorder2(boolean flag)
    {
        this.m__drawBorder = flag;
        return 0;
    }

    /**
     * This draws text[startChar..endChar], 1-based and inclusive. An endChar of -1 or past the end
     * means up to the end of the text. Each newline recurses onto the next line, so every line is
     * aligned on its own.
     */
    public final int p_DrawCharsText(String text, float fx, float fy, c_BitMapChar[] chars, int alignment, int startChar, int endChar)
    {
        // Truncate float values
        int xoffset = ((int)fx);

        // Default pen position to desired position
        int pen_x = ((int)fx);
        int pen_y = ((int)fy);
        int xAlignmentCorrection = 0;

        // Calculate desired alignment offset
        if (endChar == -1 || endChar > text.length()){
            endChar = text.length();
        }
        int nextBreak = 0;

        // Alignment 1 draws from x unshifted. Alignment 2 shifts left by half the line width and 3
        // by the full width. Only the text up to the next newline is measured.
        if (alignment != 1)
        //___________________
        {
            // indexOf is 0-based while startChar is 1-based, so the found index is the 1-based
            // position of the last character before the newline. For example, "AB\nC" searched
            // from 1 gives 2.
            nextBreak = text.indexOf("\n", startChar);
            if (nextBreak < 0 ) nextBreak = text.length();
            if (nextBreak > endChar) nextBreak = endChar;
            if (alignment == 2) {
                xAlignmentCorrection = (int)(this.p_GetTxtWidth2(text, startChar, nextBreak) / 2.0f);
            } else if (alignment == 3) {
                xAlignmentCorrection = (int)this.p_GetTxtWidth2(text, startChar, nextBreak);
            }
        }
    //______

        int charIndex = startChar;
        while (charIndex <= endChar)
        //__________________________
        {
            // Get character relevant to current pen position
            char c = text.charAt(charIndex - 1);


            // Ignore if font doesn't contain character
            if (c < 0 || c >= bb_std_lang.length(chars)) {
            //___________
                // Next character
                charIndex++;
            } else if (c == '\n') {
            //______________________
                int nextx = xoffset;
                // Line height is the space glyph's height plus vertical kerning, so
                // m_faceChars[32] must exist whenever the text contains a newline.
                int nexty = (int) (pen_y + ((int) m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y + this.p_Kerning().m_y));
                // Don't draw new line character
                charIndex++;

                // recurse
                p_DrawCharsText(text, nextx, nexty, chars, alignment, charIndex, endChar);
                // The recursive call has already drawn the rest of the text, so this call stops
                // here.
                return 0;
            } else if (chars[c] == null) {
            //___________________________
                charIndex++;
            } else {
            //_______
                if (!chars[c].p_CharImageLoaded()) {
                    chars[c].p_LoadCharImage();
                }
                // A character's own image is drawn if it has one. Otherwise a packedFontIndex
                // above 0 picks a packed source image. The pen always advances by the face
                // character's width, so border and shadow passes stay aligned with the face text.
                if (chars[c].m_image != null) {
                //____________________
                    // Draw current character image at the pen position
                    bb_graphics.g_DrawImage(chars[c].m_image, pen_x - xAlignmentCorrection, pen_y, 0);

                }
                else if  (chars[c].m_packedFontIndex > 0)
                //_____________________________________
                {
                    // Draw the character from its packed source image
                    bb_graphics.g_DrawImageRectClipped(this.m_packedImages[chars[c].m_packedFontIndex], -xAlignmentCorrection + pen_x + chars[c].m_drawingMetrics.m_drawingOffset.m_x, pen_y + chars[c].m_drawingMetrics.m_drawingOffset.m_y, chars[c].m_packedPosition.m_x, chars[c].m_packedPosition.m_y, chars[c].m_packedSize.m_x, chars[c].m_packedSize.m_y, 0, true);
                }
                // Increment pen position for next character
                pen_x += (m_faceChars[c].m_drawingMetrics.m_drawingWidth + this.p_Kerning().m_x);
                // Next character
                charIndex++;

            }
    //______
        }
        return 0;
    }

    /**
     * renderMode 0 draws the face chars, 1 the border chars, and any other value the shadow chars.
     */
    public final int p_DrawCharsText2(String text, float x, float y, int renderMode, int alignment, int startChar, int endChar)
    //_______________________________________________________________________________________________________________
    {
      // Chain to correct text drawing method, based on font to use
        if (renderMode == 1)
        //__________________
        {
            p_DrawCharsText(text, x, y, this.m_borderChars, alignment, startChar, endChar);
        }else if (renderMode == 0){
            p_DrawCharsText(text, x, y, this.m_faceChars, alignment, startChar, endChar);
        }
        else
        {
            p_DrawCharsText(text, x, y, this.m_shadowChars, alignment, startChar, endChar);
        }
    //______

        return 0;
    }

    public final boolean p_DrawShadow()
    {
        return this.m__drawShadow;
    }

    public final int p_DrawShadow2(boolean yes)
    {
        this.m__drawShadow = yes;
        return 0;
    }

    /**
     * By default this draws from the first character to the end.
     */
    public final int p_DrawText(String text, float x, float y, int alignment)
    {
        this.p_DrawText3(text, x, y, alignment, 1, -1);
        return 0;
    }

    public final int p_DrawText2(String text, float x, float y)
    {
        // Alignment 1 means no horizontal shift.
        this.p_DrawText(text, x, y, 1);
        return 0;
    }

    /**
     * The shadow is drawn first, then the border, then the face, so each later layer lands over
     * the earlier ones.
     */
    public final int p_DrawText3(String text, float x, float y, int alignment, int startChar, int endChar)
    {
      // Draw the text
    //_______________

      // Draw a shadow for the text?
        if (this.p_DrawShadow())
        {
            p_DrawCharsText2(text, x, y, 2, alignment, startChar, endChar);
        }
    //______

      // Draw a border for the text?
        if (this.p_DrawBorder())
        {
            this.p_DrawCharsText2(text, x, y, 1, alignment,startChar, endChar);
        }
    //______

      // Draw the text itself
        this.p_DrawCharsText2(text, x, y, 0, alignment, startChar, endChar);

        return 0;
    }

    //=========================================================================
    //
    //   Support methods
    //
    //=========================================================================


    public final int p_GetFontHeight2()
    //_____________________________
    {
        // Font height is the space glyph's height; a font with no space glyph reports 0.
        if (m_faceChars[32] == null) {
            return 0;
        } else {
            return ((int) m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y);
        }

    }

    public final float p_GetTxtWidth(String text)
    //_________________________________________
    {
        // This measures the whole string.
        return this.p_GetTxtWidth2(text, 1, text.length());
    }

    /**
     * This returns the widest line in text[startChar..endChar], 1-based and inclusive. Trailing
     * kerning is dropped, and the last character counts its visible size rather than its advance.
     * For example, advances of 10 and 12, kerning 1 and a last-char size of 8 give
     * 10+1+12+1-12+8-1 = 19.
     */
    public final float p_GetTxtWidth2(String text, int startChar, int endChar)
    //_____________________________________________________________________
    {
      // Calculate the width of a multi line string of characters
        // Default resulting width to 0
        float maxWidth = 0.0f;
        float progressiveWidth = maxWidth;
        char lastCharWidth = 0;
        char c;
        // Loop through string, determine width of each character
        int iChar = startChar;
        while (iChar <= endChar)
        //______
        {
            // Get character in string
            c = text.charAt(iChar - 1);

            // Ignore if font doesn't contain character
            if (c < 0 || c >= bb_std_lang.length(this.m_faceChars) || c == 10 || c == 13) {
                // Check for carriage return
                if (c == 10) {
                    // Is this string wider than the one we're pointing at?
                    if (bb_math2.g_Abs2(maxWidth) < bb_math2.g_Abs2(progressiveWidth)) {
                        // Yes, so mark new string as the largest
                        maxWidth = progressiveWidth - this.p_Kerning().m_x - this.m_faceChars[lastCharWidth].m_drawingMetrics.m_drawingWidth + this.m_faceChars[lastCharWidth].m_drawingMetrics.m_drawingSize.m_x;
                    }

                    // Reset current line width so we can measure the next one
                    progressiveWidth = 0.0f;
                    lastCharWidth = c;
                }

            } else {
                // Does the font contain the current character?
                if (this.m_faceChars[c] != null)
                //____________________________
                {
                // Increment desired width for string being measured, including inter-character spacing
                    lastCharWidth = c;
                    progressiveWidth = progressiveWidth + this.m_faceChars[c].m_drawingMetrics.m_drawingWidth + this.p_Kerning().m_x;
                }
//______
            }
    //______
            // Next character
            iChar += 1;
        }

        // A trailing space keeps its full advance, and characters outside the font or missing from
        // it get no adjustment.
        if (lastCharWidth < 0 || lastCharWidth >= bb_std_lang.length(this.m_faceChars) || lastCharWidth == 32 || this.m_faceChars[lastCharWidth] == null)
        {
            // No adjustment needed
        }
        else
        {
            // Reduce whole width if last character was off the end of the drawn text
            progressiveWidth -= this.m_faceChars[lastCharWidth].m_drawingMetrics.m_drawingWidth;
            progressiveWidth += this.m_faceChars[lastCharWidth].m_drawingMetrics.m_drawingSize.m_x;
        }


    //______
        // Does current string have a greater width than the largest?

        if (bb_math2.g_Abs2(maxWidth) < bb_math2.g_Abs2(progressiveWidth))
            maxWidth = progressiveWidth - this.p_Kerning().m_x;


        // Return the largest width found
        return maxWidth;
    }

    /**
     * The kerning is created on first use, so callers always get a non-null point.
     */
    public final c_DrawingPoint p_Kerning()
    {
        if (this.m__kerning == null)
        {
            this.m__kerning = new c_DrawingPoint().m_DrawingPoint_new();
        }
        return this.m__kerning;
    }

    public final void p_Kerning2(c_DrawingPoint dp)
    {
        this.m__kerning = dp;
    }

    // Temporary variables for on the fly measurement
    static int m_gtoChar;
    /**
     * This state is static, so only one incremental measurement can run at a time across all
     * fonts.
     */
    static String m_gtext;
    static float m_gtwidth;
    static float m_gMaxWidth;
    static int m_gindex;
    static int m_glastchar;

    /**
     * This adds the next character and returns the width so far, or -1 once past the end. A
     * StartTextMeasurement method must be called first. Newlines and missing characters add
     * nothing.
     */
    public final float p_MeasureOneMoreChar()
    //_____________________________________
    {
        // Advance to the next character
        m_gindex++;
        if (m_gindex > m_gtoChar) {
            return -1;
        }
        // Char for measurement
        char c = m_gtext.charAt(m_gindex - 1);
        // Is character valid and present in the font?
        if (c >= 0 && c < bb_std_lang.length(m_faceChars) && c != 10 && c != 13 && m_faceChars[c] != null) {
            // Update char data
            m_glastchar = c;
            m_gtwidth = m_gtwidth + m_faceChars[c].m_drawingMetrics.m_drawingWidth + p_Kerning().m_x;
        }
        // Update max value
        m_gMaxWidth = m_gtwidth - p_Kerning().m_x;
        // Adjust for the fact that only part of the last character may have drawn
        if ((m_glastchar < 0 || m_glastchar >= bb_std_lang.length(m_faceChars) || m_glastchar == 32 || m_faceChars[m_glastchar] == null)) {
            // Default dimensions are valid.
        } else {
            // This is the same last-character correction as in p_GetTxtWidth2, so the width grows
            // by visible size rather than advance.
            m_gMaxWidth -= m_faceChars[m_glastchar].m_drawingMetrics.m_drawingWidth;
            m_gMaxWidth += m_faceChars[m_glastchar].m_drawingMetrics.m_drawingSize.m_x;
        }
        // Finalise and return
        return m_gMaxWidth;
    }


    public final int p_StartTextMeasurement3(final String text, int indexCharStart, int indexCharEnd)
    //________________________________________
    {
        m_glastchar = 0;
        m_gMaxWidth = 0.0f;
        // The index starts one before the first character because p_MeasureOneMoreChar increments
        // it before reading.
        m_gindex = indexCharStart - 1;
        m_gtoChar = indexCharEnd;
        m_gtext = text;
        m_gtwidth = m_gMaxWidth;
        return 0;
    }

    public final int p_StartTextMeasurement4(final String text)
    //_______________________________________________________
    {
        this.p_StartTextMeasurement3(text, 1, text.length());
        return 0;
    }


}
