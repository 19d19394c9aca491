/*
 * Starts the game, expects the book on the title (state 11, with title on the ForwardPreloadPage
 * shell), and checks that one forward drag reaches the main menu, state 1, with its Options button
 * on screen.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Front end: a drag on the title turns the book to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class TitleJobTest{
	@Test
	public void aDragOnTheTitleOpensTheMainMenu(){
		TouchDriver hands=TouchDriver.startGame();
		assertEquals(11,TScreen_BookEngine.screenState);
		assertEquals("title",c_GShell.m_GetCurrent("ForwardPreloadPage").name);
		hands.drag(true);
		hands.frames(120);
		assertEquals(1,TScreen_BookEngine.screenState);
		assertEquals("mainmenu",TouchDriver.page());
		assertNotNull(OnScreen.button("bookengine.btn_ForwardOptions"));
	}
}
