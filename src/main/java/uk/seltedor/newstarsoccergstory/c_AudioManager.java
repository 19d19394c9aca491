/*
 * Loads sound and music definitions from a text manifest into name-keyed maps and plays them
 * through bb_audio, using one shared instance created by m_Init. A requested name is looked up
 * first as a sound id, then through m_aliases, and an unknown name falls back to the "NotFound"
 * set; a known set hands back one of its entries at random. p_Play only records a request in a
 * four-slot ring queue, so p_Update must be called every tick to count delays down, play due
 * requests and step the fades in m_fades. p_Parse and p_ParseDLC feed the same line parser, so DLC
 * lines can add to or replace sets built from the base manifest.
 */
package uk.seltedor.newstarsoccergstory;

class c_AudioManager {
    /**
     * Path resolver for the manifest, non-DLC sound files and music files; p_Parse dereferences it
     * during m_Init, so it must be assigned before m_Init runs.
     */
    static c_PathStack m_audioPath;
    /**
     * Stays null until m_Init, so m_Get returns null before initialisation.
     */
    static c_AudioManager m__instance;
    /**
     * Pending playback requests; p_Play writes slot m_currentSound and p_Update drains them. A
     * slot whose m_delay is -1 is idle.
     */
    c_QueuedSound[] m_soundQueue;
    /**
     * Appended to every file name read from the manifest; m_Init replaces this default with its
     * format argument.
     */
    String m_FORMAT_EXTENSION;
    boolean m_logEnabled;
    c_StringMap5 m_sounds;
    /**
     * Consulted only when the requested name is not itself a sound id, and followed one step only:
     * the target is not looked up in m_aliases again.
     */
    c_StringMap6 m_aliases;
    c_StringMap7 m_music;
    /**
     * Multiplies the volumes sent by p_Update, p_PlayLoop and the p_SetAdjusted methods, but not
     * the volume set by p_PlayGameMusic.
     */
    float m_volumeFactor;
    boolean m_enabled;
    /**
     * Next slot p_Play overwrites, kept in 0..3 by the modulo in p_Play.
     */
    int m_currentSound;
    /**
     * Fades stepped once per p_Update; p_Fade removes fades on the same channel before adding a
     * new one.
     */
    c_ArrayList26 m_fades;
    boolean m_musicEnabled;
    c_AudioManager() {
        m_soundQueue = new c_QueuedSound[4];
        m_FORMAT_EXTENSION = ".wav";
        m_logEnabled = false;
        m_sounds = new c_StringMap5().m_StringMap_new();
        m_aliases = new c_StringMap6().m_StringMap_new();
        m_music = new c_StringMap7().m_StringMap_new();
        m_volumeFactor = 1.0f;
        m_enabled = true;
        m_currentSound = 0;
        m_fades = new c_ArrayList26().m_ArrayList_new();
        m_musicEnabled = true;
    }
    public static c_AudioManager m_Get() {
        return m__instance;
    }
    public static int m_Init(String p_audioPathFile,String p_AudiFormat) {
        // Later calls do nothing, so the format and manifest from the first call stay in effect.
        if (m__instance == null) {
            // m_AudioManager_new fills the queue slots, which p_Update and p_Play index without
            // null checks.
            m__instance = (new c_AudioManager()).m_AudioManager_new();
            // Set before parsing because p_ParseSnd and p_ParseMusic append it to each file name.
            m__instance.m_FORMAT_EXTENSION = p_AudiFormat;
            m__instance.p_Parse(p_audioPathFile);
        }
        return 0;
    }
    /**
     * An empty name yields null without any lookup. Otherwise the result is a random entry of the
     * resolved set, or entry 0 of the "NotFound" set when no set matches; either may come back
     * null if loading failed.
     */
    public final c_Sound p_GetSound(String p_soundName) {
        c_Sound t_snd = null;
        if (p_soundName.length() == 0) {
            return null;
        }
        String t_actualName = p_soundName;
        p_Log("AudioManager: Getting sound: " + p_soundName);
        if (!m_sounds.p_Contains(p_soundName) && m_aliases.p_Contains(p_soundName)) {
            t_actualName = m_aliases.p_Get(p_soundName);
        }
        if (!m_sounds.p_Contains(t_actualName)) {
            c_SoundSet t_set = m_sounds.p_Get("NotFound");
            t_snd = t_set.p_Get2(0);
            if (t_snd == null) {
                p_Log("AudioManager: The BEEP sound couldn't be loaded");
            }
        } else {
            c_SoundSet t_set2 = m_sounds.p_Get(t_actualName);
            t_snd = t_set2.p_GetRandom();
            if (t_snd == null) {
                p_Log("AudioManager: The sound couldn't be loaded: " + t_actualName);
            }
        }
        return t_snd;
    }
    /**
     * Puts an idle entry (delay -1, no sound) in each of the four slots.
     */
    public final c_AudioManager m_AudioManager_new() {
        int t_i = 0;
        do {
            if (t_i > 3) {
                break;
            }
            m_soundQueue[t_i] = (new c_QueuedSound()).m_QueuedSound_new();
            m_soundQueue[t_i].m_delay = -1;
            m_soundQueue[t_i].m_snd = null;
            t_i = t_i + 1;
        } while(true);
        return this;
    }
    /**
     * Fades are stepped before the queue. Each busy slot is decremented before the test, so a
     * request with delay 0 or 1 plays on the next update and one with delay 3 plays on the third;
     * a negative delay is never counted down, so that request stays until p_Play overwrites its
     * slot.
     */
    public final int p_Update() {
        p_ApplyFades();
        for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
            if (m_soundQueue[t_i].m_delay >= 0) {
                m_soundQueue[t_i].m_delay -= 1;
                if (m_soundQueue[t_i].m_delay <= 0) {
                    int t_chn = 0;
                    // While disabled, due requests are still cleared below, so they are dropped
                    // rather than held for later.
                    if (m_enabled) {
                        // Channel -1 means the queue slot's own channel, starting at 20
                        if (m_soundQueue[t_i].m_chn == -1) {
                            t_chn = 20 + t_i;
                        } else {
                            t_chn = m_soundQueue[t_i].m_chn;
                        }
                        bb_audio.g_SetChannelVolume(t_chn, m_soundQueue[t_i].m_volume * m_volumeFactor);
                        bb_audio.g_SetChannelRate(t_chn, m_soundQueue[t_i].m_rate);
                        bb_audio.g_PlaySound(m_soundQueue[t_i].m_snd, t_chn, 0);
                        p_Log("AudioManager: Playing queued sound, channel: " + String.valueOf(t_chn) + " volume: " + String.valueOf(m_soundQueue[t_i].m_volume));
                    }
                    m_soundQueue[t_i].m_snd = null;
                    m_soundQueue[t_i].m_delay = -1;
                }
            }
        }
        return 0;
    }
    /**
     * Stops the current music and starts a randomly chosen file from the named set. Non-DLC music
     * entries hold bare file names, so the path is resolved here through m_audioPath. The volume
     * is set as given, without m_volumeFactor.
     */
    public final int p_PlayGameMusic(String p_musicName,float p_Volume) {
        if (m_musicEnabled) {
            bb_audio.g_SetMusicVolume(p_Volume);
            c_MusicSet t_set = m_music.p_Get(p_musicName);
            String t_musicFile = t_set.p_GetRandom();
            p_Log("AudioManager->PlayGameMusic: MUSIC FILE PATH: " + t_musicFile);
            bb_audio.g_StopMusic();
            bb_audio.g_PlayMusic(m_audioPath.p_FindPath(t_musicFile), 1);
        }
        return 0;
    }
    public final int p_SetAdjustedMusicVolume(float p_volume) {
        bb_audio.g_SetMusicVolume(m_volumeFactor * p_volume);
        return 0;
    }
    /**
     * The channel is truncated to int, so 2.9 addresses channel 2.
     */
    public final int p_SetAdjustedChannelVolume(float p_chn,float p_volume) {
        bb_audio.g_SetChannelVolume((int)(p_chn), m_volumeFactor * p_volume);
        return 0;
    }
    /**
     * Only stores the factor; channels already playing keep their volume until a later call sets
     * it again.
     */
    public final int p_SetVolumeFactor(float p_volume) {
        m_volumeFactor = p_volume;
        return 0;
    }
    /**
     * Plays at once, bypassing the queue. forcePlay skips the existence check, so an unknown name
     * then plays the NotFound fallback chosen by p_GetSound. The rate is reset to 1 so a rate left
     * on the channel by an earlier queued sound does not carry over.
     */
    public final int p_PlayLoop(String p_soundName,float p_volume,int p_channel,boolean p_forcePlay) {
        if ((p_forcePlay || p_ExistSound(p_soundName)) && m_enabled) {
            bb_audio.g_SetChannelVolume(p_channel, m_volumeFactor * p_volume);
            bb_audio.g_SetChannelRate(p_channel, 1.0f);
            bb_audio.g_PlaySound(p_GetSound(p_soundName), p_channel, 1);
        }
        return 0;
    }
    public final int p_PlayLoop2(String p_soundName,int p_channel,boolean p_forcePlay) {
        p_PlayLoop(p_soundName, 1.0f, p_channel, p_forcePlay);
        return 0;
    }
    /**
     * Checks sound ids only, not aliases, so p_Play and p_PlayLoop ignore an alias name unless
     * forcePlay is set.
     */
    public final boolean p_ExistSound(String p_soundName) {
        return m_sounds.p_Contains(p_soundName);
    }
    public final boolean p_ExistMusic(String p_music) {
        return m_music.p_Contains(p_music);
    }
    /**
     * The sound is chosen now, at queue time, and the delay is truncated to whole update ticks.
     * The slot is overwritten whether or not it is idle, so a fifth call before p_Update drains
     * the queue replaces the oldest request.
     */
    public final int p_Play(String p_soundName,float p_volume,float p_delay,int p_channel,boolean p_forcePlay,float p_rate) {
        if (p_forcePlay || p_ExistSound(p_soundName)) {
            m_soundQueue[m_currentSound].m_snd = p_GetSound(p_soundName);
            m_soundQueue[m_currentSound].m_delay = (int)(p_delay);
            m_soundQueue[m_currentSound].m_volume = p_volume;
            m_soundQueue[m_currentSound].m_chn = p_channel;
            m_soundQueue[m_currentSound].m_rate = p_rate;
            m_currentSound = (m_currentSound + 1) % 4;
        }
        return 0;
    }
    public final int p_Parse(String p_fileName) {
        String t_fDir = m_audioPath.p_FindPath(p_fileName);
        String t_text = bb_app.g_LoadString(t_fDir);
        p_ParseFile(t_text, false);
        return 0;
    }
    /**
     * DLC manifest names are appended to DLCService.dlcPath directly instead of going through
     * m_audioPath.
     */
    public final int p_ParseDLC(String p_fileName) {
        String t_fDir = DLCService.dlcPath + p_fileName;
        String t_text = bb_app.g_LoadString(t_fDir);
        p_ParseFile(t_text, true);
        return 0;
    }
    /**
     * Lines are split on newline and trimmed, so carriage returns and indentation are ignored;
     * blank lines and lines without a recognised prefix are skipped. The three prefixes cannot
     * overlap, so each line reaches at most one parser.
     */
    public final int p_ParseFile(String p_text,boolean p_DLC) {
        String[] t_arr = bb_std_lang.split(p_text, "\n");
        int t_i = 0;
        do {
            if (t_i > bb_std_lang.length(t_arr) - 1) {
                break;
            }
            String t_line = t_arr[t_i].trim();
            if (t_line.length() != 0) {
                if (t_line.startsWith("Snd:")) {
                    p_ParseSnd(t_line, p_DLC);
                }
                if (t_line.startsWith("Alias:")) {
                    p_ParseAlias(t_line);
                }
                if (t_line.startsWith("Music:")) {
                    p_ParseMusic(t_line, p_DLC);
                }
            }
            t_i = t_i + 1;
        } while(true);
        return 0;
    }
    /**
     * Param 0 is the set id, param 1 the file name without extension, and an optional param 2
     * holds flags matched by substring. Repeated ids add variants to the same set for p_GetSound
     * to pick from at random; CLEAR_ID empties the set first, which lets a DLC line replace base
     * sounds.
     */
    public final int p_ParseSnd(String p_line,boolean p_DLC) {
        String[] t_params = c_StringUtils.m_ParseParams(p_line, ",");
        String t_id = t_params[0];
        boolean t_clear = false;
        boolean t_loadAtStart = false;
        // Reads t_params[1], so a Snd line needs at least two parameters.
        p_Log("AudioManager->Parsing : " + t_params[0] + " : " + t_params[1]);
        c_SoundSet t_set = null;
        if (m_sounds.p_Contains(t_id)) {
            t_set = m_sounds.p_Get(t_id);
        } else {
            t_set = (new c_SoundSet()).m_SoundSet_new();
            m_sounds.p_Set8(t_id, t_set);
        }
        if (bb_std_lang.length(t_params) > 2) {
            if (t_params[2].indexOf("CLEAR_ID") != -1) {
                t_clear = true;
            }
            if (t_clear) {
                t_set.p_Clear();
            }
            if (t_params[2].indexOf("LOAD_AT_STARTUP") != -1) {
                t_loadAtStart = true;
            }
        }
        String t_sndPath = "";
        if (p_DLC) {
            t_sndPath = DLCService.dlcPath + t_params[1] + m_FORMAT_EXTENSION;
        } else {
            t_sndPath = m_audioPath.p_FindPath(t_params[1] + m_FORMAT_EXTENSION);
        }
        // With LOAD_AT_STARTUP the sound is loaded here; otherwise only its path is stored in a
        // c_SoundEntry.
        if (t_loadAtStart) {
            t_set.p_Add3(bb_audio.g_LoadSound(t_sndPath));
        } else {
            t_set.p_Add2((new c_SoundEntry()).m_SoundEntry_new2(t_sndPath));
        }
        return 0;
    }
    /**
     * Unlike p_ParseSnd, any third parameter, whatever its text, clears an existing set, and a
     * newly created set is never cleared. Non-DLC entries keep the bare file name, resolved later
     * in p_PlayGameMusic.
     */
    public final int p_ParseMusic(String p_line,boolean p_DLC) {
        String[] t_params = c_StringUtils.m_ParseParams(p_line, ",");
        String t_id = t_params[0];
        c_MusicSet t_set = null;
        p_Log("AudioManager->Parsing Music: " + t_params[0] + " : " + t_params[1]);
        if (m_music.p_Contains(t_id)) {
            t_set = m_music.p_Get(t_id);
            if (bb_std_lang.length(t_params) > 2) {
                t_set.p_Clear();
            }
        } else {
            t_set = (new c_MusicSet()).m_MusicSet_new();
            m_music.p_Set10(t_id, t_set);
        }
        if (p_DLC) {
            t_set.p_Add5(DLCService.dlcPath + t_params[1] + m__instance.m_FORMAT_EXTENSION);
        } else {
            t_set.p_Add5(t_params[1] + m__instance.m_FORMAT_EXTENSION);
        }
        return 0;
    }
    /**
     * Aliases store names, not sets, so the target is looked up at play time and may be defined
     * later in the file or in DLC.
     */
    public final int p_ParseAlias(String p_line) {
        String[] t_params = c_StringUtils.m_ParseParams(p_line, ",");
        String t_id = t_params[0];
        String t_alias = t_params[1];
        m_aliases.p_Set9(t_id, t_alias);
        return 0;
    }
    /**
     * Each fade is applied once per call and finished fades are removed; the index steps back
     * after a removal so the fade that moves into the freed position is still applied this tick.
     */
    public final int p_ApplyFades() {
        int t_i = 0;
        c_AudioFade t_f = null;
        do {
            if (t_i > m_fades.p_Size() - 1) {
                break;
            }
            t_f = m_fades.p_Get2(t_i);
            t_f.p_Apply2();
            if (t_f.p_IsDone()) {
                m_fades.p_Remove8(t_f);
                t_i -= 1;
            }
            t_i = t_i + 1;
        } while(true);
        return 0;
    }
    /**
     * Covers channels 18 to 24, including 20 to 23 used by queued requests with channel -1; sounds
     * on any other channel keep playing.
     */
    public final int p_StopAll() {
        bb_audio.g_StopChannel(20);
        bb_audio.g_StopChannel(21);
        bb_audio.g_StopChannel(22);
        bb_audio.g_StopChannel(23);
        bb_audio.g_StopChannel(24);
        bb_audio.g_StopChannel(18);
        bb_audio.g_StopChannel(19);
        return 0;
    }
    public final int p_Enable() {
        m_enabled = true;
        return 0;
    }
    /**
     * Stops channels first so loops do not keep running; afterwards p_PlayLoop does nothing and
     * p_Update drops due requests.
     */
    public final int p_Disable() {
        p_StopAll();
        m_enabled = false;
        return 0;
    }
    /**
     * Existing fades whose p_Channel matches the new fade's are removed before it is appended, so
     * the new fade takes over that channel.
     */
    public final int p_Fade(c_AudioFade p_fade) {
        int t_i = 0;
        c_AudioFade t_f = null;
        do {
            if (t_i > m_fades.p_Size() - 1) {
                break;
            }
            t_f = m_fades.p_Get2(t_i);
            if (t_f.p_Channel().compareTo(p_fade.p_Channel()) == 0) {
                m_fades.p_Remove8(t_f);
            }
            t_i = t_i + 1;
        } while(true);
        m_fades.p_AddLast46(p_fade);
        return 0;
    }
    /**
     * Calls p_ForceLoad on every sound set, including sets whose entries were parsed without
     * LOAD_AT_STARTUP.
     */
    public final int p_ForceSoundsLoad() {
        Node7Enumerator t_enumerator=m_sounds.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            t_enumerator.p_NextObject().p_Value().p_ForceLoad();
        }
        return 0;
    }
    public final boolean p_IsEnabled() {
        return m_enabled;
    }
    /**
     * m_logEnabled starts false, so nothing prints unless it is set.
     */
    public final int p_Log(String p_text) {
        if (m_logEnabled) {
            bb_std_lang.print(p_text);
        }
        return 0;
    }
    public final boolean p_IsMusicEnabled() {
        return m_musicEnabled;
    }
}
