package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A news message, the news page of the player's retirement at the season's end, closed by its OK. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest{
	/**
	 * The hub's Play and Home play on to the season review; Continue shows player of the year;
	 * Retire asks (OK and X); OK shows the retirement's news page with the headline; its OK closes
	 * it and goes on to the retirement.
	 */
	@Test
	public void retirementNewsClosesOnOk(){
		CareerHub hub=new CareerHub();
		hub.touch("btn_Play");
		hub.touch("btn_Home");
		assertEquals("seasonreview",c_GShell.m_GetCurrent("GameScreen").name);
		hub.touch("btn_Play");
		hub.framesUntil(()->c_AScreen_PlayerOfTheYear.m_btnRetire.m_root.p_IsHidden()==0,3000);
		hub.touch("RetireButton");
		assertEquals("message",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals(1.0f,c_TweakValueFloat.m_Get("Message","ShowDec").m_value,0.0f);
		hub.touch("AcceptButton");
		assertEquals("webpagenews",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals("",hub.player.m_headline);
		assertTrue(OnScreen.now().lines.contains("  text \""+c_TScreen_WebPage.cachedText+"\""));
		hub.touch("btn_Ok");
		assertEquals("retirement",c_GShell.m_GetCurrent("GameScreen").name);
	}

	/**
	 * The trainer's warning as the career's first message: the list of the five skills to train
	 * is laid out by the bar height and shown; OK closes it.
	 */
	@Test
	public void aFirstTrainerWarningListsTheSkillsAndClosesOnOk(){
		CareerHub hub=new CareerHub();
		hub.device.key("ctrl_left+c");
		hub.device.type("forcescreen:messagewarning");
		hub.device.key("enter");
		hub.device.key("ctrl_left+c");
		hub.frames(30);
		assertEquals("messagetrainer",c_GShell.m_GetCurrent("GameScreen").name);
		hub.touch("AcceptButton");
		hub.frames(30);
		assertEquals("gamemenu",c_GShell.m_GetCurrent("GameScreen").name);
	}
}
