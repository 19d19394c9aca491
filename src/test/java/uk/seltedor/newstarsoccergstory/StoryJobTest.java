package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The story book from the start, by touches and drags: a new career reads its first chapter. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobTest{
	TouchDriver hands;

	/** A new career in slot 0: the book opens its first chapter. */
	@Before
	public void newCareer(){
		hands=TouchDriver.startGame();
		hands.newCareer(0,"Ann","Lee",1);
	}

	void tap(String message){
		hands.touch(message);
		hands.frames(200);
	}

	void turn(){
		hands.drag(true);
		hands.frames(150);
	}

	/** The texts of the page the reader sees. */
	static String page(){
		String s=String.join("\n",OnScreen.now().lines);
		return s.substring(0,s.indexOf("\nshell",s.indexOf("shell GameScreen")+1));
	}

	@Test
	public void aNewCareerOpensItsFirstChapterAndItsPagesTurnByDrag(){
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
		turn();
		turn();
		tap("dilemma.btn_Option2");
		assertTrue(page(),page().contains("You go home, eat well and sleep early."));
		assertEquals(0,GameGlobals.g_player.p_GetTallyValue("Dedication","Stayed"));
	}

	/**
	 * The story to its penalty, shot by touch: drag back from the ball on the spot to (x, 202) and let
	 * go, tap the ball as it comes; a flick turns to the page the result names.
	 */
	void penalty(float x){
		turn();
		turn();
		tap("dilemma.btn_Option2");
		turn();
		tap("selecttraining.btn_8");
		turn();
		hands.frames(60);
		assertEquals(3,c_GameEngine.m_gamestate);
		hands.event(MotionEvent.ACTION_DOWN,160,174);
		hands.frames(1);
		for(int i=1;i<=10;++i){
			hands.event(MotionEvent.ACTION_MOVE,160+(x-160)*i/10,174+2.8f*i);
			hands.frames(1);
		}
		hands.event(MotionEvent.ACTION_UP,x,202);
		hands.frames(20);
		hands.event(MotionEvent.ACTION_DOWN,160,397);
		hands.frames(1);
		hands.event(MotionEvent.ACTION_UP,160,397);
		hands.frames(400);
		assertEquals(2,c_GameEngine.m_gamestate);
		// A match page turns on a flick: moved and let go within one frame.
		hands.event(MotionEvent.ACTION_DOWN,300,240);
		hands.frames(1);
		hands.event(MotionEvent.ACTION_MOVE,20,240);
		hands.event(MotionEvent.ACTION_UP,20,240);
		hands.frames(150);
	}

	/** Aimed inside the right post, past the keeper: a goal and its page. */
	@Test
	public void aPenaltyInsideThePostScoresAndTurnsToTheGoalPage(){
		penalty(151);
		assertTrue(page(),page().contains("Goal! The crowd sings your name."));
	}

	/** Aimed straight at the keeper: saved, and the other page. */
	@Test
	public void aPenaltyAtTheKeeperIsSavedAndTurnsToItsPage(){
		penalty(160);
		assertTrue(page(),page().contains("No goal this time."));
	}

	/**
	 * Quit, launch again: the save slots show the career and the empty slots; continue the slot:
	 * the book opens at the saved page with its tally.
	 */
	@Test
	public void aSavedCareerResumesAtItsSavedPage(){
		turn();
		turn();
		tap("dilemma.btn_Option1");
		hands.key(KeyEvent.KEYCODE_BACK);
		hands.frames(120);
		TouchDriver.game().finish();
		hands=TouchDriver.startGame();
		hands.toSaveSlots();
		String slots=page();
		assertTrue(slots,slots.contains("\"AVR - CH0\"\n  text \"Load Career\"\n  text \"Ann Lee\""));
		assertTrue(slots,slots.contains("\"Save Slot 2\"\n  text \"New Career\""));
		assertTrue(slots,slots.contains("\"Save Slot 3\"\n  text \"New Career\""));
		tap("bookengine.btn_ForwardSlot0");
		hands.frames(150);
		assertEquals(7,TScreen_BookEngine.screenState);
		assertTrue(page(),page().contains("You shoot until the floodlights go off."));
		assertEquals(1,GameGlobals.g_player.p_GetTallyValue("Dedication","Stayed"));
	}
}
