/*
 * Callback that receives a loaded image, its path and its event source.
 */
package uk.seltedor.newstarsoccergstory;

interface c_IOnLoadImageComplete
{
	abstract public void p_OnLoadImageComplete( c_Image image,String path,c_IAsyncEventSource source );
}
