package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Career jobs: start a new career (TScreen_BookEngine state 6) and continue it from the save. */
@RunWith(RobolectricTestRunner.class)
public class CareerJobTest{
	long now;

	@Before
	public void bootToTheScreens(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->now;
		MonkeyGame game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		for(int frame=0;frame<3;++frame){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
		assertEquals(2,c_GameEngine.m_gamestate);
	}

	@Test
	public void newCareerJoinsTheChosenClubWithTheStartingTerms(){
		c_TPlayer.m_Create(1,"Ann","Lee","PlayerSkin0",0,false,2,1,false);
		c_TPlayer p=GameGlobals.g_player;
		assertEquals("Ann Lee",p.m_fullname);
		assertEquals("Lee",p.m_shortname);
		assertEquals(2,p.m_clubid);
		assertEquals("Belford City",p.m_myclub.m_name);
		assertEquals(1,p.m_mynation.m_id);
		assertEquals((int)c_TweakValueFloat.m_Get("Player","StartingWage").m_value,p.m_wage);
		assertEquals(3,p.m_bank);
	}
}
