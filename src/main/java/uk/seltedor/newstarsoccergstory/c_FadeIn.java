/*
 * Doodad that starts a sound with a fade when its gel updates, on the music channel or the ambient
 * channel. Instances made with the music flag act as parsers: each p_Parse allocates a pooled copy
 * carrying that flag and reads its sound id, volume and fade from the script tuple.
 * p_ImprintInstance copies these fields onto instances.
 */
package uk.seltedor.newstarsoccergstory;

class c_FadeIn extends c_Doodad{
	public final c_FadeIn m_FadeIn_new(boolean t_isMusic){
		super.m_Doodad_new();
		m_isMusic = t_isMusic;
		return this;
	}
	public final c_FadeIn m_FadeIn_new2(){
		super.m_Doodad_new();
		return this;
	}
	boolean m_isMusic=false;
	String m_sndId="";
	float m_volume=.0f;
	float m_fade=.0f;
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_FadeIn t_inst = bb_std_lang.as(c_FadeIn.class, m_instance);
		t_inst.m_sndId = m_sndId;
		t_inst.m_volume = m_volume;
		t_inst.m_fade = m_fade;
		t_inst.m_isMusic = m_isMusic;
		return 0;
	}
	static c_FadeIn m__pool;
	@Override public final int p_Parse(String t_instr){
		c_FadeIn t_fded = c_Instance118.m_Allocate();
		t_fded.m_flags = c_Language.m_Flags;
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0);
		t_p = t_p.p_PopTupleContents();
		t_fded.m_isMusic = m_isMusic;
		// Parameters are read in order: sound id (default empty), volume (default 1), and fade
		// (default 1000).
		t_fded.m_sndId = t_p.p_PopString("");
		t_fded.m_volume = t_p.p_PopFloat(1.0f);
		t_fded.m_fade = t_p.p_PopFloat(1000.0f);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fded);
		t_fded.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		// Music plays only when music is enabled, and other sounds only when sound is enabled;
		// otherwise the update does nothing.
		if (m_isMusic) {
			if (c_AudioManager.m_Get().p_IsMusicEnabled()) {
				GameAudio.getMusic().p_Play4(m_sndId, m_volume, m_fade);
			}
		} else {
			if (c_AudioManager.m_Get().p_IsEnabled()) {
				GameAudio.getAmbient().p_Play4(m_sndId, m_volume, m_fade);
			}
		}
		return 0;
	}
	@Override public final c_Instantiatable p__Fact(){
		return ((new c_FadeIn().m_FadeIn_new2()));
	}
	@Override public final c_Instantiatable p__Pool(){
		return (m__pool);
	}
}
