package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33 with a career made from the book: the console sets the bank and the energy and opens the
 * career hub.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugConsoleCareerJobTest{
	final GameLauncher device=new GameLauncher();

	void run(String command){
		device.type(command);
		device.key("enter");
	}

	@Test
	public void theConsoleSetsBankAndEnergyAndOpensTheHub(){
		c_TPlayer p=TouchDriver.startGame(device).newCareer(0,"Ann","Lee",1);
		device.key("ctrl_left+c");
		run("bux:500");
		assertEquals(500,p.m_bank);
		run("energy:50");
		assertEquals(50,(int)p.m_energy);
		run("forcescreen:gamemenu");
		assertEquals("gamemenu",c_TScreen.activeScreen.name);
		assertEquals("gamemenu",c_GShell.m_GetCurrent("GameScreen").name);
	}
}
