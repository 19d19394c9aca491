/*
 * Sound counterpart of the image loader: Start registers it for async event polling, then launches
 * the thread. Once polling sees the thread stopped, it unregisters and hands the callback the
 * unfixed path plus either a c_Sound wrapping the loaded sample or null if loading failed.
 */
package uk.seltedor.newstarsoccergstory;

class c_AsyncSoundLoader extends c_AsyncSoundLoaderThread implements c_IAsyncEventSource{
String m__mpath="";
c_IOnLoadSoundComplete m__onComplete=null;

public final void Start(){
	bb_asyncevent.g_AddAsyncEventSource(this);
	super.Start();
}

public final c_AsyncSoundLoader m_AsyncSoundLoader_new(String t_mpath,c_IOnLoadSoundComplete t_onComplete){
	super.m_AsyncSoundLoaderThread_new();
	this.m__device=bb_audio.g_GetAudioDevice();
	this.m__mpath=t_mpath;
	this.m__path=bb_data.g_FixDataPath(t_mpath);
	this.m__onComplete=t_onComplete;
	return this;
}

public final c_AsyncSoundLoader m_AsyncSoundLoader_new2(){
	super.m_AsyncSoundLoaderThread_new();
	return this;
}

public final void p_UpdateAsyncEvents(){
	if(!(IsRunning())){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m__result){
			c_Sound t_sound=new c_Sound().m_Sound_new(m__sample);
			this.m__onComplete.p_OnLoadSoundComplete(t_sound,this.m__mpath,this);
		}else{
			this.m__onComplete.p_OnLoadSoundComplete(null,this.m__mpath,this);
		}
	}
}
}
