package uk.seltedor.newstarsoccergstory;

import android.media.SoundPool;

/**
 * A sound loaded into gxtkAudio's SoundPool.
 */
class gxtkSample{
	SoundPool pool;
	int sound;
	int Discard(){
		if(pool!=null) pool.unload(sound);
		pool=null;
		return 0;
	}
}
