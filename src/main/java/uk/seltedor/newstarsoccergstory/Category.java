package uk.seltedor.newstarsoccergstory;

/**
 * Plain holder. initCategory keeps the constructor defaults unchanged.
 */
class Category extends Object {
    String packName;
    String name;
    RLESettings rleSettings;
    int flags;

    public Category() {
        this.packName = "";
        this.name = "";
        this.rleSettings = null;
        this.flags = 0;
    }

    public final Category initCategory() {
        return this;
    }
}
