/*
 * Doodad that locks the current strata layer each time it updates. p_Parse takes one from
 * LockLayerPool, copies the current language flags and attaches it to the shared doodad gel. It
 * then shelves the parsed tuple and reads the caveats.
 */
package uk.seltedor.newstarsoccergstory;

class LockLayer extends c_Doodad
{
	static LockLayer pool;
	public final LockLayer initLockLayer()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override
	public final int p_Parse(String buffer)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		LockLayer lock = LockLayerPool.allocate();
		lock.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(lock);
		c_Phrase.m_parsed.popTuple().p_Shelve();
		lock.p_ParseCaveats();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		c_GStrata.m_current.p_LockLayer();
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		// Factory hook that returns a new, initialised LockLayer.
		return (new LockLayer().initLockLayer());
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return LockLayer.pool;
	}


}
