package uk.seltedor.newstarsoccergstory;

// Music class - controls all the music functionality. 
class c_Music
{
	String m_lastMusic = ""; 
	/**
	 * Holds the volume last requested, not a measured volume.
	 */
	float m_currentVolume = 0.0f;
	
	public final c_Music m_Music_new()
	{
		return this;
	}

	/**
	 * When time is zero or less, the end volume is set at once and startVolume is ignored.
	 */
	public final int p_Fade2(float startVolume,float endVolume,float time)
	{
		if(time > 0.0f) 
		{
			c_AudioManager.m_Get().p_Fade(new c_AudioMusicFade().m_AudioMusicFade_new(startVolume,endVolume,time));
		}
		else c_AudioManager.m_Get().p_SetAdjustedMusicVolume(endVolume);
		return 0;
	}
	public final int p_Fade3(float volume,float time)
	{
		// Fades from the last requested volume.
		p_Fade2(m_currentVolume, volume, time);
		return 0;
	}
	public final void p_Play4(String soundName,float volume,float fade)
	{
		// If the sound name is empty, fall back to the last played music.
		if(soundName.length() == 0) soundName = m_lastMusic;
		// Unknown names do nothing and leave the state unchanged.
		if(c_AudioManager.m_Get().p_ExistMusic(soundName))
		{
			bb_std_lang.print(">>>>>>>>>>>> PLAYING MUSIC >'" + soundName + "' last: '" + m_lastMusic + "'");
			// When the same track is requested again it is resumed and fades from the current
			// volume.
			float curVol = m_currentVolume;
			// Start the new track from silence if it differs from the last one
			if(m_lastMusic.compareTo(soundName) != 0)
			{
				c_AudioManager.m_Get().p_PlayGameMusic(soundName,0.0f);
				curVol = 0.0f;
			}
			else  bb_audio.g_ResumeMusic();
			// Fade from the current volume to the target volume
			p_Fade2(curVol,volume, fade); 
			m_lastMusic = soundName;
			m_currentVolume = volume;
		}
	}
	// Stop the music by fading it out.
	public final void p_Stop2(float fade)
	{
		// Clearing the name means the next play of any track restarts it from silence instead of
		// resuming it.
		m_lastMusic = "";
		p_Fade3(0,fade);
		// This is reset only after the fade has read the old volume as its start.
		m_currentVolume = 0;
	}
}
