/*
 * Parses a float from the buffer and sets it as the line spacing scale of the current doodad
 * target GEL, which must be a c_GelTextBoxFR.
 */
package uk.seltedor.newstarsoccergstory;

class LineSpacingHelper extends c_SceneFactory implements c_BufferParsable {
  public final LineSpacingHelper init() {
    super.m_SceneFactory_new();
    return this;
  }

  @Override
  public final int p_Parse(String passdata) {
    c_Phrase.m_ParseFromBuffer(null, 0);
    c_Phrase xPhrase = c_Phrase.m_parsed.p_PopTupleContents();
    c_GelTextBoxFR textBox = bb_std_lang.as(c_GelTextBoxFR.class, c_SceneFactory.m_gelForDoodads);
    // Any other GEL type reports a parse error and the value is never read, but the phrase is
    // still shelved.
    if (textBox != null) {
      textBox.m_lineSpacingScale = xPhrase.p_PopFloat(0.0F);
    } else {
      c_Language.m_ParseError("Line Spacing attached to non-textboxfr GEL");
    }
    xPhrase.p_Shelve();
    return 0;
  }
}
