/*
 * Crossfades looping ambient sounds between two channels: a new ambient starts silent on the
 * channel not in use and fades up, while the channel in use fades down, both through AudioManager
 * fades that its p_Update steps. Passing the same ambient again, or an empty name, restarts the
 * loop on the current channel instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_AudioMixer {
    int m_channel1;
    int m_channel2;
    String m_lastAmbient;
    int m_currentChn;
    float m_currentVolume;
    c_AudioMixer() {
        m_channel1 = 0;
        m_channel2 = 0;
        m_lastAmbient = "";
        m_currentChn = 0;
        m_currentVolume = 0.0f;
    }
    public final c_AudioMixer m_AudioMixer_new(int p_chn1,int p_chn2) {
        m_channel1 = p_chn1;
        m_channel2 = p_chn2;
        return this;
    }
    public final void p_Stop2(float p_fadeOut) {
        // Forgetting the name makes the next p_Play4 of the same ambient count as new and switch
        // channels.
        m_lastAmbient = "";
        p_Fade3(0.0f, p_fadeOut);
    }
    public final c_AudioMixer m_AudioMixer_new2() {
        return this;
    }
    public final void p_Play4(String p_ambient,float p_volume,float p_fadeIn) {
        if (p_ambient.length() == 0) {
            p_ambient = m_lastAmbient;
        }
        if (p_ambient.compareTo(m_lastAmbient) == 0) {
            // Restarts the loop silent, then fades from m_currentVolume up to the requested
            // volume.
            c_AudioManager.m_Get().p_PlayLoop(p_ambient, 0.0f, m_currentChn, true);
            p_Fade3(p_volume, p_fadeIn);
        } else {
            m_lastAmbient = p_ambient;
            // An unknown name still becomes m_lastAmbient, but nothing plays or fades.
            if (c_AudioManager.m_Get().p_ExistSound(p_ambient)) {
                p_Fade3(0.0f, p_fadeIn);
                // m_currentChn starts at 0, so the first ambient goes to m_channel1 unless
                // m_channel1 is 0, in which case it goes to m_channel2.
                if (m_currentChn == m_channel1) {
                    m_currentChn = m_channel2;
                } else {
                    m_currentChn = m_channel1;
                }
                c_AudioManager.m_Get().p_PlayLoop(p_ambient, 0.0f, m_currentChn, true);
                c_AudioManager.m_Get().p_Fade((new c_AudioFade()).m_AudioFade_new(m_currentChn, 0.0f, p_volume, p_fadeIn));
                m_currentVolume = p_volume;
            }
        }
    }
    public final int p_Fade3(float p_volume,float p_fadeLength) {
        c_AudioManager.m_Get().p_Fade((new c_AudioFade()).m_AudioFade_new(m_currentChn, m_currentVolume, p_volume, p_fadeLength));
        return 0;
    }
}
