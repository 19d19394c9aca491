package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScriptTest{
	long now;
	MonkeyGame game;

	void frames(int n){
		for(;n>0;--n){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
	}

	void touch(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		game._view.dispatchTouchEvent(MotionEvent.obtain(t,t,action,x,y,0));
	}

	/**
	 * The main menu script (with its import, expressions and If) loads on the GameScreen shell,
	 * and a tap on its Options button reaches bb_sigui.g_HitGadget, which sets up the options.
	 */
	@Test
	public void tappingTheScriptedOptionsButtonOpensTheOptions(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->now;
		game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		frames(30);
		assertNotNull(c_GShell.m_SetActive("GameScreen","mainmenu",false,true));
		frames(5);
		// The centre of the Options rect (170,600 300x100) in device pixels.
		c_VirtualDisplay d=c_VirtualDisplay.m_Display;
		float x=(320-d.vwidth*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceWidth()*0.5f;
		float y=(650-d.vheight*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceHeight()*0.5f;
		touch(MotionEvent.ACTION_DOWN,x,y);
		frames(1);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(2);
		assertNotNull(c_TScreen_Options.m_screen);
		assertEquals("options",c_TScreen.activeScreen.name);
	}
}
