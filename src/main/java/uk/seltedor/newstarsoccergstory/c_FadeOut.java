/*
 * Doodad that fades out and stops the music channel or the ambient channel when its gel updates.
 * Instances made with the music flag parse script commands into pooled copies that carry the flag
 * and a fade duration. p_ImprintInstance copies both fields onto instances.
 */
package uk.seltedor.newstarsoccergstory;

class c_FadeOut extends c_Doodad{
	public final c_FadeOut m_FadeOut_new(boolean t_isMusic){
		super.m_Doodad_new();
		m_isMusic = t_isMusic;
		return this;
	}
	public final c_FadeOut m_FadeOut_new2(){
		super.m_Doodad_new();
		return this;
	}
	boolean m_isMusic=false;
	float m_fade=1000.0f;
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_FadeOut t_inst = bb_std_lang.as(c_FadeOut.class, m_instance);
		t_inst.m_fade = m_fade;
		t_inst.m_isMusic = m_isMusic;
		return 0;
	}
	static c_FadeOut m__pool;
	@Override public final int p_Parse(String t_instr){
		c_FadeOut t_fo = c_Instance119.m_Allocate();
		t_fo.m_flags = c_Language.m_Flags;
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0);
		t_p = t_p.p_PopTupleContents();
		t_fo.m_isMusic = m_isMusic;
		// A parsed command with no fade value gets 500, while the field's own initial value is
		// 1000.
		t_fo.m_fade = t_p.p_PopFloat(500.0f);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fo);
		t_fo.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		// Stopping is not gated on the audio settings, unlike the matching fade-in.
		if (m_isMusic) {
			GameAudio.getMusic().p_Stop2(m_fade);
		} else {
			GameAudio.getAmbient().p_Stop2(m_fade);
		}
		return 0;
	}
	@Override public final c_Instantiatable p__Fact(){
		return ((new c_FadeOut().m_FadeOut_new2()));
	}
	@Override public final c_Instantiatable p__Pool(){
		return (m__pool);
	}
}
