package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextGlyphsTest{
	/**
	 * Once the game has started, a text is measured with the glyphs of the monospaced face, as
	 * c_GelTextFR measures its string: every character of font 1 (size 28) advances 17, the first
	 * (space) and last (y-diaeresis) of the glyph file's blocks too.
	 */
	@Test
	public void aTextIsMeasuredWithTheFontsGlyphs(){
		TouchDriver.startGame();
		c_FontRenderer fonts=c_FontManagerFR.m_GetFR();
		assertEquals(6*17,fonts.p_GetTextWidth(1,"Career",0,-1),0);
		assertEquals(3*17,fonts.p_GetTextWidth(1," ~\u00ff",0,-1),0);
	}
}
