/*
 * Completion callback for an async sound load: it stores the loaded sound in its owning
 * c_SoundEntry and marks that entry loaded. It must be built with m_SoundLoader_new(entry),
 * because the callback writes through m_entry.
 */
package uk.seltedor.newstarsoccergstory;

class c_SoundLoader implements c_IOnLoadSoundComplete
{
	c_SoundEntry m_entry;
	public final c_SoundLoader m_SoundLoader_new(c_SoundEntry t_entry) {
		m_entry=t_entry;
		return this;
	}
	public final c_SoundLoader m_SoundLoader_new2() {
		return this;
	}
	public final void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source){
		m_entry.m_clip=t_sound;
		m_entry.m_state=c_SoundEntry.c_Loaded;
	}
	public c_SoundLoader(){
		m_entry=null;
	}
}
