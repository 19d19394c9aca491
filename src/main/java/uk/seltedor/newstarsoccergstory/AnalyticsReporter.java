/*
 * Scene doodad for analytics: parsing allocates a reporter through Instance149, captures the
 * expressions that follow and sets its flags, and each update turns those expressions into strings
 * and passes the array to the GUI's analytics interface, doing nothing when none is set.
 */
package uk.seltedor.newstarsoccergstory;

class AnalyticsReporter extends c_Doodad
{
	public final AnalyticsReporter init()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override public final int p_Parse(String command)
	{
		c_Phrase localfield = c_Phrase.m_ParseFromBuffer(null, 0);
		AnalyticsReporter asanalytics = Instance149.allocate();
		asanalytics.p_CaptureExps(-1);
		// Bit 2 is added on top of the current language flags, so flags already set stay on.
		asanalytics.m_flags = c_Language.m_Flags | 2;
		return 0;
	}

	@Override public final int p_Update2(c_Gel gel)
	{
		IAnalyticsInterface si = c_GUIInterface.m_Get().analyticsInt;
		if (si != null)
		{
			String[] string_exps = bb_std_lang.stringArray(bb_std_lang.length(m_exps));
			for (int i = 0; i < bb_std_lang.length(m_exps); i = i + 1)
			{
				string_exps[i] = m_exps[i].p_AsString();
			}
			si.p_Report(string_exps);
		}
		return 0;
	}

	static AnalyticsReporter pool;
	@Override public final c_Instantiatable p__Fact()
	{
		return new AnalyticsReporter().init();
	}

	@Override public final c_Instantiatable p__Pool(){ return pool; }
}
