package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class GameTimeTest{
	long nowMs;

	@After
	public void realClock(){
		BBGame.clock=System::nanoTime;
	}

	@Test
	public void gameTimeFollowsTheClockButAResumeAddsNone(){
		BBGame.clock=()->nowMs*1000000L;
		bb_app.g__game=new ClockOnlyGame();
		bb_timers.g_millisecsCount=0;
		nowMs=1;
		bb_timers.g_PumpGameTime();
		int start=bb_timers.g_gameMS;
		nowMs+=50;
		bb_timers.g_PumpGameTime();
		assertEquals(start+50,bb_timers.g_gameMS);
		assertEquals(3.0f,bb_timers.g_gameFrameDelta,0.001f);
		nowMs+=60000;
		bb_timers.g_millisecsCount=0;
		bb_timers.g_PumpGameTime();
		assertEquals(start+50,bb_timers.g_gameMS);
	}
}

/** A game that only keeps time, for tests of what runs on game time. */
class ClockOnlyGame extends BBGame{
	String LoadState(){ return ""; }
	void SaveState(String state){}
	java.io.InputStream OpenInputStream(String path){ return null; }
	void OpenUrl(String url){}
	int GetDeviceWidth(){ return 640; }
	int GetDeviceHeight(){ return 960; }
	BBDisplayMode[] GetDisplayModes(){ return new BBDisplayMode[0]; }
	BBDisplayMode GetDesktopMode(){ return null; }
	void SetKeyboardEnabled(boolean enable,boolean doubleTap){}
}
