/*
 * Image loader that runs the load on a background thread and reports back through polling. Start
 * registers it as an async event source before launching the thread. Each p_UpdateAsyncEvents call
 * checks whether the thread has stopped; once it has, it unregisters and passes the callback a new
 * c_Image built from the surface, or null on failure.
 */
package uk.seltedor.newstarsoccergstory;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource{
String m__mpath="";
int m__frames=0;
int m__flags=0;
c_IOnLoadImageComplete m__onComplete=null;

public final void Start(){
	bb_asyncevent.g_AddAsyncEventSource(this);
	super.Start();
}

public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_mpath,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
	super.m_AsyncImageLoaderThread_new();
	this.m__device=bb_graphics.g_GetDevice();
	this.m__mpath=t_mpath;
	this.m__path=bb_data.g_FixDataPath(t_mpath);
	this.m__frames=t_frameCount;
	this.m__flags=t_flags;
	this.m__onComplete=t_onComplete;
	return this;
}

public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
	super.m_AsyncImageLoaderThread_new();
	return this;
}

public final void p_UpdateAsyncEvents(){
	if(!(IsRunning())){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m__result){
			this.m__surface.OnUnsafeLoadComplete(false);
			c_Image t_image=new c_Image().m_Image_new().p_Init2(this.m__surface,this.m__frames,this.m__flags);
			this.m__onComplete.p_OnLoadImageComplete(t_image,this.m__mpath,this);
		}else{
			this.m__onComplete.p_OnLoadImageComplete(null,this.m__mpath,this);
		}
	}
}
}
