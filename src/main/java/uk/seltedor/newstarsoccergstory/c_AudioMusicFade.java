/*
 * Fades the music volume by interpolating from the start to the end volume on each p_Apply2 call,
 * with channel -1 and m_isMusic marking it as music rather than a channel fade.
 */
package uk.seltedor.newstarsoccergstory;

class c_AudioMusicFade extends c_AudioFade {
    c_AudioMusicFade() {
    }
    public final c_AudioMusicFade m_AudioMusicFade_new(float p_fromVolume,float p_toVolume,float p_timeSeconds) {
        super.m_AudioFade_new(-1, p_fromVolume, p_toVolume, p_timeSeconds);
        m_isMusic = true;
        return this;
    }
    public final c_AudioMusicFade m_AudioMusicFade_new2() {
        super.m_AudioFade_new2();
        return this;
    }
    @Override
    public final int p_Apply2() {
        if (bb_audio.g_MusicState() == 0) {
            bb_audio.g_ResumeMusic();
        }
        // Timing starts on the first apply, not at construction; the ratio is elapsed milliseconds
        // over m_time, capped at 1.
        if (m_initTime == 0.0f) {
            m_initTime = (float)bb_app.g_Millisecs();
        }
        float t_ratio = ((float)bb_app.g_Millisecs() - m_initTime) / m_time;
        if (t_ratio > 1.0f) {
            t_ratio = 1.0f;
        }
        float t_volume = bb_functions.g_Lerp(m_fromVolume, m_toVolume, t_ratio);
        c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_volume);
        // Reaching zero stops the music instead of leaving it playing silent.
        if (t_ratio >= 1.0f && m_toVolume == 0.0f) {
            bb_audio.g_StopMusic();
        }
        return 0;
    }
}
