package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A news message, shown by the hub's Play before the next match, closed by its OK. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest{
	/**
	 * After a match the news is due again; Play shows the energy-recharge news in the message box
	 * with OK only; OK goes back to the hub, and the next Play goes on to the fixtures.
	 */
	@Test
	public void newsBeforeTheNextMatchClosesOnOk(){
		CareerHub hub=new CareerHub();
		hub.player.m_newsdone=0;
		hub.touch("btn_Play");
		assertEquals("message",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGE"),c_TweakValueString.m_Get("Menu","MessageBody").m_value);
		assertEquals(0.0f,c_TweakValueFloat.m_Get("Message","ShowDec").m_value,0.0f);
		hub.touch("AcceptButton");
		assertEquals("gamemenu",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals(1,hub.player.m_newsdone);
		hub.touch("btn_Play");
		assertEquals("leaguefixtures",c_TScreen.activeScreen.name);
	}
}
