package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** League jobs: the season's fixtures, their results, and the table they make. */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobTest{
	c_TPlayer player;

	@Before
	public void bootAndJoinAClub(){
		TouchDriver.startGame();
		// As a career load does: the date, the nation's clubs, then the player's club.
		player=new c_TPlayer().m_TPlayer_new();
		GameGlobals.g_player=player;
		player.m_date=c_TMyDate.m_Create(1,1,1);
		c_TClub.m_LoadData(1);
		player.m_clubid=1;
		player.m_myclub=c_TClub.m_SelectById(1);
		c_TCompetition.m_SetUpCompetitionsAll();
	}

	@Test
	public void aFinishedSeasonsResultsMakeTheTable(){
		c_TCompetition league=c_TCompetition.m_SelectById(1);
		// Four clubs meet twice (rounds 2): each club plays every other once at home, once away.
		assertEquals(12,league.fixtures.p_Size());
		Set<String> pairs=new HashSet<>();
		for(FixtureIterator it=league.fixtures.iterator();it.hasNext();){
			c_TFixture f=it.next();
			assertTrue(pairs.add(f.m_hometeam+"-"+f.m_awayteam));
		}
		player.m_date=c_TMyDate.m_Create(1,1,2);
		assertTrue(c_TCompetition.m_PlayFixtures());
		Map<Integer,Integer> points=new HashMap<>();
		for(FixtureIterator it=league.fixtures.iterator();it.hasNext();){
			c_TFixture f=it.next();
			assertEquals(1,f.m_result);
			int h=f.m_score1>f.m_score2 ? 3 : f.m_score1==f.m_score2 ? 1 : 0;
			int a=f.m_score2>f.m_score1 ? 3 : f.m_score1==f.m_score2 ? 1 : 0;
			points.merge(f.p_GetHomeTeamId(),h,Integer::sum);
			points.merge(f.p_GetAwayTeamId(),a,Integer::sum);
		}
		int last=Integer.MAX_VALUE,lastGd=0;
		for(int pos=1;pos<=4;++pos){
			TableData row=null;
			for(int id=1;id<=4;++id){
				if(league.getTeamPosition(id)==pos) row=league.getTeamTableData(id);
			}
			assertEquals(6,row.played);
			assertEquals((int)points.get(row.teamId),row.points);
			// Points first, then goal difference.
			int gd=row.goalsFor-row.goalsAgainst;
			assertTrue(row.points<last || row.points==last && gd<=lastGd);
			last=row.points;
			lastGd=gd;
		}
	}
}
