package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonkeyGameStartTest{
	/**
	 * The program's start creates the App, and the first surface runs its OnCreate, which sets the
	 * update rate to 60.
	 */
	@Test
	public void theLauncherActivityStartsTheGame(){
		MonkeyGame game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		assertFalse(game.isFinishing());
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		assertEquals(60,BBGame.Game()._updateRate);
	}
}
