/*
 * Fades one channel's volume from m_fromVolume to m_toVolume over m_time milliseconds. The
 * constructor sets the start volume at once, using music volume when the channel is -1.
 */
package uk.seltedor.newstarsoccergstory;

class c_AudioFade{
int m_channel=0;
float m_initTime=0.0f;
float m_time=0.0f;
float m_fromVolume=.0f;
float m_toVolume=.0f;
boolean m_isMusic=false;

public final c_AudioFade m_AudioFade_new(int t_channel,float t_volume1,float t_volume2,float t_time){
	m_fromVolume=t_volume1;
	m_toVolume=t_volume2;
	m_time=t_time;
	m_channel=t_channel;
	if(t_channel==-1){
		c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_volume1);
	}else{
		c_AudioManager.m_Get().p_SetAdjustedChannelVolume(t_channel,t_volume1);
	}
	return this;
}

public final c_AudioFade m_AudioFade_new2(){
	return this;
}

public int p_Apply2(){
	if(bb_audio.g_ChannelState(this.m_channel)==0){
		bb_audio.g_ResumeChannel(this.m_channel);
	}
	if(m_initTime==0.0f){
		m_initTime=(float)(bb_app.g_Millisecs());
	}
	// This is the fraction of the fade elapsed since the first p_Apply2 call; e.g. m_time 500 with
	// 250 ms elapsed gives 0.5, so fading from 1 to 0 sets 0.5.
	float t_timeDelta=((float)(bb_app.g_Millisecs())-m_initTime)/m_time;
	if(t_timeDelta>1.0f){
		t_timeDelta=1.0f;
	}
	c_AudioManager.m_Get().p_SetAdjustedChannelVolume(this.m_channel,bb_functions.g_Lerp(this.m_fromVolume,this.m_toVolume,t_timeDelta));
	if(t_timeDelta>=1.0f && this.m_toVolume==0.0f){
		bb_audio.g_StopChannel(m_channel);
	}
	return 0;
}

public final String p_Channel(){
	return String.valueOf(m_channel);
}

public final boolean p_IsDone(){
	// The cast to int truncates, so this stays 0 until the full m_time has passed; e.g. 499 of 500
	// ms gives 0.
	int t_fadeDelta=(int)(((float)(bb_app.g_Millisecs())-m_initTime)/m_time);
	if(t_fadeDelta>1){
		t_fadeDelta=1;
	}
	float t_current=bb_functions.g_Lerp(m_fromVolume,m_toVolume,t_fadeDelta);
	if(t_fadeDelta>=1 || t_current==m_toVolume){
		return true;
	}
	return false;
}
}
