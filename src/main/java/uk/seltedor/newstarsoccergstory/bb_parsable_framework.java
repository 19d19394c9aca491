package uk.seltedor.newstarsoccergstory;

/**
 * The UI-script language (files ending ".uis") and its compressed twin; g_LangPair registers each
 * keyword in both, the long form in the first and the short form in the second.
 */
class bb_parsable_framework{
	static c_Language g_languageUIScript=new c_Language().m_Language_new(new String[]{".uis",".uih"});
	static c_Language g_languageCompressedUIScript=new c_Language().m_Language_new(new String[]{".uic"});
	static LanguageConverter g_LangPair=new LanguageConverter().init(g_languageUIScript,g_languageCompressedUIScript);
}
