package uk.seltedor.newstarsoccergstory;

/**
 * One queued image draw with its own colour, alpha, blend and 2D transform.
 */
class c_ImagePacket extends c_RenderPacket {
   static c_ImagePacket pool;
   float x = 0.0F;
   float y = 0.0F;
   float w = 0.0F;
   float h = 0.0F;
   float ix = 0.0F;
   float iy = 0.0F;
   float jx = 0.0F;
   float jy = 0.0F;
   float hx = 0.0F;
   float hy = 0.0F;
   c_GColour col = (new c_GColour()).m_GColour_new5();
   c_GImage source = null;
   int srcblend = 0;
   int destblend = 0;
   public final c_ImagePacket m_ImagePacket_new() {
      super.initRenderPacket();
      return this;
   }
   
   @Override
   public int draw() {
      this.scissorAndSheet(false);
      bb_graphics.g_SetColor(this.col.m_r, this.col.m_g, this.col.m_b, 0);
      bb_graphics.g_SetAlpha(this.col.m_a, 0);
      bb_graphics.g_SetBlend2(this.srcblend, this.destblend);
      int atlas = source.m_atlas;
      // A volatile atlas is loaded again before drawing so its texture is present; a negative
      // atlas skips this check.
      if (atlas >= 0 && c_AtlasManager.m_atlasVolatile[atlas]) {
         c_AtlasManager.m_LoadAtlas(atlas);
      }
      
      // Negative sizes mirror the image: the size is made positive and the flip is done by scaling.
      float originX = 1.0F;
      float originY = 1.0F;
      if (w < 0.0F) {
         originX = -1.0F;
         w = -w;
      }
      
      if (h < 0.0F) {
         originY = -1.0F;
         h = -h;
      }
      
      bb_graphics.g_SetMatrix(ix, iy, jx, jy, x, y);
      // The handle (hx, hy) is shifted back after the matrix, so the handle point lands at (x, y).
      bb_graphics.g_Translate(-hx, -hy);
      // A sum of 2 means neither axis is flipped, so no scale is applied.
      if (originX + originY != 2.0F) {
         bb_graphics.g_Scale(originX, originY);
      }
      
      float[] renderData = source.m_renderData;
      // Entries 0, 1, 4 and 5 of renderData are scaled by the size; entries 2, 3, 6 and 7 are
      // passed through unchanged.
      bb_graphics.g_DrawImageRectRaw(source.m_image, w * renderData[0], h * renderData[1], renderData[2], renderData[3], w * renderData[4], h * renderData[5], renderData[6], renderData[7]);
      return 0;
   }
}
