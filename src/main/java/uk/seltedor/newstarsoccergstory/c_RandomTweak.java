package uk.seltedor.newstarsoccergstory;

// Doodad that sets a float tweak to a random value between min and max on every update.
class c_RandomTweak extends c_Doodad{
	float m_min=.0f;
	float m_max=.0f;
	c_TweakValueFloat m_tweak=null;
	public c_RandomTweak m_RandomTweak_new(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_RandomTweak t_p=bb_std_lang.as(c_RandomTweak.class,m_instance);
		t_p.m_min=m_min;
		t_p.m_max=m_max;
		t_p.m_tweak=m_tweak;
		return 0;
	}
	/**
	 * Parameters are tweak pack, tweak name, min and max. Missing names default to empty strings
	 * and missing bounds to 0.
	 */
	public int p_Parse(String t_data){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_RandomTweak t_instance=c_Instance80.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		c_Phrase t_cp=c_Phrase.m_parsed.p_PopTupleContents();
		String t_tweakPackName=t_cp.p_PopString("");
		String t_tweakName=t_cp.p_PopString("");
		t_instance.m_tweak=c_TweakValueFloat.m_Get(t_tweakPackName,t_tweakName);
		t_instance.m_min=t_cp.p_PopFloat(0.0f);
		t_instance.m_max=t_cp.p_PopFloat(0.0f);
		t_instance.p_ParseCaveats();
		t_cp.p_Shelve();
		return 0;
	}
	public int p_Shelve(){
		// The tweak is dropped before the base shelve so a pooled instance keeps no reference to
		// it.
		m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * The roll is stored as a float, so a roll of 3.7 stores 3.7 and -2.5 stores -2.5. A failed
	 * tweak lookup leaves this doodad doing nothing.
	 */
	public int p_Update2(c_Gel t_g){
		if(m_tweak!=null){
			m_tweak.m_value=bb_random.g_Rnd2((float)(m_min),(float)(m_max));
		}
		return 0;
	}
	public c_Instantiatable p__Fact(){
		return new c_RandomTweak().m_RandomTweak_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_RandomTweak m__pool;
}
