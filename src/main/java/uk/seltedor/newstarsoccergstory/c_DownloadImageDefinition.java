/*
 * Holds one declared image's settings and receives the c_Image when its load completes.
 * p_Available is true once an alternate atlas key is in use or the image has arrived.
 */
package uk.seltedor.newstarsoccergstory;

class c_DownloadImageDefinition implements c_IOnLoadImageComplete {
    String m_altAtlasKey = "";
    String m_fuseKey = "";
    int m_frameCount = 1;
    int m_flags = c_Image.m_DefaultFlags;
    c_GColour m_overrideColour = null;
    /**
     * Overrides start at 0 here; the factory sets them to -10000 when a value is absent.
     */
    float m_overrideX = 0.0f;
    float m_overrideY = 0.0f;
    float m_overrideW = 0.0f;
    float m_overrideH = 0.0f;
    boolean m_useAltAtlasKey = false;
    c_Image m_image = null;

    public final c_DownloadImageDefinition m_DownloadImageDefinition_new() {
        return this;
    }

    @Override
    public final void p_OnLoadImageComplete(c_Image image, String str, c_IAsyncEventSource source) {
        this.m_image = image;
    }

    public final boolean p_Available() {
        return this.m_useAltAtlasKey || this.m_image != null;
    }
}
