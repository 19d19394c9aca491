package uk.seltedor.newstarsoccergstory;

class Row {
    String bgColour;
    float currentX;
    float currentY;
    Button extraLabel;
    String[] fields;
    ImageAsset[] icons;
    String textColour;

    /**
     * Empty arrays and strings rather than null, so a new row can be read before it is filled.
     */
    Row() {
        this.icons = new ImageAsset[0];
        this.fields = StdLang.emptyStringArray;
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
