/*
 * Checks the order of text lookup in bb_locale.g_GetLocaleText. A catalogue row's entry in the
 * column named by c_TLocaleListener.m_key comes first, then the language map; a key found in
 * neither comes back unchanged.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class LocaleLookupTest{
	@Before
	public void frenchTables(){
		// These are static fields, so each test rebuilds them to keep rows from an earlier test
		// out.
		c_TLocale.m_mapLanguages=new c_StringMap21().m_StringMap_new();
		c_TLocale.m_mapLanguages.p_Set31("Play",new c_StringObject().m_StringObject_new3("Jouer"));
		c_TLocaleListener.m_map=new c_StringMap20().m_StringMap_new();
		c_TLocaleListener.m_key="fr_m";
	}

	@Test
	public void languageFileTextElseTheKeyItself(){
		assertEquals("Jouer",bb_locale.g_GetLocaleText("Play"));
		assertEquals("New Career",bb_locale.g_GetLocaleText("New Career"));
	}

	@Test
	public void catalogueRowInTheChosenColumnWins(){
		c_StringMap6 row=new c_StringMap6().m_StringMap_new();
		row.p_Set9("en_m","Play now");
		row.p_Set9("fr_m","Jouer maintenant");
		// The row's "fr_m" entry matches the chosen column, so "Jouer maintenant" wins over the
		// language map's "Jouer".
		c_TLocaleListener.m_map.p_Set30("Play",row);
		assertEquals("Jouer maintenant",bb_locale.g_GetLocaleText("Play"));
	}
}
