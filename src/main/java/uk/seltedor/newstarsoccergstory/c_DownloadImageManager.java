/*
 * Static registry from image id to definition; the first definition added for an id is kept, and
 * later ones are ignored.
 */
package uk.seltedor.newstarsoccergstory;

class c_DownloadImageManager {
    static c_StringMap44 m_downloadedImages;

    public static void m_AddDefinition(String str, c_DownloadImageDefinition definition) {
        if (m_downloadedImages.p_Contains(str)) {
            return;
        }
        m_downloadedImages.p_Add54(str, definition);
    }

    public static c_DownloadImageDefinition m_GetDefinition(String str) {
        return m_downloadedImages.p_Get(str);
    }
}
