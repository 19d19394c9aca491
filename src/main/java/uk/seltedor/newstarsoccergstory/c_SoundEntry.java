/*
 * Tracks one sound clip that is either handed in already loaded or loaded on demand from a path.
 * An entry built from a path starts in c_Free, and its first p_GetClip call moves it to
 * c_NeedToLoad and starts an async load whose c_SoundLoader later stores the clip and sets
 * c_Loaded; until then p_GetClip returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_SoundEntry
{
	c_Sound m_clip;
	int m_state;
	static final int c_Free=0;
	static final int c_Loaded=1;
	static final int c_NeedToLoad=2;
	String m_path;
	c_SoundLoader m_loader;
	int m_lastTimePlayed;
	public final c_SoundEntry m_SoundEntry_new(c_Sound t_clip) {
		this.m_clip=t_clip;
		m_state=c_Loaded;
		return this;
	}
	public final c_SoundEntry m_SoundEntry_new2(String t_path) {
		this.m_path=t_path;
		m_loader=(new c_SoundLoader()).m_SoundLoader_new(this);
		return this;
	}
	public final c_SoundEntry m_SoundEntry_new3() {
		return this;
	}
	public final c_Sound p_GetClip(){
		// Moving to c_NeedToLoad stops repeat calls from starting a second load while the first is
		// still pending.
		if(m_clip==null && m_state==c_Free){
			m_state=c_NeedToLoad;
			bb_asyncloaders.g_LoadSoundAsync(m_path,m_loader);
			c_AudioManager.m_Get().p_Log("LOADED SOUND: "+m_path);
		}
		return m_clip;
	}
	public c_SoundEntry(){
		m_clip=null;
		m_state=0;
		m_path="";
		m_loader=null;
		m_lastTimePlayed=0;
	}
}
