/*
 * Wraps a c_Image with an 8-float quad (two corners, each a position and a normalised texture
 * coordinate) that p_Render2 draws directly or that render packets reference through m_source.
 * m_Create picks the sliced subclass when the border widths sum above zero, otherwise builds a
 * single full-image quad. Atlas images whose RLE data is loaded are unpacked lazily when a packet
 * is made, once per value of m_unpackMasterKey, and m_cel chains a further image queued with the
 * same parameters.
 */
package uk.seltedor.newstarsoccergstory;

class c_GImage {
    c_Image m_image = null;
    /**
     * Layout per quad: x1, y2, u1, v2, x2, y1, u2, v1, as written by p_AddPoly.
     */
    float[] m_renderData = bb_std_lang.emptyFloatArray;
    int m_renderDataLength = 0;
    float m_originalImageWidth = 0.0f;
    float m_originalImageHeight = 0.0f;
    String m_refname = "";
    int m_atlas = -1;
    int m_frame = 0;
    int m_trimmedWidth = 0;
    int m_trimmedHeight = 0;
    /**
     * Optional chained image; packet creation and state requirements recurse into it.
     */
    c_GImage m_cel = null;
    c_TweakValueColour m_coltwk = null;
    public final c_GImage m_GImage_new() {
        return this;
    }

    /**
     * Compared with m_unpackMasterKey; when they differ, the next p_UnpackImage unpacks again.
     */
    int m_cleanKey = -1;
    static int m_unpackMasterKey;
    public static c_GImage m_Create(c_Image t_image, float t_lb, float t_tb, float t_rb, float t_bb, float t_scaleX, float t_scaleY, String t_ref, boolean t_instant, boolean t_flip) {
        c_GImage t_gimg = null;
        // Only the sum is tested, so any positive total selects the sliced path.
        if (t_lb + t_tb + t_rb + t_bb > 0.0f) {
            t_gimg = c_GSlicedImage.m_CreateSliced(t_image, t_lb, t_tb, t_rb, t_bb, t_scaleX, t_scaleY, t_ref, t_instant, t_flip);
        } else {
            t_gimg = new c_GImage().m_GImage_new();
            // Without runAsNormal or t_instant, the returned image has no c_Image, empty render
            // data and no ref name.
            if ((c_AtlasManager.m_runAsNormal) || (t_instant)) {
                t_gimg.m_image = t_image;
                t_gimg.m_renderData = new float[8];
                t_gimg.m_renderDataLength = 8;
                float t_originalWidth = t_image.m_width;
                float t_originalHeight = t_image.m_height;
                t_gimg.m_originalImageWidth = t_originalWidth;
                t_gimg.m_originalImageHeight = t_originalHeight;
                // Unit quad from (0,0) to (1,1) covering the whole texture; p_Render2 later scales
                // positions by its sx and sy.
                t_gimg.p_AddPoly(0, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, t_originalWidth, t_originalHeight, t_flip);
                t_gimg.m_refname = t_ref;
            }
        }
        return t_gimg;
    }

    /**
     * Texel coordinates are divided by m_image's size, so m_image must be set first. Example
     * without flip, from m_Create: (0,0,0,0,1,1,w,h) writes [0,1,0,1,1,0,1,0]; with flip cy1
     * becomes h and cy2 becomes 0, giving [0,1,0,0,1,0,1,1]. Returns the next free slot.
     */
    public final int p_AddPoly(int t_idx, float t_x1, float t_y1, float t_cx1, float t_cy1, float t_x2, float t_y2, float t_cx2, float t_cy2, boolean t_flip) {
        if (t_flip) {
            t_cy1 = this.m_image.m_height - t_cy1;
            t_cy2 = this.m_image.m_height - t_cy2;
        }
        this.m_renderData[t_idx] = t_x1;
        this.m_renderData[t_idx + 1] = t_y2;
        this.m_renderData[t_idx + 2] = t_cx1 / this.m_image.m_width;
        this.m_renderData[t_idx + 3] = t_cy2 / this.m_image.m_height;
        this.m_renderData[t_idx + 4] = t_x2;
        this.m_renderData[t_idx + 5] = t_y1;
        this.m_renderData[t_idx + 6] = t_cx2 / this.m_image.m_width;
        this.m_renderData[t_idx + 7] = t_cy1 / this.m_image.m_height;
        t_idx += 8;
        return t_idx;
    }

    /**
     * Queues one packet from c_RenderPool8; colour is set from t_col and then mixed with the tweak
     * colour if present.
     */
    public int p_CreateRenderPacket(c_GMatrix t_mat, float t_w, float t_h, float t_hx, float t_hy, c_GColour t_col, int t_srcblend, int t_destblend) {
        c_ImagePacket t_packet = c_RenderPool8.m_AllocateAndQueue();
        t_packet.m_x = t_mat.m_x;
        t_packet.m_y = t_mat.m_y;
        t_packet.m_w = t_w;
        t_packet.m_h = t_h;
        t_packet.m_ix = t_mat.ix;
        t_packet.m_iy = t_mat.iy;
        t_packet.m_jx = t_mat.jx;
        t_packet.m_jy = t_mat.jy;
        t_packet.m_hx = t_hx;
        t_packet.m_hy = t_hy;
        t_packet.m_col.p_Dissolve(t_col);
        if (this.m_coltwk != null) {
            t_packet.m_col.p_Mix(this.m_coltwk.m_col);
        }
        t_packet.m_source = this;
        t_packet.m_srcblend = t_srcblend;
        t_packet.m_destblend = t_destblend;
        // Unpacks only when this image sits in an atlas whose RLE data is present.
        if (this.m_atlas >= 0 && c_AtlasManager.m_rleData[this.m_atlas] != null) {
            p_UnpackImage();
        }
        if (this.m_cel != null) {
            this.m_cel.p_CreateRenderPacket(t_mat, t_w, t_h, t_hx, t_hy, t_col, t_srcblend, t_destblend);
        }
        return 0;
    }

    /**
     * Sizes the packet from the original image size with the handle at its centre and fixed blend
     * values; no tweak colour, unpack or cel is applied.
     */
    public int p_CreateSpineRenderPacket(c_GMatrix t_mat, c_GColour t_col) {
        c_ImagePacket t_packet = c_RenderPool8.m_AllocateAndQueue();
        t_packet.m_x = t_mat.m_x;
        t_packet.m_y = t_mat.m_y;
        t_packet.m_w = this.m_originalImageWidth;
        t_packet.m_h = this.m_originalImageHeight;
        t_packet.m_ix = t_mat.ix;
        t_packet.m_iy = t_mat.iy;
        t_packet.m_jx = t_mat.jx;
        t_packet.m_jy = t_mat.jy;
        t_packet.m_hx = this.m_originalImageWidth * 0.5f;
        t_packet.m_hy = this.m_originalImageHeight * 0.5f;
        t_packet.m_col.p_Dissolve(t_col);
        t_packet.m_source = this;
        t_packet.m_srcblend = 1;
        t_packet.m_destblend = 771;
        return 0;
    }

    /**
     * Shares image, atlas and frame with the parent. Texel edges are inset by one on each side and
     * y is measured from the bottom: for srcx 10, srcy 20, size 30 by 40 on a 256-high image,
     * corners are (11, 235) and (39, 197).
     */
    public final c_GImage p_CreateSubImage(String t_name, int t_srcx, int t_srcy, int t_srcw, int t_srch, boolean t_flip) {
        c_GImage t_img = new c_GImage().m_GImage_new();
        t_img.m_image = this.m_image;
        t_img.m_atlas = this.m_atlas;
        t_img.m_frame = this.m_frame;
        t_img.m_originalImageWidth = t_srcw;
        t_img.m_originalImageHeight = t_srch;
        t_img.m_trimmedWidth = t_srcw;
        t_img.m_trimmedHeight = t_srch;
        t_img.m_renderData = new float[8];
        t_img.p_AddPoly(0, 0.0f, 0.0f, t_srcx + 1, this.m_image.m_height - (t_srcy + 1), 1.0f, 1.0f, (t_srcx + t_srcw) - 1, this.m_image.m_height - ((t_srcy + t_srch) - 1), t_flip);
        t_img.m_renderDataLength = 8;
        t_img.m_refname = t_name;
        return t_img;
    }

    public c_TiledImagePacket p_CreateTiledRenderPacket() {
        return c_RenderPool17.m_AllocateAndQueue();
    }

    public final float p_DefaultHeight() {
        return this.m_originalImageHeight;
    }

    public final float p_DefaultWidth() {
        return this.m_originalImageWidth;
    }

    /**
     * Negative scales are split into a magnitude, applied to the quad corners, and a sign, applied
     * as a mirror after translating by the negated handle. Example: sx -2 doubles x coordinates
     * and mirrors them.
     */
    public int p_Render2(float t_x, float t_y, float t_sx, float t_sy, float t_ix, float t_iy, float t_jx, float t_jy, float t_hx, float t_hy) {
        float t_signx = 1.0f;
        float t_signy = 1.0f;
        if (t_sx < 0.0f) {
            t_signx = -1.0f;
            t_sx = -t_sx;
        }
        if (t_sy < 0.0f) {
            t_signy = -1.0f;
            t_sy = -t_sy;
        }
        bb_graphics.g_SetMatrix(t_ix, t_iy, t_jx, t_jy, t_x, t_y);
        bb_graphics.g_Translate(-t_hx, -t_hy);
        bb_graphics.g_Scale(t_signx, t_signy);
        bb_graphics.g_DrawImageRectRaw(this.m_image, this.m_renderData[0] * t_sx, this.m_renderData[1] * t_sy, this.m_renderData[2], this.m_renderData[3], this.m_renderData[4] * t_sx, this.m_renderData[5] * t_sy, this.m_renderData[6], this.m_renderData[7]);
        return 0;
    }

    /**
     * Marks the atlas index (if any) with 1, then the cel's; the array must cover every atlas
     * index used.
     */
    public final int p_StateRequirements(int[] t_requirements) {
        if (this.m_atlas >= 0) {
            t_requirements[this.m_atlas] = 1;
        }
        if (this.m_cel != null) {
            this.m_cel.p_StateRequirements(t_requirements);
        }
        return 0;
    }

    /**
     * Shared buffer that g_RLEUnpack fills; it needs at least four entries.
     */
    static float[] m_uvs;
    public int p_UnpackImage() {
        if (this.m_cleanKey != m_unpackMasterKey) {
            this.m_cleanKey = m_unpackMasterKey;
            // Results go to the u1, v1, u2, v2 slots of the quad layout: uvs 0 to slot 2, 1 to
            // slot 7, 2 to slot 6, 3 to slot 3.
            bb_graphics.g_RLEUnpack(this.m_atlas, this.m_frame, m_uvs, this.m_trimmedWidth, this.m_trimmedHeight);
            this.m_renderData[2] = m_uvs[0];
            this.m_renderData[7] = m_uvs[1];
            this.m_renderData[6] = m_uvs[2];
            this.m_renderData[3] = m_uvs[3];
        }
        return 0;
    }
}
