package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's error path: the game's own request to end (an empty error) finishes the Activity. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest{
	long now;

	@Test
	public void backOnTheBookScreenEndsTheApp(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->now;
		MonkeyGame game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		for(int frame=0;frame<3;++frame){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
		assertEquals(2,c_GameEngine.m_gamestate);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		now+=GameLauncher.PERIOD;
		game._view.onDrawFrame(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}
}
