/*
 * Keeps a list of file names for a directory. p_Dirty2 reloads that list from m_fixedpath, not
 * m_path.
 */
package uk.seltedor.newstarsoccergstory;

class c_DirectoryCache {
    String m_path = "";
    String m_fixedpath = "";
    String[] m_files = bb_std_lang.emptyStringArray;
    public final c_DirectoryCache m_DirectoryCache_new() {
        return this;
    }
    public final int p_Dirty2() {
        this.m_files = bb_filesystem.g_LoadDir(this.m_fixedpath,false,false);
        return 0;
    }
}
