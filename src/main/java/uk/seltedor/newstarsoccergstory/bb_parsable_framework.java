package uk.seltedor.newstarsoccergstory;

/**
 * The UI-script language (files ending ".uis") and its compressed twin; g_LangPair registers each
 * keyword in both, the long form in the first and the short form in the second.
 */
class bb_parsable_framework{
	static c_Language g_languageUIScript;
	static c_Language g_languageCompressedUIScript;
	static LanguageConverter g_LangPair;
	public static int g_Init_Parsable_Framework(){
		g_languageUIScript=new c_Language().m_Language_new(new String[]{".uis"});
		g_languageCompressedUIScript=new c_Language().m_Language_new2();
		g_LangPair=new LanguageConverter().m_LanguageConverter_new(g_languageUIScript,g_languageCompressedUIScript);
		return 0;
	}
}
