package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The season's end reached from the hub by touches: the season review, then player of the year. */
@RunWith(RobolectricTestRunner.class)
public class SeasonReviewJobTest{
	/**
	 * The season's matches behind the player, the hub's Play finds no fixture and shows the table;
	 * Home plays on to the new year, and the season review shows the club and the season's numbers;
	 * Continue shows player of the year,
	 * whose awards come in turn until its buttons show; Continue goes on to the season's end
	 * offers (first the pro licence).
	 */
	@Test
	public void seasonEndShowsTheReviewThenPlayerOfTheYear(){
		CareerHub hub=new CareerHub();
		c_TPlayer p=hub.player;
		p.m_seasonApps=30;
		p.m_seasonGoals=12;
		p.m_seasonTotalRating=210.0f;
		hub.touch("btn_Play");
		assertEquals("league",c_TScreen.activeScreen.name);
		hub.touch("btn_Home");
		assertEquals("seasonreview",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals(p.m_myclub.m_tla,c_TweakValueString.m_Get("PlayerStats","SeasonClub").m_value);
		assertEquals(30.0f,c_TweakValueFloat.m_Get("PlayerStats","SeasonMatches").m_value,0.0f);
		assertEquals(12.0f,c_TweakValueFloat.m_Get("PlayerStats","SeasonGoals").m_value,0.0f);
		hub.touch("btn_Play");
		assertEquals("playeroftheyear",c_GShell.m_GetCurrent("GameScreen").name);
		hub.framesUntil(()->c_AScreen_PlayerOfTheYear.m_btnPlay.m_root.p_IsHidden()==0,3000);
		hub.touch("PlayButton");
		assertEquals("BuyProLicenseSeasonEnd",c_TScreen_Message.m_callfunction);
	}
}
