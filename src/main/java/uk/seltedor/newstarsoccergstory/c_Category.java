package uk.seltedor.newstarsoccergstory;

/**
 * Plain holder. initCategory keeps the constructor defaults unchanged.
 */
class c_Category extends Object {
    String packName;
    String name;
    c_RLESettings rleSettings;
    int flags;

    public c_Category() {
        this.packName = "";
        this.name = "";
        this.rleSettings = null;
        this.flags = 0;
    }

    public final c_Category initCategory() {
        return this;
    }
}
