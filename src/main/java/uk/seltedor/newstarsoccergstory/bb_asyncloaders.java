/*
 * Starts an image or sound load by creating a loader with the given listener and calling its
 * Start.
 */
package uk.seltedor.newstarsoccergstory;

class bb_asyncloaders {
	public static void g_LoadImageAsync(String path,int frames,int flags,c_IOnLoadImageComplete listener){
		new c_AsyncImageLoader().m_AsyncImageLoader_new(path,frames,flags,listener).Start();
	}
	public static void g_LoadSoundAsync(String path,c_IOnLoadSoundComplete listener){
		new c_AsyncSoundLoader().m_AsyncSoundLoader_new(path,listener).Start();
	}
}
