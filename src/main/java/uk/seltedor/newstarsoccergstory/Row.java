/*
 * Holds one table row's field texts, icons, colours, optional extra label button and current
 * position; the constructor starts with empty arrays and strings.
 */
package uk.seltedor.newstarsoccergstory;

class Row {
    String bgColour;
    float currentX;
    float currentY;
    c_TButton extraLabel;
    String[] fields;
    c_ImageAsset[] icons;
    String textColour;

    Row() {
        this.icons = new c_ImageAsset[0];
        this.fields = bb_std_lang.emptyStringArray;
        this.textColour = "";
        this.bgColour = "";
        this.extraLabel = null;
        this.currentX = 0.0f;
        this.currentY = 0.0f;
    }

    public final Row init() {
        return this;
    }
}
