package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17/18: a skill drill from the main menu's Arcade, played by touches to its end. */
@RunWith(RobolectricTestRunner.class)
public class DrillJobTest{
	final GameLauncher g=new GameLauncher();

	void frames(int n){
		for(;n>0;--n) g.frame();
	}

	void tap(String message){
		float[] r=OnScreen.button(message);
		g.tap((r[0]+r[2])/2,(r[1]+r[3])/2);
		frames(200);
	}

	@Test
	public void aPowerDrillScoredEndsOnItsSkillChoicePageWithItsStars(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->g.now;
		assertTrue(g.start(MonkeyGame.class));
		frames(60);
		g.drag(300,240,20,240);
		frames(120);
		tap("bookengine.btn_ForwardArcade");
		tap("bookengine.btn_ForwardPower");
		tap("skillchoice.btn_Preload0");
		assertEquals(3,c_GameEngine.m_gamestate);
		assertEquals(4,c_TMatch.m_training);
		assertEquals(0,c_TPlayer.m_menuPower[0]);
		// Pull back from the ball and let go, aimed inside the right post: it flies towards the
		// goal; a tap on it as it comes is the shot, which scores and wins the drill.
		g.drag(160,169,151,197);
		frames(20);
		assertEquals(3,c_TMatch.m_matchstate);
		g.tap(160,397);
		frames(600);
		assertEquals(2,c_GameEngine.m_gamestate);
		assertEquals(9,TScreen_BookEngine.screenState);
		// The drill's score: its stars, the lives left.
		assertEquals(3,c_TPlayer.m_menuPower[0]);
		assertTrue(OnScreen.now().lines.contains("shell GameScreen: skillchoice"));
	}
}
