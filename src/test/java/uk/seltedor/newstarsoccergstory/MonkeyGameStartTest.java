package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonkeyGameStartTest{
	long now;

	/**
	 * The program's start creates the App, and the first surface runs its OnCreate, which sets the
	 * update rate to 60. The first frames show the splash, run the setup and bring the game to its
	 * screens (state 2).
	 */
	@Test
	public void theLauncherActivityStartsTheGame(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->now;
		MonkeyGame game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		assertFalse(game.isFinishing());
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		assertEquals(60,BBGame.Game()._updateRate);
		for(int frame=0;frame<3;++frame){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
		assertFalse(game.isFinishing());
		assertEquals(2,c_GameEngine.m_gamestate);
	}
}
