package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameMenuTabTest{
	@Test public void theSlideThatPlayResetsToIsTheMatchTab(){
		// c_TPlayer.p_CheckEnergyAndPlayMatch plays only on tab 2 and otherwise slides the strip
		// to -640, so that slide must read back as tab 2 or Play never starts a match.
		c_TScreen_GameMenu.m_pan_Main1=(new c_TPanel()).m_TPanel_new();
		c_TScreen_GameMenu.m_pan_Main1.m_slidex=-640.0f;
		assertEquals(2,c_TScreen_GameMenu.m_GetCurrentPanel());
		c_TScreen_GameMenu.m_pan_Main1.m_slidex=0.0f;
		assertEquals(1,c_TScreen_GameMenu.m_GetCurrentPanel());
	}
}
