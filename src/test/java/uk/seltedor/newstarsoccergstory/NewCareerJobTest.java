/*
 * Drives a new career by touches from the save slots: slot 0, the first name Ann, a league and the
 * second team, then a forward drag that must be refused while the last name is empty, and a second
 * drag once Lee is typed that builds the player.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New career from the book: names, league and team, the turn; refused while a name is empty. */
@RunWith(RobolectricTestRunner.class)
public class NewCareerJobTest{
	@Test
	public void aNewCareerIsMadeFromTheChosenClubAndNamesButNotWithAnEmptyName(){
		TouchDriver hands=TouchDriver.startGame();
		hands.toSaveSlots();
		hands.touch("bookengine.btn_ForwardSlot0");
		hands.frames(200);
		assertEquals("chooseclub",TouchDriver.page());
		hands.touch("chooseclub.btn_NameF");
		hands.type("Ann");
		hands.key(KeyEvent.KEYCODE_ENTER);
		hands.touch("chooseclub.cmb_League");
		// The team buttons share one message, and OnScreen lists the later ones as "#2", "#3", so
		// this picks the second team, which the test expects as club id 2.
		hands.touch("chooseclub.cmb_Team #2");
		hands.drag(true);
		hands.frames(100);
		// State 3 and the chooseclub page after the drag show that the turn was refused.
		assertEquals(3,TScreen_BookEngine.screenState);
		assertEquals("chooseclub",TouchDriver.page());
		hands.touch("chooseclub.btn_NameL");
		hands.type("Lee");
		hands.drag(true);
		hands.frames(400);
		c_TPlayer p=GameGlobals.g_player;
		assertEquals("Ann Lee",p.m_fullname);
		assertEquals(2,p.m_myclub.m_id);
		assertEquals(1,p.m_mynation.m_id);
		assertEquals(7,TScreen_BookEngine.screenState);
		assertNotEquals("",c_GameEngine.m_loadstring[1]);
	}
}
