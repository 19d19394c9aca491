package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenRegistryTest{
	/**
	 * Stands in for the screen's script, which this tree does not carry. The language is set here:
	 * a start after the first in one JVM empties the extension map the language registered in.
	 */
	static void script(String name){
		c_SourceFile file=new c_SourceFile().m_SourceFile_new(name+".uis"," ");
		file.m_lang=bb_parsable_framework.g_languageUIScript;
		ParseBuffer.sourceFileCache.p_Set28(name+".uis",file);
	}

	/**
	 * After the start has registered the screen classes, activating a name in the new look builds
	 * the class registered for it; the racing result screen is found under the name it activates.
	 */
	@Test
	public void activatedNamesBuildTheirRegisteredScreens(){
		TouchDriver.startGame();
		script("dilemma");
		script("racingresults");
		assertTrue(c_GShell.m_SetActive("GameScreen","dilemma",false,true) instanceof c_APage_Dilemma);
		c_TPlayer.m_appearanceLook=1;
		TScreen_RacingResult.createScreen();
		assertTrue(c_TScreen.m_SetActive("racingresults","GameScreen","",false,false,0) instanceof TScreen_RacingResult);
		assertEquals("racingresults",c_TScreen.activeScreen.name);
	}
}
