/*
 * Doodad whose update stops one audio channel. p_Parse takes a pooled instance, copies the current
 * language flags, reads the channel, appends it to the doodad gel, and then parses caveats.
 * Imprinting copies the channel to the live instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_PauseSnd extends c_Doodad {
	static c_PauseSnd m__pool;
	int m_channel;

	c_PauseSnd() {
		m_channel = 0;
	}

	public final c_PauseSnd m_PauseSnd_new() {
		super.m_Doodad_new();
		return this;
	}

	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_PauseSnd t_other = bb_std_lang.as(c_PauseSnd.class, this.m_instance);
		t_other.m_channel = this.m_channel;
		return 0;
	}

	public final int p_Parse(String t_line) {
		c_PauseSnd t_snd = c_Instance117.m_Allocate();
		t_snd.m_flags = c_Language.m_Flags;
		c_Phrase t_params = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_EX_TempExp t_xp = bb_std_lang.as(c_EX_TempExp.class, t_params.p_GetParameter());
		// A numeric or missing parameter is popped as an int defaulting to 0; Loop maps to channel
		// 24; any other word leaves channel 0.
		if (t_xp == null || t_xp.m_likelyFloat) {
			t_snd.m_channel = t_params.p_PopInt(0);
		} else if (t_xp.p_CompareString("Loop") == 0) {
			t_snd.m_channel = 24;
		}
		t_params.p_Shelve();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_snd);
		t_snd.p_ParseCaveats();
		return 0;
	}

	public final int p_Update2(c_Gel t_el) {
		bb_audio.g_StopChannel(this.m_channel);
		return 0;
	}

	public final c_Instantiatable p__Fact() {
		return new c_PauseSnd().m_PauseSnd_new();
	}

	public final c_Instantiatable p__Pool() {
		return c_PauseSnd.m__pool;
	}
}
