package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  Class encapsulating metrics and resources for a bitmap font character
//
//=============================================================================

class c_BitMapChar
//______________
{
    //=========================================================================
    //
    //   Data
    //
    //=========================================================================

    c_BitMapCharMetrics m_drawingMetrics = new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
    c_Image m_image = null;
    String m_imageResourceName = "";
    String m_imageResourceNameBackup = "";
    int m_packedFontIndex = 0;
    c_DrawingPoint m_packedPosition = new c_DrawingPoint().m_DrawingPoint_new();    // Position of image within packed source image
    c_DrawingPoint m_packedSize = new c_DrawingPoint().m_DrawingPoint_new();        // Size of image within packed source image

    //=========================================================================
    //
    //   Support methods
    //
    //=========================================================================

    public final boolean p_CharImageLoaded()
    {
        // An image that is already loaded always counts. Otherwise the result depends on the
        // resource name.
        if (m_image != null) return true;

        // An empty resource name also counts as loaded, so p_LoadCharImage will not try to load
        // it.
        return (this.m_imageResourceName.compareTo("") != 0) ? false:true;
    }


    public final int p_LoadCharImage()
    {
        if (!p_CharImageLoaded()) {
            // Load in the image and set its drawing centre
            m_image = bb_graphics.g_LoadImage(m_imageResourceName, 1, c_Image.m_DefaultFlags, false);
            // The handle is the negated drawing offset, so an offset of (2,-3) gives a handle of
            // (-2,3).
            m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x, -m_drawingMetrics.m_drawingOffset.m_y);

            // Clear resource name and keep a note of what it was
            m_imageResourceNameBackup = m_imageResourceName;
            // Clearing the name makes p_CharImageLoaded report true from now on, so the load
            // happens at most once. The backup keeps the name.
            m_imageResourceName = "";

        }
        return 0;
    }
}
