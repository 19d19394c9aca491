/*
 * A doodad that adds the game's millisecond delta to a counter on each pump. Once the counter
 * reaches the first expression times 1000, it passes each later pump on to its chain. Rearm,
 * shelve and imprint decide when the counter is kept, reset or copied.
 */
package uk.seltedor.newstarsoccergstory;

class c_Delay extends c_Doodad
{
	int m_counter;

	public c_Delay()
	{
		m_counter = 0;
	}

	public final c_Delay m_Delay_new()
	{
		super.m_Doodad_new();
		return this;
	}

	public final int p_Parse(String t_s)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Instance50.m_Allocate().p_CaptureExps(1);
		return 0;
	}

	public final int p_Pump2(c_Gel t_gel)
	{
		this.m_flags |= 16;
		// With a delay of 1.5 and 16 ms deltas, the test first passes on the 94th pump (94 × 16 =
		// 1504 ≥ 1500). The counter keeps growing after that, so the chain is pumped on every
		// later call.
		this.m_counter += bb_timers.g_gameMSDelta;
		// The first expression is the delay in seconds; the counter runs in milliseconds
		if((float)this.m_counter >= this.m_exps[0].p_AsFloat() * 1000.0f){
			if(this.m_chain != null)
				this.m_chain.p_Pump2(t_gel);
		}
		return 0;
	}

	public final int p_Rearm(c_Gel t_ge)
	{
		// The counter resets only when bit 4 is set and either bit 8 is clear or the delay has not
		// yet elapsed. With bit 8 set, an elapsed delay stays elapsed.
		if((this.m_flags & 4) != 0){
			if((this.m_flags & 8) == 0 || (float)this.m_counter < this.m_exps[0].p_AsFloat() * 1000.0f)
				this.m_counter = 0;
		}
		super.p_Rearm(t_ge);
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
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return (new c_Delay()).m_Delay_new();
	}

	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// The elapsed count is copied onto the instance after the base imprint.
		bb_std_lang.as(c_Delay.class, this.m_instance).m_counter = this.m_counter;
		return 0;
	}

	static c_Delay m__pool;
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
