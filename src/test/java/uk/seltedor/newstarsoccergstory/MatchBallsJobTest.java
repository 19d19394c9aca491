package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: the hub's Match Balls opens with no match set up (the game goes on), the ball of each match type listed. */
@RunWith(RobolectricTestRunner.class)
public class MatchBallsJobTest{
	@Test
	public void theHubsMatchBallsOpensWithoutAMatch(){
		CareerHub hub=new CareerHub();
		assertNull(c_TMatch.m_fixture);
		hub.touch("btn_MatchBalls");
		assertEquals("matchballs",c_TScreen.activeScreen.name);
		assertEquals(4,c_TScreen_MatchBalls.m_tbl_Balls.p_CountItems());
	}
}
