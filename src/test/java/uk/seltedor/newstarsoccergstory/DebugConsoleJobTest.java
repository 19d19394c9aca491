/*
 * Drives the debug console in a launched game and reads its results back from the Debug tweak
 * values. Each command is sent as typed text followed by enter. Each test reads line(0) as the
 * reply and line(1) as the command that caused it. The tests cover a command refused without a
 * career, a debug toggle, the Tweaks panel, a value that is not a number, and a plain tweak read.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33: the debug console, opened with ctrl+c and fed by keys through the Activity; each entry
 * and each reply is a Debug/Command<i> line, the newest at 0. Its Tweaks button opens the debug
 * panel, whose Done closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugConsoleJobTest{
	final GameLauncher device=new GameLauncher();

	String line(int i){
		return c_TweakValueString.m_Get("Debug","Command"+i).m_value;
	}

	/**
	 * The status value stored beside a command line: the assertions expect 0 after a failed
	 * command and 1 after a successful one.
	 */
	float status(int i){
		return c_TweakValueFloat.m_Get("Debug","Command"+i+"Status").m_value;
	}

	@Test
	public void theConsoleRefusesForcescreenWithoutACareerRunsToggledebugAndOpensThePanel(){
		TouchDriver hands=TouchDriver.startGame(device);
		// Sixty frames let the game reach its screens before any key is sent.
		hands.frames(60);
		device.key("ctrl_left+c");
		assertTrue(c_DebugConsole.m_IsActive());

		device.type("forcescreen:gamemenu");
		device.key("enter");
		assertEquals(" >> Failed - Must have a valid save game loaded",line(0));
		assertEquals("forcescreen:gamemenu",line(1));
		// Without a loaded career the command's status is 0 and the screen does not change.
		assertEquals(0.0f,status(1),0.0f);
		assertNotEquals("gamemenu",c_TScreen.activeScreen.name);

		device.type("toggledebug");
		device.key("enter");
		assertEquals(" >> Debug Enabled",line(0));
		assertEquals("toggledebug",line(1));
		assertEquals(1.0f,status(1),0.0f);
		assertEquals(1.0f,c_TweakValueFloat.m_Get("Debug","DebugEnabled").m_value,0.0f);
		// The pending command is empty again once enter has run it.
		assertEquals("",c_TweakValueString.m_Get("Debug","CurrentCommand").m_value);

		hands.touch("debugconsole.btn_Tweaks");
		// One frame after each touch lets the panel's opening and closing show in m_OnScreen.
		hands.frames(1);
		assertEquals(1,c_DebugPanel.m_OnScreen());
		assertTrue(OnScreen.now().lines.contains("  text \"Average Render\""));
		hands.touch("DebugPanel.btn_Done");
		hands.frames(1);
		assertEquals(0,c_DebugPanel.m_OnScreen());
	}

	@Test
	public void aTweakWithAValueThatIsNotANumberIsReportedAndTheGameGoesOn(){
		TouchDriver hands=TouchDriver.startGame(device);
		hands.frames(60);
		device.key("ctrl_left+c");
		device.type("tweak:Debug:DebugEnabled:abc");
		device.key("enter");
		hands.frames(1);
		// The reply embeds the parse error's message for "abc", and the console stays open
		// afterwards.
		assertEquals(" >> Failed - Not a number: For input string: \"abc\"",line(0));
		assertEquals(0.0f,status(1),0.0f);
		assertTrue(c_DebugConsole.m_IsActive());
	}

	@Test
	public void aTrainersPostMatchPercentTweakReadsItsPostMatchBoost(){
		TouchDriver hands=TouchDriver.startGame(device);
		hands.frames(60);
		device.key("ctrl_left+c");
		// With no value after the tweak's name, the command reads the tweak; the reply shows its
		// stored float, 5.0.
		device.type("tweak:Trainers:Trainer1PostMatchPercent");
		device.key("enter");
		assertEquals(" >> Tweak float value [Trainers,Trainer1PostMatchPercent] : 5.0",line(0));
	}
}
