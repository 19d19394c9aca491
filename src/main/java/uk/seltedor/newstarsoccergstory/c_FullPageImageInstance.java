package uk.seltedor.newstarsoccergstory;

class c_FullPageImageInstance extends ImageInstance
{
	public final c_FullPageImageInstance m_FullPageImageInstance_new(String[] line, int outcomeCol, boolean instant)
	{
		super.m_ImageInstance_new(line, outcomeCol, instant);
		return this;
	}

	public final c_FullPageImageInstance m_FullPageImageInstance_new2()
	{
		super.m_ImageInstance_new2();
		return this;
	}

	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType)
	{
		c_InstanceIssue instanceIssue = null;
		// Only a start at the page top (80) passes, and it fixes the height at 960. Any other start returns an issue;
		// otherwise the result is null.
		if (startY != 80) {
			instanceIssue = new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
		} else {
			m_height = 960;
		}
		return instanceIssue;
	}
}
