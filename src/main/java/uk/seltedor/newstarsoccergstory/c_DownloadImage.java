/*
 * One-shot doodad that points a draw command at an image declared through c_DownloadImageManager.
 * The image is either an atlased image looked up by alternate key or a wrapper around a downloaded
 * c_Image. Once it is set, any declared colour, position or size overrides replace the draw's own
 * values.
 */
package uk.seltedor.newstarsoccergstory;

class c_DownloadImage extends c_Doodad {
    static c_DownloadImage m__pool;
    String m_imageId = "";

    public final c_DownloadImage m_DownloadImage_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelDraw draw = bb_std_lang.as(c_GelDraw.class, gel);
        if (draw == null) {
            bb_disclog.g_DiscLog("Image download not attached to Draw command");
        } else {
            c_DownloadImageDefinition definition = c_DownloadImageManager.m_GetDefinition(this.m_imageId);
            c_GImage image = null;
            if (definition != null) {
                if (definition.m_useAltAtlasKey) {
                    image = c_AtlasManager.m_GetAtlasedImage(definition.m_altAtlasKey);
                    if (image.m_atlas >= 0) {
                        // A non-negative atlas index is loaded through c_AtlasManager before use.
                        c_AtlasManager.m_LoadAtlas(image.m_atlas);
                    }
                } else if (definition.m_image != null) {
                    image = c_GImage.m_Create(definition.m_image, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, "", false, false);
                }
                if (image != null) {
                    draw.m_source = image;
                    // -10000 marks an override that was not declared
                    if (definition.m_overrideColour != null) {
                        draw.m_colour = new c_GColour().m_GColour_new4(definition.m_overrideColour);
                    }
                    if (definition.m_overrideX != -10000.0f) {
                        draw.m_trans.m_x = definition.m_overrideX;
                    }
                    if (definition.m_overrideY != -10000.0f) {
                        draw.m_trans.m_y = definition.m_overrideY;
                    }
                    if (definition.m_overrideW != -10000.0f) {
                        draw.m_w = definition.m_overrideW;
                    }
                    if (definition.m_overrideH != -10000.0f) {
                        draw.m_h = definition.m_overrideH;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_DownloadImage.class, this.m_instance).m_imageId = this.m_imageId;
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_DownloadImage image = c_Instance129.m_Allocate();
        // Bit 2 makes the swap happen once per activation.
        image.m_flags = c_Language.m_Flags | 2;
        image.m_imageId = phrase.p_PopString("");
        c_Doodad.m_gelForDoodads().p_AppendDoodad(image);
        // This is called after appending so an optional ref clause can follow the image id,
        // letting p_Find3 locate the doodad.
        image.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_DownloadImage().m_DownloadImage_new();
    }
}
