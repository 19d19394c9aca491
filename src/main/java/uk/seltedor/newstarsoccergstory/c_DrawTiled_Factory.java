/*
 * Allocates a tiled draw node, configures it through the inherited p_Configure, then resets the
 * tiling: offset 0,0, no shear, and tile size equal to the configured width and height.
 */
package uk.seltedor.newstarsoccergstory;

class c_DrawTiled_Factory extends c_Draw_Factory{
    @Override
    public final int p_Parse(String buffer){
        c_GelDrawTiled tiled = c_Instance17.m_Allocate();
        c_Phrase.m_ParseFromBuffer(null, 0);
        p_Configure(tiled);
        tiled.m_tx = 0;
        tiled.m_ty = 0;
        // These lines run after p_Configure so that the tile size picks up the width and height it
        // set.
        tiled.m_sx = tiled.m_w;
        tiled.m_sy = tiled.m_h;
        tiled.m_shearX = 0.0f;
        tiled.m_shearY = 0.0f;
        return 0;
    }
    public final c_DrawTiled_Factory m_DrawTiled_Factory_new(){
        super.m_Draw_Factory_new2();
        return this;
    }
}
