package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Career jobs: start a new career (TScreen_BookEngine state 6), continue it from the save, play its league match. */
@RunWith(RobolectricTestRunner.class)
public class CareerJobTest{
	TouchDriver hands;

	@Before
	public void bootToTheScreens(){
		hands=TouchDriver.startGame();
		assertEquals(2,c_GameEngine.m_gamestate);
	}

	/** A new career from the book: the slot c_GameEngine.m_saveslot, names, the first league, the club. */
	c_TPlayer startCareer(){
		return startCareer("Ann",2);
	}

	c_TPlayer startCareer(String firstName,int clubId){
		GameGlobals.g_fuseparam_bux_at_start=0;
		return hands.newCareer(c_GameEngine.m_saveslot,firstName,"Lee",clubId);
	}

	@Test
	public void newCareerJoinsTheChosenClubWithTheStartingTerms(){
		c_TPlayer p=startCareer();
		assertEquals("Ann Lee",p.m_fullname);
		assertEquals("Lee",p.m_shortname);
		assertEquals(2,p.m_clubid);
		assertEquals("Belford City",p.m_myclub.m_name);
		assertEquals(1,p.m_mynation.m_id);
		assertEquals((int)c_TweakValueFloat.m_Get("Player","StartingWage").m_value,p.m_wage);
		assertEquals(3,p.m_bank);
	}

	@Test
	public void savedCareersLoadBackFromTheSavedStateEachFromItsSlot(){
		c_GameEngine.m_saveslot=0;
		c_TPlayer p=startCareer();
		p.m_careerGoals=7;
		p.m_bank=12;
		p.m_relationfans=33.5F;
		p.p_SaveCareer();
		c_GameEngine.m_saveslot=1;
		startCareer("Bo",3).p_SaveCareer();
		// The game starts again from the saved state alone and continues each slot.
		c_GameEngine.m_loadstring=new String[]{""};
		bootToTheScreens();
		c_TPlayer.m_LoadCareer();
		assertEquals("Bo Lee",GameGlobals.g_player.m_fullname);
		assertEquals(3,GameGlobals.g_player.m_myclub.m_id);
		c_GameEngine.m_saveslot=0;
		c_TPlayer.m_LoadCareer();
		c_TPlayer q=GameGlobals.g_player;
		assertNotSame(p,q);
		assertEquals("Ann Lee",q.m_fullname);
		assertEquals(2,q.m_myclub.m_id);
		assertEquals(7,q.m_careerGoals);
		assertEquals(12,q.m_bank);
		assertEquals(33.5F,q.m_relationfans,0F);
		assertEquals(p.m_date.m_sdate,q.m_date.m_sdate);
	}

	@Test
	public void thePlayersMatchResultReachesTheTableOnce(){
		c_TPlayer p=startCareer();
		c_TCompetition.m_SetUpCompetitionsAll();
		c_TFixture f=p.p_GetNextFixture();
		c_TCompetition league=c_TCompetition.m_SelectById(f.m_compid);
		// The match engine leaves the final score on the fixture; the stats screen's Play then
		// reports it, and the message's OK plays on to the fixture's date.
		p.m_date.m_sdate=f.m_sdate;
		f.m_score1=2;
		f.m_score2=0;
		p.p_MyMatchPlayed(f);
		c_TScreen_Message.m_DoCallFunction();
		assertEquals(1,f.m_result);
		assertEquals(2,f.m_score1);
		TableData home=league.getTeamTableData(f.p_GetHomeTeamId());
		TableData away=league.getTeamTableData(f.p_GetAwayTeamId());
		assertEquals(1,home.played);
		assertEquals(2,home.goalsFor);
		assertEquals(1,away.played);
		assertEquals(2,away.goalsAgainst);
		// Playing on stops at the player's next fixture, the next round.
		c_TFixture next=p.p_GetNextFixture();
		assertEquals(f.m_round+1,next.m_round);
		assertTrue(p.m_date.m_sdate<=next.m_sdate);
	}
}
