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
		bb_app.g__game=new BBGame();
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
