/*
 * Groups interchangeable sound entries and hands one out, favouring the entry played longest ago.
 */
package uk.seltedor.newstarsoccergstory;

class c_SoundSet
{
	c_ListWithIndex m_snds;
	public final c_SoundSet m_SoundSet_new() {
		return this;
	}
	public final int p_Add2(c_SoundEntry t_clip){
		m_snds.p_AddLast2(t_clip);
		return 0;
	}
	/**
	 * Picks the entry with the smallest m_lastTimePlayed and stamps it with the current time; ties
	 * keep the earliest index, so times 500, 200, 200 choose index 1. A set with a single entry
	 * returns that clip without stamping it.
	 */
	public final c_Sound p_GetRandom(){
		if(m_snds.p_Count()==1){
			return m_snds.p_Get2(0).p_GetClip();
		}else{
			c_SoundEntry t_candidate=m_snds.p_Get2(0);
			for(int t_i=1;t_i<=m_snds.p_Count()-1;t_i=t_i+1){
				c_SoundEntry t_challenger=m_snds.p_Get2(t_i);
				if(t_challenger.m_lastTimePlayed<t_candidate.m_lastTimePlayed){
					t_candidate=t_challenger;
				}
			}
			t_candidate.m_lastTimePlayed=bb_app.g_Millisecs();
			return t_candidate.p_GetClip();
		}
	}
	/**
	 * Calls p_GetClip on every entry so that any unloaded ones start their async load now rather
	 * than on first play.
	 */
	public final int p_ForceLoad(){
		for(int t_i=0;t_i<=m_snds.p_Count()-1;t_i=t_i+1){
			m_snds.p_Get2(t_i).p_GetClip();
		}
		return 0;
	}
	public final c_Sound p_Get2(int t_index){
		return m_snds.p_Get2(t_index).p_GetClip();
	}
	public final void p_Clear(){
		m_snds.p_Clear();
	}
	/**
	 * Wraps a sound that is already loaded, so this entry never starts a load.
	 */
	public final int p_Add3(c_Sound t_sound){
		m_snds.p_AddLast2(((new c_SoundEntry()).m_SoundEntry_new(t_sound)));
		return 0;
	}
	public c_SoundSet(){
		m_snds=(new c_ListWithIndex()).m_ListWithIndex_new();
	}
}
