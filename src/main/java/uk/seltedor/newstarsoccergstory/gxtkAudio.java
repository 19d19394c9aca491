/*
 * Plays sound effects and one music track on Android. Samples load into one shared SoundPool, from
 * an asset when PathToAssetPath gives one, else from a file path. PlaySample plays a sample on a
 * channel slot, whose stream id, state, volume and rate live in parallel arrays indexed by
 * channel. PlayMusic stops any current track, then opens a new MediaPlayer held in music. Suspend
 * and Resume pause and restart both with the activity.
 */
package uk.seltedor.newstarsoccergstory;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * Sounds play through a SoundPool on 32 channels, music through a MediaPlayer. A channel's or
 * the music's state: 0 stopped, 1 playing.
 */
class gxtkAudio{
	SoundPool pool=new SoundPool(32,AudioManager.STREAM_MUSIC,0);
	/**
	 * Stream ids from pool.play; a slot is only used while its state is nonzero.
	 */
	int[] streams=new int[32];
	int[] states=new int[32];
	/**
	 * Volumes and rates stay per channel, so a value set while stopped applies at the next
	 * PlaySample.
	 */
	float[] volumes=new float[32];
	float[] rates=new float[32];
	MediaPlayer music;
	int musicState;
	float musicVolume=1.0f;
	gxtkAudio(){
		for(int i=0;i<32;++i){
			volumes[i]=1.0f;
			rates[i]=1.0f;
		}
	}
	void Suspend(){
		pool.autoPause();
		// musicState stays 1 while paused here, which lets Resume restart the track.
		if(musicState==1) music.pause();
	}
	void Resume(){
		pool.autoResume();
		if(musicState==1) music.start();
	}
	gxtkSample LoadSample(String path){
		return LoadSample__UNSAFE__(new gxtkSample(),path);
	}
	/**
	 * The sample, or null when the file can't be loaded.
	 */
	gxtkSample LoadSample__UNSAFE__(gxtkSample sample,String path){
		try{
			String asset=BBAndroidGame.AndroidGame().PathToAssetPath(path);
			if(asset!=null){
				AssetFileDescriptor fd=BBAndroidGame.AndroidGame().GetActivity().getAssets().openFd(asset);
				sample.sound=pool.load(fd,1);
				fd.close();
			}else{
				sample.sound=pool.load(BBAndroidGame.AndroidGame().PathToFilePath(path),1);
			}
		}catch(java.io.IOException ex){
			return null;
		}
		// A zero sound id is treated as a failed load.
		if(sample.sound==0) return null;
		sample.pool=pool;
		return sample;
	}
	/**
	 * flags bit 0: loop.
	 */
	int PlaySample(gxtkSample sample,int channel,int flags){
		StopChannel(channel);
		// A loop count of -1 repeats until stopped and 0 plays once.
		streams[channel]=pool.play(sample.sound,volumes[channel],volumes[channel],0,(flags&1)!=0 ? -1 : 0,rates[channel]);
		states[channel]=1;
		return 0;
	}
	int StopChannel(int channel){
		if(states[channel]!=0){
			pool.stop(streams[channel]);
			states[channel]=0;
		}
		return 0;
	}
	int ResumeChannel(int channel){
		if(states[channel]!=0){
			pool.resume(streams[channel]);
			states[channel]=1;
		}
		return 0;
	}
	int ChannelState(int channel){
		return states[channel];
	}
	int SetVolume(int channel,float volume){
		volumes[channel]=volume;
		if(states[channel]!=0) pool.setVolume(streams[channel],volume,volume);
		return 0;
	}
	int SetRate(int channel,float rate){
		rates[channel]=rate;
		if(states[channel]!=0) pool.setRate(streams[channel],rate);
		return 0;
	}
	/**
	 * flags bit 0: loop. -1 when the file can't be played.
	 */
	int PlayMusic(String path,int flags){
		StopMusic();
		MediaPlayer mp=null;
		try{
			mp=new MediaPlayer();
			String asset=BBAndroidGame.AndroidGame().PathToAssetPath(path);
			if(asset!=null){
				AssetFileDescriptor fd=BBAndroidGame.AndroidGame().GetActivity().getAssets().openFd(asset);
				try{
					mp.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
				}finally{
					fd.close();
				}
			}else{
				mp.setDataSource(BBAndroidGame.AndroidGame().PathToFilePath(path));
			}
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mp.setLooping((flags&1)!=0);
			mp.setVolume(musicVolume,musicVolume);
			mp.prepare();
			mp.start();
			music=mp;
			musicState=1;
		}catch(java.io.IOException ex){
			// StopMusic has already left music null, so only the half-built player needs
			// releasing.
			if(mp!=null) mp.release();
			return -1;
		}catch(java.lang.RuntimeException ex){
			if(mp!=null) mp.release();
			return -1;
		}
		return 0;
	}
	int StopMusic(){
		if(musicState!=0){
			music.stop();
			music.release();
			music=null;
			musicState=0;
		}
		return 0;
	}
	int ResumeMusic(){
		if(musicState!=0 && !music.isPlaying()){
			music.start();
			musicState=1;
		}
		return 0;
	}
	int MusicState(){
		// A finished non-looping track still reads 1 until checked here, so it is stopped and
		// released and 0 is returned.
		if(musicState==1 && !music.isPlaying() && !music.isLooping()) StopMusic();
		return musicState;
	}
	int SetMusicVolume(float volume){
		musicVolume=volume;
		if(musicState!=0) music.setVolume(volume,volume);
		return 0;
	}
}
