/*
 * Holds two strings, a c_RLESettings reference and an int of flags, which start as empty strings,
 * null and 0.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Plain holder. initCategory keeps the constructor defaults unchanged.
 */
class c_Category extends Object {
    String packName;
    String name;
    /**
     * Stays null until something assigns it, so code that reads it must allow for null.
     */
    c_RLESettings m_rleSettings;
    int m_flags;

    public c_Category() {
        this.packName = "";
        this.name = "";
        this.m_rleSettings = null;
        this.m_flags = 0;
    }

    public final c_Category initCategory() {
        return this;
    }
}
