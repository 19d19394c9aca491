/*
 * A script doodad that marks probes as touching its gel. On each update it bakes the gel transform
 * and tests every live probe's point against the gel. Any probe over it gets a contact hash built
 * from expression 0. A counter is reset on rearm and carried to instances by ImprintInstance.
 */
package uk.seltedor.newstarsoccergstory;

class c_Collider extends c_Doodad
{
	static c_Collider m__pool;
	int m_counter = 0;
	public final c_Collider m_Collider_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_Collider.class, this.m_instance).m_counter = this.m_counter;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer((c_Gel)null, 0);
		c_Instance147.m_Allocate().p_CaptureExps(1);
		return 0;
	}
	/**
	 * With flag 4 set, the counter is reset unless flag 8 is also set and the counter has reached
	 * expression 0 times 1000. An expression of 2 gives a threshold of 2000.
	 */
	public final int p_Rearm(c_Gel t_gel)
	{
		if((this.m_flags & 4) != 0)
		{
			if((this.m_flags & 8) == 0 || (float)(this.m_counter) < this.m_exps[0].p_AsFloat() * 1000.0f)
			{
				this.m_counter = 0;
			}
		}
		super.p_Rearm(t_gel);
		return 0;
	}
	public final int p_Shelve()
	{
		this.m_counter = 0;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// The baked transform must be current before p_PointOver tests the probe positions.
		t_gel.m_bakedTrans.concat(c_Gel.m_transtack, t_gel.m_trans);
		// m_active is the sentinel of a circular list of live probes
		for(c_Probe t_p = c_Probe.m_active.m_nxt;t_p != c_Probe.m_active;t_p = t_p.m_nxt)
		{
			if(t_gel.p_PointOver(t_p.m_x, t_p.m_y, 0.0f) != 0)
			{
				// A later collider that is updated over the same probe overwrites this contact.
				t_p.m_contact = bb_gel.g_HashRef(this.m_exps[0].p_AsString());
			}
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_Collider().m_Collider_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
