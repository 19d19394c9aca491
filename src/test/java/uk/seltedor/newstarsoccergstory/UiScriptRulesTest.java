/*
 * Checks under Robolectric how the game's UI-script parser handles arithmetic and function calls
 * inside a tuple, If/Else/EndIf branches, a malformed line, and a second start of the game. Before
 * each test the game is started. load then places the given lines in the parser's source cache as
 * name.uis and builds a screen of that name, and the test looks up its elements by ref name.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules the UI scripts rest on, read by the game's own parser: each script is handed to the
 * parser's source cache under a screen name, as the file would be, and loaded as that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UiScriptRulesTest{
	@Before
	public void startTheGame(){
		start();
	}

	void start(){
		TouchDriver.startGame();
	}

	static GScreen load(String name,String... lines){
		String file=name+".uis";
		// The last line also ends with a newline, as it would in a file.
		ParseBuffer.sourceFileCache.p_Set28(file,new c_SourceFile().m_SourceFile_new(file,String.join("\n",lines)+"\n"));
		return GScreen.createScreen(name,name,null);
	}

	@Test
	public void expressionsInATupleAreEvaluated(){
		// This is set before loading, so twk(Debug,ShowDebugMenu) gives b a y of 1.
		c_TweakValueFloat.m_Set("Debug","ShowDebugMenu",1);
		GScreen s=load("exprules",
			"Rect: (10 + 20, 100 - 40, 3 * 4, 12 / 4, 0, #FF0000) ref: a",
			"Rect: (min(3, 5), twk(Debug,ShowDebugMenu), (2 + 3), 1) ref: b",
			"TextFR: (loc(gamemode_Career), 0, 0, 100, 20) ref: t",
			"Rect: (2 >= 2, 3 <= 2, 1, 1) ref: c");
		c_Gel a=s.getGraphicalElement("a");
		// 10 + 20 = 30, 100 - 40 = 60, 3 * 4 = 12 and 12 / 4 = 3 become x, y, width and height,
		// and #FF0000 gives red 255 and green 0.
		assertEquals(30f,a.m_trans.m_x,0f);
		assertEquals(60f,a.m_trans.m_y,0f);
		assertEquals(12f,a.p_Width(),0f);
		assertEquals(3f,a.p_Height(),0f);
		assertEquals(255f,a.m_colour.m_r,0f);
		assertEquals(0f,a.m_colour.m_g,0f);
		c_Gel b=s.getGraphicalElement("b");
		// min(3, 5) = 3 becomes x, and the bracketed 2 + 3 = 5 becomes the width.
		assertEquals(3f,b.m_trans.m_x,0f);
		assertEquals(1f,b.m_trans.m_y,0f);
		assertEquals(5f,b.p_Width(),0f);
		// A comparison gives 1 when it holds and 0 when it fails: 2 >= 2 is 1 and 3 <= 2 is 0.
		assertEquals(1f,s.getGraphicalElement("c").m_trans.m_x,0f);
		assertEquals(0f,s.getGraphicalElement("c").m_trans.m_y,0f);
		assertEquals("Career",((c_GelText)s.getGraphicalElement("t")).m_text);
	}

	@Test
	public void onlyTheBranchOfAnIfThatHoldsIsRead(){
		GScreen s=load("ifrules",
			"If: (1 = 2)",
			"Rect: (0, 0, 1, 1) ref: a",
			"Else",
			"Rect: (0, 0, 1, 1) ref: b",
			"EndIf",
			"If: (2 > 1)",
			"If: (0)",
			"Rect: (0, 0, 1, 1) ref: c",
			"EndIf",
			"Rect: (0, 0, 1, 1) ref: d",
			"Else",
			"Rect: (0, 0, 1, 1) ref: e",
			"EndIf",
			"Rect: (0, 0, 1, 1) ref: f");
		assertNull(s.getGraphicalElement("a"));
		assertNotNull(s.getGraphicalElement("b"));
		// The inner If: (0) drops c. The outer If holds, so d is read and e is skipped, and f
		// comes after both EndIfs.
		assertNull(s.getGraphicalElement("c"));
		assertNotNull(s.getGraphicalElement("d"));
		assertNull(s.getGraphicalElement("e"));
		assertNotNull(s.getGraphicalElement("f"));
	}

	@Test
	public void aBadLineIsLoggedAndTheScreenStillLoads(){
		GScreen s=load("badline",
			"Rect: (\"unterminated, 1, 2) ref: a",
			"Rect: (1, 2, 3, 4) ref: b");
		assertNotNull(s);
		assertNotNull(s.getGraphicalElement("b"));
		boolean logged=false;
		// ShadowLog keeps the Android log entries, and any one entry carrying the parser's message
		// is enough.
		for(ShadowLog.LogItem item:ShadowLog.getLogs()) logged|=item.msg.contains("Missing end quotes!");
		assertTrue(logged);
	}

	/** A second start in the same process (an Activity made again) keeps the script language. */
	@Test
	public void scriptsStillLoadAfterTheGameStartsAgain(){
		// This is the second start, since the @Before method has already run one.
		start();
		assertNotNull(load("again","Rect: (1, 2, 3, 4) ref: a").getGraphicalElement("a"));
	}
}
