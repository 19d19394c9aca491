/*
 * Callback that receives a loaded sound, its path and its event source.
 */
package uk.seltedor.newstarsoccergstory;

interface c_IOnLoadSoundComplete
{
	abstract public void p_OnLoadSoundComplete( c_Sound sound,String path,c_IAsyncEventSource source );
}
