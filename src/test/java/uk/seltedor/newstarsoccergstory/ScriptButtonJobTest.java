package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptButtonJobTest{
	/**
	 * A script screen with an imported include, nesting, attributes, twk(, loc(, an If and a
	 * button loads on the GameScreen shell; a tap on the button, through the Activity's touch,
	 * reaches bb_sigui.g_HitGadget, whose mainmenu.btn_Options handler sets up the options.
	 */
	@Test
	public void tappingAScriptedButtonReachesItsHandler(){
		TouchDriver hands=TouchDriver.startGame();
		String script=String.join("\n",
			"Import: (common.uih)",
			"TextFR: (loc(gamemode_Career), 0, 100, 640, 100, C, M, #FFFFFF)",
			"Rect: (0, 0, 300, 100, 0, ?BTNCOL) ref: btn_Options",
			"Position: (170, 600)",
			"Click: (\"mainmenu.btn_Options\", \"uitest\", 0)",
			"{{",
			"TextFR: (\"Options\", 0, 0, 300, 100, C, M, ?BTNTXT)",
			"}}",
			"If: (twk(Debug,ShowDebugMenu) = 1)",
			"Rect: (0, 0, 640, 960, 0, #FF0000)",
			"EndIf")+"\n";
		ParseBuffer.sourceFileCache.p_Set28("uitest.uis",new c_SourceFile().m_SourceFile_new("uitest.uis",script));
		assertNotNull(c_GShell.m_SetActive("GameScreen","uitest",false,true));
		hands.frames(5);
		// The centre of the button (170,600 300x100) in device pixels.
		c_VirtualDisplay d=c_VirtualDisplay.m_Display;
		float x=(320-d.vwidth*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceWidth()*0.5f;
		float y=(650-d.vheight*0.5f)*d.scale*d.vzoom+bb_app.g_DeviceHeight()*0.5f;
		hands.event(MotionEvent.ACTION_DOWN,x,y);
		hands.frames(1);
		hands.event(MotionEvent.ACTION_UP,x,y);
		hands.frames(2);
		assertNotNull(c_TScreen_Options.m_screen);
		assertEquals("options",c_TScreen.activeScreen.name);
	}
}
