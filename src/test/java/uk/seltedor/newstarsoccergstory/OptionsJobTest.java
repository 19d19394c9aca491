/*
 * Works the options page from the main menu through TouchDriver: each test starts the game, drags
 * from the title to the menu and touches btn_ForwardOptions, then reads the static settings on
 * c_TPlayer and c_AudioManager that the option buttons change.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Options from the main menu: volume, distance units, About and Language, Back and the turn back. */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobTest{
	@Test
	public void optionsSetVolumeAndDistanceShowAboutAndLanguageAndTurnBack(){
		TouchDriver hands=TouchDriver.startGame();
		hands.drag(true);
		hands.frames(120);
		hands.touch("bookengine.btn_ForwardOptions");
		hands.frames(200);
		assertEquals(4,TScreen_BookEngine.screenState);
		assertEquals("options",TouchDriver.page());
		// The volume buttons send one message, so OnScreen names them btn_Volume, "#2" and "#3";
		// here "#2" sets opVolume to 1 and "#3" sets it to 0.
		hands.touch("options.btn_Volume #2");
		assertEquals(1,c_TPlayer.m_opVolume);
		hands.touch("options.btn_Volume #3");
		assertEquals(0,c_TPlayer.m_opVolume);
		int distance=c_TPlayer.m_opDistance;
		hands.touch("options.btn_Distance");
		// Only a change from the value read before the touch is checked, so the test holds
		// whichever unit the game starts in.
		assertNotEquals(distance,c_TPlayer.m_opDistance);
		// While About or Language shows, the page does not turn back.
		hands.touch("options.btn_About");
		hands.drag(false);
		hands.frames(100);
		assertEquals("options",TouchDriver.page());
		// This touches the first visible button whose message is the empty string, before the next
		// option is touched.
		hands.touch("");
		hands.touch("options.btn_Language");
		assertEquals(1.0f,c_TweakValueFloat.m_Get("Combo","ShowLanguages").m_value,0f);
		hands.touch("");
		hands.touch("options.btn_Back");
		hands.drag(false);
		hands.frames(200);
		assertEquals(1,TScreen_BookEngine.screenState);
		assertEquals("mainmenu",TouchDriver.page());
		assertEquals(1,c_TPlayer.m_appearanceLook);
	}

	/** Low plays the game's sounds at half their volume, High at full. */
	@Test
	public void lowVolumeIsHalfAndHighIsFull(){
		TouchDriver hands=TouchDriver.startGame();
		hands.drag(true);
		hands.frames(120);
		hands.touch("bookengine.btn_ForwardOptions");
		hands.frames(200);
		// The first volume button sets opVolume 2, which gives a sound factor of 0.5; "#2" sets 1,
		// which gives 1.0.
		hands.touch("options.btn_Volume");
		assertEquals(2,c_TPlayer.m_opVolume);
		assertEquals(0.5f,c_AudioManager.m_Get().m_volumeFactor,0f);
		hands.touch("options.btn_Volume #2");
		assertEquals(1,c_TPlayer.m_opVolume);
		assertEquals(1.0f,c_AudioManager.m_Get().m_volumeFactor,0f);
	}
}
