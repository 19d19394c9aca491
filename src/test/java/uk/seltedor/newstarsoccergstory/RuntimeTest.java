package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's error path: the game's own request to end (an empty error) finishes the Activity. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest{
	@Test
	public void backOnTheBookScreenEndsTheApp(){
		TouchDriver hands=TouchDriver.startGame();
		assertEquals(2,c_GameEngine.m_gamestate);
		hands.key(KeyEvent.KEYCODE_BACK);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TouchDriver.game().isFinishing());
	}
}
