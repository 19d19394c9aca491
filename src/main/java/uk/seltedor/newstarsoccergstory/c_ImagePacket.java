/*
 * A queued render command that draws one image rectangle. p_Draw applies scissor, colour, alpha
 * and blend, and reloads the image's atlas when that atlas is flagged volatile. It then draws with
 * the packet's affine matrix (ix, iy, jx, jy, x, y) offset by the handle.
 */
package uk.seltedor.newstarsoccergstory;

class c_ImagePacket extends c_RenderPacket {
   static c_ImagePacket pool;
   float m_x = 0.0F;
   float m_y = 0.0F;
   float m_w = 0.0F;
   float m_h = 0.0F;
   float m_ix = 0.0F;
   float m_iy = 0.0F;
   float m_jx = 0.0F;
   float m_jy = 0.0F;
   float m_hx = 0.0F;
   float m_hy = 0.0F;
   c_GColour m_col = (new c_GColour()).m_GColour_new5();
   c_GImage m_source = null;
   int m_srcblend = 0;
   int m_destblend = 0;
   public final c_ImagePacket m_ImagePacket_new() {
      super.m_RenderPacket_new();
      return this;
   }
   
   @Override
   public int p_Draw() {
      this.p_ScissorAndSheet(false);
      bb_graphics.g_SetColor(this.m_col.m_r, this.m_col.m_g, this.m_col.m_b, 0);
      bb_graphics.g_SetAlpha(this.m_col.m_a, 0);
      bb_graphics.g_SetBlend2(this.m_srcblend, this.m_destblend);
      int atlas = m_source.m_atlas;
      if (atlas >= 0 && c_AtlasManager.m_atlasVolatile[atlas]) {
         c_AtlasManager.m_LoadAtlas(atlas);
      }
      
      // Negative sizes mirror the image: the size is made positive and the flip is done by scaling.
      float originX = 1.0F;
      float originY = 1.0F;
      // m_w and m_h are overwritten with their absolute values, and the sign survives only in
      // originX and originY.
      if (m_w < 0.0F) {
         originX = -1.0F;
         m_w = -m_w;
      }
      
      if (m_h < 0.0F) {
         originY = -1.0F;
         m_h = -m_h;
      }
      
      bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
      bb_graphics.g_Translate(-m_hx, -m_hy);
      // The scale is skipped when neither axis is flipped.
      if (originX + originY != 2.0F) {
         bb_graphics.g_Scale(originX, originY);
      }
      
      float[] renderData = m_source.m_renderData;
      // Entries 0, 1, 4 and 5 of renderData are multiplied by the packet's width or height, while
      // entries 2, 3, 6 and 7 are passed as they are; a 64-wide packet with renderData[0] 0.5
      // gives 32.
      bb_graphics.g_DrawImageRectRaw(m_source.m_image, m_w * renderData[0], m_h * renderData[1], renderData[2], renderData[3], m_w * renderData[4], m_h * renderData[5], renderData[6], renderData[7]);
      return 0;
   }
}
