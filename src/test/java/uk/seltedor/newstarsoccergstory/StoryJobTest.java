package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The story book from the start, by touches and drags: a new career reads its first chapter. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobTest{
	final GameLauncher g=new GameLauncher();

	@Before
	public void launch(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->g.now;
		assertTrue(g.start(MonkeyGame.class));
		frames(60);
	}

	void frames(int n){
		for(;n>0;--n) g.frame();
	}

	void tap(float x,float y){
		g.touch(MotionEvent.ACTION_DOWN,x,y);
		g.frame();
		g.touch(MotionEvent.ACTION_UP,x,y);
		frames(200);
	}

	void tap(float[] r){
		tap((r[0]+r[2])/2,(r[1]+r[3])/2);
	}

	/** The first visible button sending this message. */
	void tap(String message){
		tap(OnScreen.button(message));
	}

	/** A leftward drag across the page turns it forward. */
	void turn(){
		g.touch(MotionEvent.ACTION_DOWN,300,240);
		g.frame();
		for(int i=1;i<=10;++i){
			g.touch(MotionEvent.ACTION_MOVE,300-28*i,240);
			g.frame();
		}
		g.touch(MotionEvent.ACTION_UP,20,240);
		frames(150);
	}

	/** The texts of the page the reader sees. */
	String page(){
		String s=String.join("\n",OnScreen.now().lines);
		return s.substring(0,s.indexOf("\nshell",s.indexOf("shell GameScreen")+1));
	}

	/** Back leaves the story for the title; the game is closed and launched again. */
	void relaunch(){
		g.key("back");
		frames(120);
		g.controller.pause().stop().destroy();
		assertTrue(g.start(MonkeyGame.class));
		frames(60);
	}

	/** Title, main menu's Career, slot 0, a name, a league and a team, the turn. */
	void newCareer(){
		turn();
		tap("bookengine.btn_ForwardCareer");
		tap("bookengine.btn_ForwardSlot0");
		tap("chooseclub.btn_NameF");
		g.type("Ann");
		g.key("enter");
		g.type("Lee");
		g.key("enter");
		tap("chooseclub.cmb_League");
		tap("chooseclub.cmb_Team");
		turn();
		frames(150);
	}

	@Test
	public void aNewCareerOpensItsFirstChapterAndItsPagesTurnByDrag(){
		newCareer();
		assertEquals(7,TScreen_BookEngine.screenState);
		assertTrue(page(),page().contains("\"Prologue\""));
		turn();
		assertTrue(page(),page().contains("Pre-season starts today."));
		turn();
		assertTrue(page(),page().contains("button \"dilemma.btn_Option1\""));
		assertTrue(page(),page().contains("\"Go home\""));
	}

	/** Option 2 goes on to its own page and saves no tally (option 1's tally: the resume test). */
	@Test
	public void aDecisionLeadsToThePageItsOptionNames(){
		newCareer();
		turn();
		turn();
		tap("dilemma.btn_Option2");
		assertTrue(page(),page().contains("You go home, eat well and sleep early."));
		assertEquals(0,GameGlobals.g_player.p_GetTallyValue("Dedication","Stayed"));
	}

	/** The penalty is shot by touch; the page the chance's result names follows the flick. */
	@Test
	public void aMatchChancesResultPicksItsPage(){
		newCareer();
		turn();
		turn();
		tap("dilemma.btn_Option2");
		turn();
		tap("selecttraining.btn_8");
		turn();
		frames(60);
		assertEquals(3,c_GameEngine.m_gamestate);
		// Drag back from the ball on the spot and let go, then tap the ball as it comes.
		g.touch(MotionEvent.ACTION_DOWN,160,88);
		g.frame();
		for(int i=1;i<=10;++i){
			g.touch(MotionEvent.ACTION_MOVE,160,88+5*i);
			g.frame();
		}
		g.touch(MotionEvent.ACTION_UP,160,138);
		frames(20);
		tap(160,397);
		frames(200);
		assertEquals(2,c_GameEngine.m_gamestate);
		g.touch(MotionEvent.ACTION_DOWN,300,240);
		g.frame();
		g.touch(MotionEvent.ACTION_MOVE,20,240);
		g.touch(MotionEvent.ACTION_UP,20,240);
		frames(150);
		assertTrue(page(),page().contains(c_TMatch.m_chanceResult==10 ? "Goal! The crowd sings your name." : "No goal this time."));
	}

	/** Quit, launch again, continue the slot: the book opens at the saved page with its tally. */
	@Test
	public void aSavedCareerResumesAtItsSavedPage(){
		newCareer();
		turn();
		turn();
		tap("dilemma.btn_Option1");
		relaunch();
		turn();
		tap("bookengine.btn_ForwardCareer");
		tap("bookengine.btn_ForwardSlot0");
		frames(150);
		assertEquals(7,TScreen_BookEngine.screenState);
		assertTrue(page(),page().contains("You shoot until the floodlights go off."));
		assertEquals(1,GameGlobals.g_player.p_GetTallyValue("Dedication","Stayed"));
	}
}
