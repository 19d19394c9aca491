/*
 * Wraps each font of the shared font renderer as an indexed object that draws text and reports
 * height and width through that renderer. m_WrapFontRendererFonts builds one wrapper per font and
 * caches each font's maximum height in a static array that getFontHeight2 reads, so it must run
 * before any height lookup.
 */
package uk.seltedor.newstarsoccergstory;

class c_BitmapFontWrapper
{
    int m_index = 0;
    boolean m_DrawShadow = false;
    /**
     * Shared by all wrappers, replaced on each wrap call, and indexed by m_index.
     */
    static int[] m_FontHeights;

    public static c_BitmapFontWrapper[] m_WrapFontRendererFonts()
    {
        c_FontRenderer fr = c_FontManagerFR.m_GetFR();
        c_BitmapFontWrapper wrappers[] = new c_BitmapFontWrapper[fr.m_fontsCount];
        m_FontHeights = new int[fr.m_fontsCount];

        for (int i = 0; i <= fr.m_fontsCount - 1; i++)
        {
            c_BitmapFontWrapper bmpFont = new c_BitmapFontWrapper().m_BitmapFontWrapper_new(i);
            wrappers[i] = bmpFont;
            m_FontHeights[i] = fr.m_fonts[i].m_fontMaxHeight;
        }

        return wrappers;
    }

    public final c_BitmapFontWrapper m_BitmapFontWrapper_new(int i)
    {
        this.m_index = i;

        return this;
    }

    public final c_BitmapFontWrapper m_BitmapFontWrapper_new2()
    {

        return this;
    }

    public final int p_DrawText(String text, float x, float y, int alignment)
    {
        return 0;
    }

    public final int drawText2(String text, float x, float y)
    {
        c_FontRenderer renderer = c_FontManagerFR.m_GetFR();

        float halfFontHeight = c_FontManagerFR.m_Get().p_GetPaddingInfo(this.m_index).m_Middle;

        int x2 = (int)x;
        // For example, a y of 100 with a middle padding of 12 writes at 112, and the float sum is
        // truncated toward zero.
        int y2 = (int)(y + halfFontHeight);
        int from = 0;
        int to = 0;
        float italicise = 0;
        // The clip limits are set to ±1000000.
        float leftClip = -1000000;
        float rightClip = 1000000;
        int charFlags = 3;

        // Draw the text
        renderer.p_Write(this.m_index, text, x2, y2, from, to, italicise, leftClip, rightClip, charFlags);

        return 0;
    }

    public final int p_DrawText3(String text, float x, float y, int alignment, int startChar, int endChar)
    {
        return 0;
    }

    public final int getFontHeight2()
    {
        return m_FontHeights[this.m_index];
    }


    public final int getTxtWidth(String text)
    {
        // The renderer's float width is truncated toward zero, so 57.9 becomes 57.
        int width = (int) c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_index, text, 0, -1);

        return width;
    }
}
