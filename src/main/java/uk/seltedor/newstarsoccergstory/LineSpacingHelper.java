package uk.seltedor.newstarsoccergstory;

class LineSpacingHelper extends SceneFactory implements BufferParsable {
  public final LineSpacingHelper init() {
    super.init();
    return this;
  }

  @Override
  public final int parse(String passdata) {
    Phrase.parseFromBuffer(null, 0);
    Phrase xPhrase = Phrase.parsed.popTupleContents();
    // Spacing applies only when the current GEL is a GelTextBoxFr. Otherwise the value is never
    // read and a parse error is raised. A missing value gives 0.
    GelTextBoxFr textBox = bb_std_lang.as(GelTextBoxFr.class, SceneFactory.gelForDoodads);
    if (textBox != null) {
      textBox.lineSpacingScale = xPhrase.popFloat(0.0F);
    } else {
      Language.parseError("Line Spacing attached to non-textboxfr GEL");
    }
    xPhrase.shelve();
    return 0;
  }
}
