package uk.seltedor.newstarsoccergstory;

/**
 * Parsing appends this same object to the gel instead of allocating a copy, and InstantiateOnce
 * makes it its own instance. Imprint, tickle and shelve do nothing.
 */
class c_SingletonDoodad extends c_Doodad
{
	static c_SingletonDoodad m__pool;
	public final c_SingletonDoodad m_SingletonDoodad_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		return 0;
	}
	public final int p_InstantiateOnce()
	{
		p_SetInstance(this);
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
		// The line is consumed here, since no parameters are read.
		ParseBuffer.nextLine();
		return 0;
	}
	public final int p_Tickle()
	{
		return 0;
	}
	public int p_Update2(c_Gel t_gel)
	{
		return 0;
	}
	public final int p_Pump2(c_Gel t_gel)
	{
		// Pumping goes straight to p_Update2; subclasses can override p_Update2 to act.
		p_Update2(t_gel);
		return 0;
	}
	public final int p_Shelve()
	{
		return 0;
	}
	public c_Instantiatable p__Fact()
	{
		return new c_SingletonDoodad().m_SingletonDoodad_new();
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
