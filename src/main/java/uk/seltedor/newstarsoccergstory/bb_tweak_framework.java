package uk.seltedor.newstarsoccergstory;

/**
 * The message and parameter of the last scripted click, for scripts that read them back.
 */
class bb_tweak_framework{
	static c_TweakValueString g_tSystem_LastClickMessage=new c_TweakValueString().m_TweakValueString_new("System","LastClickMessage");
	static c_TweakValueString g_tSystem_LastClickMessageParam=new c_TweakValueString().m_TweakValueString_new("System","LastClickMessageParam");
}
