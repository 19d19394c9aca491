package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameGlobalsTest{
	@Test public void remoteSettingsKeepTheirValuesWithoutRemoteConfig(){
		// A career load restores this setting from the save and then calls SetUpFuseBoxxParams.
		GameGlobals.g_fuseparam_changeprolicensetoremoveads="YES";
		GameGlobals.g_fuseparam_bux_at_start=42;
		GameGlobals.g_SetUpFuseBoxxParams();
		assertEquals("YES",GameGlobals.g_fuseparam_changeprolicensetoremoveads);
		assertEquals(42,GameGlobals.g_fuseparam_bux_at_start);
	}

	@Test public void versionNumbersCompareAsThreeDigits(){
		assertEquals(161,GameGlobals.g_GetVersionInt("v1.61"));
		assertEquals(201,GameGlobals.g_GetVersionInt("v2.015"));
	}

	@Test public void bbInitCreatesThePathStackRegistryBeforeTheStacks(){
		// As in MonkeyGame.onCreate, the game exists before bbInit.
		new BBAndroidGame(Robolectric.buildActivity(AndroidGame.class).get(),null);
		GameGlobals.bbInit();
		assertEquals(7,c_PathStack.m_stacks.p_Length2());
	}
}
