/*
 * Checks that a c_Delay holds back its chained node until its expression's seconds of game time
 * have passed. It does this by replacing BBGame.clock with a hand-driven millisecond counter and
 * pumping game time after each step. The After method restores the system clock so later tests run
 * on real time.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class DelayTimerTest{
	long nowMs;

	@After
	public void realClock(){
		BBGame.clock=System::nanoTime;
	}

	void advance(int ms){
		// The fake clock moves first and game time is pumped after, so the pump sees the jump.
		nowMs+=ms;
		bb_timers.g_PumpGameTime();
	}

	@Test
	public void delayPassesThePumpOnOnceItsSecondsOfGameTimeHavePassed(){
		// Reports nowMs in nanoseconds.
		BBGame.clock=()->nowMs*1000000L;
		bb_app.g__game=new ClockOnlyGame();
		bb_timers.g_millisecsCount=0;
		c_Delay next=new c_Delay().m_Delay_new();
		next.m_exps=new c_Expression[]{new c_EX_Float().m_EX_Float_new2(0.0f)};
		c_Delay delay=new c_Delay().m_Delay_new();
		delay.m_exps=new c_Expression[]{new c_EX_Float().m_EX_Float_new2(1.5f)};
		delay.m_chain=next;
		advance(1);
		// Trace: 1000 ms is under the 1.5 s delay, so bit 16 of next's flags stays clear; after
		// 500 ms more, 1.5 s have passed and the bit is set.
		advance(1000);
		delay.p_Pump2(null);
		assertEquals(0,next.m_flags&16);
		advance(500);
		delay.p_Pump2(null);
		assertTrue((next.m_flags&16)!=0);
	}
}

/** A game that only keeps time, for tests of what runs on game time. */
class ClockOnlyGame extends BBGame{
	/**
	 * Stubs only: no saved state, no input streams, a fixed 640 by 960 device, and no display
	 * modes.
	 */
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
