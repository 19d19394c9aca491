package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The career hub and the screens under it that are not the casino's or a relationship's. */
@RunWith(RobolectricTestRunner.class)
public class HubJobTest{
	CareerHub hub;

	@Before
	public void careerAtTheHub(){
		hub=new CareerHub();
	}

	@Test
	public void leagueTableTurnsRoundsAndOpensFixtures(){
		assertEquals("gamemenu",c_TScreen.activeScreen.name);
		hub.touch("btn_League");
		assertEquals("league",c_TScreen.activeScreen.name);
		System.out.println("X rows="+c_TScreen_League.m_teamListHook.m_root.p_ChildCount()+" leagues="+c_TScreen_League.m_leagueListHook.m_root.p_ChildCount());
		
		hub.touch("btn_Fixtures");
		System.out.println("X after fixtures "+c_TScreen.activeScreen.name);
	}
}
