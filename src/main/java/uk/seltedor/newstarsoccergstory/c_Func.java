/*
 * Branch for a function in parsed script. Parsing opens a pending branch and sets the static
 * m_parsingFunction flag, and each update runs the branch's true chain.
 */
package uk.seltedor.newstarsoccergstory;

class c_Func extends c_Branch
{
	static boolean m_parsingFunction;
	static c_Func m__pool;

	public final c_Func m_Func_new()
	{
		super.m_Branch_new();
		return this;
	}

	@Override
	public final int p_Parse(String str)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		// One expression is captured, its string form is hashed into m_ref, and the flags are
		// cleared.
		ParseBranch.pendingBranch = bb_std_lang.as(c_Branch.class, c_InstanceFunc.m_Allocate().p_CaptureExps(1));
		ParseBranch.pendingBranch.m_ref = bb_gel.g_HashRef(ParseBranch.pendingBranch.m_exps[0].p_AsString());
		ParseBranch.pendingBranch.m_flags = 0;
		m_parsingFunction = true;
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		// A function with no body chain does nothing on update.
		if (m_trueChain != null) {
			m_trueChain.p_Pump2(gel);
		}
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_Func().m_Func_new();
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
