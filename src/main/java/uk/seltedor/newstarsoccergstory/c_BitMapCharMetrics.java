/*
 * Holds one bitmap character's drawing measurements; the constructor leaves every field at zero or
 * a fresh point.
 */
package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  Class encapsulating drawing data for a bitmap character
//
//=============================================================================

class c_BitMapCharMetrics
//_________________
{
    //=========================================================================
    //
    //  Data
    //
    //=========================================================================

    float m_drawingWidth = 0;
    /**
     * In c_BitmapFont, x is the visible width used to trim the last character of a measured line,
     * and the y of character 32 serves as the line and font height.
     */
    c_DrawingPoint m_drawingSize = new c_DrawingPoint().m_DrawingPoint_new();
    /**
     * This is negated into the image handle when the image loads, and added to the pen position
     * when drawing from a packed image.
     */
    c_DrawingPoint m_drawingOffset = new c_DrawingPoint().m_DrawingPoint_new();



    //=========================================================================
    //
    //  Construction
    //
    //=========================================================================


    public final c_BitMapCharMetrics m_BitMapCharMetrics_new()
    //____________________________________________________
    {
      // Everything is default!

        return this;
    }

}
