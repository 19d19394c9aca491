/*
 * Static wrappers around one gxtkAudio device, which g_SetAudioDevice must set before any other
 * call. File paths pass through bb_data.g_FixDataPath. Most wrappers return 0 whatever the device
 * does.
 */
package uk.seltedor.newstarsoccergstory;

class bb_audio {
	static gxtkAudio g_device;
	public static int g_ChannelState(int channel){
		return g_device.ChannelState(channel);
	}
	public static gxtkAudio g_GetAudioDevice(){
		return g_device;
	}
	/**
	 * Returns null when the device gives back no sample for the path.
	 */
	public static c_Sound g_LoadSound(String path){
		gxtkSample sample=g_device.LoadSample(bb_data.g_FixDataPath(path));
		if((sample)!=null){
			return new c_Sound().m_Sound_new(sample);
		}
		return null;
	}
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static int g_PlayMusic(String path,int flags){
		path=bb_data.g_FixDataPath(path);
		// Prints the fixed path with an "OPATH:" prefix before playback starts.
		bb_std_lang.print("OPATH:"+path);
		return g_device.PlayMusic(path,flags);
	}
	public static int g_PlaySound(c_Sound sound,int channel,int flags){
		// A null sound, or a sound without a sample, plays nothing and still returns 0.
		if((sound)!=null && (sound.m_sample)!=null){
			g_device.PlaySample(sound.m_sample,channel,flags);
		}
		return 0;
	}
	public static int g_ResumeChannel(int channel){
		g_device.ResumeChannel(channel);
		return 0;
	}
	public static int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
	public static int g_SetAudioDevice(gxtkAudio device){
		g_device=device;
		return 0;
	}
	public static int g_SetChannelRate(int channel,float rate){
		g_device.SetRate(channel,rate);
		return 0;
	}
	public static int g_SetChannelVolume(int channel,float volume){
		g_device.SetVolume(channel,volume);
		return 0;
	}
	public static int g_SetMusicVolume(float volume){
		g_device.SetMusicVolume(volume);
		return 0;
	}
	public static int g_StopChannel(int channel){
		g_device.StopChannel(channel);
		return 0;
	}
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
}
